/*
 * Wires MagSocketChatActivity to its layout. The constructor looks up the input field and the chat
 * list and stores them in the activity, then finds seven clickable views and gives each a
 * DebouncingOnClickListener that forwards to one activity handler. Each clickable view is kept in
 * its own field so unbind can detach its listener later. The constructor runs once per bound
 * layout and unbind once after it; a second unbind throws because target is already null.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.view.MagChatListView;

public class MagSocketChatActivity_ViewBinding<T extends MagSocketChatActivity> implements Unbinder {
  /**
   * The activity being bound; set in the constructor and nulled at the end of unbind, which is how
   * unbind detects a repeated call.
   */
  protected T target;

  /**
   * Each of these seven fields holds one clickable view only so that unbind can clear its
   * listener; they have no other use.
   */
  private View view2131230855;

  private View view2131231559;

  private View view2131232781;

  private View view2131232364;

  private View view2131231090;

  private View view2131232228;

  private View view2131232383;

  @UiThread
  public MagSocketChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted description names the field in that error.
    target.etInputV = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInputV'", EditText.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagChatListView.class);
    view = Utils.findRequiredView(source, R.id.video, "method 'onVideo'");
    view2131232781 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onVideo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideo();
      }
    });
    // This id comes from the core module's R class, unlike the other lookups, which use the app's
    // R.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.image, "method 'onImage'");
    view2131231559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'sendMessage'");
    view2131232364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareClick, "method 'shareClick'");
    view2131232383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all, "method 'onNotify'");
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.at_message, "method 'onAtMessage'");
    view2131230855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshok, "method 'onrefreshOk'");
    view2131232228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrefreshOk();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copied to a local first so the null check and the clearing below work on one reference.
    T target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etInputV = null;
    target.listV = null;

    // Listeners are removed before the views are dropped so the views stop holding the anonymous
    // listeners, which capture target.
    view2131232781.setOnClickListener(null);
    view2131232781 = null;
    view2131231559.setOnClickListener(null);
    view2131231559 = null;
    view2131232364.setOnClickListener(null);
    view2131232364 = null;
    view2131232383.setOnClickListener(null);
    view2131232383 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131230855.setOnClickListener(null);
    view2131230855 = null;
    view2131232228.setOnClickListener(null);
    view2131232228 = null;

    // Cleared last; this is the value the check above tests on the next call.
    this.target = null;
  }
}
