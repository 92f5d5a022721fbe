/*
 * Drives a search screen: the user types a keyword, and search() loads a results page into the
 * embedded web view and records the keyword in a local history table capped at ten rows per app
 * code. init() picks the base URL and at most one scope parameter (circle, fid or punch-card
 * circle) from the extras. When no scope is given, init() also builds a stack of list headers (a
 * fixed top view, operative-config views, a list view, hot words and history), which onLoadSuccess
 * fills from the first page of the adapter's response. Taps in the hot-word and history headers
 * copy the text into the edit box and call search(), as do the keyboard search action and the
 * search button, so every search goes through the same trimming, URL building and saveToDB()
 * steps.
 */
package net.duohuo.magappx.more;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.common.web.WebObj;
import net.duohuo.magappx.more.adapter.HotSearchHistoryDataView;
import net.duohuo.magappx.more.adapter.HotSearchWordDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataViewTop;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;
import net.duohuo.magappx.more.bean.HotSearchItem;
import net.duohuo.magappx.more.bean.IndexSearchBean;

/**
 * Implements the page-load callback so that the first page loaded by the header adapter can
 * populate the header views.
 */
@SchemeName("search")
public class IndexSearchActivity extends BaseWebActivity implements DataPage.OnLoadSuccessCallBack {
   
