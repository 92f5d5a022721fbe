/*
 * Connects IndexSearchActivity's fields and handlers to the views of its layout, and later takes
 * that wiring apart. The constructor looks up each required view by id, stores it in the target's
 * field, and routes text and click events to the activity's onTextChanged, onSearch, onClear and
 * cancel methods. Each view that carries a listener is also kept in a private field, so unbind()
 * can detach the listener and clear the target's view fields.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class IndexSearchActivity_ViewBinding<T extends IndexSearchActivity> extends BaseWebActivity_ViewBinding<T> {
  private View shortSearchEditView;
  private TextWatcher shortSearchEditTextWatcher;
  private View shortSearchCancelView;
  private View searchClearView;
  private View navBackView;

  @UiThread
  public IndexSearchActivity_ViewBinding(T target, View source) {
    super(target, source.getContext());

    View view;
    // If the id is absent from the layout, findRequiredView fails with an error naming this
    // description, so a layout edit that drops the view shows up here.
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    shortSearchEditView = view;
    // Only onTextChanged forwards to the activity; the before and after callbacks are left empty.
    shortSearchEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(shortSearchEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.short_search_cancel, "field 'shortSearchCancel' and method 'onSearch'");
    target.shortSearchCancel = Utils.castView(view, R.id.short_search_cancel, "field 'shortSearchCancel'", TextView.class);
    shortSearchCancelView = view;
    // Butter Knife's debouncing listener ignores further clicks until its posted re-enable runs,
    // so a rapid double tap calls onSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    // The web view id comes from another library's R class, not from the app's own.
    target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind(), so the clearing below works on it
    // whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();

    target.shortSearchEdit = null;
    target.shortSearchCancel = null;
    target.listView = null;
    target.webView = null;
    target.searchClearV = null;

    ((TextView) shortSearchEditView).removeTextChangedListener(shortSearchEditTextWatcher);
    shortSearchEditTextWatcher = null;
    shortSearchEditView = null;
    shortSearchCancelView.setOnClickListener(null);
    shortSearchCancelView = null;
    searchClearView.setOnClickListener(null);
    searchClearView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
