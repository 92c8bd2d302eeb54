// Stand-in for the ycbjie webviewlib X5WebView (a BridgeWebView): a web view with a JS bridge over the
// system WebView. The page sees window.WebViewJavascriptBridge (registerHandler, callHandler, init, send,
// the "WebViewJavascriptBridgeReady" event); messages go page -> app through a @JavascriptInterface and
// app -> page through evaluateJavascript. registerHandler'd handlers get the page's data and answer
// through their CallBackFunction; callHandler's callback gets the page handler's answer.
package com.ycbjie.webviewlib.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ycbjie.webviewlib.base.X5WebChromeClient;
import com.ycbjie.webviewlib.bridge.WebJsMessage;
import com.ycbjie.webviewlib.client.JsX5WebViewClient;
import com.ycbjie.webviewlib.inter.BridgeHandler;
import com.ycbjie.webviewlib.inter.CallBackFunction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class X5WebView extends WebView {
    /** Name of the JavaScript interface the page's bridge script posts its messages to. */
    public static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var h={},c={},u=0,q=[],m=null;"
            + "function post(o){window." + NATIVE_NAME + ".send(JSON.stringify(o));}"
            + "function str(d){return d==null||typeof d==='string'?d:JSON.stringify(d);}"
            + "var b={registerHandler:function(n,f){h[n]=f;},"
            + "callHandler:function(n,d,f){var o={handlerName:n,data:str(d)};"
            + "if(f){var id='cb_'+(++u)+'_'+Date.now();c[id]=f;o.callbackId=id;}post(o);},"
            + "send:function(d,f){b.callHandler(null,d,f);},"
            + "init:function(f){m=f;var x=q;q=null;for(var i=0;i<x.length;i++)b._dispatch(x[i]);},"
            + "_handleMessageFromNative:function(s){if(q){q.push(s);}else{b._dispatch(s);}},"
            + "_dispatch:function(s){var o=typeof s==='string'?JSON.parse(s):s;"
            + "if(o.responseId){var f=c[o.responseId];if(f){delete c[o.responseId];f(o.responseData);}return;}"
            + "var r=function(d){if(o.callbackId)post({responseId:o.callbackId,responseData:str(d)});};"
            + "var g=o.handlerName?h[o.handlerName]:m;if(g)g(o.data,r);}};"
            + "window.WebViewJavascriptBridge=b;"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=b;document.dispatchEvent(e);})();";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private List<WebJsMessage> startupMessage = new ArrayList<>();
    private long uniqueId = 0;
    private X5WebChromeClient x5WebChromeClient;
    private JsX5WebViewClient x5WebViewClient;
    private boolean showCustomVideo = true;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new NativeInterface(), NATIVE_NAME);
        setWebViewClient(new JsX5WebViewClient(this, context));
        setWebChromeClient(new X5WebChromeClient(this, context));
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        if (client instanceof JsX5WebViewClient) x5WebViewClient = (JsX5WebViewClient) client;
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(client);
        if (client instanceof X5WebChromeClient) x5WebChromeClient = (X5WebChromeClient) client;
    }

    /** The X5WebChromeClient last set on this view (the listeners are set on it). */
    public X5WebChromeClient getX5WebChromeClient() {
        return x5WebChromeClient;
    }

    public JsX5WebViewClient getX5WebViewClient() {
        return x5WebViewClient;
    }

    public void setShowCustomVideo(boolean show) {
        showCustomVideo = show;
    }

    public boolean isShowCustomVideo() {
        return showCustomVideo;
    }

    public boolean pageCanGoBack() {
        return canGoBack();
    }

    public boolean pageGoBack() {
        if (!canGoBack()) return false;
        goBack();
        return true;
    }

    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }

    /** Messages sent before the page's bridge is installed; null once they have been delivered. */
    public List<WebJsMessage> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<WebJsMessage> messages) {
        startupMessage = messages;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) messageHandlers.put(handlerName, handler);
    }

    public void unregisterHandler(String handlerName) {
        messageHandlers.remove(handlerName);
    }

    /** Calls the page's handler by name; the callback (may be null) gets its answer. */
    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        WebJsMessage message = new WebJsMessage();
        message.setHandlerName(handlerName);
        message.setData(data);
        if (callback != null) {
            String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(callbackId, callback);
            message.setCallbackId(callbackId);
        }
        queueMessage(message);
    }

    /** Installs the bridge script in the loaded page and delivers the start-up messages. */
    public void installBridge() {
        evaluateJavascript(BRIDGE_JS, null);
        List<WebJsMessage> pending = startupMessage;
        startupMessage = null;
        if (pending != null) {
            for (WebJsMessage message : pending) dispatchMessage(message);
        }
    }

    private void queueMessage(WebJsMessage message) {
        if (startupMessage != null) {
            startupMessage.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    private void dispatchMessage(WebJsMessage message) {
        String script = "WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message.toJson()) + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    /** Handles one message from the page: an answer to callHandler, or a call of a registered handler. */
    void handleMessageFromPage(String json) {
        WebJsMessage message = WebJsMessage.toObject(json);
        String responseId = message.getResponseId();
        if (responseId != null) {
            CallBackFunction callback = responseCallbacks.remove(responseId);
            if (callback != null) callback.onCallBack(message.getResponseData());
            return;
        }
        String callbackId = message.getCallbackId();
        CallBackFunction answer = data -> {
            if (callbackId == null) return;
            WebJsMessage response = new WebJsMessage();
            response.setResponseId(callbackId);
            response.setResponseData(data);
            queueMessage(response);
        };
        BridgeHandler handler = message.getHandlerName() == null ? null
                : messageHandlers.get(message.getHandlerName());
        if (handler != null) handler.handler(message.getData(), answer);
    }

    /** The page's bridge script posts here (on a binder thread); handlers run on the main thread. */
    public final class NativeInterface {
        @JavascriptInterface
        public void send(String json) {
            mainHandler.post(() -> handleMessageFromPage(json));
        }
    }
}
