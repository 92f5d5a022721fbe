/*
 * Connects a ShareWordOfCommandPopwindow's two text fields and five click handlers to views in its
 * content by id, and undoes that in unbind. Each of the seven clickable views is kept in its own
 * field so its listener can be cleared later.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class ShareWordOfCommandPopwindow_ViewBinding<T extends ShareWordOfCommandPopwindow> implements Unbinder {
  protected T target;

  private View view2131232894;

  private View view2131231074;

  private View view2131232175;

  private View view2131232178;

  private View view2131232426;

  private View view2131230927;

  private View view2131231658;

  @UiThread
  public ShareWordOfCommandPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title id comes from the core library's R class while every other id comes from the app's
    // R class, matching the popup's own @BindView.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.content, "field 'contentV'", TextView.class);
    // Each lookup fails with the quoted description when the id is absent from the layout.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.wx_friend, "method 'wxFriendClick'");
    view2131232894 = view;
    // Clicks go through ButterKnife's debouncing listener before reaching the popup method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxFriendClick();
      }
    });
    // circle_friend reuses wxFriendClick, as qq_qzone below reuses qqClick, so two views lead to
    // each of these handlers.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.circle_friend, "method 'wxFriendClick'");
    view2131231074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxFriendClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.qq, "method 'qqClick'");
    view2131232175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.qq_qzone, "method 'qqClick'");
    view2131232178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.sina, "method 'sinaClick'");
    view2131232426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sinaClick();
      }
    });
    // box and layout have click methods but no matching field, so only the view is kept.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.box, "method 'boxClick'");
    view2131230927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boxClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.layout, "method 'layoutClicl'");
    view2131231658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClicl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end of unbind makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.contentV = null;

    // Removing each listener stops the views from calling into the popup after unbinding.
    view2131232894.setOnClickListener(null);
    view2131232894 = null;
    view2131231074.setOnClickListener(null);
    view2131231074 = null;
    view2131232175.setOnClickListener(null);
    view2131232175 = null;
    view2131232178.setOnClickListener(null);
    view2131232178 = null;
    view2131232426.setOnClickListener(null);
    view2131232426 = null;
    view2131230927.setOnClickListener(null);
    view2131230927 = null;
    view2131231658.setOnClickListener(null);
    view2131231658 = null;

    this.target = null;
  }
}
