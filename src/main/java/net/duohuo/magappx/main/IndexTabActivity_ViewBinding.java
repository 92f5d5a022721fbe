/*
 * Wires IndexTabActivity's side bar, user head, circle post and share post views to fields and
 * handlers, and reads the navigator_bg colour into a field. The slide bar gets both a debounced
 * click handler and a long-click handler. slideBarUserHead is looked up optionally and stays null
 * when the layout lacks it, while the other views are required. unbind clears every field and
 * listener in one pass and may run only once.
 */
package net.duohuo.magappx.main;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class IndexTabActivity_ViewBinding<T extends IndexTabActivity> implements Unbinder {
  protected T target;

  private View slideBarClickView;

  private View circlePostClickView;

  private View sharePostClickView;

  @UiThread
  public IndexTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The optional lookup gives null instead of failing, so IndexTabActivity must allow
    // slideBarUserHead to be absent.
    target.slideBarUserHead = Utils.findOptionalViewAsType(source, R.id.slide_bar_user_head, "field 'slideBarUserHead'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.slide_bar, "field 'slideBarV', method 'headClick', and method 'headLongClick'");
    target.slideBarV = Utils.castView(view, R.id.slide_bar, "field 'slideBarV'", ViewGroup.class);
    slideBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick(p0);
      }
    });
    // The long press is not debounced, and headLongClick's boolean decides whether the press
    // counts as consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.headLongClick();
      }
    });
    target.userHeadDefaultV = Utils.findRequiredViewAsType(source, R.id.user_head_default, "field 'userHeadDefaultV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.circle_post, "field 'circlePostV' and method 'circlePostClick'");
    target.circlePostV = Utils.castView(view, R.id.circle_post, "field 'circlePostV'", ImageView.class);
    circlePostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circlePostClick(p0);
      }
    });
    // A tap on the share post view calls setAction without passing the view.
    view = Utils.findRequiredView(source, R.id.share_post, "field 'sharepostV' and method 'setAction'");
    target.sharepostV = Utils.castView(view, R.id.share_post, "field 'sharepostV'", ImageView.class);
    sharePostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAction();
      }
    });

    // The colour is resolved through the source view's context resources and theme, so it follows
    // the activity's theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.navigator_bg = Utils.getColor(res, theme, R.color.navigator_bg);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.slideBarUserHead = null;
    target.slideBarV = null;
    target.userHeadDefaultV = null;
    target.circlePostV = null;
    target.sharepostV = null;

    slideBarClickView.setOnClickListener(null);
    // The slide bar holds two listeners, so both the click and the long-click listener are
    // cleared.
    slideBarClickView.setOnLongClickListener(null);
    slideBarClickView = null;
    circlePostClickView.setOnClickListener(null);
    circlePostClickView = null;
    sharePostClickView.setOnClickListener(null);
    sharePostClickView = null;

    this.target = null;
  }
}
