/*
 * Connects CircleSortView's fields to views in the inflated layout and sends taps on the row to
 * its onClick. The constructor must run before bindView touches those fields. unbind reverses the
 * wiring and clears target, so a second unbind throws.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleSortView_ViewBinding<T extends CircleSortView> implements Unbinder {
	protected T target;

	private View itemV;

	@UiThread
	public CircleSortView_ViewBinding(final T target, View source) {
		this.target = target;

		target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
		target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
		target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
		// The row view is also kept in this class, so unbind can still detach its listener after
		// the target's field has been nulled.
		itemV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
		target.itemV = itemV;
		itemV.setOnClickListener(new DebouncingOnClickListener() {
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
		target.nameV = null;
		target.desV = null;
		target.itemV = null;

		itemV.setOnClickListener(null);
		itemV = null;

		this.target = null;
	}
}
