/*
 * Connects a NearByBottomDialog to its layout. Four TextView rows are found under the source view,
 * stored in the dialog's fields and given debounced listeners that call the dialog's onClick. The
 * pop_layout container is stored without a listener. The private view fields keep the four
 * clickable views so unbind can remove their listeners. unbind then drops every reference,
 * including the target, and refuses to run twice.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class NearByBottomDialog_ViewBinding<T extends NearByBottomDialog> implements Unbinder {
  protected T target;

  private View view2131231247;

  private View view2131231246;

  private View view2131231244;

  private View view2131231245;

  @UiThread
  public NearByBottomDialog_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if dialog_only_girl is absent from source or
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.dialog_only_girl, "field 'dialogOnlyGirl' and method 'onClick'");
    target.dialogOnlyGirl = Utils.castView(view, R.id.dialog_only_girl, "field 'dialogOnlyGirl'", TextView.class);
    view2131231247 = view;
    // Taps that arrive before the first one is handled are ignored, so one double tap does not
    // call setSex twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_only_boy, "field 'dialogOnlyBoy' and method 'onClick'");
    target.dialogOnlyBoy = Utils.castView(view, R.id.dialog_only_boy, "field 'dialogOnlyBoy'", TextView.class);
    view2131231246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_all, "field 'dialogAll' and method 'onClick'");
    target.dialogAll = Utils.castView(view, R.id.dialog_all, "field 'dialogAll'", TextView.class);
    view2131231244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'dialogCancel' and method 'onClick'");
    target.dialogCancel = Utils.castView(view, R.id.dialog_cancel, "field 'dialogCancel'", TextView.class);
    view2131231245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; with no listener,
    // nothing is kept for unbind.
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after unbind has run, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.dialogOnlyGirl = null;
    target.dialogOnlyBoy = null;
    target.dialogAll = null;
    target.dialogCancel = null;
    target.popLayout = null;

    // Removing the listeners releases their hold on the dialog before the kept views are cleared.
    view2131231247.setOnClickListener(null);
    view2131231247 = null;
    view2131231246.setOnClickListener(null);
    view2131231246 = null;
    view2131231244.setOnClickListener(null);
    view2131231244 = null;
    view2131231245.setOnClickListener(null);
    view2131231245 = null;

    this.target = null;
  }
}
