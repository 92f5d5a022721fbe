/*
 * Builds the main screen from the page config "index_fragment". Each entry becomes one equal-width
 * tab in the strip; pages are created on first use and switched by hiding and showing them.
 * fragments holds one slot per tab and current the shown index, so selectTab depends on onCreate
 * sizing fragments from tabs first. Each onResume shows the user's head or the default one, and
 * sends any clipboard text to the server as a code word, opening a popup when data comes back.
 */
package net.duohuo.magappx.main;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.view.WordOfCommandPopwindow;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The main screen: the tabs of the page config "index_fragment" ([{name, link}]), each tab's page
 * made by UrlScheme.urlToFragment(link); the user's head and the post buttons. An extra "toUrl"
 * (an ad or push link) is opened over it.
 */
public class IndexTabActivity extends MagBaseActivity {

    FrescoImageView slideBarUserHead;
    ViewGroup slideBarV;
    ImageView userHeadDefaultV;
    ImageView circlePostV;
    ImageView sharepostV;
    int navigator_bg;

    @Extra
    String toUrl;

    LinearLayout tabsV;
    TextView titleV;
    JSONArray tabs;
    /**
     * One slot per tab, filled the first time that tab is shown. A slot stays null while its link
     * yields no page.
     */
    Fragment[] fragments;
    /**
     * The shown tab. It is -1 until the first selectTab, so the first tap never counts as a
     * repeat.
     */
    int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_tab_activity);
        setSwipeBackEnable(false);
        tabsV = (LinearLayout) findViewById(R.id.index_tabs);
        titleV = (TextView) findViewById(R.id.index_title);
        tabsV.setBackgroundColor(navigator_bg);
        findViewById(R.id.index_head).setBackgroundColor(navigator_bg);
        tabs = SafeJsonUtil.parseJSONArray(Ioc.get(ConfigService.class).loadPage("index_fragment"));
        // When the config yields no array, an empty one keeps the loops and the fragments array
        // valid with zero tabs.
        if (tabs == null) {
            tabs = new JSONArray();
        }
        fragments = new Fragment[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            // A per-iteration final copy, so each tab's listener keeps its own position.
            final int index = i;
            TextView tabV = new TextView(this);
            tabV.setGravity(Gravity.CENTER);
            tabV.setText(tabs.getJSONObject(i).getString("name"));
            tabV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
            // Width 0 with weight 1 splits the strip evenly: four tabs on a 1080 px strip get 270
            // px each.
            tabsV.addView(tabV, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        if (tabs.size() > 0) {
            selectTab(0);
        }
        // The extra link opens after the first tab is set up, so it appears over the main screen.
        if (!TextUtils.isEmpty(toUrl)) {
            UrlScheme.toUrl(this, toUrl);
        }
    }

    // shows tab index, making its page the first time; the shown tab tapped again refreshes
    public void selectTab(int index) {
        // A tap on the shown tab refreshes it if it is a TabFragment, instead of switching.
        if (index == current) {
            if (fragments[index] instanceof TabFragment) {
                ((TabFragment) fragments[index]).refresh();
            }
            return;
        }
        JSONObject tab = tabs.getJSONObject(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The old page is hidden, not removed, so its views and loaded data remain when the user
        // switches back.
        if (current >= 0 && fragments[current] != null) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            // A link that yields no page leaves the slot null, so a later tap tries to create it
            // again. The tab still becomes current, with empty content.
            fragments[index] = UrlScheme.urlToFragment(tab.getString("link"));
            if (fragments[index] != null) {
                transaction.add(R.id.index_content, fragments[index]);
            }
        } else {
            transaction.show(fragments[index]);
        }
        // Allows the switch even after the state has been saved, at the cost of that switch being
        // lost if the screen is restored.
        transaction.commitAllowingStateLoss();
        current = index;
        titleV.setText(tab.getString("name"));
        // Every tab text is recoloured: the chosen tab in the link colour, the rest in grey.
        for (int i = 0; i < tabsV.getChildCount(); i++) {
            ((TextView) tabsV.getChildAt(i)).setTextColor(getResources().getColor(i == index ? R.color.link : R.color.grey_shallow));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the user's head when logged in, else the default one
        UserPreference preference = Ioc.get(UserPreference.class);
        // The head view may be absent from the layout, so it is checked for null. userHeadDefaultV
        // is not checked and must exist.
        boolean hasHead = UserApi.checkLogin() && !TextUtils.isEmpty(preference.getHead()) && slideBarUserHead != null;
        if (hasHead) {
            slideBarUserHead.loadCircleView(preference.getHead(), R.drawable.head_default, true);
        }
        if (slideBarUserHead != null) {
            slideBarUserHead.setVisibility(hasHead ? View.VISIBLE : View.GONE);
        }
        userHeadDefaultV.setVisibility(hasHead ? View.GONE : View.VISIBLE);
        // a code word left on the clipboard: the content it points to (the popup clears the clipboard)
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Only the first item of the primary clip is read. getText() is null for a non-text clip,
        // which counts as empty.
        CharSequence word = clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText() : null;
        if (!TextUtils.isEmpty(word)) {
            Net net = Net.url(API.Common.discernCodeWord);
            net.param("code_word", word);
            // No progress dialog is shown, because this request runs on every resume without the
            // user asking.
            net.showProgress(false);
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    // The popup appears only for a successful reply with non-empty data; failures
                    // and errors pass silently.
                    if (result.success() && result.getData() != null && !result.getData().isEmpty()) {
                        new WordOfCommandPopwindow(IndexTabActivity.this, result.getData()).show(IndexTabActivity.this);
                    }
                }
            });
        }
    }

    // the user centre
    public void headClick(View view) {
        UrlSchemeProxy.userInfo(this).go();
    }

    // the accounts, to switch
    public boolean headLongClick() {
        UrlSchemeProxy.accountManage(this).go();
        return true;
    }

    // a post in a forum (needs login; UrlScheme picks the editor)
    public void circlePostClick(View view) {
        UrlScheme.toUrl(this, UrlScheme.appcode + "://threadPost");
    }

    // a post in the shows (needs login)
    public void setAction() {
        UrlScheme.toUrl(this, UrlScheme.appcode + "://showPost");
    }
}
