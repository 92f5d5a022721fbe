/*
 * Looks up the pay panel's views in a layout and stores them in the fields of a
 * PayPopWindow.PayBox, then clears them again in unbind. The constructor needs every listed id
 * inside source. Each lookup throws an exception naming its field when the view is absent, so a
 * layout missing one of these ids cannot be bound.
 */
package net.duohuo.magappx.common.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds PayPopWindow.PayBox's fields (ButterKnife.bind(payBox, view) finds this class by name).
 * Written as butterknife-compiler would: PayPopWindow has its own binding in the tree, so the
 * processor can't be run over its file.
 */
public class PayPopWindow$PayBox_ViewBinding<T extends PayPopWindow.PayBox> implements Unbinder {
  protected T target;

  /**
   * Meant for the UI thread. Once it returns, every view field of the target is set, and the
   * binding keeps a reference to the target until unbind.
   */
  @UiThread
  public PayPopWindow$PayBox_ViewBinding(T target, View source) {
    this.target = target;

    target.toPay = Utils.findRequiredViewAsType(source, R.id.to_pay, "field 'toPay'", TextView.class);
    target.moneyLeft = Utils.findRequiredViewAsType(source, R.id.money_left, "field 'moneyLeft'", TextView.class);
    target.magWalletBottom = Utils.findRequiredView(source, R.id.mag_wallet_bottom, "field 'magWalletBottom'");
    target.magWallet = Utils.findRequiredViewAsType(source, R.id.mag_wallet, "field 'magWallet'", LinearLayout.class);
    target.wxpayBottom = Utils.findRequiredView(source, R.id.wxpay_bottom, "field 'wxpayBottom'");
    target.wxpay = Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'wxpay'", LinearLayout.class);
    target.alipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", LinearLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // payTypes holds the same three rows as magWallet, wxpay and alipay, found again by id and
    // kept in that order: index 0 is the wallet, 1 is WeChat and 2 is Alipay.
    target.payTypes = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.mag_wallet, "field 'payTypes'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'payTypes'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.alipay, "field 'payTypes'", LinearLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toPay = null;
    target.moneyLeft = null;
    target.magWalletBottom = null;
    target.magWallet = null;
    target.wxpayBottom = null;
    target.wxpay = null;
    target.alipay = null;
    target.money = null;
    target.payTypes = null;

    this.target = null;
  }
}
