/*
 * Binds ShowDetailHeadCircleDataView to its layout. pic, titleV, connectV and boxV become fields
 * on the target, and the item view gets a debounced listener that calls moreClick. unbind() nulls
 * those fields, detaches the listener and can succeed only once.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowDetailHeadCircleDataView_ViewBinding<T extends ShowDetailHeadCircleDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind() can remove its click listener; the target never receives it.
   */
  private View itemView;

  @UiThread
  public ShowDetailHeadCircleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or, for typed lookups, if the view has the wrong
    // class. The message names the field, so layout mismatches fail at bind time.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", FrescoImageView.class);
    // The title lookup uses the core module's id, matching the field's annotation.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.connectV = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connectV'", TextView.class);
    // boxV is stored as a plain View because it is only shown or hidden.
    target.boxV = Utils.findRequiredView(source, R.id.circle_box, "field 'boxV'");
    view = Utils.findRequiredView(source, R.id.item, "method 'moreClick'");
    itemView = view;
    // The debounced listener ignores a second tap before the first one is re-enabled, so a double
    // tap opens the link once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pic = null;
    target.titleV = null;
    target.connectV = null;
    target.boxV = null;

    // Detaching the listener drops its reference to the target before both references are cleared.
    itemView.setOnClickListener(null);
    itemView = null;

    this.target = null;
  }
}
