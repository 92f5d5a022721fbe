/*
 * Binds the views of a comment row onto a CommentDataView, routes their taps to the target's
 * handlers, and reads two colours from the current theme. Every clickable view is also kept in a
 * private field so that unbind can detach its listener. unbind clears each field it set, removes
 * the listeners and drops the target, so it may run only once; a second call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentDataView_ViewBinding<T extends CommentDataView> implements Unbinder {
  protected T target;

  /**
   * Each of these private fields holds one view that got a click listener, kept only so unbind can
   * remove it again.
   */
  private View view2131230839;

  private View view2131230842;

  private View view2131231834;

  private View view2131231162;

  private View view2131231622;

  private View view2131232247;

  private View view2131231098;

  @UiThread
  public CommentDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
        // The applause count and the applause icon both call onZan, so tapping either the number
        // or the icon does the same thing.
        view = Utils.findRequiredView(source, R.id.applauds_count, "field 'applaudsCountV' and method 'onZan'");
        target.applaudsCountV = Utils.castView(view, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
        view2131230839 = view;
        // The debouncing listener drops a tap that arrives before the previous debounced tap has
        // been fully handled, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onZan();
          }
        });
        view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'onZan'");
        target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
        view2131230842 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onZan();
          }
        });
        view = Utils.findRequiredView(source, R.id.more, "field 'moreV' and method 'onClick'");
        target.moreV = Utils.castView(view, R.id.more, "field 'moreV'", ImageView.class);
        view2131231834 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    // The time id comes from the core module's R class, not the app's, so the layout must use that
    // shared id.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
    target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
    target.replyBoxV = Utils.findRequiredViewAsType(source, R.id.reply_box, "field 'replyBoxV'", LinearLayout.class);
        // The content text and the whole row both call itemClick with the tapped view, so a tap on
        // the text acts like a tap on the row.
        view = Utils.findRequiredView(source, R.id.content, "field 'contentV' and method 'itemClick'");
        target.contentV = Utils.castView(view, R.id.content, "field 'contentV'", TextView.class);
        view2131231162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.itemClick(p0);
          }
        });
    target.replyLzlBox = Utils.findRequiredView(source, R.id.reply_lzl_box, "field 'replyLzlBox'");
        view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
        target.itemV = view;
        view2131231622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.itemClick(p0);
          }
        });
        // The reply icon and the click count have no target field; they are looked up only to
        // route taps to replyClick.
        view = Utils.findRequiredView(source, R.id.reply_icon, "method 'replyClick'");
        view2131232247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.replyClick();
          }
        });
        view = Utils.findRequiredView(source, R.id.click_number, "method 'replyClick'");
        view2131231098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.replyClick();
          }
        });
    // The first and second nested reply texts go into one array in that order, at index 0 and then
    // 1.
    target.replyLzLs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_first, "field 'replyLzLs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_second, "field 'replyLzLs'", TextView.class));
    // Both colours are resolved through the source context's theme and stored on the target as int
    // colour values.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.link = Utils.getColor(res, theme, R.color.link);
    target.grey = Utils.getColor(res, theme, R.color.grey_light);
  }

  @CallSuper
  @Override
  public void unbind() {
    // A null target means unbind already ran; subclass bindings that override unbind must call
    // super, as @CallSuper requires.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applaudsCountV = null;
    target.applaudsIconV = null;
    target.moreV = null;
    target.timeV = null;
    target.replyInfoV = null;
    target.replyContentV = null;
    target.replyBoxV = null;
    target.contentV = null;
    target.replyLzlBox = null;
    target.itemV = null;
    target.replyLzLs = null;

    // Each listener refers to the target, so removing it lets the target be released together with
    // its views.
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131231834.setOnClickListener(null);
    view2131231834 = null;
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
    view2131231622.setOnClickListener(null);
    view2131231622 = null;
    view2131232247.setOnClickListener(null);
    view2131232247 = null;
    view2131231098.setOnClickListener(null);
    view2131231098 = null;

    this.target = null;
  }
}
