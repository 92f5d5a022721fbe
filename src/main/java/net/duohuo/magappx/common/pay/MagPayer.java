package net.duohuo.magappx.common.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * Hands a server-made order to WeChat or Alipay. WeChat answers in its own app; the caller asks
 * the server whether the order got paid. Alipay answers here: 9000 is paid.
 */
public class MagPayer {

    public interface PayCallBack {
        void onSuccess();

        void onWalletSuccess();

        void onFail(int code, String msg);
    }

    /**
     * data: appid, partnerid, prepayid, package, noncestr, timestamp, sign of the WeChat order.
     */
    public static void wxpay(Activity activity, JSONObject data, PayCallBack callBack) {
        if (data == null) {
            callBack.onFail(-1, "订单创建失败");
            return;
        }
        String appId = TextUtils.isEmpty(data.getString("appid")) ? activity.getString(R.string.wx_appid) : data.getString("appid");
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = data.getString("partnerid");
        req.prepayId = data.getString("prepayid");
        req.packageValue = data.getString("package");
        req.nonceStr = data.getString("noncestr");
        req.timeStamp = data.getString("timestamp");
        req.sign = data.getString("sign");
        // the answer comes in WeChat; the caller asks the server when its screen is back
        if (!api.sendReq(req)) {
            Ioc.get(IDialog.class).showToastShort(activity, "请先安装微信");
        }
    }

    public static void alipay(final Activity activity, final String orderInfo, final PayCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String status = result.get("resultStatus");
                        if ("9000".equals(status)) {
                            callBack.onSuccess();
                        } else {
                            int code;
                            try {
                                code = Integer.parseInt(status);
                            } catch (NumberFormatException e) {
                                code = -1;
                            }
                            callBack.onFail(code, result.get("memo"));
                        }
                    }
                });
            }
        }).start();
    }
}
