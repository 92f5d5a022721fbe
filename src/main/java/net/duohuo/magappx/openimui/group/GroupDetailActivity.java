/*
 * Shows a group chat's details and lets the user toggle notifications and pinning, open members,
 * announcement, QR code, join requests and management, report the group, and dissolve or leave it.
 * onCreate reads the chat id from the intent and sets up the toggles in initView, then initData
 * posts a request whose successful result fills the text views and sets the role flags and server
 * values. Click handlers read those fields, so before the response arrives they see false or null,
 * and some of them return early. The intent's group_id and the server's maggroupId are separate
 * ids used by different actions. An event-bus listener, registered in onCreate and removed in
 * onDestroy, ends the screen with a new announcement as its result.
 */
package net.duohuo.magappx.openimui.group;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.group.GroupManageAcitivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("groupchatdetail")
public class GroupDetailActivity extends MagBaseActivity {
    
    
    @BindView(R.id.group_notify_tb)
    ToggleButton groupNotifyTb;
    @BindView(R.id.group_top_chat)
    ToggleButton topChat;
    @BindView(R.id.group_announcement)
    TextView groupAnnouncement;
    @BindView(R.id.group_members)
    TextView groupMembers;
    @BindView(R.id.group_member_layout)
    RelativeLayout groupMemberLayout;
    @BindView(R.id.group_announcement_layout)
    LinearLayout groupAnnouncementLayout;
    @BindView(R.id.dissolution_group)
    TextView dissolutionGroup;
    @BindView(R.id.group_manage)
    LinearLayout groupManageView;
    @BindView(R.id.apply_text)
    TextView applyText;
    @BindView(R.id.add_group_number)
    TextView addGroupNumber;

    /**
     * Comes from the "chatterid" intent extra. It keys the local conversation and is sent to the
     * info, announcement, QR code and no-disturb requests.
     */
    String group_id;

    private EventBus bus;

    boolean isTopChat = false;

    /**
     * Both role flags are set only from a successful info response and stay false until then,
     * which hides the master-only and manager-only actions.
     */
    boolean isManager;
    boolean is_master;
    /**
     * The server's own group id from the info response, used by join requests, management, report,
     * dissolve and quit. It stays null until initData succeeds.
     */
    String maggroupId;
    String need_audit;
    String qrcodeUrl;
    AppPreference appPreference;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        appPreference = Ioc.get(AppPreference.class);
        // If initView throws, an error toast is shown and finish is requested. finish does not
        // return from onCreate, so initData and the listener registration below still run.
        try{
            initView();
        }catch (Exception e){
            e.printStackTrace();
            showToast("参数有误");
            finish();
        }
        initData();

