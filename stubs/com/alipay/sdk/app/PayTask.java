// Stand-in for the Alipay SDK (com.alipay.sdk), not on Maven Central: billing is not rebuilt, so every payment answers
// unpaid (resultStatus 6001, "user cancelled"). Only a test may set another answer, through setNextResult.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {}

    /** For tests: the answer of the next payV2 call (then back to unpaid). */
    public static synchronized void setNextResult(Map<String, String> result) { nextResult = result; }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> r = nextResult;
        nextResult = null;
        if (r != null) return r;
        Map<String, String> unpaid = new HashMap<>();
        unpaid.put("resultStatus", "6001");
        unpaid.put("result", "");
        unpaid.put("memo", "支付未完成");
        return unpaid;
    }

    public String getVersion() { return "0"; }
}
