/*
 * Connects CircleUserDataView's fields to the inflated views. A tap on the row goes to onClick and
 * a long press goes to onLongClick. unbind nulls every field, detaches both listeners and then the
 * target, so it can run only once.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleUserDataView_ViewBinding<T extends CircleUserDataView> implements Unbinder {
	protected T target;

	private View itemV;

	@UiThread
	public CircleUserDataView_ViewBinding(final T target, View source) {
		this.target = target;

		target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
		target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
		target.fiipperV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.flipper, "field 'fiipperV'", ViewFlipper.class);
		target.updatecountV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.updatecount, "field 'updatecountV'", TextView.class);
		// One row view carries both listeners. The long-press listener returns the target's own
		// result, and because onLongClick returns true, the press is consumed.
		itemV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV', method 'onClick', and method 'onLongClick'");
		target.itemV = itemV;
		// Taps go through the debouncing listener, which drops a tap that follows another too
		// closely. The long-press listener has no such filter.
		itemV.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
		itemV.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View p0) {
				return target.onLongClick();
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
		target.fiipperV = null;
		target.updatecountV = null;
		target.itemV = null;

		itemV.setOnClickListener(null);
		itemV.setOnLongClickListener(null);
		itemV = null;

		this.target = null;
	}
}
