/*
 * Builds a full-width bottom sheet for one chat partner, userId, and acts on its rows. The
 * constructor sets up the window, binds the views and fetches the black list; if userId is on it,
 * the remove row replaces the add row. Each row click starts its action and then dismisses the
 * sheet, so network results and the confirm dialog arrive after the sheet has closed. Clearing
 * messages is only confirmed here; the clear itself is left to the OnClearListener.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.BlackAlls;

/**
 * Bottom sheet of a single chat: the other user's home, clearing the messages (after a confirm,
 * told to the listener), blocking or unblocking the user, reporting the user.
 */
public class ChatBottomDialog extends Dialog {

    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    @BindView(R.id.panel_homepage)
    TextView panelHomepage;
    @BindView(R.id.panel_clearMsg)
    TextView panelClearMsg;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.panel_removeBlack)
    TextView panelRemoveBlack;
    @BindView(R.id.panel_cancel)
    TextView panelCancel;

    private Activity context;

    private String userId;

    private OnClearListener listener;

    public ChatBottomDialog(Activity context, String userId) {
        super(context);
        this.context = context;
        this.userId = userId;
        Window window = getWindow();
        // requestFeature has to run before setContentView, or Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.chat_bottom_dialog);
        // The fields are looked up in the dialog's content through its decor view.
        ButterKnife.bind(this, window.getDecorView());
        // Removes the window's default padding, so the sheet reaches both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.AnimBottom;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // the black list tells which of the two rows fits the user
        Net net = Net.url(API.Chat.blackAlls);
        // No progress dialog for this background check.
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure, or with no list, the rows stay as the layout sets them.
                if (result.success() && result.getList() != null) {
                    for (BlackAlls black : JSON.parseArray(result.getList().toJSONString(), BlackAlls.class)) {
                        // A match on any entry switches to the remove row; with no match, the
                        // layout's defaults stay.
                        if (ChatBottomDialog.this.userId.equals(black.getUserId())) {
                            showBlocked(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows exactly one of the add and remove rows; called after the list fetch and after a
     * successful add or remove.
     */
    void showBlocked(boolean blocked) {
        panelAddBlack.setVisibility(blocked ? View.GONE : View.VISIBLE);
        panelRemoveBlack.setVisibility(blocked ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.panel_homepage, R.id.panel_clearMsg, R.id.panel_addBlack, R.id.panel_removeBlack, R.id.panel_report, R.id.panel_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.panel_homepage:
                UrlSchemeProxy.userHome(context).userId(userId).go();
                break;
            case R.id.panel_clearMsg:
                // The confirm is asynchronous: this case returns and the sheet dismisses before
                // the user answers, but the callback still reaches listener.
                Ioc.get(IDialog.class).showDialog(context, "提示", "确定清空聊天记录？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        // Only the positive button counts as a confirm; with no listener set,
                        // nothing happens.
                        if (which == DialogInterface.BUTTON_POSITIVE && listener != null) {
                            listener.OnClearSuccess();
                        }
                    }
                });
                break;
            case R.id.panel_addBlack:
            case R.id.panel_removeBlack:
                // Both rows share one request; add picks the endpoint, the toast and the new row
                // state.
                final boolean add = view.getId() == R.id.panel_addBlack;
                Net net = Net.url(add ? API.Chat.blackAdd : API.Chat.blackDelete);
                net.param("user_id", userId);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A failed call changes no rows and shows no toast.
                        if (result.success()) {
                            Ioc.get(IDialog.class).showToastShort(context, add ? "已加入黑名单" : "已移出黑名单");
                            showBlocked(add);
                        }
                    }
                });
                break;
            case R.id.panel_report:
                // The reported user's id is sent to the edit screen as a JSON string such as
                // {"toUserId":"123"}, alongside the text entered under the des key.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("toUserId", userId);
                UrlSchemeProxy.simple_edit(context).contentKey("des").title("举报").url(API.Common.report)
                        .commonJsonStr(jsonObject.toString()).go();
                break;
        }
        // Every case reaches this line, including cancel, which has no case of its own.
        dismiss();
    }

    public void setOnClearListener(OnClearListener listener) {
        this.listener = listener;
    }

    /**
     * Called only when the user confirms the clear.
     */
    public interface OnClearListener {
        void OnClearSuccess();
    }
}
