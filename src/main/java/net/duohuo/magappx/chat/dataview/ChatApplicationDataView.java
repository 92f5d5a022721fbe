/*
 * Renders one incoming chat request with the sender's avatar, name, badges and message, and lets
 * the user accept it, delete it or open the sender's profile. bindView chooses between the accept
 * button and the accepted label from the request status. It rebinds the three click listeners to
 * the current bean on every bind. Accepting posts the request id, marks the bean accepted, swaps
 * the buttons and opens or reuses a one-to-one conversation to send a greeting. Deleting posts the
 * id, fires an event on success and asks the row to refresh.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatAccount;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class ChatApplicationDataView extends DataView<ChatApplicationBean> {

    @BindView(R.id.re_parent)
    RelativeLayout reParent;
    @BindView(R.id.iv_avatar)
    FrescoImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_agree)
    Button tvAgree;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.re_avatar)
    RelativeLayout reAvatar;
    @BindView(R.id.tv_agreed)
    TextView tvAgreed;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;


    public ChatApplicationDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.chatapplication_item, null));
    }

    @Override
    public void bindView(final ChatApplicationBean chatApplicationBean) {
        ivAvatar.loadView(chatApplicationBean.getHead(), R.drawable.default_avatar, true);
        if (TextUtils.isEmpty(chatApplicationBean.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(chatApplicationBean.getCertPicUrl(), R.color.image_def);
        }
        if (!TextUtils.isEmpty(chatApplicationBean.getMedalPicUrl())) {
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV, chatApplicationBean.getMedalPicUrl());
        } else {
            medalV.setVisibility(View.GONE);
        }
        tvName.setText(chatApplicationBean.getName());
        tvContent.setText(chatApplicationBean.getApply_message());
        // Status 0 means the request is pending and shows the accept button. Any other value, such
        // as the 1 set after a successful accept, shows the accepted label instead.
        if (chatApplicationBean.getStatus() == 0) {
            tvAgree.setVisibility(View.VISIBLE);
            tvAgreed.setVisibility(View.GONE);
        } else {
            tvAgree.setVisibility(View.GONE);
            tvAgreed.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind and capture the bean passed in, so a recycled row
        // acts on the request it currently shows.
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Net net = Net.url("http://www.appsite.example/mag/user/v1/UserRelation/applyAgree");
                net.param("id",chatApplicationBean.getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()){
                            //同意申请之后自己发送一条消息给好友
                            chatApplicationBean.setStatus(1);
                            tvAgree.setVisibility(View.GONE);
                            tvAgreed.setVisibility(View.VISIBLE);
                            // The conversation id joins the account's user prefix with the
                            // sender's friend id. An existing conversation is reused rather than
                            // created again.
                            MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(MagappChatAccount.user_prefix + chatApplicationBean.getFriend_id(), 1);
                            conversation.sendMessage(conversation.getMessageCreater().createTextMessage("我已同意你的聊天申请，现在开始聊天吧！"), new MagappChatConversation.OnSendCallback() {
                                @Override
                                public void onSucess() {

                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        }else {
                            // On a failed accept the pending state is shown again.
                            tvAgree.setVisibility(View.VISIBLE);
                            tvAgreed.setVisibility(View.GONE);
                        }

                    }
                });

            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Net net = Net.url("http://www.appsite.example/mag/user/v1/UserRelation/delFriendApply");
                net.param("id", chatApplicationBean.getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Other screens listening for "agreeOrdelApply" learn of the deletion;
                            // this row does not remove itself from the list.
                            Ioc.get(EventBus.class).fireEvent("agreeOrdelApply");
                        }
                        // notifyChange runs after success and failure alike.
                        ChatApplicationDataView.this.notifyChange();
                    }
                });
            }
        });
        reAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the avatar area opens the sender's home page by friend id.
                UrlSchemeProxy.userHome(context).userId(chatApplicationBean.getFriend_id()).go();
            }
        });
    }
}
