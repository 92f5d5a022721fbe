/*
 * Runs the user settings screen. onCreate shows or hides login-only rows according to
 * UserApi.checkLogin and fills in the avatar, disk cache size, version label and eye-protection
 * toggle. It also registers three EventBus listeners under the class's simple name, which
 * onDestroy removes with the same keys. Click handlers confirm through IDialog before clearing
 * chat records, caches or the session, store the eye-protection choice in AppPreference, call two
 * server endpoints through Net, or open other screens by scheme or URL.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.text.DecimalFormat;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.SimpleCookieJar;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.TextSizeShowActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Config;

import okhttp3.CookieJar;

@SchemeName("setting")
public class SettingActivity extends MagBaseActivity {
    @BindView(R.id.logout)
    @ClickAlpha
    View logoutV;
    @BindView(R.id.version)
    TextView versionV;
    @BindView(R.id.clear_cache)
    @ClickAlpha
    View clearCacheV;
    @BindView(R.id.cache_size)
    TextView cacheSizeV;
    @BindView(R.id.head)
    @ClickAlpha
    FrescoImageView headV;
    @BindView(R.id.login_layout)
    View loginLayoutV;
    @BindView(R.id.chat_record_item)
    View chatRecordV;
    @BindView(R.id.clean_exit)
    TextView cleanExitV;
    @BindView(R.id.line)
    View lineV;

    /**
     * Last formatted disk cache size in megabytes with one decimal, written by cacheSize.
     */
    private String filesize;

    @BindView(R.id.protect_eye)
    ToggleButton protectEyeV;

    @BindView(R.id.browse_records)
    View browseRecordsView;

    @BindView(R.id.avatar_layout)
    View avatarLayoutV;

    @Inject
    EventBus bus;

    @Inject
    DhDB db;
    @Inject
    UserPreference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // When logged out, the login-only rows, logout button, chat record item and clear-location
        // row are hidden, while lineV stays visible in both branches.
        if (UserApi.checkLogin()) {
            cleanExitV.setVisibility(View.VISIBLE);
            lineV.setVisibility(View.VISIBLE);
        } else {
            loginLayoutV.setVisibility(View.GONE);
            logoutV.setVisibility(View.GONE);
            chatRecordV.setVisibility(View.GONE);
            cleanExitV.setVisibility(View.GONE);
            lineV.setVisibility(View.VISIBLE);
        }
        setDataNavi();
        setDataBody();
        AppPreference appPreference = Ioc.get(AppPreference.class);
        // The toggle starts from the saved AppPreference value, and protectEyeClick writes it
        // back.
        protectEyeV.setChecked(appPreference.isProtectEye);
        // getVersion yields an empty string if the lookup fails, so the label then shows empty
        // parentheses.
        versionV.setText("关于 (" + getVersion() + ")");
        // Each listener is keyed by event name plus the class's simple name, and onDestroy must
        // unregister with exactly these keys; a password change closes this screen.
        bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
        bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // switchAcccount carries the avatar at params[0], while addAccount carries it at
                // params[1]; the avatar is saved to preference before setDataBody reloads it.
                String head = (String) event.getParams()[0];
                preference.setHead(head);
                setDataBody();
                return super.doInUI(event);
            }
        });
        bus.registerListener("addAccount", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                String head = (String)event.getParams()[1];
                preference.setHead(head);
                setDataBody();
                return super.doInUI(event);
            }
        });
    }

    /**
     * Returns the installed package's versionName, or an empty string after printing the stack
     * trace if the lookup throws.
     */
    private String getVersion(){
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packInfo = pm.getPackageInfo(getPackageName(), 0);
            return packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void setDataNavi() {
        setTitle("设置");
    }

    /**
     * Reloads the avatar, with default_avatar as fallback, and recomputes the cache label; this
     * runs at start and again after each account event.
     */
    private void setDataBody() {
        headV.loadView(preference.getHead(), R.drawable.default_avatar, true);
        cacheSize(0);
    }

    /**
     * Converts Fresco's main disk cache size from bytes to megabytes and adds extraSize (already
     * in MB). For example, 5,452,595 bytes gives about 5.19999 and is shown as "5.2M". A negative
     * size returns early and leaves the label unchanged.
     */
    private void cacheSize(float extraSize) {
        long size = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        if (size < 0) {
            return;
        }
        float cache = size / 1024f / 1024f;
        cache += extraSize;
        try {
            DecimalFormat format = new DecimalFormat("0.0");
            filesize = format.format(cache);
            // A small negative total can format as "-0.0", so it is shown as "0.0" instead.
            if (filesize.equals("-0.0")) {
                filesize = "0.0";
            }
            cacheSizeV.setText(filesize + "M");
        } catch (Exception e) {

        }
    }


    @OnClick(R.id.browse_records)
    public void browseRecordsClick() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), BrowseRecordsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.chat_record_item)
    public void clearChatrecordClick() {
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "将清空所有的聊天记录", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the positive button deletes the conversations; any other choice does
                // nothing.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    MagappChatCore.getInstance().getConversationService().deleteAllConversation();
                }
            }
        }).show();
    }

    @OnClick(R.id.protect_eye)
    public void protectEyeClick() {
        AppPreference appPreference = Ioc.get(AppPreference.class);

        // A ToggleButton flips its checked state before its click is delivered, so isChecked
        // already holds the new choice here.
        appPreference.isProtectEye = protectEyeV.isChecked();

        appPreference.commit();

        // Other screens listening for protect_eye_mode_change can react after the value is
        // committed.
        Ioc.get(EventBus.class).fireEvent("protect_eye_mode_change");
    }


    @OnClick(R.id.setting_font)
    public void settingFontClick() {
        Intent intent = new Intent(getActivity(), TextSizeShowActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.clear_cache)
    public void clearCacheClick(View view) {
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "你确定删除缓存文件吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which==DialogInterface.BUTTON_POSITIVE){
                    // The deletions run off the UI thread inside a Task. All steps share one try
                    // block, so an exception in any of them skips the deletions after it,
                    // including clearing the red_packet_ticket preferences.
                    ThreadWorker.execute(new Task(getActivity()){
                        @Override
                        public void doInBackground() {
                            super.doInBackground();
                            try {
                                Fresco.getImagePipeline().clearCaches();
                                FileUtil.deleteDir(FileUtil.getDirVideo("/.MagVideo/"));
                                FileUtil.deleteDir(FileUtil.getDirVideo("/.video/"));
                                FileUtil.deleteDir(FileUtil.getDirVideo("/water/.video/"));
                                FileUtil.deleteDir(FileUtil.getDirVideo("/MagVideo/"));
                                FileUtil.deleteFile(Config.VIDEO_STORAGE_DIR);
                                Ioc.getApplicationContext().getSharedPreferences("red_packet_ticket", Context.MODE_PRIVATE).edit().clear().apply();
                            } catch (Exception e) {
                            }

                        }
                        @Override
                        public void doInUI(Object o, Integer integer) {
                            // The label is set to a fixed "0.0M" rather than re-measured through
                            // cacheSize.
                            cacheSizeV.setText("0.0M");
                            showToast("清除成功!");
                        }
                    });

                }
            }
        });
    }

    @OnClick(R.id.avatar_layout)
    public void avatarLayoutClick() {
        UrlSchemeProxy.accountManage(this).go();
    }

    @OnClick(R.id.clean_exit)
    public void cleanExitClick() {
        // Posts to the clear-location endpoint and shows a toast only when the result reports
        // success; a failure gives no feedback.
        Net.url("http://www.app-host.example/mag/user/v1/UserNotify/clearLocation").post(new net.duohuo.core.net.Task<Result>() {

            @Override
            public void onResult(Result t) {
                if (t.success()) {
                    Toast.makeText(SettingActivity.this, "位置信息已清除", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick(R.id.logout)
    public void logoutClick() {
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "确定退出吗?", new DialogCallBack() {

            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Order on confirm: fire loginOut, start the asynchronous server logout, log
                    // out locally, then finish; neither the local logout nor finish waits for the
                    // server reply.
                    Ioc.get(EventBus.class).fireEvent("loginOut");
                    toNetLogOut();
                    new UserApi(getActivity()).logout();
                    finish();
                }
            }
        });
    }

    private void toNetLogOut() {
        Net net = Net.url("http://www.app-host.example/mag/user/v1/User/logout");
        // No progress indicator is shown, since the screen finishes right after this request
        // starts.
        net.showProgress(false);
        net.post(new net.duohuo.core.net.Task<Result>() {
            @Override
            public void onResult(Result t) {
                // Cookies are cleared and sign_out is fired only after a successful reply; the
                // cast expects the bound CookieJar to be a SimpleCookieJar.
                if (t.success()) {
                    ((SimpleCookieJar) Ioc.get(CookieJar.class)).clearCookie();
                    Ioc.get(EventBus.class).fireEvent("sign_out");
                }
            }
        });
    }

    @OnClick(R.id.about_layout)
    public void aboutLayoutClick() {
        // Opens the about page and, below, the business page by URL through UrlScheme.
        UrlScheme.toUrl(this, "http://www.app-host.example/mag/user/v1/user/about");
    }

    @OnClick(R.id.cooperation_layout)
    public void cooperationLayoutClick() {
        UrlScheme.toUrl(this, "http://www.app-host.example/mag/user/v1/user/business");
    }

    @OnClick(R.id.privacy_settinglayout)
    public void privacySettingLayoutClick(View view) {
        UrlSchemeProxy.privacySetting(this).go();
    }

    @OnClick(R.id.account_securitylayout)
    public void accountSecurityLayoutClick(View view) {
        UrlSchemeProxy.accountSecurity(this).go();
    }

    @OnClick(R.id.info_alertlayout)
    public void infoAlertLayoutClick(View view) {
        UrlSchemeProxy.infoNotification(this).go();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bus is only set once injection has run, so the null check skips unregistering if it
        // never was.
        if (bus != null) {
            bus.unregisterListener("change_pwd", getClass().getSimpleName());
            bus.unregisterListener("switchAcccount", getClass().getSimpleName());
            bus.unregisterListener("addAccount", getClass().getSimpleName());
        }

    }
}
