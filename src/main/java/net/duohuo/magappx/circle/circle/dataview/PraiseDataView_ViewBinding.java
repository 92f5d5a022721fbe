/*
 * Binds PraiseDataView's fields to views in its layout and makes a tap on the row call memberClick
 * with the tapped view. unbind clears the fields and the target, and throws if it is called again.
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

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PraiseDataView_ViewBinding<T extends PraiseDataView> implements Unbinder {
	protected T target;

	private View itemV;

	@UiThread
	public PraiseDataView_ViewBinding(final T target, View source) {
		this.target = target;

		target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
		target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
		target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
		target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", ImageView.class);
		itemV = Utils.findRequiredView(source, R.id.item_member, "field 'itemV' and method 'memberClick'");
		target.itemV = itemV;
		// The tapped view p0 is passed through, so memberClick can apply its touch-alpha effect to
		// that exact view.
		itemV.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.memberClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.headV = null;
		target.headTag = null;
		target.nameV = null;
		target.sexV = null;
		target.itemV = null;

		// The listener is detached through the field kept in this class, because target.itemV has
		// already been nulled above.
		itemV.setOnClickListener(null);
		itemV = null;

		this.target = null;
	}
}
