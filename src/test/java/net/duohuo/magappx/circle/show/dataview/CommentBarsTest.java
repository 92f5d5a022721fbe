/*
 * Exercises three header views built straight on a bare activity, with no server: the comment
 * choice bar, the detail-page choice bar and the topic search header. Each callback appends a
 * string to calls, so calls.toString() shows both the order of the calls and their arguments.
 */
package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.IconName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// the comment filter bars and the topic search header
@RunWith(RobolectricTestRunner.class)
public class CommentBarsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and its own
     * empty calls list.
     */
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<String> calls = new ArrayList<>();

    @Test
    public void choiceBarReportsPosterHotAndOrder() {
        ShowCommentChoiceDataView bar = new ShowCommentChoiceDataView(activity);
        bar.setCommentChoiceCallback(new ShowCommentChoiceDataView.CommentChoiceCallback() {
            public void isHot(boolean isHot) { calls.add("hot " + isHot); }
            public void order(boolean isAsc) { calls.add("order " + isAsc); }
            public void isPoster(boolean isPoster) { calls.add("poster " + isPoster); }
        });
        View root = bar.getRootView();
        // null data hides the whole choice layout. A value such as "video" shows it, but the
        // poster option is INVISIBLE.
        bar.setData(null);
        assertEquals(View.GONE, root.findViewById(R.id.choicelayout).getVisibility());
        bar.setData("video");
        assertEquals(View.VISIBLE, root.findViewById(R.id.choicelayout).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.poster).getVisibility());

        // The first order tap reports false and relabels the order. The second tap reports true
        // and restores "最早".
        tap(root, R.id.orderlayout);
        assertEquals("最新", text(root, R.id.order));
        tap(root, R.id.orderlayout);
        // Tapping poster reports true.
        tap(root, R.id.poster);
        // choosing hot reports hot (it reported false before)
        tap(root, R.id.hotlayout);
        assertEquals("最早", text(root, R.id.order));
        // Four callbacks, in tap order: two orders, the poster, then hot.
        assertEquals("[order false, order true, poster true, hot true]", calls.toString());
    }

    @Test
    public void detailBarOnlyOrders() {
        ShowCommentDetailChoiceDataView bar = new ShowCommentDetailChoiceDataView(activity);
        bar.setCommentChoiceCallback(new ShowCommentDetailChoiceDataView.CommentChoiceCallback() {
            public void isHot(boolean isHot) { calls.add("hot " + isHot); }
            public void order(boolean isAsc) { calls.add("order " + isAsc); }
            public void isPoster(boolean isPoster) { calls.add("poster " + isPoster); }
        });
        View root = bar.getRootView();
        bar.setData("x");
        assertEquals("I 全部回复", text(root, R.id.comment_hint));
        // The hot option is hidden on this bar, so one order tap yields a single "order false".
        assertEquals(View.INVISIBLE, root.findViewById(R.id.hot).getVisibility());
        tap(root, R.id.orderlayout);
        assertEquals("最新", text(root, R.id.order));
        assertEquals("[order false]", calls.toString());
    }

    @Test
    public void searchHeadOffersTheNewTopic() {
        SearchTopicHeadDataView head = new SearchTopicHeadDataView(activity);
        // The listener casts the clicked object to IconName and records its name.
        head.setOnItemClickListener((obj, position) -> calls.add(((IconName) obj).getName()));
        View root = head.getRootView();
        // With null data, the title switches to the hot-topics heading and the create row is GONE.
        head.setData(null);
        assertEquals("圈子热门话题", text(root, net.duohuo.core.R.id.title));
        assertEquals(View.GONE, root.findViewById(R.id.item_view).getVisibility());
        // no data: a tap goes nowhere
        tap(root, R.id.item_view);
        IconName topic = new IconName();
        topic.setName("#dog#");
        // Once a topic is set, the heading changes, the info line invites creating a new topic,
        // and a tap hands the topic itself to the listener.
        head.setData(topic);
        assertEquals("相关话题", text(root, net.duohuo.core.R.id.title));
        assertEquals("点击创建新话题", text(root, net.duohuo.core.R.id.info));
        tap(root, R.id.item_view);
        // A single entry, because the earlier tap with no data reported nothing.
        assertEquals("[#dog#]", calls.toString());
    }
}
