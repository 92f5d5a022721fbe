package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserInfoDataView;
import net.duohuo.magappx.main.user.model.UserProfileItem;

/**
 * The user's profile fields by group (key "useredit"); a field saved in the editor reloads the
 * list, and the screen then reports RESULT_OK to its caller.
 */
@SchemeName("useredit")
public class UserInformationActivity extends MagBaseActivity {

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("个人资料");
        MagListView listV = findViewById(R.id.listview);
        adapter = new DataPageAdapter(this, API.User.userProfileList, UserProfileItem.class, UserInfoDataView.class);
        adapter.singlePage();
        listV.setAdapter(adapter);
        listV.hideMoreView();
        adapter.next();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == IntentUtils.code_start_simple_edit) {
            setResult(RESULT_OK);
            adapter.refresh();
        }
    }
}
