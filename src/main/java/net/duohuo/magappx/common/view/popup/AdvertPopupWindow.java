/*
 * Shows the first ad of a list as a rounded image popup on a transparent background. Tapping the
 * image opens the ad's link; tapping the close icon just dismisses. The constructor sizes the
 * image from the screen width, loads the first picture's small URL and stores the link in the
 * view's tag, which the click handler reads back.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.PicAd;

public class AdvertPopupWindow extends PopupWindow {



   @BindView(R.id.img_ad)
   FrescoImageView imgadV;

   Context mContext;
   private AdvertPopupClickListener listener;

   public AdvertPopupWindow(Context context, List<PicAd> data) {
      super(LayoutInflater.from(context).inflate(R.layout.advert_pop_layout, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
      ButterKnife.bind(this, getContentView());
      this.mContext = context;
      setFocusable(true);
      // The fully transparent background means only the layout's own drawing shows around the ad.
      setBackgroundDrawable(new ColorDrawable(0x00000000));


      ViewGroup.LayoutParams params = imgadV.getLayoutParams();
      // The width leaves 100dp of the screen free, and the height keeps a 380:500 ratio using
      // integer division. For a 1080px screen at density 3, the width is 1080−300 = 780 and the
      // height is 780*500/380 = 1026.
      params.width = IUtil.getDisplayWidth() - IUtil.dip2px(context,100);
      params.height = params.width * 500/380;
      imgadV.setLayoutParams(params);
      imgadV.asCircle(IUtil.dip2px(context,5));
      imgadV.setWidthAndHeight(params.width,params.height);

      // data needs at least one ad with at least one pic, or this throws.
      imgadV.loadView(data.get(0).getPics().get(0).getUrlSmall(), R.color.white_transparent);
      // The link travels in the tag, so imgadClick can read it from the clicked view without
      // keeping the list.
      imgadV.setTag(data.get(0).getLink());

   }

   public void show(Activity activity) {
      showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
   }

   @Override
   public void dismiss() {
      super.dismiss();
   }

   @OnClick(R.id.iv_close_ad)
   public void adCloseClick() {
      dismiss();
   }


   /**
    * The tag is cast to String, so it must still hold the link set in the constructor.
    */
   @OnClick(R.id.img_ad)
   public void imgadClick(View view) {
         UrlScheme.toUrl(mContext, (String) view.getTag());
      dismiss();
   }

   public void setListener(AdvertPopupClickListener listener) {
      this.listener = listener;
   }
   public interface AdvertPopupClickListener{
      void openPopAd(boolean isOpenAd);
   }
}
