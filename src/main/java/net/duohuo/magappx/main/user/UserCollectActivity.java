/*
 * Pages through the userCollect endpoint for the user in the userId extra, keeping each item as a
 * raw JSONObject drawn by UserCollectDataView in the shared list layout.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserCollectDataView;

/**
 * A user's collected contents (key "userCollection": userId).
 */
@SchemeName("userCollection")
public class UserCollectActivity extends MagBaseActivity {

    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // The title stays 我的收藏 whichever userId is given.
        setTitle("我的收藏");
        MagListView listV = findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.userCollect, JSONObject.class, UserCollectDataView.class);
        // user_id is set before next so the first page request already carries it.
        adapter.param("user_id", userId);
        listV.setAdapter(adapter);
        adapter.next();
    }
}
