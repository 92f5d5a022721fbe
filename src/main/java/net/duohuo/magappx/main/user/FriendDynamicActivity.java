/*
 * Pages through the userDynamic endpoint for the user in the userId extra, turning each item into
 * a FriendDynamicBean drawn by FriendDynamicDataView in the shared list layout.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * A user's contents, newest first (key "friendTimeline": userId, title).
 */
@SchemeName("friendTimeline")
public class FriendDynamicActivity extends MagBaseActivity {

    @Extra
    String userId;
    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // Falls back to 动态 when the title extra is missing or empty.
        setTitle(TextUtils.isEmpty(title) ? "动态" : title);
        MagListView listV = findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.userDynamic, FriendDynamicBean.class, FriendDynamicDataView.class);
        adapter.param("user_id", userId);
        listV.setAdapter(adapter);
        // user_id is set before this call so the first request already carries it.
        adapter.next();
    }
}
