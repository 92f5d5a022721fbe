/*
 * Connects WelcomeActivity to its layout. It looks up each required view by id, stores the views
 * in the activity's fields and attaches debounced click listeners that call onClick, or onVoice
 * for the voice button. Each view that gets a listener is also kept in a private field so that
 * unbind can remove the listener later. unbind clears the activity's fields and these references,
 * and it may be called only once.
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

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  private View view2131232790;

  private View view2131230893;

  private View view2131231109;

  private View view2131232873;

  private View view2131230789;

  @UiThread
  public WelcomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The background view serves as both the imageBgV field and an onClick source;
    // findRequiredView is called for it even though the activity field is @Nullable.
    target.imageBgV = Utils.castView(view = Utils.findRequiredView(source, R.id.bg, "method 'onClick'"), R.id.bg, "field 'imageBgV'", FrescoImageView.class);
    view2131230893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.closeV = Utils.castView(view = Utils.findRequiredView(source, R.id.close, "field 'closeV' and method 'onClick'"), R.id.close, "field 'closeV'", TextView.class);
    view2131231109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The test icon and the WebView are only assigned to fields; no listener is attached to them.
    target.testIconV = Utils.findRequiredView(source, R.id.test_icon, "field 'testIconV'");
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
    target.videoView = Utils.castView(view = Utils.findRequiredView(source, R.id.videoView, "field 'videoView' and method 'onClick'"), R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    view2131232790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The voice button calls onVoice rather than onClick.
    target.voiceV = Utils.castView(view = Utils.findRequiredView(source, R.id.voice, "field 'voiceV' and method 'onVoice'"), R.id.voice, "field 'voiceV'", ImageView.class);
    view2131232873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoice(p0);
      }
    });
    // The ad view only gets a listener and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.ad, "method 'onClick'");
    view2131230789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBgV = null;
    target.closeV = null;
    target.testIconV = null;
    target.webView = null;
    target.videoView = null;
    target.voiceV = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
    view2131231109.setOnClickListener(null);
    view2131231109 = null;
    view2131232790.setOnClickListener(null);
    view2131232790 = null;
    view2131232873.setOnClickListener(null);
    view2131232873 = null;
    view2131230789.setOnClickListener(null);
    view2131230789 = null;

    this.target = null;
  }
}
