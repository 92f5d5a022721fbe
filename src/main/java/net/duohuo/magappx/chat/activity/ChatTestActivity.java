/*
 * Manual test screen for the chat core. Its buttons log in with a typed user id and token, log
 * out, create a one-to-one or group conversation with the typed target id, delete all
 * conversations, open the conversation list, and ping the server. Each button maps to a single
 * call on the MagappChatCore singleton, and only login reports back, through a toast.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class ChatTestActivity extends MagBaseActivity {


    @BindView(R.id.userid)
    EditText useridV;

    @BindView(R.id.token)
    EditText tokenV;

    @BindView(R.id.touserid)
    EditText touseridV;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_test);

    }

    /**
     * The success toast is shown directly, while the error toast is posted through runOnUiThread,
     * so it displays whichever thread reports the error.
     */
    @OnClick(R.id.login)
    public void onLogin() {
        MagappChatCore.getInstance().getLoginService().login(useridV.getText().toString(), tokenV.getText().toString(), new LoginStateCallback() {
            @Override
            public void onSuccess() {
                Ioc.get(IDialog.class).showToastLong(ChatTestActivity.this.getActivity(), "dengluchengong");
            }

            @Override
            public void onError(final int errorCode, final String msg) {
                ChatTestActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Ioc.get(IDialog.class).showToastLong(ChatTestActivity.this.getActivity(), msg);
                    }
                });

            }
        });
    }

    @OnClick(R.id.send)
    public void onSend() {

    }

    @OnClick(R.id.loginout)
    public void onLogout() {
        MagappChatCore.getInstance().logout();
    }

    /**
     * Passes 1 here and 2 from extablishGroup; that argument is the only difference between the
     * two conversation buttons.
     */
    @OnClick(R.id.extablish)
    public void onExtablish() {
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(), 1);

    }

    @OnClick(R.id.extablish_group)
    public void extablishGroup() {
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(), 2);
    }

    @OnClick(R.id.delete_all_conversation)
    public void OnDeleteAllConversation() {
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
    }

    @OnClick(R.id.conversation_list)
    public void toConversationList() {
        startActivity(new Intent(getActivity(), ConversationListActivity.class));
    }

    @OnClick(R.id.reconnect)
    public void onReconnect() {
        MagappChatCore.getInstance().sendPing();
    }
}
