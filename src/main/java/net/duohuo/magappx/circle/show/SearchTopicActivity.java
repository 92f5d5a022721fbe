/*
 * Lets the user pick a topic within a circle and returns its name to the caller as the activity
 * result. The list first shows the circle's full topic page, switches to a keyword search while
 * the box has text, and goes back to the full page when the box is emptied. setDataList builds the
 * header view and the paged adapter once, and only when a circle_id is given; onTextChanged and
 * toNet change the adapter's URL and keyword and then refresh it. On a first page, onLoadSuccess
 * may show a header entry offering to create "#text#" when the server reports that the typed topic
 * does not exist.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.SearchTopicHeadDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("search_topic")
public class SearchTopicActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack ,DataPage.DataBuilder<IconName>{
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.content)
    EditText contentV;
    @BindView(R.id.search_clear)
    View searchClear;

    private DataPageAdapter adapter;

    @Extra
    String circle_id;

    private SearchTopicHeadDataView searchTopicHeadDataView;

    @Extra
    String user_id;
    private IconName iconName;
    /**
     * Holds the last "is_exist" value reported; a first page without that key reuses it, and it
     * starts as true so no create offer appears.
     */
    boolean isExist=true;
    @Extra(def = "allTopic")
    String mark;

    /**
     * Only the value "yes" makes toShowPost add doDeal to the result.
     */
    @Extra(def = "no")
    String isInput;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_topic);
        setDataList();
    }

    private void setDataList() {
        // Without a circle_id no header or adapter is made, so the list stays empty and adapter
        // stays null.
        if(TextUtils.isEmpty(circle_id)){
            return;
        }
        iconName = new IconName();
        listView.setBackgroundResource(R.color.white);
        searchTopicHeadDataView = new SearchTopicHeadDataView(this);
        listView.addHeaderView(searchTopicHeadDataView.getRootView());
        searchTopicHeadDataView.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                toShowPost(obj);
            }
        });
        // The adapter starts on the circle's full topic page and renders each row with the
        // "icon_name_line" type.
        adapter = new DataPageAdapter(this, "http://www.circle-app.example/mag/circle/v1/show/topicPage", "icon_name_line");
        adapter.param("circle_id",circle_id);
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                toShowPost(obj);
            }
        });
        adapter.next();
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAdapter(adapter);

    }

    /**
     * Both header and list rows route here; only an IconName sets a result, and any other object
     * just closes the activity without one.
     */
    public void toShowPost(Object obj){
        if(obj instanceof IconName){
            getIntent().putExtra("name",((IconName) obj).getName());
            if("yes".equals(isInput)){
                getIntent().putExtra("doDeal",true);
            }
            // The starting intent is sent back carrying the added extras.
            setResult(RESULT_OK,getIntent());
        }
        finish();
    }


    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only a successful first page updates the header, so loading later pages leaves it as it
        // is.
        if(task.getResult().success()&& 1==page){
            JSONObject jsonObject = task.getResult().json();
            if(jsonObject==null){
                return;
            }
            // Clears any earlier create offer before deciding anew.
            searchTopicHeadDataView.setData(null);
            if(jsonObject.containsKey("is_exist")){
                isExist = "true".equals(jsonObject.getString("is_exist"));
            }
            if(isExist){
                return;
            }
            if(TextUtils.isEmpty(contentV.getText().toString())){
                return;
            }
            // Typing abc, for example, gives the header entry "#abc#" flagged as a new topic; the
            // one iconName object is reused each time.
            iconName.setName("#"+contentV.getText().toString()+"#");
            iconName.setCreateTopic(true);
            searchTopicHeadDataView.setData(iconName);
        }
    }

    @OnTextChanged(R.id.content)
    public void onTextChanged(){
        searchClear.setVisibility(!TextUtils.isEmpty(contentV.getText().toString())?View.VISIBLE:View.GONE);
        // Without a circle nothing was set up, so typing only shows the clear button.
        if(adapter == null){
            return;
        }
        // Empty text switches the list back to the full topic page instead of searching, without
        // the last keyword.
        if(TextUtils.isEmpty(contentV.getText().toString())){
            adapter.setUrl("http://www.circle-app.example/mag/circle/v1/show/topicPage");
            adapter.param("keyword","");
            adapter.hideProgress();
            adapter.setDataBuilder(this);
            adapter.refresh();
            return;
        }
        toNet();
    }

    /**
     * Called on each text change while the box has text, so every keystroke refreshes the list
     * from the search endpoint with the whole current text as keyword.
     */
    private void toNet(){
        adapter.setUrl("http://www.circle-app.example/mag/circle/v1/Show/topicSearch");
        adapter.param("circle_id",circle_id);
        adapter.param("keyword",contentV.getText().toString());
        adapter.setDataBuilder(this);
        adapter.refresh();
    }

    @Override
    public List buildList(Result result, int page) {
        // Every parsed entry gets the link "search_topic_link"; an empty or null list is returned
        // as parsed.
        List<IconName> iconList  = JSON.parseArray(result.getList().toJSONString(), IconName.class);
        if(iconList != null && iconList.size() > 0){
            for (int i = 0; i < iconList.size(); i++) {
                iconList.get(i).setLink("search_topic_link");
            }
        }
        return iconList;
    }

    /**
     * 取消
     */
    @OnClick(R.id.cancel)
    public void cacelClick(View v){
        finish();
    }

    /**
     * 清空
     */
    @OnClick(R.id.search_clear)
    public void onClear(View v){
        ((EditText)((ViewGroup)v.getParent()).getChildAt(1)).setText("");
    }
}
