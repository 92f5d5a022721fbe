/*
 * Connects a UserForumDataView to its layout: the constructor finds each required view in source,
 * casts it and stores it on the target, and routes clicks on the applause box, the entry box and
 * the digest view to onApplaud, friendDynamicBoxClick and onDigest. Private copies of those three
 * clickable views let unbind detach their listeners after it has nulled the target's fields, and
 * unbind may run only once.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserForumDataView_ViewBinding<T extends UserForumDataView> implements Unbinder {
  protected T target;

  /**
   * Kept privately, like the two fields below, because the target's copies are cleared before the
   * listeners are removed.
   */
  private View applaudboxV;

  private View friendDynamicBoxV;

  private View digestV;

  @UiThread
  public UserForumDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here during construction, with the field named in
    // the message.
    view = Utils.findRequiredView(source, R.id.applaudicon, "field 'applaudiconV'");
    target.applaudiconV = Utils.castView(view, R.id.applaudicon, "field 'applaudiconV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.applaudbox, "field 'applaudboxV' and method 'onApplaud'");
    target.applaudboxV = view;
    applaudboxV = view;
    // Debouncing drops a second click that lands before the listener re-enables, so a quick double
    // tap sends only one applause request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplaud();
      }
    });
    view = Utils.findRequiredView(source, R.id.theme, "field 'themeV'");
    target.themeV = Utils.castView(view, R.id.theme, "field 'themeV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.time, "field 'timeV'");
    target.timeV = Utils.castView(view, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.title, "field 'titleV'");
    target.titleV = Utils.castView(view, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_count, "field 'commentCountV'");
    target.commentCountV = Utils.castView(view, R.id.comment_count, "field 'commentCountV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.applauds_count, "field 'applaudsCountV'");
    target.applaudsCountV = Utils.castView(view, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    // A click on the entry box goes to the handler that opens the bean's link.
    view = Utils.findRequiredView(source, R.id.friend_dynamic_box, "field 'friendDynamicBoxV' and method 'friendDynamicBoxClick'");
    target.friendDynamicBoxV = view;
    friendDynamicBoxV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendDynamicBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.digest, "field 'digestV' and method 'onDigest'");
    target.digestV = view;
    digestV = view;
    // A click on the digest view opens the pin action sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDigest();
      }
    });
    // picBoxs is cast to LinearLayout, and UserForumDataView then reads its children as image
    // views.
    view = Utils.findRequiredView(source, R.id.picboxs, "field 'picBoxs'");
    target.picBoxs = Utils.castView(view, R.id.picboxs, "field 'picBoxs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pic, "field 'picV'");
    target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
    // The play mark is stored as a plain View, with no cast.
    view = Utils.findRequiredView(source, R.id.video_play, "field 'videoPlayV'");
    target.videoPlayV = view;
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applaudiconV = null;
    target.applaudboxV = null;
    target.themeV = null;
    target.timeV = null;
    target.titleV = null;
    target.commentCountV = null;
    target.applaudsCountV = null;
    target.friendDynamicBoxV = null;
    target.digestV = null;
    target.picBoxs = null;
    target.picV = null;
    target.videoPlayV = null;

    // Listeners are detached through the private copies, because the target's fields are already
    // null at this point.
    applaudboxV.setOnClickListener(null);
    applaudboxV = null;
    friendDynamicBoxV.setOnClickListener(null);
    friendDynamicBoxV = null;
    digestV.setOnClickListener(null);
    digestV = null;

    this.target = null;
  }
}
