/*
 * Shows the profile field list from userProfileList as a single page under two picture headers, an
 * 80dp avatar and a background twice as tall. Both headers use pick, which offers camera or album
 * and starts the pick with that view's own pair of request codes. onActivityResult routes each
 * returned picture to the view that owns its code. A return from the simple editor refreshes the
 * list and sets this screen's result to OK for its caller.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserInfoDataView;
import net.duohuo.magappx.main.user.model.UserProfileItem;
import net.duohuo.magappx.main.user.view.PicView;

/**
 * The user's profile fields by group (key "useredit"); a field saved in the editor reloads the
 * list, and the screen then reports RESULT_OK to its caller. The avatar above them takes a new
 * picture from the camera or album; its upload fires "changeUserHead". The home background under it
 * takes one the same way, with the background codes.
 */
@SchemeName("useredit")
public class UserInformationActivity extends MagBaseActivity {

    DataPageAdapter adapter;
    PicView headV;
    PicView bgV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("个人资料");
        MagListView listV = findViewById(R.id.listview);
        headV = new PicView(this);
        // Converts 80dp to pixels; e.g. density 3.0 gives 240px for the avatar and 480px for the
        // background's height.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        headV.setLayoutParams(new AbsListView.LayoutParams(size, size));
        headV.loadView(Ioc.get(UserPreference.class).getHead(), R.drawable.default_avatar, true);
        // 4097 and 4098 are the avatar's camera and album codes; an OK result that is not one of
        // the two background codes is handed to headV.
        headV.setOnClickListener(pick(headV, 4097, 4098));
        headV.setUploadSuccess(new PicView.UploadSuccess() {
            @Override
            public void onPicSuccess() {
                Ioc.get(EventBus.class).fireEvent(API.Event.changeUserHead);
            }
        });
        listV.addHeader(headV);
        bgV = new PicView(this);
        bgV.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size * 2));
        // No existing background url is passed, only the image_def color resource.
        bgV.loadView(null, R.color.image_def);
        bgV.setOnClickListener(pick(bgV, IntentUtils.code_bg_came, IntentUtils.code_bg_pick));
        listV.addHeader(bgV);
        adapter = new DataPageAdapter(this, API.User.userProfileList, UserProfileItem.class, UserInfoDataView.class);
        adapter.singlePage();
        listV.setAdapter(adapter);
        listV.hideMoreView();
        adapter.next();
    }

    // 拍照 or 从相册选择 into the given view, for its result codes
    View.OnClickListener pick(final PicView picV, final int cameraCode, final int albumCode) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ActionSheet is built on each tap, bound to the picV and codes captured
                // when pick was called.
                ActionSheet actionSheet = new ActionSheet(getActivity());
                actionSheet.setItems("拍照", "从相册选择");
                actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                    @Override
                    public void onAction(Integer index) {
                        // Index 0 is 拍照, matching the order given to setItems; any other index
                        // goes to the album.
                        if (index == 0) {
                            picV.getPicfromCamera(cameraCode);
                        } else {
                            picV.getPicFromPhoto(albumCode);
                        }
                    }
                });
                actionSheet.show(getActivity());
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            boolean bg = requestCode == IntentUtils.code_bg_came || requestCode == IntentUtils.code_bg_pick;
            (bg ? bgV : headV).onActivityResult(requestCode, data);
        }
        // Checked apart from the picture routing, so a return from the simple editor reloads the
        // list and passes RESULT_OK up.
        if (resultCode == RESULT_OK && requestCode == IntentUtils.code_start_simple_edit) {
            setResult(RESULT_OK);
            adapter.refresh();
        }
    }
}
