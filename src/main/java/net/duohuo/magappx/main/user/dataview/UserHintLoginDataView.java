/*
 * Shows or hides a login prompt row; a tap on its more view runs UserApi.afterLogin, and the login
 * callback then calls the optional MoreClickListener.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 提示登录
 */
public class UserHintLoginDataView extends DataView<Boolean> {
    public UserHintLoginDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_user_hint_login, null));
    }

    @Override
    public void bindView(Boolean isLoginHintEnabled) {
        // A null Boolean throws on unboxing, so callers must pass true or false.
        getRootView().setVisibility(isLoginHintEnabled ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.more)
    public void moreClick() {
        // context must be an Activity for this cast; the listener is called only from onLogin, and
        // nothing happens if none was set.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (moreClickListener != null) {
                    moreClickListener.onClick();
                }
            }
        });
    }

    private MoreClickListener moreClickListener;

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public interface MoreClickListener {
        void onClick();
    }
}
