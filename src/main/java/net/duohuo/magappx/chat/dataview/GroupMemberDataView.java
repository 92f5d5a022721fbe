/*
 * Draws one member row and carries out the mute and remove actions on it. bindView fills the
 * pictures and name. It then decides, from the list's shared is_master/isManager values and the
 * member's own is_master flag, whether the swipe menu and its two buttons appear. A tap on the row
 * opens the member's home. Each menu button closes the menu, asks for confirmation, then sends its
 * request: mute posts the chat group id, while remove sends the server group id and, on success,
 * drops the row from the adapter.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

/**
 * Row of a group's member list. A tap opens the member's home; the master or a manager can mute
 * or remove a member through the swipe menu. The list hands in group_id (chat group id), id
 * (server group id), is_master and isManager.
 */
public class GroupMemberDataView extends DataView<GroupMemberBean> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.remove)
    TextView removeV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;

    public GroupMemberDataView(Context context) {
        super(context);
        // The layout is inflated with no parent and handed to the DataView as its view.
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_member, null));
    }

    @Override
    public void bindView(GroupMemberBean bean) {
        headV.loadView(bean.getHead(), R.color.image_def, true);
        // Each branch sets the visibility explicitly, so the result never depends on an earlier
        // bind of the same view; null or empty URLs hide the tag.
        if (TextUtils.isEmpty(bean.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(bean.getCertPicUrl(), R.color.image_def, true);
        }
        if (TextUtils.isEmpty(bean.getMedalPicUrl())) {
            medalV.setVisibility(View.GONE);
        } else {
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV, bean.getMedalPicUrl());
        }
        // Unlike the medal, the level icon has no emptiness check and is always passed to loadPic.
        FrescoResizeUtil.loadPic(levelV, bean.getLevel());
        nameV.setText(bean.getName());
        panelAddBlack.setText("禁言");
        // admins act on members other than the master
        boolean admin = (Boolean) get("is_master") || (Boolean) get("isManager");
        // Both shared values must be set on the adapter as Booleans, since the casts above unbox
        // them. For example, a manager viewing the master's row gets admin true but actions false,
        // while a viewer with neither role gets false on every row.
        boolean actions = admin && !bean.is_master();
        panelAddBlack.setVisibility(actions ? View.VISIBLE : View.GONE);
        removeV.setVisibility(actions ? View.VISIBLE : View.GONE);
        // Swiping is disabled along with hiding the buttons, so a row without actions cannot be
        // dragged open.
        swipeMenuLayoutV.setSwipeEnable(actions);
    }

    @OnClick(R.id.item)
    public void onclick() {
        UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
    }

    @OnClick(R.id.panel_addBlack)
    public void forbidClick(View view) {
        // The menu is closed first, so the row is back in place whatever the dialog's answer.
        swipeMenuLayoutV.quickClose();
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定要禁言此用户吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the positive button acts; any other button leaves the member untouched.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Net net = Net.url(API.Chat.groupBlackAdd);
                    // Muting sends the chat group id as groupid, while removing uses the server
                    // group id.
                    net.param("groupid", get("group_id"));
                    net.param("user_id", getData().getUser_id());
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            // A successful mute only shows a toast; the member stays in this list.
                            // A failure shows nothing.
                            if (result.success()) {
                                Ioc.get(IDialog.class).showToastShort(getContext(), "禁言成功");
                            }
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.remove)
    public void removedClick(View view) {
        swipeMenuLayoutV.quickClose();
        // The member's name is placed in quotes inside the question so the user sees whom they
        // remove.
        Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户\"" + getData().getName() + "\"移出群聊么？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Net net = Net.url(API.Chat.removeGroupsUser);
                    net.param("id", get("id"));
                    net.param("user_id", getData().getUser_id());
                    // Removal uses GET, whereas the mute request uses POST.
                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                Ioc.get(IDialog.class).showToastShort(getContext(), "移出群聊成功");
                                // Drops the entry at this view's position from the adapter, and
                                // notifyDataSetChanged redraws the list so the member disappears
                                // without a reload.
                                getAdapter().remove(getPosition());
                                getAdapter().notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
    }
}
