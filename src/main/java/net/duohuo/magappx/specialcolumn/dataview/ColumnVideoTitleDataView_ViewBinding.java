/*
 * Connects ColumnVideoTitleDataView's title and name views and routes taps on the name to
 * toUserHome(). The core module's R is imported here, so the app's own ids are written with their
 * full package. unbind() clears both fields and the name listener, and it may be called only once.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class ColumnVideoTitleDataView_ViewBinding<T extends ColumnVideoTitleDataView> implements Unbinder {
  protected T target;

  private View view2131231853;

  @UiThread
  public ColumnVideoTitleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // This R is the core module's, which supplies the shared title id.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    View view;
    // The name view is both stored in nameV and given the click handler; its id comes from the
    // app's R, written out in full.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.name, "field 'nameV' and method 'toUserHome'");
    target.nameV = Utils.castView(view, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    view2131231853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHome();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of the first unbind(), so a repeat call throws instead of
    // reaching the null listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.nameV = null;

    // Removing the listener drops its reference to the target, so the name view no longer keeps
    // the data view alive.
    view2131231853.setOnClickListener(null);
    view2131231853 = null;

    this.target = null;
  }
}
