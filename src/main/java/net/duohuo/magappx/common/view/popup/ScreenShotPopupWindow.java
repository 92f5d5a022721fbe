/*
 * Previews a screenshot in a popup with a share button, plus a post button for a logged-in user on
 * a site with a target circle configured. The caller creates the popup, calls setData with the
 * image path and then calls show, which closes the popup on its own after six seconds. Share hands
 * the path to ScreenShotActivity, and post builds a one-picture draft for ShowPostActivity in the
 * configured circle. Tapping the surrounding box dismisses.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.ScreenShotActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class ScreenShotPopupWindow extends PopupWindow {


   @BindView(R.id.screen_pic)
   FrescoImageView screenPicV;

   @BindView(R.id.screen_share)
   View screenShareV;

   @BindView(R.id.screen_post)
   View screenPostV;

   Context mContext;
   String mImagePath;
   SiteConfig siteConfig;

   public ScreenShotPopupWindow(Context context) {
      super(LayoutInflater.from(context).inflate(R.layout.screen_shot_layout, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
      ButterKnife.bind(this, getContentView());
      setFocusable(true);
      setBackgroundDrawable(new ColorDrawable(0x00000000));
      this.mContext = context;
      // Both buttons get 15dp-radius rectangles with the same dark fill.
      ShapeUtil.shapeRect(screenShareV,IUtil.dip2px(context,15),"#222222");
      ShapeUtil.shapeRect(screenPostV,IUtil.dip2px(context,15),"#222222");
      // siteConfig is read from Ioc once here, and setData and screenPostClick consult it later.
      siteConfig = Ioc.get(SiteConfig.class);

   }

   public void setData(String imagePath){
      // An empty or null path closes the popup and leaves mImagePath unchanged.
      if (TextUtils.isEmpty(imagePath)){
         dismiss();
         return;
      }
      // Post is offered only when jump_to_circle holds text and the user is logged in. Otherwise
      // GONE removes the button from the layout.
      if(!TextUtils.isEmpty(siteConfig.jump_to_circle)&& UserApi.checkLogin()){
         screenPostV.setVisibility(View.VISIBLE);
      }else{
         screenPostV.setVisibility(View.GONE);
      }
      mImagePath = imagePath;
      screenPicV.loadLocalImage(mImagePath, R.color.transparent);
   }

   public void show(Activity activity) {
      showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
      // Posted on the image view, this timer fires 6000ms after show. It fires even if the user
      // has already closed the popup, in which case dismiss runs again.
      screenPicV.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                   if (mContext != null){
                                      dismiss();
                                   }
                                }
                             }
         ,6000);
   }

   @Override
   public void dismiss() {
      super.dismiss();
   }

   @OnClick(R.id.screen_box)
   public void screenBoxClick(){
      dismiss();
   }
   /**
    * Both the picture and the share button open ScreenShotActivity with the path under the extra
    * "imagePath".
    */
   @OnClick({R.id.screen_pic,R.id.screen_share})
   public void screenShareClick(){
      Intent intent = new Intent(mContext, ScreenShotActivity.class);
      intent.putExtra("imagePath",mImagePath);
      mContext.startActivity(intent);
      dismiss();
   }
   @OnClick(R.id.screen_post)
   public void screenPostClick(){
      // mContext is cast to Activity here, so posting needs a popup built with an activity. The
      // draft is built only after the login callback fires.
      UserApi.afterLogin((Activity) mContext, new UserApi.LoginCallBack() {
         @Override
         public void onLogin() {
            try{
               // Builds predata in the form
               // {"richContent":[{"pic":[{"isPic":true,"isUpload":false,"url":path}]}]}: one
               // rich-content block holding one local picture that has not been uploaded.
               JSONObject jsonObject = new JSONObject();
               jsonObject.put("isPic", true);

               jsonObject.put("isUpload", false);

               jsonObject.put("url", mImagePath);

               JSONArray pics = new JSONArray();
               pics.add(jsonObject);
               JSONObject block = new JSONObject();
               block.put("pic", pics);

               JSONArray richContent = new JSONArray();
               richContent.add(block);
               // jsonObject is reused as the outer wrapper once the picture entry is already in
               // its array.
               jsonObject = new JSONObject();
               jsonObject.put("richContent",richContent);
               // jump_to_circle is itself JSON text, and its id and name become the target
               // circle's extras.
               JSONObject jumpToCircle = SafeJsonUtil.parseJSONObject(siteConfig.jump_to_circle);

               Intent intent = new Intent();
               intent.setClass(mContext,ShowPostActivity.class);
               intent.putExtra("circle_id", SafeJsonUtil.getString(jumpToCircle, "id"));
               intent.putExtra("circleTitle", SafeJsonUtil.getString(jumpToCircle, "name"));
               intent.putExtra("predata",jsonObject.toJSONString());
               mContext.startActivity(intent);
            }catch (Exception e){
               e.getMessage();
            }
            dismiss();
         }
      });

   }
}
