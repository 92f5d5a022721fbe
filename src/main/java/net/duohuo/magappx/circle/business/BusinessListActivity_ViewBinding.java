/*
 * Connects a BusinessListActivity to its layout: the list, the navigation bar with its back icon
 * and text, three action buttons, the floating button and the tab box. Four of those views forward
 * clicks to the activity's handler methods and are also kept in private fields for unbind. After
 * the views are bound, a drawable and a color are resolved from the source view's resources and
 * theme and stored on the activity. unbind clears the view fields and listeners but leaves those
 * two resource values in place.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class BusinessListActivity_ViewBinding<T extends BusinessListActivity> implements Unbinder {
	protected T target;

	/**
	 * Kept only so unbind can detach the navi_action listener; the next three fields do the same
	 * for navi_action_second, floatButton and navi_action_third.
	 */
	private View view2131231868;

	private View view2131231869;

	private View view2131231354;

	private View view2131231871;

	@UiThread
	public BusinessListActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
		target.iconNaviBack = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBack'", ImageView.class);
		target.naviBackText = Utils.findRequiredViewAsType(source, R.id.navi_back_text, "field 'naviBackText'", TextView.class);
		// navi_action is bound to searchV and its click is handled by selectClick; the cast
		// requires it to be an ImageView.
		view = Utils.findRequiredView(source, R.id.navi_action, "field 'searchV' and method 'selectClick'");
		target.searchV = Utils.castView(view, R.id.navi_action, "field 'searchV'", ImageView.class);
		view2131231868 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.selectClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.navi_action_second, "field 'shareV' and method 'shareClick'");
		target.shareV = Utils.castView(view, R.id.navi_action_second, "field 'shareV'", ImageView.class);
		view2131231869 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.shareClick();
			}
		});
		target.naviBar = Utils.findRequiredViewAsType(source, R.id.navi_bar, "field 'naviBar'", RelativeLayout.class);
		// naviLine is kept as a plain View, so no cast is needed.
		target.naviLine = Utils.findRequiredView(source, R.id.navi_line, "field 'naviLine'");
		target.navigatorBar = Utils.findRequiredViewAsType(source, R.id.navigator_bar, "field 'navigatorBar'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.floatButton, "field 'floatAdV' and method 'floatButtonClick'");
		target.floatAdV = Utils.castView(view, R.id.floatButton, "field 'floatAdV'", ImageView.class);
		view2131231354 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.floatButtonClick();
			}
		});
		target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
		view = Utils.findRequiredView(source, R.id.navi_action_third, "field 'detailV' and method 'detailsClick'");
		target.detailV = Utils.castView(view, R.id.navi_action_third, "field 'detailV'", ImageView.class);
		view2131231871 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.detailsClick();
			}
		});

		// Resources and theme come from the source view's context, so the drawable and color
		// resolve against the theme in effect there.
		Context context = source.getContext();
		Resources res = context.getResources();
		Resources.Theme theme = context.getTheme();
		target.navi_fade_bg = Utils.getDrawable(res, theme, R.drawable.navi_fade_bg);
		// navigator_action receives a resolved color value, not a resource id.
		target.navigator_action = Utils.getColor(res, theme, R.color.navigator_action);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Throws on a second call, since target is nulled at the end of unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.listView = null;
		target.iconNaviBack = null;
		target.naviBackText = null;
		target.searchV = null;
		target.shareV = null;
		target.naviBar = null;
		target.naviLine = null;
		target.navigatorBar = null;
		target.floatAdV = null;
		target.tabsLayout = null;
		target.detailV = null;

		// Listeners are removed before their references go, because each anonymous listener holds
		// the target activity.
		view2131231868.setOnClickListener(null);
		view2131231868 = null;
		view2131231869.setOnClickListener(null);
		view2131231869 = null;
		view2131231354.setOnClickListener(null);
		view2131231354 = null;
		view2131231871.setOnClickListener(null);
		view2131231871 = null;

		// Cleared last, after every step that reads target.
		this.target = null;
	}
}
