// Stand-in for the ycbjie webviewlib X5WebChromeClient: reports page progress and title to the
// InterWebListener, full-screen video to the VideoWebListener, and runs the page's file chooser
// through the activity (answered by uploadMessage / uploadMessageForAndroid5 from onActivityResult).
package com.ycbjie.webviewlib.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.inter.InterWebListener;
import com.ycbjie.webviewlib.inter.VideoWebListener;

public class X5WebChromeClient extends WebChromeClient {
    public static final int FILE_CHOOSER_RESULT_CODE = 1;
    public static final int FILE_CHOOSER_RESULT_CODE_5 = 2;

    private final WebView webView;
    private final Context context;
    private InterWebListener webListener;
    private VideoWebListener videoWebListener;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    public X5WebChromeClient(WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    public void setWebListener(InterWebListener listener) {
        webListener = listener;
    }

    public void setVideoWebListener(VideoWebListener listener) {
        videoWebListener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (webListener != null) {
            webListener.startProgress(newProgress);
            if (newProgress >= 100) webListener.hindProgressBar();
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (webListener != null && title != null) {
            if (title.contains("404") || title.contains("网页无法打开")) {
                webListener.showErrorView(404);
            } else {
                webListener.showTitle(title);
            }
        }
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        if (videoWebListener != null) {
            videoWebListener.hindWebView();
            videoWebListener.showVideoFullView();
        }
    }

    @Override
    public void onHideCustomView() {
        if (videoWebListener != null) {
            videoWebListener.hindVideoFullView();
            videoWebListener.showWebView();
        }
    }

    /** Older pages' single-file chooser. */
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        uploadMessage = callback;
        if (!startChooser(FILE_CHOOSER_RESULT_CODE)) {
            uploadMessage = null;
            callback.onReceiveValue(null);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams params) {
        uploadMessageAboveL = filePathCallback;
        if (!startChooser(FILE_CHOOSER_RESULT_CODE_5)) {
            uploadMessageAboveL = null;
            return false;
        }
        return true;
    }

    private boolean startChooser(int requestCode) {
        if (!(context instanceof Activity)) return false;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        ((Activity) context).startActivityForResult(Intent.createChooser(intent, "File Chooser"), requestCode);
        return true;
    }

    /** Answers openFileChooser with the chosen file (or null when cancelled). */
    public void uploadMessage(Intent intent, int resultCode) {
        if (uploadMessage == null) return;
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        uploadMessage.onReceiveValue(result);
        uploadMessage = null;
    }

    /** Answers onShowFileChooser with the chosen files (or null when cancelled). */
    public void uploadMessageForAndroid5(Intent intent, int resultCode) {
        if (uploadMessageAboveL == null) return;
        Uri[] results = null;
        if (intent != null && resultCode == Activity.RESULT_OK) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                results = new Uri[clip.getItemCount()];
                for (int i = 0; i < results.length; i++) results[i] = clip.getItemAt(i).getUri();
            } else if (intent.getData() != null) {
                results = new Uri[] {intent.getData()};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }
}
