/*
 * Robolectric tests for the search screens. A word submitted through the IME search action loads a
 * result URL, built on SiteConfig.seekUrl, into the screen's WebView, while blank input loads
 * nothing. Setup answers the tools endpoint with one tool and one hot word and sets seekUrl.
 * loaded idles the main looper before reading the WebView's last URL, and the history test reads
 * the stored terms back from DhDB.
 */
package net.duohuo.magappx.more;

import static net.duohuo.magappx.circle.Ui.shown;
import static net.duohuo.magappx.circle.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.TestHelper;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;
import net.duohuo.magappx.video.Answers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    MockWebServer server;
    Answers answers;

    @Before
    public void start() throws Exception {
        server = TestHelper.startServer();
        // One tool and one hot word, which the home test expects as exactly one child in each
        // container.
        answers = Answers.on(server).answer("/mag/config/v1/Tools/toolsDefaultGetFour", "{\"success\":true,"
                + "\"list\":[{\"name\":\"签到\",\"link\":\"magapp://columnHome?columnId=9\"}],"
                + "\"hot_search_word_list\":[{\"name\":\"猫\"}],\"operative_config\":[]}");
        Ioc.get(SiteConfig.class).seekUrl = "https://s.example/search";
    }

    @After
    public void stop() throws Exception {
        TestHelper.stopServer(server);
    }

    IndexSearchActivity open(Intent intent) {
        return Robolectric.buildActivity(IndexSearchActivity.class, intent).setup().get();
    }

    String loaded(View webView) {
        // Runs posted main-thread work first, so a load queued by the search is seen; with nothing
        // loaded the result is null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((android.webkit.WebView) webView).getLastLoadedUrl();
    }

    void type(EditText edit, String text) {
        edit.setText(text);
        // Fires the search action directly, as the keyboard's search key would, since setText
        // alone does not search.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    // a scoped search loads the result page for the words; blank words load nothing
    @Test
    public void scopedSearchLoadsTheResultPage() {
        IndexSearchActivity screen = open(new Intent().putExtra("circle_id", "7"));
        // A search scoped by circle_id hides the tools area.
        assertEquals(View.GONE, shown(screen.getRootView(), R.id.functionlayout));
        type(screen.shortSearchEdit, "  ");
        // Whitespace-only words load no page.
        assertNull(loaded(screen.webView));
        type(screen.shortSearchEdit, "abc");
        // The scoped URL carries circle_id, then keywords, then circle_tab.
        assertEquals("https://s.example/search?circle_id=7&keywords=abc&circle_tab=圈子", loaded(screen.webView));
        assertEquals(View.VISIBLE, screen.webView.getVisibility());
    }

    // the search home shows the tools and hot words of the server
    @Test
    public void homeShowsToolsAndHotWords() throws Exception {
        IndexSearchActivity screen = open(new Intent());
        // The tools request asks for page 1 with 20 per page.
        assertEquals("/mag/config/v1/Tools/toolsDefaultGetFour?p=1&step=20", answers.next("/mag/config"));
        // The hot words arrive asynchronously, so the test waits for the single word's view.
        TestHelper.waitFor(() -> ((ViewGroup) screen.hotSearchWordDataView.getRootView().findViewById(R.id.container)).getChildCount() == 1);
        ViewGroup tools = (ViewGroup) screen.indexSearchDataView.getRootView().findViewById(R.id.container);
        assertEquals("签到", ((TextView) tools.getChildAt(0)).getText().toString());
        // a hot word searches itself
        tap(((ViewGroup) screen.hotSearchWordDataView.getRootView().findViewById(R.id.container)).getChildAt(0));
        // The hot word goes into keywords percent-encoded as UTF-8, and without circle_id because
        // this search is not scoped.
        assertEquals("https://s.example/search?keywords=%E7%8C%AB&circle_tab=圈子", loaded(screen.webView));
    }

    // the last ten terms are kept once each, newest first
    @Test
    public void historyKeepsTenTermsOnce() {
        IndexSearchActivity screen = open(new Intent());
        // Searching a, b, a leaves two rows: the repeat is not stored twice and becomes the
        // newest.
        for (String word : new String[]{"a", "b", "a"}) {
            type(screen.shortSearchEdit, word);
        }
        DhDB db = Ioc.get(DhDB.class);
        List<HotSearchHistoryBean> rows = db.queryList(HotSearchHistoryBean.class, "code = ? order by timestamp desc", "magapp");
        assertEquals(2, rows.size());
        assertEquals("a", rows.get(0).text);
        // Nine more words make eleven distinct terms; keeping ten drops the oldest, "b".
        for (int i = 0; i < 9; i++) {
            type(screen.shortSearchEdit, "w" + i);
        }
        assertEquals(10, db.queryList(HotSearchHistoryBean.class, "code = ?", "magapp").size());
        assertTrue(db.queryList(HotSearchHistoryBean.class, "text = ?", "b").isEmpty());
        // a new screen lists them; a tap searches again
        screen = open(new Intent());
        tap(((ViewGroup) screen.hotSearchHistoryDataView.getRootView().findViewById(R.id.container)).getChildAt(0));
        assertEquals("https://s.example/search?keywords=w8&circle_tab=圈子", loaded(screen.webView));
    }

    // clear and back
    @Test
    public void clearAndBack() {
        IndexSearchActivity screen = open(new Intent());
        // Setting text alone shows the clear button.
        screen.shortSearchEdit.setText("a");
        assertEquals(View.VISIBLE, screen.searchClearV.getVisibility());
        tap(screen.searchClearV);
        assertEquals("", screen.shortSearchEdit.getText().toString());
        assertEquals(View.GONE, screen.searchClearV.getVisibility());
        tap(screen.findViewById(R.id.icon_navi_back));
        assertTrue(screen.isFinishing());
    }

    // the short search shows the tools and a tip, and searches the words
    @Test
    public void shortSearch() throws Exception {
        // The short search screen loads its tools from the same answer, so one tool view is
        // awaited.
        ShortSearchActivity screen = Robolectric.buildActivity(ShortSearchActivity.class).setup().get();
        TestHelper.waitFor(() -> screen.toollayoutV.getChildCount() == 1);
        assertEquals(View.VISIBLE, screen.tooltitleV.getVisibility());
        type(screen.shortSearchEdit, " ");
        assertNull(loaded(screen.webView));
        type(screen.shortSearchEdit, "abc");
        // Unlike the index search, this URL carries no circle_tab.
        assertEquals("https://s.example/search?keywords=abc", loaded(screen.webView));
        // The tip is hidden once a search has loaded.
        assertEquals(View.GONE, screen.tipV.getVisibility());
    }
}
