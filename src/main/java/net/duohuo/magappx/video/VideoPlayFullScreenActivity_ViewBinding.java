/*
 * Connects a VideoPlayFullScreenActivity to its layout. The constructor fills six view fields and
 * wires four tappable views to playIconClick, playTextviewClick, fullScreenImageClick and
 * finishViewClick. The tapped views are held privately so unbind can remove their listeners.
 * unbind then clears all six fields and the target, and throws if it is called again.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.widget.MediaController;

public class VideoPlayFullScreenActivity_ViewBinding<T extends VideoPlayFullScreenActivity> implements Unbinder {
  /**
   * A null target means unbind has already run.
   */
  protected T target;

  /**
   * Each of these four fields is held only so unbind can remove the listener set on that view.
   */
  private View view2131232124;

  private View view2131232127;

  private View view2131231404;

  private View view2131231335;

  @UiThread
  public VideoPlayFullScreenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing, so the
    // full-screen layout must contain each id.
    target.videoToastV = Utils.findRequiredView(source, R.id.video_toast, "field 'videoToastV'");
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MediaController.class);
    // The play icon is both the stopPlayImage field and the playIconClick target, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.play_icon, "field 'stopPlayImage' and method 'playIconClick'");
    target.stopPlayImage = Utils.castView(view, R.id.play_icon, "field 'stopPlayImage'", ImageView.class);
    view2131232124 = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playIconClick();
      }
    });
    target.loadingV = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingV'");
    // play_textview, full_screen_image and finish_view get only listeners and are not stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.play_textview, "method 'playTextviewClick'");
    view2131232127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTextviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.full_screen_image, "method 'fullScreenImageClick'");
    view2131231404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullScreenImageClick();
      }
    });
    // finish_view and full_screen_image both end in onFinish, so either tap returns the position
    // to the caller.
    view = Utils.findRequiredView(source, R.id.finish_view, "method 'finishViewClick'");
    view2131231335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when an earlier unbind has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoToastV = null;
    target.picV = null;
    target.videoView = null;
    target.mediaController = null;
    target.stopPlayImage = null;
    target.loadingV = null;

    // Listeners are removed before the fields are cleared, since the fields are the only handles
    // to these views.
    view2131232124.setOnClickListener(null);
    view2131232124 = null;
    view2131232127.setOnClickListener(null);
    view2131232127 = null;
    view2131231404.setOnClickListener(null);
    view2131231404 = null;
    view2131231335.setOnClickListener(null);
    view2131231335 = null;

    this.target = null;
  }
}
