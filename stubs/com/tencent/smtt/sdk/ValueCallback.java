// Stand-in for the X5 browser SDK's ValueCallback: the same contract as android.webkit.ValueCallback,
// which it extends so it can be handed on to the system WebView.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
