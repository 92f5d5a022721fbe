/*
 * Connects a ChatBottomDialog to its layout. The constructor finds six clickable rows and one
 * container under the given source view. It stores five of the rows and the container in the
 * dialog's fields and routes every row click to the dialog's onClick. Each clickable view is also
 * kept in a private field so unbind can detach its listener later. unbind clears the dialog's
 * fields, the listeners, the kept views and finally the target, so it can run only once per
 * binding.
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

public class ChatBottomDialog_ViewBinding<T extends ChatBottomDialog> implements Unbinder {
  /**
   * The dialog whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  private View view2131231997;

  private View view2131231995;

  private View view2131231993;

  private View view2131231994;

  private View view2131231999;

  private View view2131231998;

  @UiThread
  public ChatBottomDialog_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description if the id is absent
    // under source, so a layout missing a row fails at bind time rather than on a later click.
    view = Utils.findRequiredView(source, R.id.panel_homepage, "field 'panelHomepage' and method 'onClick'");
    // castView throws IllegalStateException if the found view is not a TextView.
    target.panelHomepage = Utils.castView(view, R.id.panel_homepage, "field 'panelHomepage'", TextView.class);
    view2131231997 = view;
    // The debouncing listener drops clicks that arrive before the previous one is handled, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_clearMsg, "field 'panelClearMsg' and method 'onClick'");
    target.panelClearMsg = Utils.castView(view, R.id.panel_clearMsg, "field 'panelClearMsg'", TextView.class);
    view2131231995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'onClick'");
    target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
    view2131231993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_cancel, "field 'panelCancel' and method 'onClick'");
    target.panelCancel = Utils.castView(view, R.id.panel_cancel, "field 'panelCancel'", TextView.class);
    view2131231994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The container is only stored; it gets no listener, so no private reference is kept for
    // unbind.
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.panel_removeBlack, "field 'panelRemoveBlack' and method 'onClick'");
    target.panelRemoveBlack = Utils.castView(view, R.id.panel_removeBlack, "field 'panelRemoveBlack'", TextView.class);
    view2131231998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The report row is looked up only for its click; no field of the dialog holds it.
    view = Utils.findRequiredView(source, R.id.panel_report, "method 'onClick'");
    view2131231999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once unbind has run, target is null, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.panelHomepage = null;
    target.panelClearMsg = null;
    target.panelAddBlack = null;
    target.panelCancel = null;
    target.popLayout = null;
    target.panelRemoveBlack = null;

    // Removing each listener releases the anonymous listener's hold on the dialog before the view
    // reference is dropped.
    view2131231997.setOnClickListener(null);
    view2131231997 = null;
    view2131231995.setOnClickListener(null);
    view2131231995 = null;
    view2131231993.setOnClickListener(null);
    view2131231993 = null;
    view2131231994.setOnClickListener(null);
    view2131231994 = null;
    view2131231998.setOnClickListener(null);
    view2131231998 = null;
    view2131231999.setOnClickListener(null);
    view2131231999 = null;

    this.target = null;
  }
}
