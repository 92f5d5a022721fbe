/*
 * Sends a greeting to the user given by the userId extra and closes the page once it has gone
 * through. A tap on send runs send(), which refuses blank text and posts user_id and content; a
 * failed answer only shows its message. A successful answer without an order number goes straight
 * to sent(). One that carries an order is shown as a payment window, and sent() runs only after
 * that payment succeeds.
 */
package net.duohuo.magappx.makefriends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;

/**
 * Says hi to a person of the dating home ("datingChatPay", userId): the greeting is sent with
 * makeFriendsPayHiPair (user_id, content); an answer with an order (data = PayInfo) is paid first.
 */
public class SayHelloActivity extends MagBaseActivity {

    @Extra
    String userId;

    EditText contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.say_hello_activity);
        setTitle("打招呼");
        contentV = (EditText) findViewById(R.id.content);
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    void send() {
        // Trimming makes whitespace-only input count as empty, so "   " becomes "" and is refused
        // with a toast before any request is made.
        String content = contentV.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("说点什么吧");
            return;
        }
        Net net = Net.url(API.MakeFriends.makeFriendsPayHiPair);
        net.param("user_id", userId);
        net.param("content", content);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject data = result.getData();
                // A successful answer with no data, or with an empty orderNum, means no payment is
                // due, so the greeting already counts as sent.
                if (data == null || TextUtils.isEmpty(data.getString("orderNum"))) {
                    sent();
                    return;
                }
                // The whole data object is mapped onto PayInfo for the payment window; the page
                // stays open until the payment callback reports success.
                PayPopWindow payPopWindow = new PayPopWindow(getActivity(), data.toJavaObject(PayInfo.class));
                payPopWindow.setPayCallBack(new MagPayer.PayCallBack() {
                    @Override
                    public void onSuccess() {
                        sent();
                    }

                    @Override
                    public void onWalletSuccess() {
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed payment only shows the message and keeps the page open, so
                        // pressing send again posts the greeting a second time.
                        showToast(msg);
                    }
                });
                payPopWindow.show(getActivity());
            }
        });
    }

    /**
     * The common end of both the free path and the paid path: confirm, then close the page.
     */
    void sent() {
        showToast("打招呼成功");
        finish();
    }
}
