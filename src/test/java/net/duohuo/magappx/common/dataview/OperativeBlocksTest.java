package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.common.Screens;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.dataview.model.CombPicItem;
import net.duohuo.magappx.common.util.CacheUtils;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The operative blocks of a page, as DataViewUtil adds them (links open RollingNoticeActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class OperativeBlocksTest {

    private final Screens screens = new Screens();

    private Activity activity;
    private LinearLayout layout;

    @Before
    public void start() {
        // A plain activity with a vertical layout as its content hosts the blocks.
        activity = screens.open(Activity.class);
        layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(layout);
    }

    private View block(String json) {
        // Removing the previous block keeps getChildAt(0) pointing at the new one.
        layout.removeAllViews();
        DataViewUtil.addView(layout, JSON.parseArray("[" + json + "]"));
        return layout.getChildAt(0);
    }

    private void tap(View view) {
        view.performClick();
        // Idling runs any work the click posted, so startActivity has happened before the intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        // Removes the intent it returns, so each check sees the next started screen.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertOpened(String catId) {
        Intent intent = started();
        // The catId query of the link arrives as the string extra "catId".
        assertEquals(RollingNoticeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(catId, intent.getStringExtra("catId"));
    }

    @After
    public void close() {
        screens.closeAll();
    }

    @Test
    public void bannerIsSizedByItsStyle() {
        int width = IUtil.getDisplayWidth();
        // Style 3 is full width at 9:16, so a 320px display gives 320 * 9 / 16 = 180px. top_blank
        // "1" shows the spacer, and with no title the title row is GONE.
        View banner = block("{\"_type\":\"banner\",\"style\":\"3\",\"top_blank\":\"1\",\"items\":[{\"pic\":\"p.jpg\",\"link\":\"magapp://rollingNotice?catId=1\"}]}");
        View pic = banner.findViewById(R.id.pic);
        assertEquals(width, pic.getLayoutParams().width);
        assertEquals(width * 9 / 16, pic.getLayoutParams().height);
        assertEquals(View.VISIBLE, banner.findViewById(R.id.top_blank).getVisibility());
        assertEquals(View.GONE, banner.findViewById(R.id.title_more_box).getVisibility());

        // Style 6 takes its ratio from custom_width_ratio and custom_height_ratio, so 2:1 gives a
        // height of width / 2, for example 320 / 2 = 160.
        pic = block("{\"_type\":\"banner\",\"style\":\"6\",\"custom_width_ratio\":\"2\",\"custom_height_ratio\":\"1\",\"items\":[{\"pic\":\"p.jpg\"}]}").findViewById(R.id.pic);
        assertEquals(width / 2, pic.getLayoutParams().height);
    }

    @Test
    public void bannerOpensItsLink() {
        tap(block("{\"_type\":\"banner\",\"style\":\"1\",\"items\":[{\"pic\":\"p.jpg\",\"link\":\"magapp://rollingNotice?catId=1\"}]}").findViewById(R.id.pic));
        assertOpened("1");
    }

    /**
     * A template whose %d is the style, with four items a to d, each linking to its own catId.
     */
    private static final String COMB = "{\"_type\":\"comb_pic\",\"style\":%d,\"items\":["
            + "{\"pic\":\"a.jpg\",\"link\":\"magapp://rollingNotice?catId=a\"},{\"pic\":\"b.jpg\",\"link\":\"magapp://rollingNotice?catId=b\"},"
            + "{\"pic\":\"c.jpg\",\"link\":\"magapp://rollingNotice?catId=c\"},{\"pic\":\"d.jpg\",\"link\":\"magapp://rollingNotice?catId=d\"}]}";

    @Test
    public void combinedPicturesFollowTheStyle() {
        View comb = block(String.format(COMB, 1));
        // Style 1 puts the third item, c, in secondPic and the second item, b, in thirdPic, and
        // hides the first row.
        assertEquals("c.jpg", ((CombPicItem.ItemsBean) comb.findViewById(R.id.secondPic).getTag()).getPic());
        assertEquals("b.jpg", ((CombPicItem.ItemsBean) comb.findViewById(R.id.thirdPic).getTag()).getPic());
        assertEquals(View.GONE, comb.findViewById(R.id.rl_first).getVisibility());
        assertEquals(View.VISIBLE, comb.findViewById(R.id.line_second).getVisibility());

        // Style 2 shows the second row, with item c in its picture.
        comb = block(String.format(COMB, 2));
        assertEquals(View.VISIBLE, comb.findViewById(R.id.rl_second).getVisibility());
        assertEquals("c.jpg", ((CombPicItem.ItemsBean) comb.findViewById(R.id.rl_second_pic).getTag()).getPic());

        // With no items, the whole block is GONE.
        assertEquals(View.GONE, block("{\"_type\":\"comb_pic\",\"style\":1,\"items\":[]}").findViewById(R.id.comb_pic_item).getVisibility());
        // style 1 reads four items; three hide the block
        comb = block(String.format(COMB, 1).replace(",{\"pic\":\"d.jpg\",\"link\":\"magapp://rollingNotice?catId=d\"}", ""));
        assertEquals(View.GONE, comb.findViewById(R.id.comb_pic_item).getVisibility());
    }

    @Test
    public void combinedPictureOpensItsLink() {
        // In style 3, the first picture opens item a's link.
        tap(block(String.format(COMB, 3)).findViewById(R.id.rl_first_pic));
        assertOpened("a");
    }

    /**
     * One item with three pictures, plus a visible title and a more link to catId 2.
     */
    private static final String PALACES = "{\"_type\":\"four_palaces\",\"top_blank\":1,\"title_show\":true,\"title\":\"推荐\",\"more_show\":true,"
            + "\"more_link\":\"magapp://rollingNotice?catId=2\",\"items\":[{\"title\":\"A\",\"link\":\"magapp://rollingNotice?catId=1\","
            + "\"pics_arr\":[{\"url\":\"/p1.jpg\"},{\"url\":\"/p2.jpg\"},{\"url\":\"/p3.jpg\"}]}]}";

    @Test
    public void fourPalacesShowTheItems() {
        View grid = block(PALACES);
        assertEquals("推荐", ((TextView) grid.findViewById(R.id.title)).getText().toString());
        RelativeLayout first = (RelativeLayout) grid.findViewById(R.id.item1);
        assertEquals(View.VISIBLE, first.getVisibility());
        // Child 1 shows the picture count taken from pics_arr, which has 3 entries, and child 2
        // shows the item's title.
        assertEquals("3图", ((TextView) first.getChildAt(1)).getText().toString());
        assertEquals("A", ((TextView) first.getChildAt(2)).getText().toString());
        // With a single item, the second cell is INVISIBLE and the third is GONE.
        assertEquals(View.INVISIBLE, grid.findViewById(R.id.item2).getVisibility());
        assertEquals(View.GONE, grid.findViewById(R.id.item3).getVisibility());
    }

    @Test
    public void fourPalacesOpenAnItemOrMore() {
        View grid = block(PALACES);
        tap(grid.findViewById(R.id.item1));
        assertOpened("1");
        // Opening an item also records it under BrowseRecords.key, and the first entry is this
        // item.
        assertEquals("A", JSON.parseArray(CacheUtils.getString(activity, BrowseRecords.key)).getJSONObject(0).getString("title"));
        // The more button follows more_link, to catId 2.
        tap(grid.findViewById(R.id.more));
        assertOpened("2");
    }

    @Test
    public void iconTextShowsTwoCellsAndOpensTheTappedOne() {
        // Two items, where the second links to tel:1. more_show false hides the more button.
        View cells = block("{\"_type\":\"icon_text\",\"show\":true,\"title\":\"T\",\"more_link\":\"\",\"more_show\":false,\"title_show\":true,"
                + "\"top_blank\":\"0\",\"items\":[{\"pic\":\"a\",\"title\":\"A\",\"des\":\"a1\",\"link\":\"magapp://rollingNotice?catId=1\"},"
                + "{\"pic\":\"b\",\"title\":\"B\",\"des\":\"b1\",\"link\":\"tel:1\"}]}");
        assertEquals("A", ((TextView) cells.findViewById(R.id.content_left)).getText().toString());
        assertEquals("B", ((TextView) cells.findViewById(R.id.content_right)).getText().toString());
        assertEquals("T", ((TextView) cells.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, cells.findViewById(R.id.more).getVisibility());
        // A link that is not a magapp link opens as ACTION_VIEW with the link as its data.
        tap(cells.findViewById(R.id.right_box));
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("tel:1", intent.getDataString());
    }
}
