/*
 * Binds a GroupSetManagerDataView to its row view. It fills the headV, headTag, nameV, cancelV and
 * swipeMenuLayoutV fields from the source view. It routes debounced clicks on cancel to
 * cancelClick and on memberlayout to layoutClick. Both clicked views are remembered so unbind can
 * remove their listeners. Unbind then nulls the target's fields and the target, so it may run only
 * once.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupSetManagerDataView_ViewBinding<T extends GroupSetManagerDataView> implements Unbinder {
  protected T target;

  private View view2131230954;

  private View view2131231801;

  /**
   * A required view that is missing, or of the wrong type, throws during construction.
   */
  @UiThread
  public GroupSetManagerDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    // cancel is both a field and a click source, so one lookup feeds castView and the listener.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelV' and method 'cancelClick'");
    target.cancelV = Utils.castView(view, R.id.cancel, "field 'cancelV'", TextView.class);
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    // memberlayout has a handler but no field on the target, so it is found with findRequiredView
    // and never cast.
    view = Utils.findRequiredView(source, R.id.memberlayout, "method 'layoutClick'");
    view2131231801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick();
      }
    });
  }

  /**
   * Overriders must call this implementation, because it detaches the listeners and clears the
   * target.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.cancelV = null;
    target.swipeMenuLayoutV = null;

    // Listeners are nulled before the view references are dropped, so they are no longer reachable
    // from the row.
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131231801.setOnClickListener(null);
    view2131231801 = null;

    this.target = null;
  }
}
