/*
 * Binds ScreenShotPopupWindow to its layout. The picture, share and post views are stored in
 * fields and also get click listeners; the outer box gets a listener but no field. Picture and
 * share both route to screenShareClick, post routes to screenPostClick and box routes to
 * screenBoxClick. unbind reverses every step.
 */
package net.duohuo.magappx.common.view.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ScreenShotPopupWindow_ViewBinding<T extends ScreenShotPopupWindow> implements Unbinder {
  protected T target;

  /**
   * This field and the next three hold the picture, share, post and box views in turn, each kept
   * only so unbind can remove its listener.
   */
  private View view2131232318;

  private View view2131232320;

  private View view2131232319;

  private View view2131232317;

  @UiThread
  public ScreenShotPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Only the picture is cast to FrescoImageView, since the popup loads images into it; share and
    // post stay plain views.
    view = Utils.findRequiredView(source, R.id.screen_pic, "field 'screenPicV' and method 'screenShareClick'");
    target.screenPicV = Utils.castView(view, R.id.screen_pic, "field 'screenPicV'", FrescoImageView.class);
    view2131232318 = view;
    // Debouncing listeners ignore clicks that come too soon after the previous one, so a quick
    // double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_share, "field 'screenShareV' and method 'screenShareClick'");
    target.screenShareV = view;
    view2131232320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_post, "field 'screenPostV' and method 'screenPostClick'");
    target.screenPostV = view;
    view2131232319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenPostClick();
      }
    });
    // The box has no field on the target, so its view is kept here only to remove the listener
    // later.
    view = Utils.findRequiredView(source, R.id.screen_box, "method 'screenBoxClick'");
    view2131232317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.screenPicV = null;
    target.screenShareV = null;
    target.screenPostV = null;

    view2131232318.setOnClickListener(null);
    view2131232318 = null;
    view2131232320.setOnClickListener(null);
    view2131232320 = null;
    view2131232319.setOnClickListener(null);
    view2131232319 = null;
    view2131232317.setOnClickListener(null);
    view2131232317 = null;

    this.target = null;
  }
}
