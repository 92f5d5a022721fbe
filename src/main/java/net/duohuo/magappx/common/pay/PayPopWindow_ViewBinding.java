/*
 * Wires PayPopWindow's title, box and viewFlipper fields and its click handlers to views in the
 * popup's layout, and undoes this in unbind. The pay button calls toPay, and all three method rows
 * go to payTypeChange with the tapped view so the popup can look up its index.
 */
package net.duohuo.magappx.common.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class PayPopWindow_ViewBinding<T extends PayPopWindow> implements Unbinder {
  protected T target;

  /**
   * Holding these views lets unbind clear each listener.
   */
  private View view2131232609;

  private View view2131231770;

  private View view2131232896;

  private View view2131230812;

  @UiThread
  public PayPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup throws if the layout lacks the view, and the description string names the
    // field or method in the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.box = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.box, "field 'box'", LinearLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    view2131232609 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.to_pay, "method 'toPay'");
    // DebouncingOnClickListener ignores a quick repeat click, so a fast double tap does not call
    // toPay twice.
    view2131232609.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
    view2131231770 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.mag_wallet, "method 'payTypeChange'");
    view2131231770.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeChange(p0);
      }
    });
    view2131232896 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.wxpay, "method 'payTypeChange'");
    view2131232896.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeChange(p0);
      }
    });
    view2131230812 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.alipay, "method 'payTypeChange'");
    view2131230812.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeChange(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.box = null;
    target.viewFlipper = null;

    // Each listener is removed before its view reference is dropped.
    view2131232609.setOnClickListener(null);
    view2131232609 = null;
    view2131231770.setOnClickListener(null);
    view2131231770 = null;
    view2131232896.setOnClickListener(null);
    view2131232896 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
  }
}
