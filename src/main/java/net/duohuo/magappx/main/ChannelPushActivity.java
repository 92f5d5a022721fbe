/*
 * Shows the splash screen used when a push notification is opened. It first asks for camera,
 * storage and microphone permissions. It then shows a randomly chosen cached ad (an image or a
 * locally cached video), or a default picture, with a seconds countdown, and finally opens
 * IndexTabActivity. Control runs from onCreate through getPermission (and
 * onRequestPermissionsResult when a request is made) to init, countDown and timeWork, and every
 * exit passes through onClick. onMessage stores a push link in the intent, which onClick then
 * prefers over the ad link, and preCloseV with the event bus listener lets a click made before the
 * index config existed be replayed.
 */
package net.duohuo.magappx.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import java.io.File;
import java.util.List;
import java.util.Random;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MyPushIntentService;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.VideoBean;
import net.duohuo.magappx.chat.bean.PushRecordBean;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.chat.util.PermissionsChecker;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.net.RequestInterceptor;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Utils;

import org.json.JSONObject;

/**
 * Extends the Umeng notify-click activity so that push payloads reach onMessage, while the same
 * screen also acts as the splash.
 */
public class ChannelPushActivity extends UmengNotifyClickActivity {

    @Inject
    AppPreference appPreference;
    UserPreference preference;
    @Inject
    ConfigService configService;
    /**
     * These are requested together, and a missing one brings up the system request dialog before
     * anything else loads.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO };
    /**
     * Display names are matched to PERMISSIONS by position, so both arrays must keep the same
     * order and length, because the denial dialog indexes this array with the grantResults
     * position.
     */
    static final String[] PERMISSIONS_MSG = new String[]{ "照相", "数据存储", "麦克风", };
    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * A true result from judgePermissions leads to a request, and init waits for the result
     * callback; false runs init at once. The window background is set white before the system
     * dialog appears.
     */
    private void getPermission() {
        if (new PermissionsChecker(this).judgePermissions(PERMISSIONS)) {
            getWindow().setBackgroundDrawableResource(R.color.white);
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
        } else {
            init();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // init runs only when this request code came back with no denial. Otherwise the loop finds
        // the first denied position and shows one dialog naming that permission; for example, a
        // denied microphone at position 2 yields the text for 麦克风. Any button ends the activity,
        // and the positive button first opens the app settings list.
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            init();
        } else {
            for (int i=0;i<grantResults.length;i++) {
                if(grantResults[i]==PackageManager.PERMISSION_DENIED) {
                    IDialog dialog = Ioc.get(IDialog.class);
                    String appName = Ioc.getApplicationContext().getString(R.string.app_name);
                    dialog.showDialog(this, "权限申请", "在设置-应用-" + appName + "-权限中开启获取" + PERMISSIONS_MSG[i] + "的权限,以正常使用" + appName, new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                Intent intent = new Intent("android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS");
                                startActivity(intent);
                            }
                            finish();
                        }
                    });
                    break;
                }
            }
        }
    }

    /**
     * Returns false at the first denied entry. An empty array, as from an interrupted request,
     * returns true and so lets init run.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Kept so that onDestroy can unregister the listener registered in onCreate.
     */
    private EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity);
        ButterKnife.bind(this);
        IUtil.init(this);
        // On KitKat the status bar is translucent, so the voice button is pushed down by the
        // status bar height plus 20dp and moved in 20dp from the right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) voiceV.getLayoutParams();
            params.setMargins(0, IUtil.dip2px(this, 20) + IUtil.getStatusHeight(), IUtil.dip2px(this, 20), 0);
        }
        // From Lollipop the translucent flag is swapped for a fully transparent status bar colour
        // with content drawn behind it, and the voice button margin set above still applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#00000000"));
        }
        imageBgV.setImageResource(R.color.white);
        Ioc.get(SiteConfig.class).refresh();
        // In this class webView is used only to read its default user agent string.
        RequestInterceptor.webviewAgent = webView.getSettings().getUserAgentString();
        // When no request is needed, init runs synchronously here, before bus is assigned; nothing
        // in init reads bus.
        getPermission();
        bus = Ioc.get(EventBus.class);
        // When an index_fragment event arrives, the last view passed to onClick is clicked again,
        // so a click stopped by the config-loading dialog is retried. With no earlier click,
        // nothing happens.
        bus.registerListener("index_fragment", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                if (preCloseV != null) {
                    onClick(preCloseV);
                }
                return super.doInUI(event);
            }
        });
    }

    /**
     * Loads the page config, injects fields, triggers ad loading and the weather tag, then either
     * hands off to GuideActivity once or starts the countdown.
     */
    public void init() {
        // 获取页面配置
        Ioc.get(ConfigService.class).loadPage();
        // Runs before appPreference and configService, both marked @Inject, are read below.
        ProxyTool.inject(this);
        // 拉取广告
        final List<PicAd> lists = configService.listAdFromCache("first_page");
        configService.loadAd("first_page", null);
        appPreference.load();
        PushAgent pushAgent = PushAgent.getInstance(this);
        // Subscribes the device to the weather push tag when that preference is on; the callback
        // ignores the outcome.
        if (appPreference.weatherPush) {
            pushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "weather");
        }
        // With the welcome setting on, the guide is shown until hasShowGuide is set, and this
        // activity ends without a countdown. Otherwise the countdown starts directly.
        if (TabConfig.getInstance().getShow_welcome()) {
            if (!appPreference.hasShowGuide) {
                startActivity(new Intent(ChannelPushActivity.this, GuideActivity.class));
                finish();
            } else {
                countDown(lists);
            }
        } else {
            countDown(lists);
        }
    }

    boolean isMute = true;

    /**
     * Picks one cached ad at random; for example, with three ads nextInt(3) yields 0, 1 or 2. A
     * live ad counts down its own duration. An expired ad falls back to the default picture with
     * the skip label shown, and a null or empty list gives the default without it.
     */
    public void countDown(List<PicAd> lists) {
        getWindow().setBackgroundDrawableResource(R.color.white);
        if (lists != null && lists.size() > 0) {
            int indexPic = new Random().nextInt(lists.size());
            if (indexPic > -1) {
                peacock = lists.get(indexPic);
                // endTime is compared in seconds, hence the millisecond clock divided by 1000.
                if (System.currentTimeMillis() / 1000 > lists.get(indexPic).endTime) {
                    defaultAd(true);
                } else {
                    // Ads with a show style of 1 or lower get the logo background behind them.
                    if (peacock.getShowStyle() <= 1) {
                        findViewById(R.id.layout).setBackgroundResource(R.drawable.welcome_logo);
                    }
                    if (peacock.isVideAd()) {
                        videoView.setVisibility(View.VISIBLE);
                        imageBgV.setVisibility(View.GONE);
                        // Only an already downloaded video plays: the first remote URL is looked
                        // up in the local VideoBean table. A record whose file is gone is deleted,
                        // which leaves the video view blank for this run, while the countdown
                        // still runs.
                        VideoBean videoBean = Ioc.get(DhDB.class).queryFrist(VideoBean.class, "remotePath=?", peacock.videos.get(0));
                        if (videoBean != null) {
                            if (new File(videoBean.localPath).exists()) {
                                setVideo(videoBean.localPath);
                            } else {
                                Ioc.get(DhDB.class).delete(videoBean);
                            }
                        }
                    } else {
                        videoView.setVisibility(View.GONE);
                        imageBgV.setVisibility(View.VISIBLE);
                        // The 500 ms delay lets imageBgV be laid out so the ratio uses real sizes.
                        // For example, 1920 by 1080 gives about 1.78, which getPicIndex turns into
                        // a picture index, and an index past the list end falls back to the first
                        // picture. The decode is resized to the display size.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                float needRatio = (float) imageBgV.getHeight() / imageBgV.getWidth();
                                List<Pic> resourceList = peacock.pics;
                                int index = WelcomeActivity.getPicIndex(peacock.getShowStyle() > 1, needRatio);
                                if (resourceList != null && resourceList.size() > 0) {
                                    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(API.fixUrl(resourceList.size() > index ? resourceList.get(index).getUrl() : resourceList.get(0).getUrl()))).setResizeOptions(new ResizeOptions(IUtil.getDisplayWidth(), IUtil.getDisplayHeight(), 4000)).build();
                                    PipelineDraweeControllerBuilder draweeControllerBuilder = Fresco.newDraweeControllerBuilder();
                                    DraweeController controller = draweeControllerBuilder.setAutoPlayAnimations(true).setImageRequest(imageRequest).build();
                                    imageBgV.setController(controller);
                                }
                            }
                        }, 500);
                    }
                    timeWork(peacock.getDuration());
                }
            } else {
                defaultAd(true);
            }
        } else {
            defaultAd(false);
        }
    }


    /**
     * Chooses the codec type from the path ending: .m3u8 gives 1, .mp4 gives 2, .flv gives 3 and
     * null gives 2. Any other path gives 2 unless it contains .m3u8 elsewhere; for example,
     * a.m3u8?t=1 stays 1.
     */
    public void setVideo(String path) {
        int codecType = 1;
        if (path != null) {
            if (path.endsWith(".m3u8")) {
                codecType = 1;
            } else if (path.endsWith(".mp4")) {
                codecType = 2;
            } else if (path.endsWith(".flv")) {
                codecType = 3;
            } else if (path.indexOf(".m3u8") == -1) {
                codecType = 2;
            }
        } else {
            codecType = 2;
        }
        videoView.setAVOptions(Utils.createAVOptions(codecType));
        videoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        // The ad plays once, starts with volume 0, and reveals voiceV.
        videoView.setLooping(false);
        videoView.setVideoPath(path);
        videoView.setVolume(0, 0);
        voiceV.setVisibility(View.VISIBLE);
        videoView.start();
    }

    /**
     * Shows the bundled welcome picture for two seconds, and showClose decides whether the skip
     * label is visible.
     */
    public void defaultAd(boolean showClose) {
        findViewById(R.id.layout).setBackgroundResource(R.drawable.welcome_logo);
        imageBgV.setVisibility(View.VISIBLE);
        imageBgV.loadView("", R.drawable.welcome_640x920);
        closeV.setVisibility(showClose ? View.VISIBLE : View.GONE);
        timeWork(2);
    }

    /**
     * Counts down on a worker thread, sleeping one second per step and sending the remaining
     * seconds to the UI; for example, time 3 shows 3s跳过, then 2s跳过, then 1s跳过. An interrupted
     * sleep is ignored.
     */
    public void timeWork(final int time) {
        ThreadWorker.execute(new Task(this) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                for (int i = 0; i < time; i++) {
                    transfer(time - i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void doInUI(Object model, Integer type) {
                super.doInUI(model, type);
                // Type 1 updates the skip label. Any other type, which the loop never sends, is
                // treated as the end of the countdown and exits through the skip path unless the
                // activity is already finishing.
                if (type == 1) {
                    closeV.setText(model + "s跳过");
                } else {
                    if(!isFinishing()) {
                        onClick(closeV);
                    }
                }
            }
        });
    }

    /**
     * 跳过按钮
     */
    @ClickAlpha
    @BindView(R.id.close)
    TextView closeV;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * 背景图
     */
    @Nullable
    @BindView(R.id.bg)
    FrescoImageView imageBgV;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    @BindView(R.id.voice)
    ImageView voiceV;

    /**
     * Holds the last view passed to onClick, which the index_fragment listener replays.
     */
    View preCloseV;


    /**
     * Set by countDown and still set when the ad expired and the default picture shows; taps on
     * the picture open its link only when it is non-null.
     */
    PicAd peacock;

    /**
     * Every exit from this screen goes through here, whether from a tap or from the end of the
     * countdown.
     */
    @OnClick({R.id.bg, R.id.ad, R.id.close, R.id.videoView})
    public void onClick(View view) {
        // 防止快速点击
        if (OnClickUtil.isFastDoubleClick()) {
            return;
        }
        // The video stops on every accepted click, including one that ends at the config dialog.
        videoView.stopPlayback();
        this.preCloseV = view;
        // Without the index_fragment page config the screen does not leave. It reports an error
        // and shows a waiting dialog whose negative button closes the activity, and the listener
        // in onCreate retries this click later.
        String configJson = configService.loadPage("index_fragment");
        if (TextUtils.isEmpty(configJson)) {
            try {
                MobclickAgent.reportError(this, new Exception("channel_peizhi_loading_err"));
            } catch (Exception e) {
                MobclickAgent.reportError(this, new Exception("channel_guide_self_err"));
            }
            Ioc.get(IDialog.class).showDialog(this, "提示", "配置加载中，请稍等...", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        finish();
                    }
                }
            });
            return;
        }
        // A push link set by onMessage wins over any ad link and is passed to IndexTabActivity as
        // toUrl. When the raw message is present, its click is reported to Umeng, and a malformed
        // message is ignored.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("link"))) {
            Intent intent = new Intent(this, IndexTabActivity.class);
            intent.putExtra("toUrl", getIntent().getStringExtra("link"));
            startActivity(intent);
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ummessage"))) {
                try {
                    JSONObject jsonObject = new JSONObject(getIntent().getStringExtra("ummessage"));
                    UMessage message =  new UMessage(jsonObject);
                    UTrack.getInstance(getApplicationContext()).trackMsgClick(message);
                }catch (Exception e){}
            }
            finish();
            return;
        }
        // Taps on the picture, ad or video open the ad link only when an ad was chosen, while the
        // skip label opens the index with no target.
        switch (view.getId()) {
            case R.id.videoView:
            case R.id.bg:
            case R.id.ad:
                if (peacock != null) {
                    Intent intent = new Intent(this, IndexTabActivity.class);
                    intent.putExtra("toUrl", peacock.link);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.close:
                Intent intent = new Intent(this, IndexTabActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Every finish, including those started from dialogs, uses the same slide-in and fade-out
     * transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_right_in,R.anim.alpha_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same event name and class-name key as the registration in onCreate.
        bus.unregisterListener("index_fragment", getClass().getSimpleName());
    }

    /**
     * Parses the payload's body.extra and skips messages that need a newer build. The applaud,
     * comment and at codes become a NotifyActivity link with a fixed title. A non-empty link and
     * the raw message go into the intent for onClick, and with addToHistory 1 the title, text,
     * link and current time are saved as a push record. Errors inside the try are ignored.
     */
    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String message = intent.getStringExtra("body");
        com.alibaba.fastjson.JSONObject body = JSON.parseObject(message).getJSONObject("body");
        com.alibaba.fastjson.JSONObject umengMessage = body.getJSONObject("extra");
        try {
            String supportVersion = umengMessage.getString("supportversion");
            if (!TextUtils.isEmpty(supportVersion)) {
                // A message whose supportversion maps to a higher number than this app's
                // build_version is dropped entirely, and no history record is saved.
                if (MyPushIntentService.getBuildVersion(supportVersion) > MyPushIntentService.getBuildVersion(getResources().getString(R.string.build_version))) {
                    return;
                }
            }
            String link = umengMessage.getString("link");
            if (umengMessage.containsKey("code")) {
                if ("applaud".equals(SafeJsonUtil.getString(umengMessage, "code"))) {
                    link = UrlScheme.appcode + "://NotifyActivity?code=" + SafeJsonUtil.getString(umengMessage, "code") + "&title=点赞";
                } else if ("comment".equals(SafeJsonUtil.getString(umengMessage, "code"))) {
                    link = UrlScheme.appcode + "://NotifyActivity?code=" + SafeJsonUtil.getString(umengMessage, "code") + "&title=评论";
                } else if ("at".equals(SafeJsonUtil.getString(umengMessage, "code"))) {
                    link = UrlScheme.appcode + "://NotifyActivity?code=" + SafeJsonUtil.getString(umengMessage, "code") + "&title=@我的";
                }
            }
            if (!TextUtils.isEmpty(link)) {
                intent.putExtra("link", link);
                intent.putExtra("ummessage", message);
                setIntent(intent);
            }
            if (umengMessage.getIntValue("addToHistory") == 1) {
                DhDB db = Ioc.get(DhDB.class);
                PushRecordBean pushRecordBean = new PushRecordBean();
                pushRecordBean.setTitle(body.getString("title"));
                pushRecordBean.setLink(link);
                pushRecordBean.setText(body.getString("text"));
                pushRecordBean.setTimestamp(System.currentTimeMillis());
                db.save(pushRecordBean);
            }
        } catch (Exception e) {
        }
    }
}
