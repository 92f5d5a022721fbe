/*
 * Builds at-fans rows from JSON on plain activities opened through Screens. Checks that a row
 * shows the user's name, and that picking a row finishes its host with the user as the result.
 * Picking also keeps the picks in CacheUtils under addAtUsers, newest first. Screens closes every
 * host after each test.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Screens;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AtFansShowDataViewTest {

    private final Screens screens = new Screens();

    /**
     * Parses the JSON into AtFansData, binds it, and sets the row as the activity's content so the
     * row is attached and clickable.
     */
    private AtFansShowDataView row(Activity activity, String json) {
        AtFansShowDataView row = new AtFansShowDataView(activity);
        row.setData(JSON.parseObject(json, AtFansData.class));
        // shown on the screen, as in the picker's list
        activity.setContentView(row.getRootView());
        return row;
    }

    @After
    public void close() {
        // Closes every activity the test opened.
        screens.closeAll();
    }

    @Test
    public void showsTheUsersName() {
        Activity activity = screens.open(Activity.class);
        AtFansShowDataView row = row(activity, "{\"head\":\"h.png\",\"name\":\"Ann\",\"user_id\":\"5\",\"group_ico_src\":\"lv.png\"}");
        assertEquals("Ann", ((TextView) row.getRootView().findViewById(R.id.friend_fans_name)).getText().toString());
    }

    @Test
    public void pickReturnsTheUserAndRemembersItNewestFirst() {
        Activity first = screens.open(Activity.class);
        row(first, "{\"head\":\"h\",\"name\":\"Ann\",\"user_id\":\"5\",\"group_ico_src\":\"l\"}")
                .getRootView().findViewById(R.id.fans_item).performClick();

        // A pick finishes the host with RESULT_OK, the name under "atName" and the id under
        // "atUerId".
        assertTrue(first.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        assertEquals("Ann", shadowOf(first).getResultIntent().getStringExtra("atName"));
        assertEquals("5", shadowOf(first).getResultIntent().getStringExtra("atUerId"));
        // the first pick is kept too (it was lost with an empty cache)
        JSONArray users = JSON.parseArray(CacheUtils.getString(first, CacheUtils.addAtUsers));
        assertEquals(1, users.size());

        // ButterKnife takes the next click only after the UI thread ran once
        shadowOf(Looper.getMainLooper()).idle();
        // A second host picks Bob. The cache lives in the application, so the second host sees
        // Ann's pick.
        Activity second = screens.open(Activity.class);
        row(second, "{\"head\":\"b\",\"name\":\"Bob\",\"user_id\":\"3\",\"group_ico_src\":\"l\"}")
                .getRootView().findViewById(R.id.fans_item).performClick();
        users = JSON.parseArray(CacheUtils.getString(second, CacheUtils.addAtUsers));
        assertEquals(2, users.size());
        // The newest pick comes first: Bob (3) at index 0, then Ann (5).
        assertEquals("3", users.getJSONObject(0).getString("user_id"));
        assertEquals("5", users.getJSONObject(1).getString("user_id"));
    }
}
