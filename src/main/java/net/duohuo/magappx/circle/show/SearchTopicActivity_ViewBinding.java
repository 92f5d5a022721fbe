/*
 * Connects SearchTopicActivity's fields and handlers to views found under a given root view. The
 * list, clear button and text box are looked up by id and must exist. The clear and cancel buttons
 * forward debounced clicks to onClear and cacelClick, and every text change calls onTextChanged.
 * unbind nulls the activity's view fields, detaches the listeners and drops the target, so a
 * second call throws.
 */
package net.duohuo.magappx.circle.show;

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

public class SearchTopicActivity_ViewBinding<T extends SearchTopicActivity> implements Unbinder {
    protected T target;

    /**
     * The views and the watcher are kept so that unbind can detach exactly the listeners added
     * here.
     */
    private View view2131232339;
    private View view2131231162;
    private TextWatcher view2131231162TextWatcher;
    private View view2131230954;

    @UiThread
    public SearchTopicActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent from the layout, rather than leaving the
        // field null.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onClear'");
        target.searchClear = view;
        view2131232339 = view;
        // Butter Knife's debouncing listener drops clicks that repeat in quick succession, so a
        // double tap runs onClear only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.content, "field 'contentV' and method 'onTextChanged'");
        target.contentV = Utils.castView(view, R.id.content, "field 'contentV'", EditText.class);
        view2131231162 = view;
        // Only onTextChanged forwards to the activity; the before and after callbacks do nothing.
        view2131231162TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view2131231162TextWatcher);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'cacelClick'");
        view2131230954 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cacelClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A cleared binding has no target, so a repeated unbind is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listView = null;
        target.searchClear = null;
        target.contentV = null;

        view2131232339.setOnClickListener(null);
        view2131232339 = null;
        ((TextView) view2131231162).removeTextChangedListener(view2131231162TextWatcher);
        view2131231162TextWatcher = null;
        view2131231162 = null;
        view2131230954.setOnClickListener(null);
        view2131230954 = null;

        this.target = null;
    }
}
