/*
 * Lets a user enter an account name and password and posts them to the add-child-account endpoint,
 * finishing with RESULT_OK once the server reports success. Edits in either field call
 * onTextChanged, which sets the clear buttons' visibility and dims or restores the login label;
 * onCreate runs the same refresh once so the first frame matches any prefilled text. The loading
 * icon doubles as the in-flight guard: onLogin returns early while it is loading, and both network
 * callbacks stop it.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("addAccountLogin")
public class AddAccountLoginActivity extends MagBaseActivity {

    @BindView(R.id.login_icon)
    ImageView loginIcon;
    /**
     * Not bound from the layout; onCreate builds it around loginIcon, and its loading state is
     * what blocks repeated submissions.
     */
    LoadingIcon loadingIcon;
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_clear)
    @ClickAlpha
    View passwordClearV;
    @BindView(R.id.login_text)
    TextView loginText;
    @Inject
    EventBus bus;

    @Inject
    UserPreference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account_login);
        setSwipeBackEnable(false);
        setTitle("登录");
        getNavigator().setNaviBackTitle("取消");
        loadingIcon = new LoadingIcon(loginIcon);
        // Called by hand because the watchers only fire on later edits; with both fields empty
        // this hides both clear buttons and sets the label alpha to 0.6.
        onTextChanged();
        nameV.setSelection(nameV.length());
        bus.clearEvents("loginSuccess");
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v) {
        TextView tv = (TextView) v;
        // The button's own label holds the toggle state: while it reads the show text the password
        // is masked, so a tap reveals it and switches the label to the hide text.
        if ("显示".equals(tv.getText())) {
            tv.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            tv.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Places the cursor after the last character so further typing appends.
        passwordV.setSelection(passwordV.length());
    }

    // The input field is the second child of the clear button's parent
    @OnClick({R.id.name_clear, R.id.password_clear})
    public void onClear(View v) {
        ((EditText)(((ViewGroup)v.getParent()).getChildAt(1))).setText("");
    }

    @OnClick(R.id.login)
    public void onLogin(View v) {
        // A request is already in flight, so the tap is ignored rather than posting twice.
        if (loadingIcon.isLoading()) {
            return;
        }
        final String name = nameV.getText().toString();
        // TextUtils.isEmpty only rejects zero length, so a name of spaces passes this check.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        final String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        loadingIcon.loading();
        Net net = Net.url(API.User.addChildrenAccount);
        net.param("account", name);
        net.param("password", password);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                // Stopped on every outcome so a later tap can retry; only a successful result
                // closes the screen and reports RESULT_OK to the caller.
                loadingIcon.stopLoading();
                if (r.success()) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError() {
                loadingIcon.stopLoading();
            }
        });
    }

    @OnClick(R.id.forget)
    public void toForget(View v) {
        // Opens the change-password screen through the scheme proxy, passing "forget" as where it
        // came from.
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

    @OnTextChanged({R.id.name, R.id.password})
    public void onTextChanged() {
        // Each clear button shows only while its field has text; the login label is fully opaque
        // only when both fields are filled, e.g. name "a" with an empty password gives alpha 0.6.
        nameClearV.setVisibility(!TextUtils.isEmpty(nameV.getText().toString()) ? View.VISIBLE : View.GONE);
        passwordClearV.setVisibility(!TextUtils.isEmpty(passwordV.getText().toString()) ? View.VISIBLE : View.GONE);
        ViewHelper.setAlpha(loginText, !(TextUtils.isEmpty(nameV.getText().toString()) || TextUtils.isEmpty(passwordV.getText().toString())) ? 1 : 0.6f);

    }
}
