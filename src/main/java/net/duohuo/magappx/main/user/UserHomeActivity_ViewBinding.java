/*
 * Connects UserHomeActivity's fields, click handlers and one color to a source view. Five fields
 * are looked up by resource id. Four views get debouncing click listeners; edit_layout serves both
 * as a field and as the onEdit click target. The grey_bg color is read through the source view's
 * context resources and theme. The four clicked views are kept privately so unbind can detach
 * their listeners after nulling the target's fields.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserHomeActivity_ViewBinding<T extends UserHomeActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds one clicked view, so unbind can clear its listener.
   */
  private View view2131231271;

  private View view2131231421;

  private View view2131230994;

  private View view2131230861;

  @UiThread
  public UserHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fetched without a type check, unlike the TextView and ImageView fields below, which must
    // match their declared classes.
    target.attentionChatLayoutV = Utils.findRequiredView(source, R.id.attention_chat_layout, "field 'attentionChatLayoutV'");
    target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'", TextView.class);
    target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'", ImageView.class);
    // One lookup serves both roles: the view is stored in editlayoutV and also routes clicks to
    // onEdit.
    view = Utils.findRequiredView(source, R.id.edit_layout, "field 'editlayoutV' and method 'onEdit'");
    target.editlayoutV = view;
    view2131231271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
    target.framelayoutV = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'framelayoutV'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.gift_layout, "method 'giftLayoutClick'");
    view2131231421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftLayoutClick();
      }
    });
    // chatLayoutClick and attentionClick receive the clicked view, whereas onEdit and
    // giftLayoutClick take no argument.
    view = Utils.findRequiredView(source, R.id.chat_layout, "method 'chatLayoutClick'");
    view2131230994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention, "method 'attentionClick'");
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionClick(p0);
      }
    });
    // The color comes from the source view's own context, so its resources and theme decide the
    // value stored in grey_bg.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_bg = Utils.getColor(res, theme, R.color.grey_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.attentionChatLayoutV = null;
    target.attentionTextV = null;
    target.attentionImg = null;
    target.editlayoutV = null;
    target.framelayoutV = null;

    // editlayoutV has already been nulled on the target, but this private reference still reaches
    // the view to clear its listener.
    view2131231271.setOnClickListener(null);
    view2131231271 = null;
    view2131231421.setOnClickListener(null);
    view2131231421 = null;
    view2131230994.setOnClickListener(null);
    view2131230994 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;

    this.target = null;
  }
}