        bus = Ioc.get(EventBus.class);
        bus.clearEvents("announcementSend");
        // The listener is keyed by this class's name, the same key onDestroy uses to unregister
        // it.
        bus.registerListener("announcementSend", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Sends the event's first parameter back as the "announcement" extra on the
                // launching intent with RESULT_OK, then closes this screen.
                Intent intent = getIntent();
                intent.putExtra("announcement", event.getParams()[0].toString());
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });

    }

    private void initData() {
        Net net = Net.url("http://www.forum.example/mag/easemob/ChatGroups/getChatGroupInfo");
        net.param("groupid", group_id);
        net.cache();
        net.showProgress(false);
        // Only a successful result updates the views and fields; on failure everything keeps its
        // default, so roles stay false and maggroupId stays null.
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject obj = result.getData();

                    is_master = obj.getBoolean("is_master");
                    isManager = obj.getBoolean("is_manager");

                    // A null or empty announcement shows placeholder text instead of an empty
                    // line.
                    if(TextUtils.isEmpty(obj.getString("announcement"))){
                        groupAnnouncement.setText("暂无公告");
                    }else{
                        groupAnnouncement.setText(obj.getString("announcement"));
                    }
                    groupMembers.setText(obj.getString("members_number"));

                    maggroupId = obj.getString("group_id");

                    need_audit = obj.getString("need_audit");

                    qrcodeUrl = obj.getString("qrcode_url");

                    // The master gets the dissolve label and the management row; everyone else
                    // gets the leave label and the row is hidden.
                    dissolutionGroup.setText(is_master? "解散该群": "退出群聊");
                    groupManageView.setVisibility(is_master? View.VISIBLE: View.GONE);

                    // Plain members lose the dispose row entirely. Masters and managers see a
                    // pending-count badge, for example apply_count 0 hides it and apply_count 3
                    // shows "3".
                    if(!is_master && !isManager){
                        findViewById(R.id.group_dispose).setVisibility(View.GONE);
                    }else {
                        applyText.setText("入群申请");
                        if(obj.getInteger("apply_count") <= 0){
                            addGroupNumber.setVisibility(View.GONE);
                        }else{
                            addGroupNumber.setVisibility(View.VISIBLE);
                        }
                        addGroupNumber.setText(obj.getInteger("apply_count") + "");
                    }

                }
            }
        });
    }

    @OnClick(R.id.group_member_layout)
    void onclick(){
        // Passes both ids and both role flags, so opening the member list before the info loads
        // sends false roles and a null server id.
        Intent intent = new Intent();
        intent.setClass(this, GroupListInfoActivity.class);
        intent.putExtra("groupId", group_id);
        intent.putExtra("isManager", isManager);
        intent.putExtra("is_master", is_master);
        intent.putExtra("id", maggroupId);
        startActivity(intent);
    }

    @OnClick(R.id.group_announcement_layout)
    void click(){
        UrlSchemeProxy.groupAnnouncement(this)
                .group_id(group_id)
                .go();
    }

    @OnClick(R.id.group_qr_code)
    public void groupQRcodeClick() {

        UrlSchemeProxy.groupQRcode(getActivity())
                .groupid(group_id)
                .qrcode_url(qrcodeUrl)
                .go();
    }

    @OnClick(R.id.group_dispose)
    public void groupRisposeClick() {
        // The count badge is hidden on every tap, even if nothing opens. Join requests open only
        // when maggroupId is loaded and the user is master or manager.
        addGroupNumber.setVisibility(View.GONE);

        if (TextUtils.isEmpty(maggroupId)) return;
        if(is_master || isManager) {
            Intent intent = new Intent(this, JoinGroupApplysActivity.class);
            intent.putExtra("groupId", maggroupId);
            startActivity(intent);
        }
    }

    @OnClick(R.id.group_report)
    public void groupReportClick() {
        // The report payload marks the type as 10 and targets the server group id. The edit screen
        // is given "des" as the key for the user's text and posts everything to the report
        // endpoint.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type_value", "{\"id\":10}");
        jsonObject.put("toUserId", maggroupId);
        jsonObject.put("type", 10);

        UrlSchemeProxy.simple_edit(this)
                .contentKey("des")
                .title("群聊举报")
                .url("http://www.forum.example/mag/user/v1/User/userReport")
                .commonJsonStr(jsonObject.toString())
                .go();
    }

    @OnClick(R.id.group_manage)
    public void groupManageClick() {
        // Management needs the server id; it also passes the audit setting and the intent's id.
        if (TextUtils.isEmpty(maggroupId)) return;
        Intent intent = new Intent(this, GroupManageAcitivity.class);
        intent.putExtra("groupId", maggroupId);
        intent.putExtra("need_audit", need_audit);
        intent.putExtra("longGroupId",group_id);
        startActivity(intent);
    }

    @OnClick(R.id.dissolution_group)
    public void dissolutionGroupClick() {
        // The branch follows is_master. Each path asks for confirmation and acts only on the
        // positive button.
        if(is_master){
            Ioc.get(IDialog.class).showDialog(this, "提示", "确定解散该群？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    if(which == DialogInterface.BUTTON_POSITIVE){
                        Net net = Net.url(API.Chat.dismissGroups);
                        net.param("id", maggroupId);
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if(result.success()){
                                    showToast("解散成功");
                                    // Dissolving and leaving both fire "dissolveGroup" before
                                    // closing, so listeners elsewhere handle the two outcomes
                                    // through one event.
                                    Ioc.get(EventBus.class).fireEvent("dissolveGroup");
                                    finish();
                                }else {
                                    showToast("解散失败");
                                }
                            }
                        });
                    }
                }
            });
        }else {
            Ioc.get(IDialog.class).showDialog(this, "提示", "确定退出该群？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    if(which == DialogInterface.BUTTON_POSITIVE){
                        if (TextUtils.isEmpty(maggroupId)) return;
                        Net net = Net.url(API.Chat.quitGroups);
                        net.param("id", maggroupId);
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if(result.success()){
                                    showToast("退出成功");
                                    Ioc.get(EventBus.class).fireEvent("dissolveGroup");
                                    finish();
                                }else {
                                    showToast("退出失败");
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    private void initView() {
        group_id = getIntent().getStringExtra("chatterid");
        getNavigator().setTitle("群聊详情");
        final MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(group_id, 2);
        // The stored notice state is set before the listener is attached, so loading it does not
        // send a no-disturb request.
        groupNotifyTb.setChecked(conversation.isNotice());

        groupNotifyTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
                Net net = Net.url(API.Chat.noDisturbGroup);
                net.param("user_id", Ioc.get(UserPreference.class).userId);
                net.param("group_id",group_id);
                // The server receives 1 to open and -1 to close. The local notice flag changes
                // only after the request succeeds.
                net.param("open", isChecked ? 1:-1);

                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if(result.success()){
                            if(isChecked){
                                MagappChatCore.getInstance().getConversationService().setNotice(conversation);
                            }else {
                                MagappChatCore.getInstance().getConversationService().clearNotice(conversation);
                            }
                        }
                    }
                });
            }
        });

        // Pinning changes only local conversation state and sends no request.
        topChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    MagappChatCore.getInstance().getConversationService().addTop(conversation);
                }else {
                    MagappChatCore.getInstance().getConversationService().removeTop(conversation);
                }
            }
        });
        // Here setChecked runs after the listener is attached. A pinned conversation therefore
        // fires addTop once when the screen opens, while an unpinned one fires nothing because the
        // toggle stays unchecked.
        topChat.setChecked(conversation.isTop());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the announcement listener under the same name and key used to register it, so it
        // cannot finish an already destroyed activity.
        bus.unregisterListener("announcementSend", getClass().getName());
    }
}
