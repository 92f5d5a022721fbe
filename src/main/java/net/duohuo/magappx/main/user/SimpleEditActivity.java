/*
 * Screen for editing one line of text, run in one of two modes chosen by the title extra. For the
 * "举报" and "群聊举报" titles, it shows a picture/video picker. The done action then validates with
 * toCheck and submits through toPost, attaching the uploaded media. For any other title, the done
 * action sends the text through toNet. toNet either returns it to the caller in a "content" result
 * extra, when no url was given, or posts it to url. onActivityResult records which media kind was
 * picked in mediatype, which toPost later reads.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tongdun.android.shell.FMAgent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

@SchemeName("simple_edit")
public class SimpleEditActivity extends MagBaseActivity {

    @Extra
    String title;

    @Extra
    String url;

    @Extra(def="name")
    String contentKey;

    @Extra(def="2140")
    String max;

    @Extra(def="请输入内容")
    String hint;

    @Extra(def="")
    String content;

    @Extra(def="")
    String commonJsonStr;

    @BindView(R.id.content)
    EditText contentV;

    @BindView(R.id.pic_box)
    View picBoxV;

    @BindView(R.id.picuploadlayout)
    PicUploadLayout picUploadLayoutV;

    @BindView(R.id.video_layout)
    View videoLayoutV;

    @BindView(R.id.video_thumbnail)
    VideoUploadView videoThumbnailV;

    /**
     * The preference is looked up in onCreate, and siteConfig only in report mode. So siteConfig
     * stays null for other titles.
     */
    UserPreference preference;
    SiteConfig siteConfig;

    /**
     * Stops toPost from sending twice. It is cleared before the request and restored on failure or
     * error. On success it stays false because the activity finishes.
     */
    boolean canPost = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_edit);
        setSwipeBackEnable(false);
        ButterKnife.bind(this);
        setTitle(title);
        IUtil.showSoftInput(contentV);
        preference = Ioc.get(UserPreference.class);
        // With no initial content the hint is shown. Otherwise the text is prefilled and the
        // cursor placed at its end; for content "abc" the selection is set to 3.
        if (TextUtils.isEmpty(content)) {
            contentV.setHint(hint);
        } else {
            contentV.setText(content);
            contentV.setSelection(content.length());
        }
        // commonJsonStr holds extra request parameters as a JSON object. Both senders skip it when
        // the parsed result is null.
        jsonObject = JSON.parseObject(commonJsonStr);
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("举报".equals(title) || "群聊举报".equals(title)) {
                    if (toCheck()) {
                        toPost();
                    }
                }else {
                    String content = contentV.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        showToast("输入内容不可为空");
                        return;
                    }
                    if (content.equals(SimpleEditActivity.this.content)) {
                        showToast("没有修改哈!");
                        return;
                    }
                    toNet(content);
                    IUtil.addFilter(contentV);
                }
            }
        });
        // Report mode sets upload type "1" on both pickers. It starts with the picture area
        // visible and the video area hidden until a video is picked.
        if("举报".equals(title) || "群聊举报".equals(title)){
            siteConfig = Ioc.get(SiteConfig.class);
            picBoxV.setVisibility(View.VISIBLE);
            videoThumbnailV.setUploadType("1");
            picUploadLayoutV.setUploadType("1");
            picUploadLayoutV.setVisibility(View.VISIBLE);
            videoLayoutV.setVisibility(View.GONE);
        }else {
            picBoxV.setVisibility(View.GONE);
        }
    }

    /**
     * When url is null, the text goes back to the caller in a RESULT_OK Intent under "content",
     * and nothing is sent. Otherwise it is posted under the contentKey parameter, along with every
     * key of jsonObject. On success, the same result Intent is set and the toast joins "已" with
     * the title.
     */
    private void toNet(String content) {
        if(TextUtils.isEmpty(content)){
            return;
        }
        if(url == null){
            Intent intent = getIntent();
            intent.putExtra("content", contentV.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }else {
            Net net = Net.url(url);
            net.param(contentKey, contentV.getText().toString());
            // The "auth" parameter is added only when the edited key is "sign" and the partner key
            // resource is non-empty. Its value comes from FMAgent.onEvent.
            if("sign".equals(contentKey) && !TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))){
                net.param("auth", FMAgent.onEvent(Ioc.getApplicationContext()));
            }
            // Keys are copied one by one as strings via getString, so nested values are sent in
            // string form.
            if ( jsonObject != null){
                for (String key:jsonObject.keySet()){
                    net.param(key,jsonObject.getString(key));
                }
            }
            net.post(new Task<Result>(){
                @Override
                public void onResult(Result result) {
                    if(result.success()){
                        Intent intent = getIntent();
                        intent.putExtra("content", contentV.getText().toString());
                        setResult(RESULT_OK, intent);
                        showToast("已" + title);
                        finish();
                    }else{
                        showToast(result.msg());
                    }
                }
            });
        }
    }

    /**
     * Parsed from commonJsonStr in onCreate and read by both toNet and toPost.
     */
    JSONObject jsonObject = null ;

    /** 1图片  2视频 */
    int mediatype = 0;

    /**
     * Sends the report. mediatype decides the attachments. With 1, the picture aids go in "pics".
     * With 2, the video aid goes in "video" and its thumbnail aid in "pics", but only if the video
     * view has a picked item. With 0, only text and the JSON parameters are sent.
     */
    private void toPost() {
        if(!canPost){
            return;
        }
        canPost = false;
        Net net = Net.url(url);
        net.param(contentKey, contentV.getText().toString());
        if("sign".equals(contentKey) && !TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))){
            net.param("auth", FMAgent.onEvent(Ioc.getApplicationContext()));
        }
        if ( jsonObject != null){
            for (String key:jsonObject.keySet()){
                net.param(key,jsonObject.getString(key));
            }
        }

        if (mediatype == 1) {
            net.param("pics", picUploadLayoutV.getPicAids());
        }
        if (mediatype == 2) {
            if (videoThumbnailV.getPic() != null) {
                net.param("video", videoThumbnailV.getPic().videoAid);
                net.param("pics", videoThumbnailV.getPic().thumbAid);
            }
        }
        net.post(new Task<Result>(){
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    Intent intent = getIntent();
                    intent.putExtra("content", contentV.getText().toString());
                    setResult(RESULT_OK, intent);
                    showToast("已" + title);
                    finish();
                }else{
                    // Failure re-enables posting so the user can retry after reading the server
                    // message.
                    showToast(result.msg());
                    canPost = true;
                }
            }

            @Override
            public void onError() {
                super.onError();
                canPost = true;
            }
        });

    }

    /**
     * Rejects a report only when all three are missing: text, pictures, and a visible video area.
     * A video alone is enough. It then waits until the picture and video uploads both report
     * completion before allowing a post.
     */
    private boolean toCheck() {
        if (TextUtils.isEmpty(contentV.getText().toString())
                && picUploadLayoutV.getPics().size() < 1
                && videoLayoutV.getVisibility() != View.VISIBLE) {
            showToast("请添加内容或图片!");
            return false;
        }
        if(!picUploadLayoutV.isUploadOk()){
            showToast("图片上传中…请稍后");
            return false;
        }
        if(!videoThumbnailV.checkUploadVideoOk()){
            showToast("视频正在上传中…请稍后");
            return false;
        }
        if(!canPost){
            return false;
        }
        return true;
    }

    /**
     * Path of the picked video. It is set in onActivityResult and read by uploadVideo and
     * videoLayoutClick.
     */
    String videoPath;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        if (resultCode != RESULT_OK) {
            return;
        }
        if (!"举报".equals(title) && !"群聊举报".equals(title)) {
            mediatype = 0;
            return;
        }
        // For request codes 4097 and 4098, a result with mediatype 2 carries a JSON array under
        // "result", and its first element is taken as the video path. Any other result counts as
        // pictures and is handed to the picture layout to process.
        if(requestCode == 4097 || requestCode == 4098){
            if (data != null && data.getIntExtra("mediatype", 0) == 2) {
                JSONArray jsonArray = JSONArray.parseArray(data.getStringExtra("result"));
                videoPath = jsonArray.getString(0);
                mediatype = 2;
                uploadVideo();
                return;
            }
            mediatype = 1;
            picUploadLayoutV.onActivityResult(requestCode,resultCode,data);
        } else if (requestCode == 4099) {
            String photo = data.getStringExtra("photo");
            if (!TextUtils.isEmpty(photo)) {
                mediatype = 1;

                videoLayoutV.setVisibility(View.GONE);
                picUploadLayoutV.setVisibility(View.VISIBLE);

                picUploadLayoutV.setPicFilePath(photo);
                picUploadLayoutV.addPicFile();
            }

            videoPath = data.getStringExtra("video");
            if (!TextUtils.isEmpty(videoPath)) {
                mediatype = 2;
                uploadVideo();
            }
        }
    }

    /**
     * Only one media area is visible at a time. Showing the video area also makes toCheck treat
     * the report as having content.
     */
    private void uploadVideo() {
        picUploadLayoutV.setVisibility(View.GONE);
        videoLayoutV.setVisibility(View.VISIBLE);

        videoThumbnailV.displayVideo(new File(videoPath));
    }

    /**
     * Opens a full-screen preview of the picked video. Taps before any video is picked do nothing.
     */
    @OnClick(R.id.video_layout)
    public void videoLayoutClick() {
        if (TextUtils.isEmpty(videoPath)) return;
        Intent intent = new Intent(this, VideoPicActivity.class);
        intent.putExtra("url", videoPath);
        startActivity(intent);
        overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
    }
}
