/*
 * Connects VideoPreviewActivity's annotated fields and click handlers to views found under the
 * given source view, and detaches them again in unbind. The constructor looks up each required
 * view by id and stores it in the target's field. For the five clickable views it installs a
 * DebouncingOnClickListener that forwards to the matching handler. Each clickable view is also
 * kept in a private field here so unbind can remove its listener.
 */
package net.duohuo.magappx.video;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoPreviewActivity_ViewBinding<T extends VideoPreviewActivity> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  protected T target;

  /**
   * The right_item view, kept only so unbind can clear its listener; the four fields below do the
   * same for next, black, delete_video and concat.
   */
  private View view2131232283;

  private View view2131231914;

  private View view2131230908;

  private View view2131231228;

  private View view2131231153;

  @UiThread
  public VideoPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or is not of the given type, and the message
    // names the field.
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview_video, "field 'preview'", GLSurfaceView.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", ImageView.class);
    // right_item is both a field and a click target, so the same view goes into target.rightItemV
    // and into the private field.
    view = Utils.findRequiredView(source, R.id.right_item, "field 'rightItemV' and method 'rightItemClick'");
    target.rightItemV = view;
    view2131232283 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two filter
    // pickers or start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'nextV' and method 'nextClick'");
    target.nextV = view;
    view2131231914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    target.bottomItemV = Utils.findRequiredView(source, R.id.bottom_item, "field 'bottomItemV'");
    target.filterTextV = Utils.findRequiredViewAsType(source, R.id.filter_text, "field 'filterTextV'", TextView.class);
    // black is only a click target with no field, so it is stored only here.
    view = Utils.findRequiredView(source, R.id.black, "method 'blackClick'");
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_video, "method 'deleteVideoClick'");
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.concat, "method 'concatClick'");
    view2131231153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.concatClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.preview = null;
    target.picV = null;
    target.rightItemV = null;
    target.nextV = null;
    target.bottomItemV = null;
    target.filterTextV = null;

    // Removing each listener stops the views from holding on to the activity through the anonymous
    // listeners.
    view2131232283.setOnClickListener(null);
    view2131232283 = null;
    view2131231914.setOnClickListener(null);
    view2131231914 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
    view2131231153.setOnClickListener(null);
    view2131231153 = null;

    // Clearing target last makes any later unbind call fail fast.
    this.target = null;
  }
}
