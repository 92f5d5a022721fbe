/*
 * Shows one muted member of a group chat in a swipeable row and lets group owners or managers lift
 * the mute or remove the member. bindView draws the avatar, level, medal, certification tag and
 * name. It uses the is_master and isManager extras read through get to decide whether the two
 * action buttons appear. Both click handlers confirm with a dialog and send a request with the
 * row's user id and a group id extra. On success they drop this row from the adapter's list and
 * redraw it.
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
import net.duohuo.magappx.chat.bean.GroupBlackBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class BlackListDataView extends DataView<GroupBlackBean> {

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

    public BlackListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_member, null));


    }

    @Override
    public void bindView(GroupBlackBean bean) {
        FrescoResizeUtil.loadPic(levelV, bean.getLevel());
        headV.loadView(bean.getHead(), R.color.image_def, true);

        // The medal and the certification tag collapse to GONE when their URL is empty or null, so
        // a recycled row never keeps the previous member's badge.
        if (!TextUtils.isEmpty(bean.getMedalPicUrl())) {
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV, bean.getMedalPicUrl());
        } else {
            medalV.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(bean.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(bean.getCertPicUrl(), R.color.image_def, true);
        }
        nameV.setText(bean.getName());

        // The extras are cast and unboxed, so the adapter must supply both as Boolean; a missing
        // key throws NullPointerException here.
        boolean is_master = (Boolean) get("is_master");
        boolean is_manager = (Boolean) get("isManager");
        // The left button always reads "lift mute" (取消禁言) in this list. Only owners and managers
        // see it and the remove button.
        panelAddBlack.setText("取消禁言");
        if (is_master || is_manager) {
            panelAddBlack.setVisibility(View.VISIBLE);
            removeV.setVisibility(View.VISIBLE);
        } else {
            panelAddBlack.setVisibility(View.GONE);
            removeV.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.remove)
    public void removedClick(View view) {
        //将用户移出群
        final String groupid = (String) get("id");
        boolean is_master = (Boolean) get("is_master");
        boolean is_manager = (Boolean) get("isManager");
        // The role is checked again at click time, so a tap by someone who is neither owner nor
        // manager only closes the menu.
        if (is_master || is_manager) {
            Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户\"" + getData().getName() + "\"移出群聊么？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        Net net =  Net.url(API.Chat.removeGroupsUser);
                        net.param("id", groupid);
                        // getData is read when the dialog is confirmed, not when it opens.
                        net.param("user_id", getData().getUser_id());
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    Ioc.get(IDialog.class).showToastShort(BlackListDataView.this.getContext(), "移出群聊成功");
                                    // Removes this row's entry from the adapter's backing list by
                                    // its position, then redraws the whole list so the removal
                                    // shows.
                                    getAdapter().getValues().remove(getPosition());
                                    getAdapter().notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }
            });
        }
        // The swipe menu closes at once, while the dialog is still open, whatever the user later
        // picks.
        swipeMenuLayoutV.quickClose();
    }


    @OnClick(R.id.panel_addBlack)
    public void removeBlack() {
        //取消此用户的禁言
        final String groupid = (String) get("group_id");
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定要取消此用户禁言吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Net net = Net.url("http://www.appsite.example/mag/easemob/ChatGroups/deleteBlocksUser");
                    net.param("groupid", groupid);
                    net.param("user_id", getData().getUser_id());
                    // On success the row is removed the same way as in removal. A failure leaves
                    // the list as it is and shows no message.
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                Ioc.get(IDialog.class).showToastShort(BlackListDataView.this.getContext(), "取消禁言成功");
                                getAdapter().getValues().remove(getPosition());
                                getAdapter().notifyDataSetChanged();
                            }

                        }
                    });
                }
            }
        });
        swipeMenuLayoutV.quickClose();
    }


}
