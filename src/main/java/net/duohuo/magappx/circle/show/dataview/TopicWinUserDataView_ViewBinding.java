/*
 * Binds a TopicWinUserDataView to its layout. box is fetched once, cast to LinearLayout for the
 * boxV field and given a debounced listener that calls headClick. The avatar, badge, text and
 * image views are then fetched into the remaining fields. unbind nulls those fields, removes the
 * listener from box and drops the target, and a second call throws because target is already null.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class TopicWinUserDataView_ViewBinding<T extends TopicWinUserDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from box.
   */
  private View view2131230927;

  @UiThread
  public TopicWinUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.box, "field 'boxV' and method 'headClick'");
    // castView throws if the box view is not a LinearLayout, with the quoted description in the
    // message.
    target.boxV = Utils.castView(view, R.id.box, "field 'boxV'", LinearLayout.class);
    view2131230927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.remarkV = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remarkV'", TextView.class);
    // level and medal are plain SimpleDraweeView fields, unlike the FrescoImageView head views.
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.boxV = null;
    target.head = null;
    target.headTag = null;
    target.nameV = null;
    target.remarkV = null;
    target.levelV = null;
    target.medalV = null;

    // Removing the listener stops box from reaching the target after unbind.
    view2131230927.setOnClickListener(null);
    view2131230927 = null;

    this.target = null;
  }
}
