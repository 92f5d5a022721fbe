/*
 * Connects WordOfCommandPopwindow to its inflated layout. The constructor looks up the picture and
 * title views and wires the box, layout and close views to the popup's click methods; unbind
 * undoes all of it. Each required lookup fails at construction time if the layout lacks that id.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class WordOfCommandPopwindow_ViewBinding<T extends WordOfCommandPopwindow> implements Unbinder {
  /**
   * The popup being bound. It is null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * This field and the next two hold the layout, close and box views in turn. Each is kept only so
   * unbind can take its listener off.
   */
  private View view2131231658;

  private View view2131231109;

  private View view2131230927;

  @UiThread
  public WordOfCommandPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.box, "method 'boxClick'");
    view2131230927 = view;
    // Debouncing listeners drop a click that arrives too soon after the previous one, so a quick
    // double tap reaches the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'layoutClicl'");
    view2131231658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClicl();
      }
    });
    // Close is wired to the same method as layout, so both lead to the animated dismiss.
    view = Utils.findRequiredView(source, R.id.close, "method 'layoutClicl'");
    view2131231109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClicl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.contentV = null;

    view2131230927.setOnClickListener(null);
    view2131230927 = null;
    view2131231658.setOnClickListener(null);
    view2131231658 = null;
    view2131231109.setOnClickListener(null);
    view2131231109 = null;

    this.target = null;
  }
}
