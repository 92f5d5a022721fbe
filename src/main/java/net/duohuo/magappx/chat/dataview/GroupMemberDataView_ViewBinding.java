/*
 * Binds a GroupMemberDataView to its row view and later undoes that binding. The constructor looks
 * up each required child of the source view and stores it in a field of the target. It also
 * attaches debouncing click listeners that forward to the target's forbidClick, removedClick and
 * onclick methods. The three clicked views are kept in private fields so unbind can detach their
 * listeners. Construction must come before the target touches its view fields. After unbind, those
 * fields are null, and a second unbind throws.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupMemberDataView_ViewBinding<T extends GroupMemberDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the panel_addBlack view only so unbind can remove its listener; the other two view
   * fields serve the same purpose for remove and item.
   */
  private View view2131231993;

  private View view2131232239;

  private View view2131231607;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw if an id is absent or the view has the
   * wrong type, so a layout mismatch fails here rather than later as a null field.
   */
  @UiThread
  public GroupMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    // One lookup serves both the panelAddBlack field and the forbidClick listener, so the same
    // view instance is cast and kept.
    view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'forbidClick'");
    target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
    view2131231993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forbidClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove, "field 'removeV' and method 'removedClick'");
    target.removeV = Utils.castView(view, R.id.remove, "field 'removeV'", TextView.class);
    view2131232239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removedClick(p0);
      }
    });
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
    // The item row gets only a click handler, no field, and its handler calls onclick without
    // passing the view.
    view = Utils.findRequiredView(source, R.id.item, "method 'onclick'");
    view2131231607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  /**
   * Clears the fields in the reverse role from the constructor: target views first, then
   * listeners, then the target itself.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so repeat calls are rejected instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.panelAddBlack = null;
    target.removeV = null;
    target.swipeMenuLayoutV = null;
    target.levelV = null;
    target.medalV = null;

    // Detaching the listener drops the anonymous class's reference to the target, so the row view
    // no longer keeps the data view reachable.
    view2131231993.setOnClickListener(null);
    view2131231993 = null;
    view2131232239.setOnClickListener(null);
    view2131232239 = null;
    view2131231607.setOnClickListener(null);
    view2131231607 = null;

    this.target = null;
  }
}
