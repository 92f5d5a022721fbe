/*
 * Hooks three views of a SystemNotifyDialog layout (panel_clearNotify, panel_setting and
 * panel_cancel) to the dialog's onClick through debounced listeners, without storing any of them
 * in the dialog. Each view is kept in a private field only so unbind can remove its listener.
 * unbind then drops the views and the target, and a second call throws IllegalStateException.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class SystemNotifyDialog_ViewBinding<T extends SystemNotifyDialog> implements Unbinder {
  protected T target;

  private View view2131231996;

  private View view2131232000;

  private View view2131231994;

  @UiThread
  public SystemNotifyDialog_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // A missing id under source throws IllegalStateException here, at bind time.
    view = Utils.findRequiredView(source, R.id.panel_clearNotify, "method 'onClick'");
    view2131231996 = view;
    // Quick repeated taps are dropped, so one double tap opens a single confirmation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_setting, "method 'onClick'");
    view2131232000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_cancel, "method 'onClick'");
    view2131231994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131231996.setOnClickListener(null);
    view2131231996 = null;
    view2131232000.setOnClickListener(null);
    view2131232000 = null;
    view2131231994.setOnClickListener(null);
    view2131231994 = null;

    this.target = null;
  }
}
