/*
 * Shows a full-screen preview of a captured item and hands the result back to the screen that
 * launched it. With no "name" extra, the "path" extra is shown as a still image with the bottom
 * bar. With a name, a PLShortVideoEditor plays the video at that path on the GLSurfaceView with
 * that built-in filter applied. mShortVideoEditorStatus tracks playback so that onCreate,
 * onPause/onResume and the exit paths call the matching editor method. Pressing next saves the
 * filtered video to Config.EDITED_FILE_PATH, and the save listener returns the saved path and
 * duration through the launching Intent with RESULT_OK.
 */
package net.duohuo.magappx.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.view.ShortPopWindow;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;

public class VideoPreviewActivity extends MagBaseActivity {
    @BindView(R.id.pic)
    ImageView picV;
    @BindView(R.id.preview_video)
    GLSurfaceView preview;
    @BindView(R.id.right_item)
    View rightItemV;
    @BindView(R.id.next)
    View nextV;
    @BindView(R.id.bottom_item)
    View bottomItemV;
    /**
     * Source path from the "path" extra, used as the image file in image mode or as the video
     * source in video mode.
     */
    String filePath = "";
    /**
     * Filter name from the "name" extra. Empty selects image mode, and the exit paths test it to
     * decide whether there is an editor to stop. The filter picker overwrites it.
     */
    String name = "";
    //滤镜文字阴影的颜色资源，防止字体与背景色融为一体
    int color = R.color.grey_shallow;
    @BindView(R.id.filter_text)
    TextView filterTextV;
    /**
     * 滤镜视频的参数设置，源路径、目标路径等
     */
    private PLVideoEditSetting setting;

    /**
     * Kept alongside the editor because startPlayback must choose between starting fresh and
     * resuming, and onPause/onResume must know what to undo.
     */
    private enum PLShortVideoEditorStatus {
        Idle,
        Playing,
        Paused
    }

