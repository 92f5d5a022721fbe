/*
 * Tests the payment popup over a FragmentActivity, with a mock server answering the asset, order,
 * check and wallet requests. open() builds the popup from a PayInfo whose payWay JSON decides
 * which rows show, and records each popup callback in told so tests can assert their order. The
 * wallet row shows only when payWay allows it, and it starts checked once the balance answer
 * covers the amount. WeChat pay is confirmed by a server check after the screen pauses and
 * resumes. Alipay here ends in fail code 6001. Wallet pay goes through phone verification and ends
 * on a receipt view.
 */
package net.duohuo.magappx.common.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Screens;
import net.duohuo.magappx.common.util.IntentUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PayPopWindowTest {

    private final Screens screens = new Screens();

    private MockWebServer server;
    private ActivityController<FragmentActivity> controller;
    private PayPopWindow window;
    /**
     * Callback names in arrival order: success, wallet, or fail followed by its code.
     */
    private final List<String> told = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = TestHelper.startServer();
        // Opened with a null intent; the controller is kept so the WeChat test can pause and
        // resume the activity.
        controller = screens.open(FragmentActivity.class, null);
    }

    @After
    public void stop() throws Exception {
        // the popup and its screen are closed, so that no later test sees them
        if (window.isShowing()) {
            window.dismiss();
            // Waits through the dismissal so the popup is gone before closeAll runs.
            closed();
        }
        screens.closeAll();
        TestHelper.stopServer(server);
    }

    // the popup slides away before it closes
    private void closed() {
        // At most 10 steps of 100 ms, one second of looper time in all, before asserting the popup
        // has closed.
        for (int i = 0; i < 10 && window.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        assertFalse(window.isShowing());
    }

    private void open(String payWay) {
        // payWay is spliced in raw as a JSON object, so each test passes the wallet, weixin and
        // alipay flags as 1 or 0.
        PayInfo info = JSON.parseObject("{\"title\":\"VIP\",\"money\":10,\"type\":\"vip\",\"orderNum\":\"O1\",\"unionOrderNum\":\"U1\",\"payWay\":" + payWay + "}", PayInfo.class);
        window = new PayPopWindow(controller.get(), info);
        window.setPayCallBack(new MagPayer.PayCallBack() {
            @Override
            public void onSuccess() {
                told.add("success");
            }

            @Override
            public void onWalletSuccess() {
                told.add("wallet");
            }

            @Override
            public void onFail(int code, String msg) {
                told.add("fail " + code);
            }
        });
        // Tests that allow the wallet queue the balance answer before calling open(), because the
        // asset request is made while the popup is built and shown.
        window.show(controller.get());
    }

    private View view(int id) {
        return window.getContentView().findViewById(id);
    }

    private void tap(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A row counts as checked when its child at index 2 is VISIBLE.
     */
    private boolean checked(int row) {
        return ((LinearLayout) view(row)).getChildAt(2).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsTheAmountAndTheWalletWhenTheBalanceCoversIt() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"money\":20.5}}"));
        open("{\"wallet\":1,\"weixin\":1,\"alipay\":1}");
        assertEquals("VIP", ((TextView) view(R.id.title)).getText().toString());
        // The money value 10 is shown as a double with one decimal after the yuan sign.
        assertEquals("¥10.0", ((TextView) view(R.id.money)).getText().toString());
        RecordedRequest request = TestHelper.request(server);
        assertEquals("POST /mag/user/v1/userAsset/getUserAsset", request.getMethod() + " " + request.getPath());
        // The balance label fills in after the asset answer arrives, so the test waits for 20.5
        // instead of asserting at once.
        TestHelper.waitFor(() -> "余额20.5元".equals(((TextView) view(R.id.money_left)).getText().toString()));
        // With 20.5 available against 10 due, the wallet row starts checked.
        assertTrue(checked(R.id.mag_wallet));
        tap(R.id.alipay);
        assertTrue(checked(R.id.alipay));
        assertFalse(checked(R.id.mag_wallet));
    }

    @Test
    public void weChatPayIsCheckedWithTheServerWhenTheScreenIsBack() throws Exception {
        open("{\"wallet\":0,\"weixin\":1,\"alipay\":1}");
        // wallet 0 hides the wallet row entirely.
        assertEquals(View.GONE, view(R.id.mag_wallet).getVisibility());
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\",\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}"));
        tap(R.id.to_pay);
        RecordedRequest order = TestHelper.request(server);
        assertEquals("/core/pay/pay/payOrder", order.getPath());
        // The WeChat order goes out as type 1 with alipay_version 1; the Alipay test below sends
        // type 2 with alipay_version 2.
        assertEquals("orderNum=O1&unionOrderNum=U1&type=1&alipay_version=1", order.getBody().readUtf8());

        // back from WeChat: the server says paid
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"paycode\":\"1\",\"paymsg\":\"\"}"));
        // Pausing and resuming the activity is what triggers the check against the server by
        // unionOrderNum U1.
        controller.pause().resume();
        assertEquals("/core/pay/pay/checkOrderPaySuccess?unionOrderNum=U1", TestHelper.request(server).getPath());
        TestHelper.waitFor(() -> told.contains("success"));
        closed();
        // A single entry shows that success arrived once and that no fail followed it.
        assertEquals(1, told.size());
    }

    @Test
    public void alipayIsNotPaidWhenAlipaySaysSo() throws Exception {
        open("{\"wallet\":0,\"weixin\":1,\"alipay\":1}");
        tap(R.id.alipay);
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":\"order-string\"}"));
        tap(R.id.to_pay);
        assertEquals("orderNum=O1&unionOrderNum=U1&type=2&alipay_version=2", TestHelper.request(server).getBody().readUtf8());
        // The popup passes Alipay's result code 6001 on to onFail.
        TestHelper.waitFor(() -> told.contains("fail 6001"));
    }

    @Test
    public void walletPayVerifiesThePhoneThenShowsTheReceipt() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"money\":20.5}}"));
        open("{\"wallet\":1,\"weixin\":1,\"alipay\":1}");
        // Consumes the balance request so that the next request read is the order.
        TestHelper.request(server);
        TestHelper.waitFor(() -> checked(R.id.mag_wallet));
        // Queued in order: the order call returns code C123, then walletPay refuses with code
        // 1011, which leads to phone verification.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":\"C123\"}"));
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"code\":\"1011\"}"));
        tap(R.id.to_pay);
        // type=5 marks the wallet order.
        assertTrue(TestHelper.request(server).getBody().readUtf8().contains("type=5"));
        RecordedRequest wallet = TestHelper.request(server);
        assertEquals("/core/pay/pay/walletPay", wallet.getPath());
        assertEquals("code=C123&type=vip", wallet.getBody().readUtf8());
        TestHelper.waitFor(() -> shadowOf(controller.get()).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult verify = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals("net.duohuo.magappx.main.user.PayVerifyActivity", verify.intent.getComponent().getClassName());
        // The verify screen is started for a result, using the wallet phone-code request code.
        assertEquals(IntentUtils.code_magwallet_verify_phonecode, verify.requestCode);

        // the phone is verified
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"amount\":\"10.00\",\"type\":\"余额支付\",\"code\":\"O1\",\"remark\":\"VIP\",\"time\":\"2024-01-01 10:00\"}}"));
        // The popup listens for payVerify on the event bus and resends walletPay with the given
        // phone_code.
        Ioc.get(EventBus.class).fireEvent("payVerify", "6789");
        assertEquals("code=C123&phone_code=6789&type=vip", TestHelper.request(server).getBody().readUtf8());
        // The receipt view replaces the payment view, so the test waits until pay_money exists in
        // the content.
        TestHelper.waitFor(() -> view(R.id.pay_money) != null);
        assertEquals("10.00", ((TextView) view(R.id.pay_money)).getText().toString());
        assertEquals("余额支付", ((TextView) view(R.id.type)).getText().toString());
        assertEquals("O1", ((TextView) view(R.id.order_num)).getText().toString());
        tap(R.id.pay_success);
        // wallet is recorded before success, and success only appears once the receipt's
        // pay_success button has been tapped.
        assertEquals("[wallet, success]", told.toString());
    }
}
