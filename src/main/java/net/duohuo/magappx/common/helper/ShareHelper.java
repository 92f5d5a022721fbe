/*
 * Turns a Share model into a third-party share through the Umeng SDK or, for the save-picture
 * option, writes its bitmap to the device gallery. sharePlat picks the path from the item's
 * share_type. umengShare builds either a bare image or a web link card and registers this object
 * as the callback, so onStart, onResult, onCancel and onError drive a progress indicator on the
 * host activity and report completed shares to the server. The activity and Share given to the
 * constructor are the only state, and each call reads them.
 */
package net.duohuo.magappx.common.helper;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareItem;
import net.duohuo.magappx.common.util.RecognitionUtil;

public class ShareHelper  implements ShareInterface, UMShareListener {

    private Activity mContext;
    private Share share;


    /**
     * The activity is the context for the SDK, the toasts and the gallery write; progress UI
     * appears only when it is a MagBaseActivity.
     */
    public ShareHelper(Activity activity, Share share){
        mContext = activity;
        this.share = share;
    }

    @Override
    public void sharePlat(ShareItem item) {
        // A share_type without a case here does nothing; only SAVE_PIC bypasses the SDK.
        switch (item.share_type){
            case  WEIXIN:
                umengShare(SHARE_MEDIA.WEIXIN);
                break;
            case WEIXIN_CIRCLE:
                umengShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case QQ:
                umengShare(SHARE_MEDIA.QQ);
                break;
            case QZONE:
                umengShare(SHARE_MEDIA.QZONE);
                break;
            case SINA:
                umengShare(SHARE_MEDIA.SINA);
                break;
            case SAVE_PIC:
                savePic();
                break;
        }
    }

    private void savePic() {
        // The gallery write runs off the main thread, and onPostExecute returns to the main thread
        // to show the toast.
        new AsyncTask<Void, Void, File>(){
            @Override
            protected File doInBackground(Void... nothing) {
                return ImageUtil.saveImageToGallery(mContext, share.mBitmap);
            }

            @Override
            protected void onPostExecute(File file) {
                // A null file means the save produced nothing, so there is no scan and no toast.
                if (file!=null){
                    RecognitionUtil.scanSystemFile(mContext, file);
                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }


    public void umengShare(SHARE_MEDIA platform){
        try {
            UMImage image;
            // Image source priority is the in-memory bitmap, then imageurl but only for image-only
            // shares (type 1), then pic, then the bundled app icon, so a thumbnail always exists.
            // For example, type 0 with both imageurl and pic set uses pic.
            if(share.mBitmap!=null){
                image = new UMImage(mContext, share.mBitmap);
            }else{
                if(!TextUtils.isEmpty(share.imageurl ) && share.type == 1){
                    image = new UMImage(mContext, share.imageurl);
                }else if(!TextUtils.isEmpty(share.pic ) ){
                    image = new UMImage(mContext, share.pic);
                }else{
                    image = new UMImage(mContext, R.drawable.icon_256x256);
                }
            }
            // Type 1 sends the image alone and uses it as its own thumbnail; any other type sends
            // a link to share.url with the image as its thumbnail.
            if(share.type == 1){
                image.setThumb(image);
                new ShareAction(mContext)
                        .withMedia(image)
                        .setPlatform(platform)
                        .setCallback(this)
                        .share();
            }else{
                UMWeb web = new UMWeb(share.url);
                web.setThumb(image);
                // The default text is written into the Share object itself, so later shares of the
                // same object keep it.
                if(TextUtils.isEmpty(share.description)){
                    share.description = "点击查看详情";
                }
                web.setDescription(share.description);//描述
                web.setTitle(share.title);//标题
                new ShareAction(mContext)
                        .withMedia(web)
                        .setPlatform(platform)
                        .setCallback(this)
                        .share();
            }
        }catch (Exception ex){
            // Any exception while building or starting the share ends in a failure toast, and no
            // callback below runs for it.
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        try {
            // Progress errors are swallowed so the indicator can never stop a share.
            if(mContext instanceof MagBaseActivity) {
                ((MagBaseActivity)mContext).showProgress("分享中");
            }
        }catch (Exception e){

        }
    }


    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Only a completed share is reported: title and url go to the server, and the response is
        // ignored.
        hideProgress();
        Net net = Net.url("https://www.app-host.example/mag/user/v1/share/successCallBack");
        net.param("title", share.title);
        net.param("url", share.url);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {

            }
        });
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        hideProgress();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        hideProgress();
    }

    /**
     * The result, cancel and error callbacks all call this, so the indicator from onStart closes
     * on every outcome.
     */
    private void hideProgress() {
        try {
            if(mContext instanceof MagBaseActivity) {
                ((MagBaseActivity)mContext).hideProgress();
            }
        }catch (Exception e){

        }
    }
}
