/*
 * A search page whose box searches the site. On creation it sets the hint text, listens for the
 * keyboard's search key and loads the search tools from defaulttools as chips, each of which opens
 * its link. search() takes the trimmed keywords, hides the tools, their title and the hint, shows
 * the web view and loads seekUrl with the keywords added. The view handlers below run a search,
 * clear the box, close the page or toggle the clear button.
 */
package net.duohuo.magappx.more;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.more.bean.IndexSearchBean;

/**
 * A short search page: the search tools (toolsDefaultGetFour; a tap opens one) and a tip above the
 * box; a search shows SiteConfig.seekUrl's result page for the keywords in the web view.
 */
public class ShortSearchActivity extends BaseWebActivity {

    EditText shortSearchEdit;
    TextView shortSearchCancel;
    LinearLayout activitySearchPeople;
    WebView webView;
    View tooltitleV;
    LinearLayout toollayoutV;
    TextView tipV;
    View searchClearV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.short_search_activity);
        tipV.setText("输入关键词，搜索帖子、圈子、用户");
        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning false leaves the
                // event unconsumed, so the default handling of that action still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
        Net net = Net.url(API.Common.defaulttools);
        // The tools load quietly in the background, with no progress dialog over the page.
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The list is parsed into beans only when the call succeeded and has a list.
                // Otherwise tools stays null, which hides the title and adds no chips, the same
                // outcome as an empty list.
                List<IndexSearchBean> tools = result.success() && result.getList() != null ? JSON.parseArray(result.getList().toJSONString(), IndexSearchBean.class) : null;
                tooltitleV.setVisibility(tools == null || tools.isEmpty() ? View.GONE : View.VISIBLE);
                // Old chips are removed first, so a repeated result replaces the row instead of
                // adding to it.
                toollayoutV.removeAllViews();
                for (int i = 0; tools != null && i < tools.size(); i++) {
                    final IndexSearchBean tool = tools.get(i);
                    // The chip is inflated against the row to get its layout params but is not
                    // attached yet; addView below attaches it.
                    TextView chip = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.search_chip, toollayoutV, false);
                    chip.setText(tool.getName());
                    chip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UrlScheme.toUrl(getActivity(), tool.getLink());
                        }
                    });
                    toollayoutV.addView(chip);
                }
            }
        });
    }

    // blank input does nothing
    void search() {
        String keywords = shortSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keywords)) {
            return;
        }
        // The start content is hidden for good once a search runs; this code never shows it again,
        // and later searches reuse the web view.
        tooltitleV.setVisibility(View.GONE);
        toollayoutV.setVisibility(View.GONE);
        tipV.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // The keywords are URL-encoded and appended right after the "keywords=" parameter that
        // addGetUrlParameter puts on seekUrl. For example, "hello world" is sent as
        // "hello%20world".
        loadUrl(addGetUrlParameter(Ioc.get(SiteConfig.class).seekUrl, "keywords=") + Uri.encode(keywords));
        IUtil.hideSoftInput(shortSearchEdit);
    }

    void onSearch(View view) {
        search();
    }

    void onClear(View view) {
        shortSearchEdit.setText("");
    }

    void cancel(View view) {
        closeWin();
    }

    /**
     * The clear button shows whenever the box holds any text, whitespace included, because nothing
     * is trimmed here, unlike in search().
     */
    void onTextChanged() {
        searchClearV.setVisibility(TextUtils.isEmpty(shortSearchEdit.getText().toString()) ? View.GONE : View.VISIBLE);
    }
}
