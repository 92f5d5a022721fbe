/*
 * Shows one group member as a plain, non-swipeable row and, when the row is tapped, makes that
 * member a group manager. The constructor hides the mute and remove buttons of the shared member
 * layout, and bindView fills the avatar, name and certification tag. The item click posts the
 * member's user id with the group_id extra. On success it fires an event and closes the hosting
 * Activity.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class ChatGroupMemberDataView extends DataView<GroupMemberBean> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.remove)
    View removeV;

    @BindView(R.id.panel_addBlack)
    View forbidV;

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayout;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    public ChatGroupMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_member, null));
        // The layout also carries mute and remove actions, so they are hidden and swiping is
        // disabled once, here; bindView never touches them again.
        forbidV.setVisibility(View.GONE);
        removeV.setVisibility(View.GONE);
        swipeMenuLayout.setSwipeEnable(false);
    }

    @Override
    public void bindView(GroupMemberBean bean) {
        headV.loadView(bean.getHead(), R.color.image_def, true);
        nameV.setText(bean.getName());
        if (TextUtils.isEmpty(bean.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(bean.getCertPicUrl(), R.color.image_def);
        }
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void setOnItemClickListener(BeanAdapter.OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    @OnClick(R.id.item)
    public void itemClick(View view) {
        Net net =  Net.url("http://www.appsite.example/mag/easemob/ChatGroups/addGroupsManager");
        net.param("user_id",getData().getUser_id());
        // The group id comes from the adapter's "group_id" extra and is sent under the name id.
        net.param("id",get("group_id"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()){
                    // The context must be an Activity. When the screen is already closing, for
                    // example after an earlier tap's response, the event and finish are skipped.
                    if (!((Activity) ChatGroupMemberDataView.this.getContext()).isFinishing()) {
                        Ioc.get(EventBus.class).fireEvent("add_group_manager");
                        ((Activity) ChatGroupMemberDataView.this.getContext()).finish();
                    }

                }
            }
        });



    }
}
