/*
 * Connects a TopicApplaudDataView to its inflated layout. The constructor looks up every required
 * view by id, assigns the views to the target's fields and arrays, and attaches click listeners
 * that forward to the target's handler methods. The views that receive listeners are also kept in
 * private fields, because unbind needs them to detach those listeners after the target's
 * references are gone. unbind clears the target's fields, removes each listener and drops the
 * target, so it works once per binding and throws on a second call.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class TopicApplaudDataView_ViewBinding<T extends TopicApplaudDataView> implements Unbinder {
  /**
   * The view whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of these fields keeps one view that got a click listener, so unbind can remove that
   * listener later.
   */
  private View view2131230899;

  private View view2131230834;

  private View view2131230835;

  private View view2131230898;

  private View view2131231486;

  private View view2131232768;

  private View view2131231501;

  private View view2131232769;

  @UiThread
  public TopicApplaudDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // big_pic_list_two serves both as the bigPicListTwoV field and as the trigger for
    // itemTwoClick, so it is stored in the target field and in a listener holder.
    view = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    target.bigPicListTwoV = view;
    view2131230899 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the target's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
    view2131230834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.big_pic_list, "method 'itemClick'");
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // The first cell's avatar and name both call headClick. The second cell's pair below both call
    // headTwoClick.
    view = Utils.findRequiredView(source, R.id.head, "method 'headClick'");
    view2131231486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name, "method 'headClick'");
    view2131232768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.head_two, "method 'headTwoClick'");
    view2131231501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name_two, "method 'headTwoClick'");
    view2131232769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    // arrayOf keeps argument order, so index 0 is the first cell's view and index 1 the second's,
    // matching the indexes the data view uses.
    target.picVs = Utils.arrayOf(
        (FrescoImageView)Utils.findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class),
        (FrescoImageView)Utils.findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class));
    target.picNumberVs = Utils.arrayOf(
        (TextView)Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class),
        (TextView)Utils.findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class));
    // head and user_name are looked up again here for the arrays, and the same views already carry
    // the click listeners set above.
    target.headVs = Utils.arrayOf(
        (FrescoImageView)Utils.findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class),
        (FrescoImageView)Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class));
    target.userNameVs = Utils.arrayOf(
        (TextView)Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class),
        (TextView)Utils.findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class));
    target.applaudiconVs = Utils.arrayOf(
        (ImageView)Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class),
        (ImageView)Utils.findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class));
    target.applaudsCountVs = Utils.arrayOf(
        (TextView)Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class),
        (TextView)Utils.findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class));
    target.headTag = Utils.arrayOf(
        (FrescoImageView)Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class),
        (FrescoImageView)Utils.findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class));
    target.iconPlays = Utils.arrayOf(
        (ImageView)Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class),
        (ImageView)Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class));
    target.des = Utils.arrayOf(
        (TextView)Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class),
        (TextView)Utils.findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class));
  }

  /**
   * CallSuper requires any override to call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.bigPicListTwoV = null;
    target.picVs = null;
    target.picNumberVs = null;
    target.headVs = null;
    target.userNameVs = null;
    target.applaudiconVs = null;
    target.applaudsCountVs = null;
    target.headTag = null;
    target.iconPlays = null;
    target.des = null;

    // Listeners are removed so the views no longer reach the target through them.
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131231486.setOnClickListener(null);
    view2131231486 = null;
    view2131232768.setOnClickListener(null);
    view2131232768 = null;
    view2131231501.setOnClickListener(null);
    view2131231501 = null;
    view2131232769.setOnClickListener(null);
    view2131232769 = null;

    this.target = null;
  }
}
