/*
 * Fills the profile header with the signed-in user's avatar, certification tag, medal, name, level
 * icon and signature, or with a login prompt when no one is signed in. bindView ignores null data
 * and falls back to showLogin when logged out. Otherwise it loads each image and hides the tag and
 * the medal when their URLs are empty. It also saves a non-empty avatar URL in UserPreference,
 * where UserPostHeadDataView reads it. A tap on the user area opens the profile editor after a
 * login check, or the login screen.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserInfo;

public class UserInfoHeadView extends DataView<UserInfo> {
	public UserInfoHeadView(Context context) {
		super(context);
		this.setView(LayoutInflater.from(context).inflate(R.layout.user_info_head_view, null));
	}

	
	/**
	 * Wraps a view that is already inflated instead of inflating user_info_head_view.
	 */
	public UserInfoHeadView(Context context, View view) {
		super(context, view);
	}
	
	@BindColor(R.color.white)
	int white;

	@Inject
	SiteConfig siteConfig;

	@BindView(R.id.head)
	FrescoImageView headV;

	@BindView(R.id.tagv)
	FrescoImageView tagV;

	@BindView(R.id.medal)
	SimpleDraweeView medalV;

	
	@BindView(R.id.user_name)
	TextView nameV;
	
	@BindView(R.id.sex)
	SimpleDraweeView sexV;
	
	@BindView(R.id.level)
	SimpleDraweeView levelV;
	
	@BindView(R.id.signature)
	TextView signatureV;
	
	@Inject
	UserPreference preference;


	@Override
	public void bindView(UserInfo data) {
		if (data == null) {
			return;
		}
		// Login is checked on every bind, so a logged-out user sees the prompt even when data is
		// present.
		if(!UserApi.checkLogin()){
			showLogin();
			return;
		}
		headV.setCircle(white);
		headV.loadView(data.getHead(), R.drawable.default_avatar, true);
		if (TextUtils.isEmpty(data.getCertPicUrl())) {
			tagV.setVisibility(View.GONE);
		} else {
			tagV.setVisibility(View.VISIBLE);
			tagV.loadView(data.getCertPicUrl(), R.color.image_def);
		}

		if(!TextUtils.isEmpty(data.getMedalPicUrl())){
			FrescoResizeUtil.loadPic(medalV, (data.getMedalPicUrl()));
			medalV.setVisibility(View.VISIBLE);
		} else {
			medalV.setVisibility(View.GONE);
		}
		// Only a non-empty head URL is stored, so an empty one never overwrites the saved avatar.
		if(!TextUtils.isEmpty(data.getHead())){
			preference.setHead(data.getHead());
			preference.commit();
		}
		nameV.setText(data.getName());
		// The level icon is only made visible here. Hiding it is left to showLogin.
		if(!TextUtils.isEmpty(data.getGroupIconSrc())){
			levelV.setVisibility(View.VISIBLE);
		}
		FrescoResizeUtil.loadPic(levelV, (data.getGroupIconSrc()));
		sexV.setVisibility(View.GONE);
		String sign = data.getSign();

		if(TextUtils.isEmpty(sign)){
			sign = "暂无签名";
		}

		signatureV.setText(sign);
	}

	/**
	 * Resets the header to its logged-out look: fixed texts, the default head image, and the tag,
	 * level and medal icons hidden.
	 */
	public void showLogin(){
		nameV.setText("点击登录");
		signatureV.setText("登录后查看更多");
		headV.loadView("", R.drawable.head_default);
		tagV.setVisibility(View.GONE);
		levelV.setVisibility(View.GONE);
		medalV.setVisibility(View.GONE);
	}
	

	@OnClick(R.id.userlayout)
	public void avatarLayoutClick(View view){
		// A logged-out tap opens the login screen through checkLogin and stops here; a signed-in
		// user gets the profile editor, with its result under code_start_userinfo.
		if (!checkLogin()) {
			return;
		}
		UrlSchemeProxy.useredit(context)
									.goForResult(IntentUtils.code_start_userinfo);
	}

	/**
	 * Returns true when signed in; otherwise it also starts the login screen before returning
	 * false.
	 */
	public boolean checkLogin() {
		if(UserApi.checkLogin()) {
			return true;
		}
		UrlSchemeProxy.login(context)
			.go();
		return false;
	}

}
