/*
 * Routes clicks on panel_clearNotify to SystemRemindDialog's onClick through a debounced listener
 * that ignores rapid repeats. The view is kept privately so unbind can detach the listener. unbind
 * then clears the target and throws if run a second time.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class SystemRemindDialog_ViewBinding<T extends SystemRemindDialog> implements Unbinder {
  protected T target;

  private View view2131231996;

  @UiThread
  public SystemRemindDialog_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.panel_clearNotify, "method 'onClick'");
    view2131231996 = view;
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
    // After a first unbind the target is null, so repeating the call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131231996.setOnClickListener(null);
    view2131231996 = null;

    this.target = null;
  }
}