    @BindView(R.id.short_search_edit)
    EditText shortSearchEdit;
    @BindView(R.id.short_search_cancel)
    TextView shortSearchCancel;
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(com.umeng.R.id.webView)
    WebView webView;
    @BindView(R.id.search_clear)
    View searchClearV;
    IndexSearchDataView indexSearchDataView;
    HotSearchWordDataView hotSearchWordDataView;
    HotSearchHistoryDataView hotSearchHistoryDataView;
    @Extra
    String url;
    @Extra
    String circleId;
    @Extra
    String fid;
    @Extra
    String punchCardCircleId;
    /**
     * params holds the query-key prefix (for example "fid=") and value holds its argument; both
     * stay empty when no scope extra is set, which search() reads as a keyword-only query.
     */
    String params = "";
    String value = "";
    /**
     * Last trimmed keyword submitted; saveToDB() and saveDbData() read it, so search() must set it
     * before they run.
     */
    private String edInput;
    DhDB db;
    DataPageAdapter adapter;
    LinearLayout topLayout;
    IndexSearchDataViewTop indexSearchDataViewTop;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_search_activity);
        // Registers a JavaScript bridge whose getLocation has an empty body, so a page that calls
        // it gets no effect from this screen.
        addWebObj(new WebObj(this) {
            
            @Override
            @JavascriptInterface
            public void getLocation(){
                
            }
          });
        db = Ioc.get(DhDB.class);
        init();
    }

    public void init() {
        // Falls back to the site's configured search URL when no url extra was passed.
        if(TextUtils.isEmpty(url)){
            url =  Ioc.get(SiteConfig.class).seekUrl;
        }
        shortSearchEdit.requestFocus();
        shortSearchEdit.setFocusable(true);
        shortSearchEdit.setFocusableInTouchMode(true);
        // Posting with a 500 ms delay runs the call after onCreate has returned, when the focused
        // edit text is attached and can take the soft keyboard.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                IUtil.showSoftInput(shortSearchEdit);
            }
        }, 500);
        // Only the first non-empty scope extra is used, checked in the order circleId, fid,
        // punchCardCircleId; for example, with both circleId and fid set, params is "circle_id="
        // and value is circleId.
        if(!TextUtils.isEmpty(circleId)){
            params = "circle_id=";
            value = circleId;
        }else if(!TextUtils.isEmpty(fid)){
            params = "fid=";
            value = fid;
        }else if(!TextUtils.isEmpty(punchCardCircleId)){
            params = "punch_card_circle_id=";
            value = punchCardCircleId;
        }
        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false leaves the action unconsumed, so the IME's default handling
                // still runs after search().
                return false;
            }
        });
        // The header views, the adapter and its load callback exist only on this unscoped branch;
        // onLoadSuccess uses topLayout and header views that are created nowhere else.
        if(TextUtils.isEmpty(fid)&&TextUtils.isEmpty(circleId)&&TextUtils.isEmpty(punchCardCircleId)){
            indexSearchDataViewTop = new IndexSearchDataViewTop(getActivity());
            topLayout = new LinearLayout(getActivity());
            hotSearchWordDataView = new HotSearchWordDataView(getActivity());
            topLayout.setOrientation(LinearLayout.VERTICAL);
            indexSearchDataView = new IndexSearchDataView(getActivity());
            hotSearchHistoryDataView = new HotSearchHistoryDataView(getActivity());
            // The order in which headers are added is their display order, top to bottom.
            listView.addHeaderView(indexSearchDataViewTop.getRootView());
            listView.addHeaderView(topLayout);
            listView.addHeaderView(indexSearchDataView.getRootView());
            listView.addHeaderView(hotSearchWordDataView.getRootView());
            listView.addHeaderView(hotSearchHistoryDataView.getRootView());
            adapter = new DataPageAdapter(getActivity(), "http://www.site.example/mag/config/v1/Tools/toolsDefaultGetFour");
            // Requests the first page; onLoadSuccess handles page 1 to fill the headers.
            adapter.next();
            listView.setAdapter(adapter);
            adapter.addOnLoadSuccessCallBack(this);
            indexSearchDataViewTop.setData(new Object());
            // Reads this app code's history rows newest first, with the LIMIT clause returning at
            // most ten.
            hotSearchHistoryDataView.setData(db.queryList(HotSearchHistoryBean.class, "code='" + UrlScheme.appcode + "' ORDER BY timestamp desc LIMIT ? ,10", -10));
            hotSearchHistoryDataView.AddOnClickListener(new HotSearchHistoryDataView.OnClickListener() {
                @Override
                public void onClickListener(String data) {
                    edInput = data;
                    shortSearchEdit.setText(edInput);
                    shortSearchEdit.setSelection(edInput.length());
                    if (!TextUtils.isEmpty(edInput)) {
                        shortSearchEdit.setSelection(edInput.length());
                    }
                    search();
                }
            });
            hotSearchWordDataView.addOnClickListener(new HotSearchWordDataView.AddOnClickListener() {
                @Override
                public void addOnClickListener(String data) {
                    edInput = data;
                    shortSearchEdit.setText(edInput);
                    if (!TextUtils.isEmpty(edInput)) {
                        shortSearchEdit.setSelection(edInput.length());
                    }
                    search();
                }
            });
        }else{
            findViewById(R.id.functionlayout).setVisibility(View.GONE);
        }
    }

    /**
     * Looks up a row with the same text and app code, so a repeated keyword refreshes its
     * timestamp instead of adding a duplicate row.
     */
    private void saveToDB() {
        HotSearchHistoryBean historyBean = db.queryFrist(HotSearchHistoryBean.class, "text = ? and code = ?", edInput, UrlScheme.appcode);
        if (historyBean == null) {
            saveDbData(new HotSearchHistoryBean(), false);
        } else {
            //数据库存在
            saveDbData(historyBean, true);
        }
    }

    /**
     * @param update false代表save, true代表存在得的数据update数据库
     */
    private void saveDbData(HotSearchHistoryBean db_bean, boolean update) {
        if (update) {
            // Updating only the timestamp moves a repeated keyword to the top of the newest-first
            // history list.
            db_bean.timestamp = System.currentTimeMillis();
            db.update(db_bean);
        } else {
            boolean hasFullData = false;
            List<HotSearchHistoryBean> historyList = db.queryList(HotSearchHistoryBean.class, "code = ? ", UrlScheme.appcode);
            // Ten rows per app code is the cap: at that size the oldest row is reused instead of a
            // new one being added. For example, with 10 stored, a new keyword overwrites the row
            // with the smallest timestamp and the count stays 10; with 3 stored, a fresh row is
            // saved and the count becomes 4.
            if (historyList.size() >= 10) {
                hasFullData = true;
            }
            if (hasFullData) {
                //数据库有满10条   更新最久的那条
                db_bean = db.queryFrist(HotSearchHistoryBean.class, "code = ?  order by timestamp asc LIMIT 0 , 10", UrlScheme.appcode);
                if (db_bean == null) {
                    db_bean = new HotSearchHistoryBean();
                }
            }
            // Whichever row was chosen gets the current app code, keyword and time.
            db_bean.code = UrlScheme.appcode;
            db_bean.text = edInput;
            db_bean.timestamp = System.currentTimeMillis();
            if (hasFullData) {
                db.update(db_bean);
            } else {
                db.save(db_bean);
            }
        }

    }

    public void search() {
        // The input is trimmed, so text of only spaces counts as empty and the method does
        // nothing.
        edInput = shortSearchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(edInput)) {
            // Hides the function layout and shows the web view, so the results replace the header
            // list.
            findViewById(R.id.functionlayout).setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // The keyword passes through Uri.encode, so "a b" becomes "a%20b". Without a scope,
            // keywords is the first parameter added to the URL; with a scope, the scope key and
            // its raw value come first, then keywords, then circle_tab from a string resource.
            if (!TextUtils.isEmpty(url)) {
                if(TextUtils.isEmpty(value)){
                    loadUrl(addGetUrlParameter(url,"keywords=") + Uri.encode(edInput) + "&circle_tab=" + getString(R.string.tab_circle));
                }else{
                    loadUrl(addGetUrlParameter(url,params) + value + "&keywords=" + Uri.encode(edInput) + "&circle_tab=" + getString(R.string.tab_circle));
                }               
            }
            // The keyword is saved to history even when url is empty and nothing loads.
            IUtil.hideSoftInput(shortSearchEdit);
            saveToDB();
        }
    }

    @OnClick(R.id.icon_navi_back)
    void cancel(View view){
        closeWin();
    }
    
    /**
     * The view with id short_search_cancel runs a search, not a cancel.
     */
    @OnClick(R.id.short_search_cancel)
    void onSearch(View view) {
        search();
    }

    @OnClick(R.id.search_clear)
    public void onClear(View v) {
        // Setting empty text fires onTextChanged through the bound watcher, which hides the clear
        // button.
        shortSearchEdit.setText("");
    }

    @OnTextChanged(R.id.short_search_edit)
    public void onTextChanged() {
        // The clear button shows only while the edit box has text; the text is not trimmed here,
        // so spaces alone keep the button visible.
        searchClearV.setVisibility(TextUtils.isEmpty(shortSearchEdit.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only the first page feeds the headers and later pages are ignored here; a failed first
        // page returns before any view is touched, so the headers keep their earlier content.
        if(page==1){
            if (!task.getResult().success()) {
                return;
            }
            // Clears the earlier operative-config views so that a reload does not stack
            // duplicates.
            topLayout.removeAllViews();
            JSONObject jsonObj =   task.getResult().json();
            List<IndexSearchBean> lists = JSON.parseArray(task.getResult().getList().toJSONString(), IndexSearchBean.class);
            // A null or empty list hides that header's inner layout instead of showing it empty.
            if(lists!=null&&lists.size()>0){
                indexSearchDataView.setData(lists);
            }else{
                indexSearchDataView.getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
            }
            JSONArray jsonHotSearchWord =   (JSONArray) task.getResult().get("hot_search_word_list");
            List<HotSearchItem> jsonHotSearchWords = JSON.parseArray(jsonHotSearchWord.toJSONString(), HotSearchItem.class);
            if(jsonHotSearchWords!=null&&jsonHotSearchWords.size()>0){
                hotSearchWordDataView.setData(jsonHotSearchWords);
            }else{
                hotSearchWordDataView.getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
            }

            JSONArray operativeConfig = jsonObj.getJSONArray("operative_config");
            // With no operative config the method stops here, leaving topLayout empty after the
            // clear above.
            if(operativeConfig==null||operativeConfig.size()==0){
                return;
            }
            DataViewUtil.addView(topLayout, operativeConfig);   
        }
    }

}
