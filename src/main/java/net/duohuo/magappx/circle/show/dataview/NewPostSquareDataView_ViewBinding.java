/*
 * Wires the NewPostSquareDataView layout to its fields and click handlers. Each required view is
 * looked up by id in source, stored in the matching target field, and given a
 * DebouncingOnClickListener that calls the target's share or cancel method. The clickable views
 * are also kept in private fields so unbind can detach their listeners. unbind clears the target's
 * view fields, removes every listener and drops the target; a second call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class NewPostSquareDataView_ViewBinding<T extends NewPostSquareDataView> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as cleared.
   */
  protected T target;

  /**
   * Each view that gets a listener is kept here, so unbind can remove that listener even after the
   * target's fields are cleared.
   */
  private View circleFriendClick;
  private View wxFriendClick;
  private View qqClick;
  private View qqZoneClick;
  private View sinaClick;
  private View cancelClick;

  @UiThread
  public NewPostSquareDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the given field and method when the id is absent from source, so
    // every share id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.circle_friend, "field 'circleFriendView' and method 'shareCircleFriend'");
    target.circleFriendView = view;
    circleFriendClick = view;
    // The debounced listener ignores rapid repeat taps, so a quick double tap leads to one share
    // call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCircleFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "field 'wxFriendView' and method 'shareWx'");
    target.wxFriendView = view;
    wxFriendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'qqView' and method 'shareQq'");
    target.qqView = view;
    qqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqZoneView' and method 'shareQqZone'");
    target.qqZoneView = view;
    qqZoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQqZone();
      }
    });
    view = Utils.findRequiredView(source, R.id.sina, "field 'sinaView' and method 'shareSina'");
    target.sinaView = view;
    sinaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareSina();
      }
    });
    // These two views are bound as fields only and get no click handling.
    target.shareTitltView = Utils.findRequiredView(source, R.id.share_titlt_view, "field 'shareTitltView'");
    target.shareIconView = Utils.findRequiredView(source, R.id.share_icon_view, "field 'shareIconView'");
    // The cancel view is bound only for its click, so it has no target field and is held only in
    // cancelClick.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the listener views already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleFriendView = null;
    target.wxFriendView = null;
    target.qqView = null;
    target.qqZoneView = null;
    target.sinaView = null;
    target.shareTitltView = null;
    target.shareIconView = null;

    // Removing each listener drops the anonymous class's reference to the target, so the view no
    // longer holds the data view.
    circleFriendClick.setOnClickListener(null);
    circleFriendClick = null;
    wxFriendClick.setOnClickListener(null);
    wxFriendClick = null;
    qqClick.setOnClickListener(null);
    qqClick = null;
    qqZoneClick.setOnClickListener(null);
    qqZoneClick = null;
    sinaClick.setOnClickListener(null);
    sinaClick = null;
    cancelClick.setOnClickListener(null);
    cancelClick = null;

    this.target = null;
  }
}
