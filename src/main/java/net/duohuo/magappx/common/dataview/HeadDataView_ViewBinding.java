/*
 * Binds HeadDataView's avatar and badge views and routes taps on the avatar to headClick through a
 * debounced listener; unbind nulls both fields, removes that listener and clears the target,
 * throwing if it is called twice.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class HeadDataView_ViewBinding<T extends HeadDataView> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the avatar's click listener.
   */
  private View view2131231486;

  @UiThread
  public HeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
        // The avatar is looked up once and used both as the head field and as the click source.
        view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'headClick'");
        target.head = Utils.castView(view, R.id.head, "field 'head'", FrescoImageView.class);
        view2131231486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.headClick();
          }
        });
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head = null;
    target.headTag = null;

    view2131231486.setOnClickListener(null);
    view2131231486 = null;

    this.target = null;
  }
}
