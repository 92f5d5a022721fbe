/*
 * Searches circles by name and lists the matches. Typing only toggles the clear button and the
 * header box. The query is sent by the button with id `cancel`, which calls toNet. toNet builds a
 * fresh single-page adapter with the `name` parameter, but only while the field is non-empty.
 * onCreate calls toNet once as well, which does nothing while the field starts empty.
 * onLoadSuccess then writes the query into the header title.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("circleSearch")
public class SearchActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    private DataPageAdapter adapter;
    private View headView;
    @BindView(R.id.listview)
    MagListView listView;

    @BindView(R.id.search_clear)
    View searchClearV;
    @BindView(R.id.content)
    EditText contentV;
    TextView titleV;
    View headBoxV;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_topic);
        ((ViewStub) findViewById(R.id.empty_box)).inflate();
        View emptyView = findViewById(R.id.listview_empty);
        TextView tipTv = (TextView) emptyView.findViewById(R.id.list_empty_text);
        tipTv.setText("暂无相关圈子");
        listView.setEmptyView(emptyView);
        setDataList();
        contentV.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Enter only hides the keyboard. Returning false lets the key event continue, and
                // it does not start a search.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    IUtil.hideSoftInput(contentV);

                }
                return false;
            }
        });

    }

    private void setDataList() {

        listView.setBackgroundResource(R.color.white);
        // The header is inflated with no parent. It only gets attached by addHeaderView.
        headView = LayoutInflater.from(this).inflate(R.layout.data_view_circle_title, null);
        headBoxV = headView.findViewById(R.id.box);
        titleV = (TextView) headView.findViewById(net.duohuo.core.R.id.title);
        // The title starts blank and is only filled in after a successful search.
        titleV.setText("");
        listView.addHeaderView(headView);
        // The header box stays hidden until the field has text, and onTextChanged shows it from
        // then on.
        headBoxV.setVisibility(View.GONE);

        toNet();
    }


    @Override
    public void onLoadSuccess(Task task, int pageindex) {
        // The title reads the field at callback time, not the text that was sent with the request.
        if (task.getResult().success() && pageindex == 1 && !TextUtils.isEmpty(contentV.getText().toString())) {
            titleV.setText("与\"" + contentV.getText().toString() + "\"相关的圈子");

        }
    }

    @OnTextChanged(R.id.content)
    public void onTextChanged() {
        // The clear button shows only while the field has text, for example after typing "a" but
        // not after clearing it.
        searchClearV.setVisibility(!TextUtils.isEmpty(contentV.getText().toString()) ? View.VISIBLE : View.GONE);
        boolean contentNull = TextUtils.isEmpty(contentV.getText().toString());
        headBoxV.setVisibility(!contentNull ? View.VISIBLE : View.GONE);

    }

    private void toNet() {
        // With an empty field, no adapter is created and any earlier results stay in the list.
        if (!TextUtils.isEmpty(contentV.getText().toString())) {
            // A new adapter replaces the previous one on each search, so old pages are not mixed
            // with new ones.
            adapter = new DataPageAdapter(this, "http://www.circle-site.example/mag/circle/v1/circle/circleNewList", "circle_item");
            adapter.param("name", contentV.getText().toString());
            adapter.next();
            adapter.singlePage();
            adapter.addOnLoadSuccessCallBack(this);
            listView.setAdapter(adapter);
        }
    }

    @OnClick(R.id.search_clear)
    public void onClear(View v) {
        // Setting empty text fires onTextChanged, which hides the clear button and the header box.
        contentV.setText("");
    }

    @OnClick(R.id.cancel)
    public void cacelClick(View v) {
        toNet();
    }

    @OnClick(R.id.icon_navi_back)
    void cancel(View v) {
        this.finish();
    }
}
