/*
 * Connects a BusinessHomepageActivity to the views of its inflated layout. The constructor looks
 * up each view under source, writes it into the target's fields, and hooks click listeners that
 * forward to the target's handler methods. Each view that carries a listener is also kept in a
 * private field. Because of that, unbind can later detach every listener it attached, clear the
 * target's view fields and drop the target. The constructor runs on the UI thread, and unbind can
 * succeed only once after it.
 */
package net.duohuo.magappx.circle.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FlowLayout;

public class BusinessHomepageActivity_ViewBinding<T extends BusinessHomepageActivity> implements Unbinder {
	/**
	 * The activity whose fields get filled. It becomes null at the end of unbind, which is how a
	 * second unbind call is detected.
	 */
	protected T target;

	/**
	 * Holds the pic view only so unbind can remove its click listener; each of the view fields
	 * below plays the same role for its own clickable view.
	 */
	private View view2131232038;

	private View view2131232399;

	private View view2131231697;

	private View view2131232905;

	private View view2131232037;

	private View view2131232035;

	private View view2131230797;

	private View view2131231480;

	private View view2131231159;

	@UiThread
	public BusinessHomepageActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// A required lookup fails with an exception when the id is not found under source; the
		// quoted text names the field or method in that error.
		target.layoutV = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layoutV'", ViewGroup.class);
		target.bottomWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'bottomWebView'", WebView.class);
		// pic is both a field and a click source, so it is found once as a plain View, then cast
		// for the field and reused for the listener.
		view = Utils.findRequiredView(source, R.id.pic, "field 'picV' and method 'clickPic'");
		target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
		view2131232038 = view;
		// DebouncingOnClickListener hands the click to doClick; the clicked view is ignored here
		// because clickPic takes no arguments.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickPic();
			}
		});
		target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
		target.leavPic = Utils.findRequiredViewAsType(source, R.id.leav, "field 'leavPic'", FrescoImageView.class);
		target.likePic = Utils.findRequiredViewAsType(source, R.id.like_pic, "field 'likePic'", ImageView.class);
		target.clickCount = Utils.findRequiredViewAsType(source, R.id.click_count, "field 'clickCount'", TextView.class);
		target.shopTime = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shopTime'", TextView.class);
		target.youhuiView = Utils.findRequiredViewAsType(source, R.id.youhui_layout, "field 'youhuiView'", LinearLayout.class);
		target.youhuiCardView = Utils.findRequiredViewAsType(source, R.id.youhui_card, "field 'youhuiCardView'", LinearLayout.class);
		target.pivView = Utils.findRequiredViewAsType(source, R.id.pic_view, "field 'pivView'", LinearLayout.class);
		target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTextView'", TextView.class);
		target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
		target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
		target.shopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'shopCount'", TextView.class);
		target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
		// shopCircle is stored as a plain View, so no cast is needed; it shares the onClick
		// handler with five other views below.
		view = Utils.findRequiredView(source, R.id.shop_circle, "field 'shopCircle' and method 'onClick'");
		target.shopCircle = view;
		view2131232399 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The clicked view is passed on so the single onClick handler receives which of
				// its six sources was tapped.
				target.onClick(p0);
			}
		});
		target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'", TextView.class);
		target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'", ImageView.class);
		target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
		// like_view only triggers lickClick and has no target field; the private field is its sole
		// reference, kept for unbind.
		view = Utils.findRequiredView(source, R.id.like_view, "method 'lickClick'");
		view2131231697 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.lickClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.youhui_text, "method 'YouhuiClick'");
		view2131232905 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.YouhuiClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.photo_layout, "method 'onClick'");
		view2131232037 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onClick'");
		view2131232035 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.address_layout, "method 'onClick'");
		view2131230797 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.guanzhu_layout, "method 'onClick'");
		view2131231480 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.consultation, "method 'onClick'");
		view2131231159 = view;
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
		// The target is nulled at the end of unbind, so a repeated call throws here instead of
		// clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Nulling the view fields removes the activity's references to the layout's views.
		target.layoutV = null;
		target.bottomWebView = null;
		target.picV = null;
		target.storeName = null;
		target.leavPic = null;
		target.likePic = null;
		target.clickCount = null;
		target.shopTime = null;
		target.youhuiView = null;
		target.youhuiCardView = null;
		target.pivView = null;
		target.phoneTextView = null;
		target.titleText = null;
		target.contentV = null;
		target.shopCount = null;
		target.bottomView = null;
		target.shopCircle = null;
		target.attentionTextV = null;
		target.attentionImg = null;
		target.topicFlowLayoutV = null;

		// Each listener is detached before its reference is dropped, because the anonymous
		// listener holds the target and would keep it reachable from the view.
		view2131232038.setOnClickListener(null);
		view2131232038 = null;
		view2131232399.setOnClickListener(null);
		view2131232399 = null;
		view2131231697.setOnClickListener(null);
		view2131231697 = null;
		view2131232905.setOnClickListener(null);
		view2131232905 = null;
		view2131232037.setOnClickListener(null);
		view2131232037 = null;
		view2131232035.setOnClickListener(null);
		view2131232035 = null;
		view2131230797.setOnClickListener(null);
		view2131230797 = null;
		view2131231480.setOnClickListener(null);
		view2131231480 = null;
		view2131231159.setOnClickListener(null);
		view2131231159 = null;

		// Cleared last, after every step that reads target.
		this.target = null;
	}
}
