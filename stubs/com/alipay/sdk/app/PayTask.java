package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay payment SDK's PayTask (billing service, not served by any registry).
 * Nothing leaves the device and no order is ever paid: every payment answers resultStatus 6001
 * (cancelled) unless a test itself sets the next answer with answerNext.
 */
public class PayTask {

    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    // for tests only: the status the next payV2 answers ("9000" paid, "4000" failed ...)
    public static synchronized void answerNext(String resultStatus) {
        nextStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextStatus == null ? "6001" : nextStatus;
            nextStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "支付未完成");
        return result;
    }
}
