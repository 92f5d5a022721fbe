/*
 * Binds VideoSearchActivity's fields and handlers to views found under source, and undoes the
 * binding in unbind. The search box gets a TextWatcher that forwards onTextChanged to the
 * activity. The clear, back and search buttons get DebouncingOnClickListeners that call onClear,
 * cancel and onSearch. The title, list and empty-view stub are plain field lookups. The views
 * carrying listeners, and the watcher, are kept in private fields so unbind can detach exactly
 * what was attached.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class VideoSearchActivity_ViewBinding<T extends VideoSearchActivity> implements Unbinder {
  protected T target;

  /**
   * The search box view, kept so unbind can remove the watcher from it.
   */
  private View view2131232411;

  /**
   * The same watcher instance must be passed to removeTextChangedListener, so it is kept here.
   */
  private TextWatcher view2131232411TextWatcher;

  private View view2131232339;

  private View view2131231536;

  private View view2131232410;

  @UiThread
  public VideoSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    // castView checks that the view found is an EditText before storing it in the field.
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    view2131232411 = view;
    // Only onTextChanged forwards to the activity; the before and after callbacks are left empty.
    view2131232411TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232411TextWatcher);
    // search_clear is both a field, whose visibility the activity toggles, and a click target.
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onClear takes a View parameter.
        target.onClear(p0);
      }
    });
    target.reecommendTitleV = Utils.findRequiredViewAsType(source, R.id.reecommend_title, "field 'reecommendTitleV'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    view2131231536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // short_search_cancel is wired to onSearch, so this button runs a search.
    view = Utils.findRequiredView(source, R.id.short_search_cancel, "method 'onSearch'");
    view2131232410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shortSearchEdit = null;
    target.searchClearV = null;
    target.reecommendTitleV = null;
    target.listView = null;
    target.stub = null;

    ((TextView) view2131232411).removeTextChangedListener(view2131232411TextWatcher);
    view2131232411TextWatcher = null;
    view2131232411 = null;
    view2131232339.setOnClickListener(null);
    view2131232339 = null;
    view2131231536.setOnClickListener(null);
    view2131231536 = null;
    view2131232410.setOnClickListener(null);
    view2131232410 = null;

    // Clearing target last makes any later unbind call fail fast.
    this.target = null;
  }
}
