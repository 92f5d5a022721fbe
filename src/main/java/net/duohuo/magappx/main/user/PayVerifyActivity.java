package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Checks the user's phone with an SMS code before the first wallet payment (key "payVerify");
 * the checked code goes to the payment with the "payVerify" event.
 */
@SchemeName("payVerify")
public class PayVerifyActivity extends ChangePhoneActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("验证手机号");
        phoneV.setText(Ioc.get(UserPreference.class).getPhone());
    }

    @Override
    String codeUrl() {
        return API.Common.getPhoneCode;
    }

    @Override
    String submitUrl() {
        return API.Common.validatePhone;
    }

    @Override
    void onChecked(String phone, String code) {
        Ioc.get(EventBus.class).fireEvent("payVerify", code);
        setResult(RESULT_OK);
        finish();
    }
}
