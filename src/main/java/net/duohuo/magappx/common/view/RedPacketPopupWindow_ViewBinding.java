/*
 * Connects a RedPacketPopupWindow's annotated fields and click handlers to views in its content by
 * id, and undoes all of it in unbind. The constructor keeps each clickable view in its own field
 * so unbind can later clear that view's listener.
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

public class RedPacketPopupWindow_ViewBinding<T extends RedPacketPopupWindow> implements Unbinder {
  protected T target;

  private View view2131231951;

  private View view2131231241;

  private View view2131232222;

  @UiThread
  public RedPacketPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing, so a layout without
    // this view cannot be bound.
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'onClick'");
    target.openV = view;
    view2131231951 = view;
    // Clicks go through ButterKnife's debouncing listener before reaching the popup's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.subtitleV = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail, "field 'detailV' and method 'toDetail'");
    // The same view serves as both the field and the click source, so it is looked up once and
    // then cast to TextView.
    target.detailV = Utils.castView(view, R.id.detail, "field 'detailV'", TextView.class);
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    // red_bg has a click method but no field, so only its listener is set and the view kept.
    view = Utils.findRequiredView(source, R.id.red_bg, "method 'boxClick'");
    view2131232222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.openV = null;
    target.subtitleV = null;
    target.desV = null;
    target.detailV = null;
    target.headV = null;
    target.nameV = null;

    // Each kept view loses its listener so it no longer calls back into the popup.
    view2131231951.setOnClickListener(null);
    view2131231951 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131232222.setOnClickListener(null);
    view2131232222 = null;

    this.target = null;
  }
}