    private PLShortVideoEditorStatus mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
    /**
     * 短视频剪辑操作类
     */
    private PLShortVideoEditor plShortVideoEditor;
    /**
     * Only created in video mode. nextClick shows it, and the save listener updates and dismisses
     * it.
     */
    private CustomProgressDialog mProcessingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_preview_pop_window);
        setSwipeBackEnable(false);
        // Shadow radius 8 with a 3 by 3 pixel offset, in the colour resource above.
        filterTextV.setShadowLayer(8,3,3,getResources().getColor(color));
        filePath = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");
        // An empty name means a still picture: the GL preview and the video buttons are hidden and
        // no editor is created.
        if(TextUtils.isEmpty(name)){
            preview.setVisibility(View.GONE);
            picV.setVisibility(View.VISIBLE);
            // getLoacalBitmap returns null when the file cannot be opened, and the ImageView is
            // then left without a bitmap.
            picV.setImageBitmap(getLoacalBitmap(filePath));
            rightItemV.setVisibility(View.GONE);
            nextV.setVisibility(View.GONE);
            bottomItemV.setVisibility(View.VISIBLE);
        }else {
            preview.setVisibility(View.VISIBLE);
            picV.setVisibility(View.GONE);
            // The filter picker button appears only when the starting filter is "normal".
            rightItemV.setVisibility(name.equals("normal")?View.VISIBLE:View.GONE);
            nextV.setVisibility(View.VISIBLE);
            bottomItemV.setVisibility(View.GONE);
            this.setting = new PLVideoEditSetting();
            setting.setSourceFilepath(filePath);
            setting.setDestFilepath(Config.EDITED_FILE_PATH);
            setting.setKeepOriginFile(true);

            // The editor is built before the filter and playback calls because both go through it.
            plShortVideoEditor = new PLShortVideoEditor(preview, setting);
            plShortVideoEditor.setBuiltinFilter(name);
            // The status is still Idle here, so this starts playback rather than resuming it.
            startPlayback();

            mProcessingDialog = new CustomProgressDialog(getActivity(),"处理中...");
            // Cancelling the dialog aborts the save. onSaveVideoCanceled only logs, so the
            // activity stays open with no result set.
            mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                    plShortVideoEditor.cancelSave();
                }
            });

            //保存结果与进度的回调
            plShortVideoEditor.setVideoSaveListener(new PLVideoSaveListener() {
                @Override
                public void onSaveVideoSuccess(final String savedPath) {
                    mProcessingDialog.dismiss();
                    LogUtil.i("xsx", "s："+savedPath);
                    final long time = plShortVideoEditor.getDurationMs();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The launching Intent is reused, so its "path" and "name" extras
                                // go back together with "video" and "duration".
                                Intent intent = getIntent();
                                intent.putExtra("video",savedPath);
                                intent.putExtra("duration",time);
                                setResult(RESULT_OK,intent);

                                // Playback is stopped before finishing so the editor is left Idle.
                                stopPlayback();
                                finish();
                            }
                        });

                }

                @Override
                public void onSaveVideoFailed(final int errorCode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.i("xsx", "错误码： " + errorCode);
                            mProcessingDialog.dismiss();
                            Toast.makeText(VideoPreviewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onSaveVideoCanceled() {

                    LogUtil.i("xsx", "取消");
                }

                @Override
                public void onProgressUpdate(float progress) {
                    // Progress runs from 0 to 1 and is scaled to a percentage, e.g. 0.42 becomes
                    // 42. The int cast truncates, so 0.999 shows 99.
                    mProcessingDialog.setProgress((int)( 100 * progress));
                }
            });

        }
    }

    @OnClick(R.id.black)
    public void blackClick(){
        if(!TextUtils.isEmpty(name)){
            stopPlayback();
        }
       finish();
    }

    @OnClick(R.id.right_item)
    public void rightItemClick(){
        ShortPopWindow popWindow = new ShortPopWindow(getActivity(),2,1);
        popWindow.show(getActivity());

        popWindow.setAddOnClickListener(new ShortPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String name) {
                // Storing the choice in name keeps it for the exit checks; the editor applies it
                // to the live preview and to the later save.
                VideoPreviewActivity.this.name = name;
                plShortVideoEditor.setBuiltinFilter(VideoPreviewActivity.this.name);
            }
        });
    }


    @OnClick(R.id.next)
    public void nextClick(){
        // The dialog is shown before save() so progress callbacks have something to update.
        mProcessingDialog.show();
        plShortVideoEditor.save();
    }

    @OnClick(R.id.delete_video)
    public void deleteVideoClick(){
        // Closes without a result; nothing on disk is removed here.
        finish();
    }


    /**
     * 合并
     */
    @OnClick(R.id.concat)
    public void concatClick(){
        // Returns RESULT_OK with the launching Intent unchanged, so unlike a save there is no
        // "video" or "duration" extra.
        setResult(RESULT_OK,getIntent());
        finish();
    }

    /**
     * 开始预览视频
     */
    private void startPlayback() {
        // Idle starts playback and Paused resumes it. When already Playing nothing happens, so a
        // repeated call is harmless.
        if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Idle) {
            plShortVideoEditor.startPlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
        } else if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Paused) {
            plShortVideoEditor.resumePlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
        }
    }

    /**
     * 停止预览视频
     */
    private void stopPlayback() {
        // Resetting to Idle means a later startPlayback starts again instead of resuming, and
        // onResume no longer restarts it.
        plShortVideoEditor.stopPlayback();
        mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
    }

    /**
     * 暂停预览视频
     */
    private void pausePlayback() {
        plShortVideoEditor.pausePlayback();
        mShortVideoEditorStatus = PLShortVideoEditorStatus.Paused;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only if it is playing. In image mode the editor is null, so nothing happens.
        if (plShortVideoEditor != null && mShortVideoEditorStatus == PLShortVideoEditorStatus.Playing) {
            pausePlayback();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only playback that onPause paused; playback stopped on exit stays stopped.
        if (plShortVideoEditor != null && mShortVideoEditorStatus == PLShortVideoEditorStatus.Paused) {
            startPlayback();
        }
    }

    /**
     * Opens the path as a file and decodes it. It returns null if the file is missing or
     * BitmapFactory cannot decode the stream, and a failure to close the stream is ignored.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);

            Bitmap bitmap = BitmapFactory.decodeStream(fis);  //把流转化为Bitmap图片
            try {
                fis.close();
            } catch (IOException ignored) {
            }
            return bitmap;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogUtil.i("xsx", "error: "+e.getMessage());
            return null;
        }
    }

    @Override
    public void onBackPressed() {

        // Same exit path as the black button; super is not called, so this finish is the only
        // exit.
        if(!TextUtils.isEmpty(name)){
            stopPlayback();
        }
       finish();
    }
}
