/*
 * Fills JoinCircleDataView's fields from the inflated view and routes clicks: the add and exit
 * icons both call addClick, and the row calls onClick. unbind clears the fields, then the three
 * listeners, then the target, so a second call throws.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class JoinCircleDataView_ViewBinding<T extends JoinCircleDataView> implements Unbinder {
	protected T target;

	private View itemV;
	private View addV;
	private View exitV;

	@UiThread
	public JoinCircleDataView_ViewBinding(final T target, View source) {
		this.target = target;

		target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
		// No cast is needed here because the msgDotV field is declared as a plain View.
		target.msgDotV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDotV'");
		target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
		target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
		// For each icon, the view is found untyped and then cast separately for the target's
		// ImageView field. The untyped view is kept here for the listener and for unbind.
		View view = Utils.findRequiredView(source, R.id.add, "field 'addV' and method 'addClick'");
		target.addV = Utils.castView(view, R.id.add, "field 'addV'", ImageView.class);
		this.addV = view;
		this.addV.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addClick();
			}
		});
		// The same local variable is reused for each lookup, so each result is stored in its own
		// field first, where unbind can still reach it.
		view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.exit, "field 'exitV' and method 'addClick'");
		target.exitV = Utils.castView(view, net.duohuo.magapp.R.id.exit, "field 'exitV'", ImageView.class);
		this.exitV = view;
		// Exit runs the same addClick as add. addClick picks the request from the joined flag, so
		// it does not matter which icon was tapped.
		this.exitV.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addClick();
			}
		});
		view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
		target.itemV = view;
		this.itemV = view;
		this.itemV.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.iconV = null;
		target.msgDotV = null;
		target.nameV = null;
		target.desV = null;
		target.addV = null;
		target.exitV = null;
		target.itemV = null;

		addV.setOnClickListener(null);
		addV = null;
		exitV.setOnClickListener(null);
		exitV = null;
		itemV.setOnClickListener(null);
		itemV = null;

		this.target = null;
	}
}
