/*
 * Renders one group member as a row in a pick-a-member list and, when the row is tapped, returns
 * that member to the calling screen. bindView fills the avatar, the role-tagged name and the level
 * badge from a GroupMemberBean. The click handler reads the same bean back through getData, puts
 * its name and user id into a result Intent and finishes the hosting Activity.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class AtGroupMemberListDataView extends DataView<GroupMemberBean> {

    @BindView(R.id.friend_fans_avatar)
    SimpleDraweeView friendFansAvatar;
    @BindView(R.id.friend_fans_name)
    TextView friendFansName;
    @BindView(R.id.fans_item)
    LinearLayout fansItem;
    @BindView(R.id.level)
    SimpleDraweeView levelV;

    Activity activity;

    public AtGroupMemberListDataView(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException; the click
        // handler needs it to set the result and finish.
        activity = (Activity) context;
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null));
    }

    @Override
    public void bindView(GroupMemberBean groupMemberBean) {
        friendFansAvatar.setImageURI(groupMemberBean.getHead());
        // The owner and manager checks are separate ifs, so when both flags are true the manager
        // suffix, written second, is what shows; a member with neither flag gets the bare name.
        if (groupMemberBean.is_master()) {
            friendFansName.setText(Html.fromHtml(groupMemberBean.getName() + " (群主)"));
        }
        if (groupMemberBean.is_manager()) {
            friendFansName.setText(Html.fromHtml(groupMemberBean.getName() + " (管理员)"));
        }

        if (!groupMemberBean.is_master() && !groupMemberBean.is_manager()) {
            friendFansName.setText(Html.fromHtml(groupMemberBean.getName()));
        }
        FrescoResizeUtil.loadPic(levelV, groupMemberBean.getLevel());
    }

    @OnClick({R.id.fans_item})
    void onclick() {
        if (getData() != null) {
            Intent intent = new Intent();
            // The name goes through Html.fromHtml and toString so the caller gets plain text
            // without markup; the empty-string prefix makes the user id a String extra.
            intent.putExtra("name", "" + Html.fromHtml(getData().getName()).toString());
            intent.putExtra("userid", "" + getData().getUser_id());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
