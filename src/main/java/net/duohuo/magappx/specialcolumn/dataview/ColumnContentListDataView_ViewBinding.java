/*
 * Connects ColumnContentListDataView to its inflated layout: it fills the container field and
 * routes taps on the "more" view to toMore(). unbind() clears the field and removes the listener,
 * and it may be called only once.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ColumnContentListDataView_ViewBinding<T extends ColumnContentListDataView> implements Unbinder {
  protected T target;

  private View view2131231834;

  @UiThread
  public ColumnContentListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing container id makes the lookup throw, so the layout must contain it.
    target.containerV = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerV'", LinearLayout.class);
    View view;
    // The "more" view is looked up only for its click handler; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.more, "method 'toMore'");
    view2131231834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind(), so a second call throws instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.containerV = null;

    // Removing the listener drops its reference to the target held by the "more" view.
    view2131231834.setOnClickListener(null);
    view2131231834 = null;

    this.target = null;
  }
}
