/*
 * Shows one group manager row: avatar, optional certification badge and name, bound from a
 * GroupMemberBean. Tapping the row opens that user's home page. Tapping cancel posts a request to
 * remove the user as manager of the current group. Only a successful result closes the swipe menu
 * and drops the row from the adapter. Views are injected by the matching ViewBinding before
 * bindView or either click handler can run.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupSetManagerDataView extends DataView<GroupMemberBean> {

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.cancel)
    TextView cancelV;

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    /**
     * The layout is inflated without a parent; setView presumably hands it to DataView for binding
     * and display.
     */
    public GroupSetManagerDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_set_manager, null));
    }

    @Override
    public void bindView(GroupMemberBean model) {
        headV.loadView(model.getHead(), R.color.image_def,true);
        // The badge is hidden for a null or empty certificate URL, so a recycled row never shows a
        // previous member's badge.
        if(TextUtils.isEmpty(model.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(model.getCertPicUrl(), R.color.image_def);
        }
        nameV.setText(model.getName());
    }

    @OnClick(R.id.memberlayout)
    public void layoutClick(){
            // Navigates by user id from the bound bean; the row is expected to be bound before it
            // can be tapped.
            UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
    }

    @OnClick(R.id.cancel)
    public void cancelClick(){
        // Request parameters pair the group id read through get("group_id") with the bound
        // member's user id.
        Net request = Net.url("http://www.app-server.example/mag/easemob/ChatGroups/removeGroupsManager");
        request.param("id",get("group_id"));
        request.param("user_id",getData().getUser_id());
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing changes: the menu stays open and the row stays in the list.
                if (result.success()){
                    swipeMenuLayoutV.quickClose();
                    // The row is removed by its current adapter position, and the whole list is
                    // then refreshed.
                    getAdapter().remove(getPosition());
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
