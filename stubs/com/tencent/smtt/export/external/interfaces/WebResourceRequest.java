// Stand-in for the X5 browser SDK's com.tencent.smtt.export.external.interfaces.WebResourceRequest
// (X5 is not rebuilt; com.tencent.smtt.sdk.WebView hands its requests on from android.webkit).
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;
import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();
    boolean isForMainFrame();
    boolean isRedirect();
    boolean hasGesture();
    String getMethod();
    Map<String, String> getRequestHeaders();
}
