/*
 * An image view that lets the user take or pick a picture, processes it, shows it locally and
 * uploads it either as a head picture or as a background picture. The getPic methods store a cache
 * file path in pictemp and start another activity. The hosting activity must then pass each result
 * to onActivityResult, which chooses by request code between cropping, compressing, displaying and
 * uploadPic. pictemp links the launch step to the result step, so the result must reach the same
 * PicView instance. After a successful upload the UploadSuccess listener, if one is set, is
 * notified.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import cn.tongdun.android.shell.FMAgent;

import java.io.File;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PicView extends FrescoImageView {

    public PicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast requires the context to be an Activity; any other context throws
        // ClassCastException at construction.
        mActivity = (Activity) context;

    }

    public PicView(Context context) {
        super(context);
        mActivity = (Activity) context;
    }

    /**
     * Absolute path of the cache file chosen by the last getPic call, and empty until one runs;
     * the crop step both reads and writes this path.
     */
    String pictemp = "";

    private Activity mActivity;

    /**
     * 从相机获取
     */
    public void getPicfromCamera(int requestCode) {
        // The file is named after the current millisecond time, so each launch normally gets a
        // fresh file in the cache directory.
        File temp = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = temp.getAbsolutePath();
        Uri imageUri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(mActivity, "net.duohuo.magapp.pdwsh.fileprovider", temp);
        } else {
            imageUri = Uri.fromFile(temp);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full image into the temp file rather than
        // returning a thumbnail in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        mActivity.startActivityForResult(intent, requestCode);
    }


    /**
     * 从相册获取
     */
    public void getPicFromPhoto(int requestCode) {
        File temp = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        // Here the path is only the destination for the later crop output; the picker returns its
        // own file paths.
        pictemp = temp.getAbsolutePath();
        Intent intent = new Intent(mActivity, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        mActivity.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, Intent data) {
        // For 4097 the image is expected to be at pictemp already, so the zoom step uses that one
        // file as both source and target.
        if (requestCode == 4097) {
            UrlSchemeProxy.image_zoom(mActivity).file(pictemp).topath(pictemp).
                    compress("30").goForResult(IntentUtils.code_image_zoom);
        } else if (requestCode == 4098) {
            // For 4098 the picker returns a JSON array string of paths; its first entry is cropped
            // into pictemp.
            String result = data.getStringExtra("result");
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(result);
                UrlSchemeProxy.image_zoom(mActivity).file(jsonArray.getString(0)).
                        topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
            } catch (Exception e) {
            }
        } else if (requestCode == IntentUtils.code_image_zoom) {
            // After the crop returns, pictemp is processed to 200 by 200 at 30; a null file means
            // nothing was produced, and the upload is skipped.
            File file = PhotoUtil.onPhotoZoom(pictemp, 200, 200, 30);
            if (file == null) {
                showToast("文件不存在");
                return;
            }
            loadLocalImage(file.getAbsolutePath(), R.drawable.default_avatar);
            uploadPic(1, file);
        } else if (requestCode == IntentUtils.code_bg_came) {
            // Background photos skip the crop step and go straight to compression; an empty
            // pictemp means no camera launch was recorded.
            if (StringUtils.isEmpty(pictemp)) {
                showToast("文件不存在");
                return;
            }
            try {
                compressPhotoBg(pictemp);
            } catch (Exception e) {
                showToast("拍照出现异常");
            }
        } else if (requestCode == IntentUtils.code_bg_pick) {
            String result = data.getStringExtra("result");
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(result);
                // An empty array means nothing was picked, so the method returns without a
                // message.
                if (jsonArray.length() == 0) return;
                compressPhotoBg(jsonArray.getString(0));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Compresses into the cache dir, then shows and uploads the result with code 2. Files under
     * 100 KB and GIFs pass through uncompressed. Errors show a toast and skip the upload.
     */
    public void compressPhotoBg(String photoPath) {
        Luban.with(mActivity)
                .load(photoPath)
                .ignoreBy(100)
                .setCompressQuality(Ioc.get(SiteConfig.class).getPicCompressRatio())
                .setTargetDir(FileUtil.getCacheDir().getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning true sends the path through compression; an empty path or a
                        // name ending in .gif, in any letter case, is left as it is.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is shown at once with the image_def placeholder,
                        // while the upload runs in the background.
                        loadLocalImage(file.getAbsolutePath(), R.color.image_def);
                        uploadPic(2, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("图片压缩失败");
                    }
                }).launch();

    }


    private void uploadPic(final int code, File file) {
        // Code 1 posts to the head picture endpoint with the file under "image"; any other code
        // posts to the background endpoint under "file".
        Net net = Net.url(code == 1 ? "http://www.app-site.example/mag/user/v1/user/changUserHead" : "http://www.app-site.example/mag/user/v1/User/changeHeadpic");
        net.param(code == 1 ? "image" : "file", file);
        net.param("user_id", Ioc.get(UserPreference.class).getUserId());
        // The device token from FMAgent is added as "auth" only when the android_partner_key
        // string resource is non-empty.
        if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
            //启用同盾Android平台key
            net.param("auth", FMAgent.onEvent(Ioc.getApplicationContext()));
        }
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result rs) {
                // Failed results are ignored without notice; on success only code 1 syncs the
                // returned "data" value, while the listener fires for both codes.
                if (rs.success()) {
                    if (code == 1) {
                        syncChatInfor(rs.json().getString("data"));
                    }
                    if (uploadSuccess != null) {
                        uploadSuccess.onPicSuccess();
                    }
                }
            }
        });
    }

    //同步信息 主要是易聊
    private void syncChatInfor(final String url) {
        // Sends the new icon URL to the chat group endpoint; the response is ignored.
        Net net = Net.url("http://www.app-site.example/mag/easemob/ChatGroups/updateUserInfo");
        net.param("icon_url", url);
        net.get(new Task() {
            @Override
            public void onResult(Object rs) {
            }
        });
    }

    public void showToast(String msg) {
        // A null message shows nothing.
        if (msg == null) return;
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stays null until setUploadSuccess is called; uploads that succeed while it is null notify no
     * one.
     */
    private UploadSuccess uploadSuccess;

    public void setUploadSuccess(UploadSuccess uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

    public interface UploadSuccess {
        void onPicSuccess();
    }
}
