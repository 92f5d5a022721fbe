/*
 * Looks up the receipt page's six text views and stores them in a PayPopWindow.PaySuccessBox, then
 * clears them again in unbind. Each lookup throws if its id is not inside source.
 */
package net.duohuo.magappx.common.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds PayPopWindow.PaySuccessBox's fields (the receipt page), written as butterknife-compiler
 * would (see PayPopWindow$PayBox_ViewBinding).
 */
public class PayPopWindow$PaySuccessBox_ViewBinding<T extends PayPopWindow.PaySuccessBox> implements Unbinder {
  protected T target;

  @UiThread
  public PayPopWindow$PaySuccessBox_ViewBinding(T target, View source) {
    this.target = target;

    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.paySuccess = Utils.findRequiredViewAsType(source, R.id.pay_success, "field 'paySuccess'", TextView.class);
    // This id comes from the core library's R class, not the app's, so the layout must use that
    // library's time id.
    target.time = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.des = null;
    target.orderNum = null;
    target.paySuccess = null;
    target.time = null;
    target.type = null;
    target.payMoney = null;

    // Dropping target lets the PaySuccessBox be collected even while this binding object is still
    // referenced.
    this.target = null;
  }
}
