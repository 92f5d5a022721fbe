/*
 * Binds StoreDataView's title and content text views and puts a debouncing click listener on the
 * row layout that calls target.click(). The title id is taken from the core library's R while
 * content and layout come from the app's R, so the inflated layout must contain all three ids.
 * unbind() nulls the fields, detaches the listener and clears target, so calling it twice throws
 * IllegalStateException.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class StoreDataView_ViewBinding<T extends StoreDataView> implements Unbinder {
  protected T target;

  private View view2131231658;

  @UiThread
  public StoreDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.content, "field 'contentV'", TextView.class);
    // Only the click is bound for the layout view; it is not stored on the target, just in
    // view2131231658 so unbind() can reach it.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.layout, "method 'click'");
    view2131231658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.contentV = null;

    view2131231658.setOnClickListener(null);
    view2131231658 = null;

    this.target = null;
  }
}
