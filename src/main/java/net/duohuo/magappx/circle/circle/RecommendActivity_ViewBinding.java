/*
 * Butter Knife binding for RecommendActivity. The constructor looks up the list view and the
 * confirm button in the source view. A debouncing listener forwards each button click to
 * target.choose(). unbind nulls the list field, detaches the click listener and drops the target,
 * so a second unbind throws.
 */
package net.duohuo.magappx.circle.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class RecommendActivity_ViewBinding<T extends RecommendActivity> implements Unbinder {
  protected T target;

  /**
   * The button is kept here so unbind can detach its listener.
   */
  private View view2131231069;

  @UiThread
  public RecommendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.choose, "method 'choose'");
    view2131231069 = view;
    // The debouncing listener drops rapid repeat clicks, so choose is not run twice for one double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;

    view2131231069.setOnClickListener(null);
    view2131231069 = null;

    this.target = null;
  }
}
