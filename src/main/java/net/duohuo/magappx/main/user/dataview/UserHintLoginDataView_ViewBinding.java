/*
 * Binds only a click handler: the more view found in source forwards debounced clicks to
 * moreClick, and unbind detaches that listener and clears the target, throwing if it is called
 * twice.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserHintLoginDataView_ViewBinding<T extends UserHintLoginDataView> implements Unbinder {
  protected T target;

  private View moreV;

  @UiThread
  public UserHintLoginDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // No target field is set here; the view is kept privately only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    moreV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    moreV.setOnClickListener(null);
    moreV = null;

    this.target = null;
  }
}
