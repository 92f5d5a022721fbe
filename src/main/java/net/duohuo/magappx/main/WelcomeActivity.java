/*
 * Runs the launch screen. It asks for camera, storage and microphone access, loads settings and a
 * splash ad, shows either the ad or the default artwork with a seconds countdown, and then opens
 * IndexTabActivity (or GuideActivity the first time, when the welcome guide is enabled). onCreate
 * calls getPermission, which runs init at once, or after onRequestPermissionsResult finds every
 * permission granted. init passes the cached ads to countDown, which picks one, shows its video or
 * image and starts timeWork. A timeWork update with a cmd other than 1 calls onClick(closeV), and
 * onClick records the tapped view in preCloseV so that the "index_fragment" event listener can
 * replay the click once page configuration is ready.
 */
package net.duohuo.magappx.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import java.io.File;
import java.util.ArrayList;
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
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.database.DbUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.VideoBean;
import net.duohuo.magappx.VideoDownloadService;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.chat.util.PermissionsChecker;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.net.RequestInterceptor;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.MonitorCenter;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Utils;

import org.json.JSONObject;

public class WelcomeActivity extends LyeahActivity {

    /**
     * onRequestPermissionsResult only treats a result as this screen's own request when it carries
     * this code.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * Must stay in the same order as PERMISSIONS_MSG, because a denied result at index i picks its
     * label from PERMISSIONS_MSG[i].
     */
    static final String[] PERMISSIONS = new String[]{
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO",
    };

    static final String[] PERMISSIONS_MSG = new String[]{
            "照相", "数据存储", "麦克风"
    };

    /**为了申请权限,获取权限
     */
    private void getPermission() {
        // 缺少权限时, 申请权限
        if(new PermissionsChecker(this).judgePermissions(PERMISSIONS)){
            // Setting a white window background keeps the screen blank while the system permission
            // prompt is shown; init is not called until the result comes back.
            getWindow().setBackgroundDrawableResource(R.color.white);
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
        }else{
            init();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If the code differs or any result is denied, the else branch runs, even when every
        // result was granted under another code.
        if(requestCode==PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)){
            init();
        }else{
            // Finds the first denied result and shows one dialog for it; the break stops a second
            // dialog from appearing for other denied entries.
            for(int i=0;i<grantResults.length;i++){
                if(grantResults[i]!=PackageManager.PERMISSION_DENIED){
                    continue;
                }
                IDialog iDialog = Ioc.get(IDialog.class);
                String appName = Ioc.getApplicationContext().getString(R.string.app_name);
                // The message names the permission label and points the user to the app's
                // permission settings.
                iDialog.showDialog(this, "权限申请", "在设置-应用-"+appName+"-权限中开启获取"+PERMISSIONS_MSG[i]+"的权限,以正常使用"+appName, new DialogCallBack() {
                    @Override
                    public void onClick(int position) {
                        if(position==DialogInterface.BUTTON_POSITIVE){//进入设置应用界面
                            // This opens the system screen that lists all applications, not this
                            // app's own permission page.
                            Intent intent =  new Intent(("android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS"));
                            startActivity(intent);
                        }
                        // Whichever button is pressed, the activity closes, so the app does not
                        // continue without the permission.
                        finish();

                    }
                });
                break;
            }
        }
    }

    /**
     * An empty array returns true, because no entry equals PERMISSION_DENIED.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Read only after ProxyTool.inject in init; init calls load() before any flag is used.
     */
    @Inject
    AppPreference appPreference;

    UserPreference preference;

    @BindView(R.id.close)
    @ClickAlpha
    TextView closeV;

    @Nullable
    @BindView(R.id.bg)
    FrescoImageView imageBgV;

    @Inject
    ConfigService configService;

    /**
     * The ad chosen by countDown. It stays null when no ad is shown, and in that case taps on the
     * ad, background or video do nothing.
     */
    PicAd peacock;

    @BindView(R.id.test_icon)
    View testIconV;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    @BindView(R.id.voice)
    ImageView voiceV;

