/*
 * Binds a group's avatar and name into a list row and decides what a tap on the row does. The
 * constructor inflates the row, keeps its two child views and sends every click on the row to
 * onItemClick. bindView fills the views from each GroupListBean. onItemClick looks for a Share
 * stored on the data view. Without one it starts ChatView for the group. With one it asks for
 * confirmation, sends the share as a text message to the group conversation and finishes the
 * hosting Activity once the send succeeds.
 */
package net.duohuo.magappx.openimui.group.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.openimui.chat.ChatView;

/**
 * Row of a group list. With a share handed to the list (shareInfo), a tap sends it to the group
 * after a confirm and closes the list; else it opens the group's chat.
 */
public class GroupListMemberDataView extends DataView<GroupListBean> {

    SimpleDraweeView headV;

    TextView nameV;

    public GroupListMemberDataView(Context context) {
        super(context);
        // Inflated with a null parent, so layout params from the XML root only take effect once
        // the list attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null);
        setView(view);
        headV = (SimpleDraweeView) view.findViewById(R.id.friend_fans_avatar);
        nameV = (TextView) view.findViewById(R.id.friend_fans_name);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
    }

    @Override
    public void bindView(GroupListBean bean) {
        headV.setImageURI(bean.getHead());
        nameV.setText(bean.getName());
    }

    void onItemClick() {
        // get returns null when nothing was stored under "shareInfo", and that null selects the
        // open-chat branch.
        final Share share = (Share) get("shareInfo");
        if (share == null) {
            Intent intent = new Intent(context, ChatView.class);
            intent.putExtra("chatterid", getData().getGroupid());
            intent.putExtra("name", getData().getName());
            // The share branch below also uses the value 2 as the conversation type when it
            // creates the group conversation.
            intent.putExtra("type", "2");
            context.startActivity(intent);
            return;
        }
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定分享到" + getData().getName() + "？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Any button other than the positive one, cancel included, closes the dialog
                // without sending.
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                // The conversation is created if it does not exist yet, so a share works even for
                // a group whose chat was never opened.
                MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(getData().getGroupid(), 2);
                // The share goes out as one text message: the title, a space, then the URL. For
                // example, title "A" and url "B" give "A B".
                conversation.sendMessage(conversation.getMessageCreater().createTextMessage(share.title + " " + share.url), new MagappChatConversation.OnSendCallback() {
                    @Override
                    public void onSucess() {
                        // The cast on the next line needs an Activity context for this row
                        // whenever a share is set.
                        Ioc.get(IDialog.class).showToastShort(context, "分享成功");
                        ((Activity) context).finish();
                    }

                    @Override
                    public void onFail() {
                        // On failure the list stays open, so the user can pick a group again.
                        Ioc.get(IDialog.class).showToastShort(context, "分享失败");
                    }
                });
            }
        });
    }
}
