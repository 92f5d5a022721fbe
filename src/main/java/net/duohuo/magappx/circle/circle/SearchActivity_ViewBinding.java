/*
 * Butter Knife binding for SearchActivity. The constructor fills the list, clear-button and
 * text-field fields. It sends clicks on the clear, cancel and back views to onClear, cacelClick
 * and cancel through debouncing listeners. Text changes reach onTextChanged through a watcher.
 * unbind nulls the fields, detaches every listener, removes the watcher and then drops the target.
 */
package net.duohuo.magappx.circle.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  private View view2131232339;

  /**
   * The watcher instance is stored because removeTextChangedListener needs the same object that
   * was added.
   */
  private TextWatcher view2131231162TextWatcher;

  private View view2131231162;

  private View view2131230954;

  private View view2131231536;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    // One view serves both as the `searchClearV` field and as the source of onClear clicks.
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content, "field 'contentV' and method 'onTextChanged'");
    // castView checks that the content view is an EditText before assigning it.
    target.contentV = Utils.castView(view, R.id.content, "field 'contentV'", EditText.class);
    view2131231162 = view;
    view2131231162TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Forwards every change to the activity, ignoring the character range arguments. The
        // activity re-reads the field itself.
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231162TextWatcher);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cacelClick'");
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cacelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    view2131231536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.searchClearV = null;
    target.contentV = null;

    view2131232339.setOnClickListener(null);
    view2131232339 = null;
    ((TextView) view2131231162).removeTextChangedListener(view2131231162TextWatcher);
    view2131231162TextWatcher = null;
    view2131231162 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131231536.setOnClickListener(null);
    view2131231536 = null;

    // The target is dropped last, after every listener that could call it has been removed.
    this.target = null;
  }
}