    /**
     * Starts true to match setVideo, which plays at volume 0; onVoice flips the flag and the
     * volume together.
     */
    boolean isMute = true;
    /**
     * The last view passed to onClick, kept so that the "index_fragment" event can repeat that
     * click after the page configuration has loaded.
     */
    View preCloseV;
    private EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.welcome_activity);
        ButterKnife.bind(this);
        IUtil.init(this);
        // On KitKat the status bar becomes translucent, so the voice button is pushed down by the
        // status bar height plus 10dp and kept 20dp from the right edge.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ((RelativeLayout.LayoutParams)voiceV.getLayoutParams()).setMargins(0, IUtil.getStatusHeight() + IUtil.dip2px(this, 10), IUtil.dip2px(this, 20), 0);
        }
        // On API 21 and later the translucent flag is replaced by a full-screen layout with a
        // fully transparent status bar, while the voice margin set above stays in place.
        if(Build.VERSION.SDK_INT >= 21){
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#00000000"));
        }

        imageBgV.setImageResource(R.color.white);

        Ioc.get(SiteConfig.class).refresh();
        // Saves the WebView's user agent string into a static field on RequestInterceptor, where
        // later requests can read it.
        RequestInterceptor.webviewAgent = webView.getSettings().getUserAgentString();


        // From here on, init runs either right away or only after the permission result.
        getPermission();

        bus = Ioc.get(EventBus.class);
        // When the "index_fragment" event fires, the click that was blocked because configuration
        // was still loading is repeated. onDestroy removes this listener using the same name pair.
        bus.registerListener("index_fragment", getClass().getSimpleName(), new OnEventListener(){
            @Override
            public boolean doInUI(Event event) {
                if (preCloseV != null){
                    onClick(preCloseV);
                }
                return super.doInUI(event);
            }
        });
        //test icon
        TabConfig tabConfig = TabConfig.getInstance();
        // The test icon is hidden only for build type 2; if there is no TabConfig instance, its
        // visibility stays as it is in the layout.
        if (tabConfig != null){
            testIconV.setVisibility(tabConfig.getBuild_type() == 2 ? View.GONE : View.VISIBLE);
        }


        AppUtil.createNotificationChannel();
    }

    public void init() {
        Ioc.get(ConfigService.class).loadPage();
        // configService and appPreference, both marked @Inject, are first used after this call, so
        // it has to come before them.
        ProxyTool.inject(this);
        DbUtil.getInstance().getDb();

        // The countdown uses this cached list. The fresh result from loadAd below only drives
        // video downloads and does not change what is shown now.
        final List<PicAd> peacocks = configService.listAdFromCache("first_page");
        configService.loadAd("first_page", new Task<List<PicAd>>(){

            @Override
            public void onResult(List<PicAd> data) {
                List<String> videos = new ArrayList<>();
                // Collects the first video URL of each ad that has one. For example, ads with
                // videos [a, b], none, and [c] yield [a, c].
                for (int i = 0; i < data.size(); i++){
                    PicAd ad = data.get(i);
                    if (ad != null && ad.videos != null && ad.videos.size() > 0){
                        videos.add(ad.videos.get(0));
                    }
                }
                // The download service is started only when at least one video URL was found.
                if (videos.size() > 0){
                    Intent intent = new Intent(getActivity(), VideoDownloadService.class);
                    intent.putExtra("video", videos.toArray(new String[0]));
                    startService(intent);
                }
            }
        });

        appPreference.load();
        PushAgent pushAgent = PushAgent.getInstance(this);
        // Adds the "weather" push tag when the preference is on; the callback ignores both success
        // and failure.
        if (appPreference.weatherPush){
            pushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                }
            }, "weather");
        }

        // The guide page replaces the countdown only when the welcome guide is enabled and has not
        // been shown yet. Every other path goes to countDown.
        if (TabConfig.getInstance().getShow_welcome()) {
            if (!appPreference.hasShowGuide) {//显示引导页
                startActivity(new Intent(WelcomeActivity.this, GuideActivity.class));
                finish();
            } else {
                countDown(peacocks);
            }
        } else {
            countDown(peacocks);
        }

    }

    public void countDown(List<PicAd> peacocks) {
        getWindow().setBackgroundDrawableResource(R.color.white);
        if (peacocks != null && peacocks.size() > 0) {
            Random random = new Random();
            // nextInt returns a value from 0 to size-1; the list is known to be non-empty at this
            // point.
            int peacockIndex = random.nextInt(peacocks.size());
            if (peacockIndex > -1) {
                peacock = peacocks.get(peacockIndex);
                // endTime is compared in seconds. An ad whose endTime is earlier than now falls
                // back to the default artwork, with the skip label visible.
                if (System.currentTimeMillis()/1000 > peacocks.get(peacockIndex).endTime) {//开屏广告已过期
                    defaultAd(true);
                    return;
                }
                // A style of 1 or lower puts the logo under the ad; styles above 1 also choose the
                // landscape thresholds in getPicIndex.
                if (peacock.getShowStyle() <= 1) {//广告
                    findViewById(R.id.layout).setBackgroundResource(R.drawable.welcome_logo);
                }
                if (peacock.isVideAd()){
                    videoView.setVisibility(View.VISIBLE);
                    imageBgV.setVisibility(View.GONE);
                    // A video plays only if a stored record for its first remote URL exists and
                    // the local file is still there. A record whose file is missing is deleted,
                    // and the countdown still runs on the empty video view.
                    VideoBean video = Ioc.get(DhDB.class).queryFrist(VideoBean.class,"remotePath=?", peacock.videos.get(0));
                    if (video != null){
                        if (new File(video.localPath).exists()){
                            setVideo(video.localPath);
                        }else{
                            Ioc.get(DhDB.class).delete(video);
                        }
                    }
                }else {
                    videoView.setVisibility(View.GONE);
                    imageBgV.setVisibility(View.VISIBLE);
                    // The 500 ms delay gives imageBgV time to be laid out, so that getHeight and
                    // getWidth are not still 0 when the ratio is computed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Height divided by width; for example, 1920/1080 gives about 1.78.
                            float adRatio = (float)imageBgV.getHeight()/imageBgV.getWidth();
                            List<Pic> pics = peacock.pics;
                            int index = getPicIndex(peacock.getShowStyle() > 1, adRatio);
                            if (pics != null && pics.size() > 0) {
                                // Falls back to the first picture when the ad has fewer pictures
                                // than the chosen index. The request is resized to at most the
                                // display size.
                                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(API.fixUrl(pics.size() > index ? pics.get(index).getUrl() : pics.get(0).getUrl())))
                                        .setResizeOptions(new ResizeOptions(IUtil.getDisplayWidth(),IUtil.getDisplayHeight(), 4000))
                                        .build();
                                PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
                                controller.setAutoPlayAnimations(true)
                                        .setImageRequest(request);
                                imageBgV.setController(controller.build());
                            }
                        }
                    }, 500);
                }
                // The countdown length in seconds comes from the ad itself; default artwork always
                // uses 2.
                int duration = peacock.getDuration();
                timeWork(duration);
            } else {
                defaultAd(true);
            }
        } else {
            defaultAd(false);

        }
    }


    public void setVideo(String path) {
        // The codec value depends on the path. A ".m3u8" ending gives 1, ".mp4" gives 2, ".flv"
        // gives 3, any other path that still contains ".m3u8" keeps 1, and everything else,
        // including null, gives 2.
        int codec = 1;
        if (path != null){
            if (!path.endsWith(".m3u8")){
                if (!path.endsWith(".mp4")){
                    if (path.endsWith(".flv")){
                        codec = 3;
                    }else {
                        if (path.indexOf(".m3u8") == -1){
                            codec = 2;
                        }
                    }
                } else {
                    codec = 2;
                }
            }
        } else {
            codec = 2;
        }
        videoView.setAVOptions(Utils.createAVOptions(codec));
        videoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        videoView.setLooping(false);
        videoView.setVideoPath(path);
        // Playback starts muted and the voice toggle is shown, which matches the initial isMute
        // value of true.
        videoView.setVolume(0, 0);
        voiceV.setVisibility(View.VISIBLE);
        videoView.start();
    }

    /**
     * showClose true (expired ad) shows the skip label; false (no ad) hides it. Either way the
     * default artwork shows for 2 seconds.
     */
    public void defaultAd(boolean showClose) {
        findViewById(R.id.layout).setBackgroundResource(R.drawable.welcome_logo);
        imageBgV.setVisibility(View.VISIBLE);
        imageBgV.loadView("", R.drawable.welcome_640x920);
        closeV.setVisibility(showClose ? View.VISIBLE : View.GONE);
        timeWork(2);
    }

    /**
     * Runs a background loop of one second per step. For time 3, it passes 3, 2 and 1 with cmd 1,
     * sleeping one second after each. A time of 0 or less sends no ticks.
     */
    public void timeWork(final int time) {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(this) {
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

            public void doInUI(Object result, Integer cmd) {
                super.doInUI(result, cmd);
                // A cmd of 1 updates the label, for example to "3s跳过". Any other cmd skips to the
                // next screen through onClick(closeV), unless the activity is already finishing.
                if (cmd == 1) {
                    closeV.setText(result + "s跳过");
                } else {
                    if (!isFinishing()) {
                        onClick(closeV);
                    }
                }
            }
        });
    }

    /**
     * The ad, the skip label, the background and the video all come here; the timer and the event
     * listener also call this method directly.
     */
    @OnClick({R.id.ad, R.id.close, R.id.bg, R.id.videoView})
    public void onClick(View v) {
        // The fast double-click guard applies only to the background image, so taps on other views
        // and programmatic calls are never dropped.
        if (OnClickUtil.isFastDoubleClick() && v.getId() == R.id.bg) {
            return;
        }
        videoView.stopPlayback();
        // Recorded before the configuration check, so that a click blocked below can be replayed
        // by the event listener.
        preCloseV = v;
        MonitorCenter.enterConfig = configService.loadPage("index_fragment");
        // If the index page configuration is still empty, the method shows a waiting dialog and
        // returns without leaving. The negative button closes the app; otherwise the
        // "index_fragment" event is what moves on.
        if(TextUtils.isEmpty(MonitorCenter.enterConfig)){
            try{
                MobclickAgent.reportError(this, new Exception("peizhi_loading_err"));
            }catch(Exception e){
                MobclickAgent.reportError(this, new Exception("welcome_self_err"));
            }
            Ioc.get(IDialog.class).showDialog(this, "提示", "配置加载中，请稍等...", new DialogCallBack() {

                @Override
                public void onClick(int position) {
                    if (position == DialogInterface.BUTTON_NEGATIVE){
                        finish();
                    }
                }});
            return;
        }
        // A "link" extra takes priority over whichever view was clicked: the index screen opens at
        // that link, and any "ummessage" JSON is reported as a push message click.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("link"))){
            Intent intent = new Intent(WelcomeActivity.this, IndexTabActivity.class);
            intent.putExtra("toUrl", getIntent().getStringExtra("link"));
            startActivity(intent);
            // If the message JSON cannot be parsed, the error is ignored and navigation still goes
            // ahead.
            if(!TextUtils.isEmpty(getIntent().getStringExtra("ummessage"))){
                try {
                    JSONObject ummessage = new JSONObject(getIntent().getStringExtra("ummessage"));
                    UMessage uMessage = new UMessage(ummessage);
                    UTrack.getInstance(getApplicationContext()).trackMsgClick(uMessage);
                } catch (Exception e) {
                }
            }
            finish();
            return;
        }

        switch (v.getId()) {
            case R.id.ad:
            case R.id.videoView:
            case R.id.bg:
                // With no chosen ad, a tap on the ad, video or background does nothing, and only
                // the skip label or the timer moves on.
                if (peacock != null) {
                    Intent intent = new Intent(WelcomeActivity.this, IndexTabActivity.class);
                    intent.putExtra("toUrl", peacock.link);
                    startActivity(intent);
                    finish();
                }
                break;
            // Opens the index screen with no target URL.
            case R.id.close:
                startActivity(new Intent(WelcomeActivity.this, IndexTabActivity.class));
                finish();
                break;
        }
    }

    @OnClick(R.id.voice)
    public void onVoice(View v){
        isMute = !isMute;
        voiceV.setImageResource(isMute ? R.drawable.openscreen_icon_mute : R.drawable.openscreen_icon_voice);
        videoView.setVolume(isMute ? 0.0f : 1.0f,isMute ? 0.0f : 1.0f);
    }

    /**
     * Every exit, including the permission dialog and the waiting dialog, uses this transition
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.push_right_in, R.anim.alpha_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same event name and class name that onCreate registered.
        bus.unregisterListener("index_fragment", getClass().getSimpleName());
    }

    /**
     * Picks a picture slot from the view's height-to-width ratio, with different thresholds for
     * landscape-style ads. For example, 1.78 gives 1 when isHeng is true and 2 when it is false,
     * while 1.2 gives 0 in both cases.
     */
    public static int getPicIndex(boolean isHeng, float adHW) {
        int index = 0;
        if (isHeng) {
            if (adHW <= 1.635) {
                index = 0;
            } else if (adHW <= 1.9675) {
                index = 1;
            } else {
                index = 2;
            }
        } else {
            if (adHW <= 1.29) {
                index = 0;
            } else if (adHW <= 1.632)  {
                index = 1;
            } else {
                index = 2;
            }
        }
        return index;
    }
}
