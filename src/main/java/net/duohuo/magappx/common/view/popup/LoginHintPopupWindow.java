/*
 * A full-screen popup with one button that starts the login flow through UrlSchemeProxy and then
 * closes itself. The activity given to the constructor is kept as the login target, while show may
 * anchor to a different activity's decor view.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class LoginHintPopupWindow extends PopupWindow {

   @BindView(R.id.box)
   View boxV;
   Activity mContext;

   public LoginHintPopupWindow(Activity context) {
      super(LayoutInflater.from(context).inflate(R.layout.login_hint_pop_layout, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
      ButterKnife.bind(this, getContentView());
      this.mContext = context;
      setFocusable(true);
   }

   public void show(Activity activity) {
      showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
   }

   @Override
   public void dismiss() {
      super.dismiss();
   }

   /**
    * Login is requested before dismiss, so the popup closes right after the login screen is asked
    * for.
    */
   @OnClick(R.id.open)
   public void openAndCloseClick(View view) {
      UrlSchemeProxy.login(mContext).go();
      dismiss();
   }
}
