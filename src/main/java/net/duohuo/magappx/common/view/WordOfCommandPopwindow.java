/*
 * Shows a full-width popup with a picture, a title and a "look" button built from a JSON object,
 * and the button sends the user to that object's link. The constructor inflates the layout, binds
 * views through ButterKnife and stores the context before calling init, which needs that context
 * already set. show slides the inner layout up into place while fading it in. Every close path
 * goes through the overridden dismiss, which plays the reverse animation and removes the window
 * only once the slide finishes.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

public class WordOfCommandPopwindow extends PopupWindow {

   @BindView(R.id.pic)
   
   FrescoImageView picV;

   @BindView(R.id.content)
   TextView contentV;

   Context mContext;


   public WordOfCommandPopwindow(Context context, JSONObject data) {
      super(LayoutInflater.from(context).inflate(R.layout.word_of_command_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
      ButterKnife.bind(this,this.getContentView());
      setFocusable(true);
      this.mContext = context;
      init(data);
   }

   /**
    * When data is null or empty, the views keep their layout defaults and the look button gets no
    * listener, but the clipboard step below still runs.
    */
   public void init(JSONObject data){
      if(data!=null && data.size()>0){
         picV.loadView(SafeJsonUtil.getString(data,"pic"),R.drawable.icon_256x256);
         contentV.setText(SafeJsonUtil.getString(data,"title"));
         // The listener closes over data, so the link is read at click time from the same object.
         getContentView().findViewById(R.id.look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               UrlScheme.toUrl(mContext, SafeJsonUtil.getString(data,"link"));
               dismiss();
            }
         });
      }

      // Runs on every call, whether or not data had content, and replaces the primary clip with a
      // new unlabeled plain-text clip.
      ClipboardManager clipboardManager=(ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
      clipboardManager.setPrimaryClip(ClipData.newPlainText(null,""));
   }

   /**
    * Any exception from showing or animating is logged and swallowed, so a failed show reaches the
    * caller as no window and no error.
    */
   public void show(Activity activity) {
      try {
         showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
         View layout = getContentView().findViewById(R.id.layout);
         // Starts the layout 250dp below its resting place and slides it to 0 over 200ms; at a
         // density of 3 that start offset is 750px. The alpha animation fades it in over the same
         // time.
         ObjectAnimator.ofFloat(layout, "translationY", new float[]{IUtil.dip2px(activity, 250),0})
            .setDuration(200)
            .start();
         ObjectAnimator.ofFloat(layout, "alpha", new float[]{0.0f, 1.0f})
            .setDuration(200)
            .start();
      } catch (Exception e) {
         LogUtil.i("xsx","ERROR: " + e.getMessage());
      }
   }

   /**
    * The handler does nothing, so a tap on the box neither opens the link nor dismisses.
    */
   @OnClick(R.id.box)
   public void boxClick(){

   }

   /**
    * The close button and the outer layout both end in the animated dismiss.
    */
   @OnClick({R.id.close, R.id.layout})
   public void layoutClicl(){
      dismiss();
   }

   @Override
   public void dismiss() {
      View layout = getContentView().findViewById(R.id.layout);
      // Reverses show: the layout slides 250dp down and fades out, both over 200ms.
      ObjectAnimator translationY = ObjectAnimator.ofFloat(layout, "translationY", new float[]{0, IUtil.dip2px(mContext, 250)})
            .setDuration(200);
      ObjectAnimator.ofFloat(layout, "alpha", new float[]{1.0f, 0.0f})
         .setDuration(200)
         .start();
      // The window is removed only when the slide ends. dismiss returns at once, but the popup
      // stays on screen for those 200ms.
      translationY.addListener(new Animator.AnimatorListener() {
         @Override
         public void onAnimationStart(Animator animation) {

         }

         @Override
         public void onAnimationEnd(Animator animation) {
            superDismiss();
         }

         @Override
         public void onAnimationCancel(Animator animation) {

         }

         @Override
         public void onAnimationRepeat(Animator animation) {

         }
      });
      translationY.start();
   }

   /**
    * Lets the animation listener reach PopupWindow.dismiss. Calling dismiss from there would run
    * the overridden one again and restart the exit animation.
    */
   private void superDismiss() {
      super.dismiss();
   }
}
