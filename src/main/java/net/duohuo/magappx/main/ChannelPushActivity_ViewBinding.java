/*
 * Connects ChannelPushActivity's layout views to its fields and routes taps on the background,
 * skip, video and ad views to its onClick. The constructor looks up each view, casts it to the
 * field type, and keeps each clickable view so unbind can detach its debouncing listener. The ad
 * view gets a click handler but no field. unbind nulls the fields and listeners, and a second call
 * throws.
 */
package net.duohuo.magappx.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.tencent.smtt.sdk.WebView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ChannelPushActivity_ViewBinding<T extends ChannelPushActivity> implements Unbinder {
  protected T target;

  private View bgClickView;

  private View closeClickView;

  private View videoClickView;

  private View adClickView;

  /**
   * Each required lookup fails when the id is missing from the layout, so the layout must contain
   * bg, close, webView, videoView, voice and ad.
   */
  @UiThread
  public ChannelPushActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bg, "method 'onClick'");
    target.imageBgV = Utils.castView(view, R.id.bg, "field 'imageBgV'", FrescoImageView.class);
    bgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'closeV' and method 'onClick'");
    target.closeV = Utils.castView(view, R.id.close, "field 'closeV'", TextView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.videoView, "field 'videoView' and method 'onClick'");
    target.videoView = Utils.castView(view, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.voiceV = Utils.findRequiredViewAsType(source, R.id.voice, "field 'voiceV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ad, "method 'onClick'");
    adClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBgV = null;
    target.closeV = null;
    target.webView = null;
    target.videoView = null;
    target.voiceV = null;

    // Listeners are removed so that these views no longer reach back to the activity.
    bgClickView.setOnClickListener(null);
    bgClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
    adClickView.setOnClickListener(null);
    adClickView = null;

    this.target = null;
  }
}
