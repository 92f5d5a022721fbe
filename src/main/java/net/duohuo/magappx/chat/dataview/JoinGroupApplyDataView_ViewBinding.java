/*
 * Binds a JoinGroupApplyDataView to its row view. It fills the target's seven view fields from the
 * source view. Debounced clicks on tv_agree and tvDelete are forwarded, with the clicked view, to
 * agreeClick and deleteClick. The two clicked views are stored so unbind can detach their
 * listeners. Unbind then nulls every injected field and the target, so it must be called at most
 * once.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class JoinGroupApplyDataView_ViewBinding<T extends JoinGroupApplyDataView> implements Unbinder {
  protected T target;

  private View view2131232672;

  private View view2131232667;

  /**
   * Each lookup throws if the id is missing or the view cannot be cast, so a layout without one of
   * these views fails when the binding is built.
   */
  @UiThread
  public JoinGroupApplyDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.avatarV = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    // The agree view is cast to Button, so the layout's tv_agree must be a Button or a subclass.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'agreeV' and method 'agreeClick'");
    target.agreeV = Utils.castView(view, R.id.tv_agree, "field 'agreeV'", Button.class);
    view2131232672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeClick(p0);
      }
    });
    // The listener passes its view argument through, matching deleteClick(View).
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'deleteV' and method 'deleteClick'");
    target.deleteV = Utils.castView(view, R.id.tvDelete, "field 'deleteV'", TextView.class);
    view2131232667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick(p0);
      }
    });
    // The swipe menu is bound last; it has no listener and is cleared with the other fields in
    // unbind.
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
  }

  /**
   * Tears down in a fixed order: target fields, then listeners, then the target reference.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means a previous unbind already finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarV = null;
    target.headTag = null;
    target.nameV = null;
    target.contentV = null;
    target.agreeV = null;
    target.deleteV = null;
    target.swipeMenuLayoutV = null;

    // Removing the listeners stops the stored views from holding the anonymous classes, which hold
    // the target.
    view2131232672.setOnClickListener(null);
    view2131232672 = null;
    view2131232667.setOnClickListener(null);
    view2131232667 = null;

    this.target = null;
  }
}
