/*
 * Binds a CircleGroupDataView to its layout. The title, the two clickable halves and three
 * two-element arrays of number, icon and name views are looked up as required views, so a missing
 * id fails at bind time. A tap on item_left or item_right goes through a debounced listener to
 * onClickLeft or OnclickRight, which receive the tapped view. unbind clears every field and
 * detaches both listeners, and it may run only once: a second call throws IllegalStateException.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleGroupDataView_ViewBinding<T extends CircleGroupDataView> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener; the target's itemRight field points to the same
   * view.
   */
  private View itemRightClickView;

  private View itemLeftClickView;

  @UiThread
  public CircleGroupDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_right, "field 'itemRight' and method 'OnclickRight'");
    target.itemRight = view;
    itemRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickRight(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_left, "field 'itemLeft' and method 'onClickLeft'");
    target.itemLeft = view;
    itemLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft(p0);
      }
    });
    // Element order matters. The target's bindView loop fills element 0 (number, icon, name) from
    // list entry 0 and element 1 (numbers, icons, names) from entry 1, and the left and right
    // click handlers open those same two entries.
    target.number = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, net.duohuo.magapp.R.id.number, "field 'number'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, net.duohuo.magapp.R.id.numbers, "field 'number'", TextView.class));
    target.icon = Utils.arrayOf(
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.icon, "field 'icon'", FrescoImageView.class),
        Utils.<FrescoImageView>findRequiredViewAsType(source, net.duohuo.magapp.R.id.icons, "field 'icon'", FrescoImageView.class));
    target.name = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'name'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, net.duohuo.magapp.R.id.names, "field 'name'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.itemRight = null;
    target.itemLeft = null;
    target.number = null;
    target.icon = null;
    target.name = null;

    itemRightClickView.setOnClickListener(null);
    itemRightClickView = null;
    itemLeftClickView.setOnClickListener(null);
    itemLeftClickView = null;

    this.target = null;
  }
}
