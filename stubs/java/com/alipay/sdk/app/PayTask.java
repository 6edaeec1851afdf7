// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (billing): it answers unpaid ("6001", user cancelled).
// setPaidForTest is called only by tests, never by the app; it makes payV2 answer paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    /**
     * This gives a fixed answer from the paid flag and never opens a payment, unlike Alipay's
     * PayTask.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户取消");
        result.put("result", paid ? orderInfo : "");
        return result;
    }
}
