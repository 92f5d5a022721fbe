/*
 * Binds AccountSecurityActivity's five @BindView fields to views under source. Clicks on the
 * password, phone, QQ and WeChat rows go to the activity through debouncing listeners. The four
 * clicked views are kept privately so unbind() can detach their listeners after nulling the
 * activity's fields. A second unbind() throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class AccountSecurityActivity_ViewBinding<T extends AccountSecurityActivity> implements Unbinder {
  protected T target;

  private View changePwdLayoutView;
  private View changePhoneLayoutView;
  private View bindQQLayoutView;
  private View bindWxLayoutView;

  /**
   * Must run on the main thread; each lookup throws if its id is missing from source, naming the
   * field or method in the message.
   */
  @UiThread
  public AccountSecurityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", TextView.class);
    // change_password_layout is both a field and a click target, so it gets a field assignment and
    // a listener; the other three rows are click-only.
    view = Utils.findRequiredView(source, R.id.change_password_layout, "field 'changePwdLayoutV' and method 'changPwdLayoutClick'");
    target.changePwdLayoutV = view;
    changePwdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changPwdLayoutClick(p0);
      }
    });
    target.qqStatueV = Utils.findRequiredViewAsType(source, R.id.qqstatue, "field 'qqStatueV'", TextView.class);
    target.wxstatueV = Utils.findRequiredViewAsType(source, R.id.wxstatue, "field 'wxstatueV'", TextView.class);
    // changePhoneClick, bindQQ and bindWx take no argument, so the clicked view is dropped for
    // these rows.
    view = Utils.findRequiredView(source, R.id.change_phone_layout, "method 'changePhoneClick'");
    changePhoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bindqqLayout, "method 'bindQQ'");
    bindQQLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.bindwxlayout, "method 'bindWx'");
    bindWxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindWx();
      }
    });
  }

  /**
   * Clears the activity's fields before detaching listeners. The private view copies are what let
   * the detaching happen once those fields are null, and nulling target last makes a repeat call
   * fail the check.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameV = null;
    target.phoneV = null;
    target.changePwdLayoutV = null;
    target.qqStatueV = null;
    target.wxstatueV = null;

    changePwdLayoutView.setOnClickListener(null);
    changePwdLayoutView = null;
    changePhoneLayoutView.setOnClickListener(null);
    changePhoneLayoutView = null;
    bindQQLayoutView.setOnClickListener(null);
    bindQQLayoutView = null;
    bindWxLayoutView.setOnClickListener(null);
    bindWxLayoutView = null;

    this.target = null;
  }
}
