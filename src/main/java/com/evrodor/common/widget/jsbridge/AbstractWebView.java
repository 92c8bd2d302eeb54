/*
 * Extends WebView with a configured page host: it sets web settings, registers a JavaScript bridge
 * object under "evrodor_cb", sends every page load through an override hook and listener
 * notifications, and shows an error or empty view in place of failed or blank pages. It also acts
 * as a nested-scrolling child. When an ancestor can scroll, its own touch handling splits each
 * vertical drag between the parent and the page through NestedScrollingChildHelper, and an
 * OverScroller-driven runner does the same for flings. Touch state is kept in shared fields that
 * both the intercept and touch paths read and reset, such as reference coordinates, the active
 * pointer, the drag flags and the velocity tracker. The constructor must create the listener lists
 * and the retry listener before initWebView, because initWebView calls the subclass hooks.
 */
package com.evrodor.common.widget.jsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.OverScroller;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ViewCompat;

import com.evrodor.common.CommonActivity;
import com.evrodor.common.widget.AbstractEmptyView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import lg.PhotoPicker;
import utils.StatusBarUtils;
import pg.JsShareInfo;
import pg.LifecycleListener;
import pg.WebViewListener;

/**
 * Subclasses supply the three abstract init hooks. JavaScript results come back through onResult,
 * which pairs each result key with a stored JsCallback.
 */
public abstract class AbstractWebView extends WebView implements NestedScrollingChild3, WebJsBridge.ResultCallback, PhotoPicker.PhotoPickCallback {
    /**
     * Request code for the file chooser, which is started through the host activity.
     */
    private static final int PICK_FILE_CODE = 0x009FBF1;
    private static final String TAG = "AbstractWebView";
    /**
     * Set when a gesture moves mostly sideways. It blocks the vertical fling on ACTION_UP and is
     * cleared on every DOWN, UP and CANCEL.
     */
    public boolean isHorizontalDrag = false; // 是否为水平拖动

    /**
     * Last URL given to either loadUrl overload when the override hook declined it; it may be null
     * or empty. reloadPage reloads it, and showErrorView compares against it to decide whether
     * hasLoadError applies.
     */
    public String currentUrl;

    // NestedScrollChild
    public NestedScrollingChildHelper childHelper;
    /**
     * Set in onAttachedToWindow. While false, both touch callbacks go straight to WebView's own
     * handling and skip all nested-scroll logic below.
     */
    public boolean hasScrollableParent = false;
    /**
     * Filled by the helper with how far this view moved in its window during a nested dispatch;
     * index 1 corrects touchDownY and nestedOffsetY.
     */
    public final int[] scrollOffset = new int[2];
    /**
     * Index 1 receives the y distance a parent consumed. Callers that read it afterwards zero it
     * first, because a previous dispatch may have left a value there.
     */
    public final int[] scrollConsumed = new int[2];

    /**
     * Reference point for the next move delta. While dragging it is reset on every MOVE, so dy is
     * the change since the last event rather than since the down event.
     */
    public int touchDownY;
    public int touchDownX;
    /**
     * -1 means no pointer is being tracked; MOVE handling in onInterceptTouchEvent bails out on
     * it.
     */
    public int activePointerId = -1;
    /**
     * True once vertical movement passed touchSlop. After that onInterceptTouchEvent claims MOVE
     * events and overScrollBy leaves scrolling to onTouchEvent.
     */
    public boolean isDragging = false;

    // 嵌套滚动时累计偏移
    public int nestedOffsetY;
    /**
     * Obtained lazily and recycled to null on UP, CANCEL and when a child disallows interception,
     * so every use must check or re-obtain it.
     */
    public VelocityTracker velocityTracker;
    /**
     * Filled from ViewConfiguration in initScrollConfig, so these values are in pixels scaled for
     * the device density.
     */
    public int touchSlop;
    public int minFlingVelocity;
    public int maxFlingVelocity;
    /**
     * Created in initScrollConfig. Both touch callbacks call stop() on it at ACTION_DOWN.
     */
    public FlingRunner flingRunner;
    // 父容器查找缓存
    public ViewGroup scrollParent;
    /**
     * Cleared on the first lookup even when no horizontal scroller is found, so the ancestor walk
     * runs at most once per instance.
     */
    public boolean needsParentLookup = true;
    // error页面
    public AbstractEmptyView emptyView;

    public String noDataPromptStr;

    /**
     * -1 means no icon. showErrorView then sets only the retry action button instead of full empty
     * content.
     */
    public int noDataPromptIcon = -1;

    /**
     * Holds the callback from the latest file-chooser request; each new request replaces it.
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * Keyed by the same key that onResult receives. This class never creates the map, so onResult
     * skips it while it is null.
     */
    public ConcurrentHashMap<String, JsCallback> callbacks;

    /**
     * Pending timeout runnables per result key. onResult removes a key's runnable from the view's
     * message queue before delivering that key's result.
     */
    public ConcurrentHashMap<String, Runnable> timeouts;

    /**
     * Copy-on-write lists let a listener add or remove listeners while the lifecycle or load
     * notifications are iterating them.
     */
    public final CopyOnWriteArrayList<LifecycleListener> lifecycleListeners;

    public final CopyOnWriteArrayList<WebViewListener> webViewListeners;

    /**
     * Cleared at every load start and reload. Set only when showErrorView is called with the
     * current URL.
     */
    public boolean hasLoadError = false;

    public ProgressBar progressBar;

    /**
     * Stored only; nothing in this class reads it back.
     */
    public int shareRequestCode;

    /**
     * Field initializers of a subclass have not run yet while initWebView executes, because it is
     * called from this super constructor. The subclass hooks must therefore not depend on them.
     */
    public AbstractWebView(Context context) {
        super(context);
        lifecycleListeners = new CopyOnWriteArrayList<>();
        webViewListeners = new CopyOnWriteArrayList<>();
        // Assigned before initWebView, so the subclass hooks and any early error view see a
        // non-null listener.
        retryClickListener = this::onRetryClicked;
        initWebView();
    }

    /**
     * Builds the view in a fixed order: subclass base views, then web settings and cookies, then
     * the bridge object before initJsBridge, then the layout, the chrome client and the scroll
     * configuration. The nested-scrolling helper comes last.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initWebView() {
        initBaseViews();
        // webView 背景白色
        this.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        // 支持javascript
        this.getSettings().setJavaScriptEnabled(true);
        // 允许JavaScript开启新窗口（处理window.open调用和target="_blank"的链接）
        this.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置WebView是否使用预览模式加载界面
        this.getSettings().setUseWideViewPort(true);
        // 与上同时使用
        this.getSettings().setLoadWithOverviewMode(true);
        // 禁止WebView访问file协议的文件
        this.getSettings().setAllowFileAccess(false);
        // 禁止通过file url加载的Javascript读取其他的本地文件
        this.getSettings().setAllowFileAccessFromFileURLs(false);
        // 不阻止加载网络图片
        this.getSettings().setBlockNetworkImage(false);
        // 自动加载图片
        this.getSettings().setLoadsImagesAutomatically(true);
        // 禁止在WebView中保存任何表单数据
        this.getSettings().setSavePassword(false);
        // 设置默认编码
        this.getSettings().setDefaultTextEncodingName("utf-8");
        // 设置DOM存储API是否可用
        this.getSettings().setDomStorageEnabled(true);
        // 设置数据库API是否可用
        this.getSettings().setDatabaseEnabled(true);
        // 混合内容使用兼容模式
        this.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        //cookie 相关
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        // Removes these names from the page's JavaScript scope in case the platform registered
        // them; removing a name that isn't registered has no effect.
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
        removeJavascriptInterface("searchBoxJavaBridge_");

        // This setting is static, so it turns off content debugging for every WebView in the
        // process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false);

        // 媒体播放不需要用户手势
        getSettings().setMediaPlaybackRequiresUserGesture(false);

        // 注册JS桥
        this.addJavascriptInterface(new WebJsBridge(this), "evrodor_cb");
        // Runs after "evrodor_cb" is registered, so subclass bridge setup can rely on that object
        // being present.
        initJsBridge();
        initLayout();
        setWebChromeClient(new ChromeClient());
        // With OVER_SCROLL_NEVER, computeOverScroll forces both maximum overscroll values to 0 and
        // clamps scrolling to the plain range.
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        initScrollConfig();
        // setNestedScrollingEnabled on the next line delegates to childHelper, so the helper has
        // to exist first.
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);

    }

    /**
     * Chrome client that turns error-page titles into the error view, forwards progress, shows
     * fullscreen custom views over the activity root and opens a system picker for file inputs.
     */
    public class ChromeClient extends WebChromeClient {

        /**
         * Upper bound on selections passed to the system photo picker when the input allows
         * several files.
         */
        private static final int MAX_IMAGES = 9;
        /**
         * Created on first use and reused; it is emptied before each new custom view, so it never
         * holds more than one.
         */
        public FrameLayout customViewContainer;


        /**
         * Only titles matching fixed patterns count as errors. "Apache Tomcat - Error report"
         * contains "Error" and triggers the error view, while a title of just "Apache Tomcat" does
         * not. Listeners receive every title, including null.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (title != null) {
                if (title.contains("网页无法打开") || (title.contains("Apache Tomcat") && (title.contains("404") || title.contains("500") || title.contains("Error")))) {
                    // Passing currentUrl makes showErrorView's URL comparison succeed whenever
                    // currentUrl is non-null, so hasLoadError is set.
                    showErrorView(currentUrl);
                }
            }
            for (WebViewListener listener : webViewListeners) {
                listener.onReceivedTitle(title);
            }
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            updateProgress(newProgress);
        }

        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Requires the view's context to be a CommonActivity; any other context makes this
            // cast throw.
            CommonActivity context = (CommonActivity) AbstractWebView.this.getContext();
            ViewGroup viewGroup = context.getRootView();
            // With no root view to attach to, only the default behaviour runs.
            if (viewGroup == null) {
                super.onShowCustomView(view, callback);
                return;
            }
            if (customViewContainer == null) {
                customViewContainer = new FrameLayout(AbstractWebView.this.getContext());
            }
            customViewContainer.removeAllViews();
            customViewContainer.addView(view);
            customViewContainer.setBackgroundColor(Color.BLACK);
            // The status bar is turned black and the activity forced to landscape before super is
            // called. onHideCustomView restores a white status bar and portrait.
            StatusBarUtils.setStatusBarColor(context, Color.BLACK, false);
            viewGroup.addView(customViewContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            super.onShowCustomView(view, callback);
        }

        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onHideCustomView() {
            CommonActivity context = (CommonActivity) AbstractWebView.this.getContext();
            ViewGroup viewGroup = context.getRootView();
            if (viewGroup == null) {
                super.onHideCustomView();
                return;
            }
            // The container exists only if a custom view was shown earlier.
            if (customViewContainer != null) {
                customViewContainer.removeAllViews();
                viewGroup.removeView(customViewContainer);
            }
            StatusBarUtils.setStatusBarColor(context, Color.WHITE, true);
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }

        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {
            AbstractWebView.this.filePathCallback = filePathCallback;
            String[] acceptTypes;
            boolean multiple = true;
            if (fileChooserParams != null) {
                StringBuilder stringBuilder = new StringBuilder();
                multiple = (fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
                acceptTypes = fileChooserParams.getAcceptTypes();
                for (int i = 0; acceptTypes != null && i < acceptTypes.length; i++) {
                    if (i > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(acceptTypes[i]);
                }
                openFileChooser(stringBuilder.toString(), multiple);
            } else {
                openFileChooser(null, multiple);
            }
            return true;
        }

        public final void openFileChooser(String accept, boolean multiple) {
            boolean isOnly8 = false;
            if (!TextUtils.isEmpty(accept)) {
                String[] types = accept.split(",");
                for (String type : types) {
                    isOnly8 = (type.toLowerCase().startsWith("image") || type.toLowerCase().startsWith("video"));
                    if (!isOnly8) {
                        break;
                    }
                }
            } else {
                accept = "*/*";
            }
            Intent intent;
            if (isOnly8 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//如果选择只有图片和视频，就使用下面系统的多文件选择
                intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                if (multiple) {
                    intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, MAX_IMAGES);
                }
            } else {
                // Only the first type is checked here: "image/png,application/pdf" starts with
                // image, so it opens the image gallery. "application/pdf" uses GET_CONTENT with
                // the full accept string as its type.
                if (accept.toLowerCase().startsWith("image")) {
                    intent = new Intent(Intent.ACTION_PICK);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                } else if (accept.toLowerCase().startsWith("video")) {
                    intent = new Intent(Intent.ACTION_PICK);
                    intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                } else {
                    intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType(accept);
                }
            }
            // Every branch gets the allow-multiple flag, and the intent is wrapped in a chooser.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
            // Goes through this class's startActivityForResult, which does nothing unless the
            // context is an Activity.
            AbstractWebView.this.startActivityForResult(Intent.createChooser(intent, "请选择"), PICK_FILE_CODE);
        }
    }

    public void setEmptyView(AbstractEmptyView emptyView) {
        this.emptyView = emptyView;
    }

    public AbstractEmptyView getEmptyView() {
        return emptyView;
    }

    /**
     * A newly set bar starts hidden; updateProgress shows it on the first progress value below
     * 100.
     */
    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
    }

    public void setNoDataPromptStr(String noDataPromptStr) {
        this.noDataPromptStr = noDataPromptStr;
    }

    public void setNoDataPromptIcon(int noDataPromptIcon) {
        this.noDataPromptIcon = noDataPromptIcon;
    }


    /**
     * Handles a pointer being lifted. If it was the active pointer, the other of indexes 0 and 1
     * takes over, and the reference coordinates move to it so the next move delta doesn't jump.
     * Velocity samples from the old pointer are cleared. For example, with two pointers, lifting
     * index 0 makes index 1 active.
     */
    public final void onPointerUp(MotionEvent ev) {
        // Pulls the index of the pointer that changed out of the packed action value.
        int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            touchDownX = (int) ev.getX(newPointerIndex);
            touchDownY = (int) ev.getY(newPointerIndex);
            activePointerId = ev.getPointerId(newPointerIndex);

            if (velocityTracker != null) {
                velocityTracker.clear();
            }
        }
    }

    /**
     * 尝试将进度条设置到具体的进度百分比
     */
    public void updateProgress(int progress) {
        // 100 hides the bar; any other value shows it with that progress. Listeners receive every
        // value either way.
        if (progressBar != null) {
            if (progress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(progress);
            }
        }
        for (WebViewListener listener : webViewListeners) {
            listener.onProgressChanged(progress);
        }

    }

    /**
     * Called first in initWebView, before any settings are applied.
     */
    public abstract void initBaseViews();

    /**
     * Called after the bridge object is registered and initJsBridge has run.
     */
    public abstract void initLayout();

    /**
     * Called right after the "evrodor_cb" interface is added.
     */
    public abstract void initJsBridge();

    /**
     * Used as the "刷新" action in the error view; it runs reloadPage.
     */
    public View.OnClickListener retryClickListener;

    private void onRetryClicked(View v) {
        reloadPage();
    }


    /**
     * Listeners are told first and the error flag is cleared. WebView.getUrl() is used when
     * non-null, otherwise currentUrl; if that is empty, the error view is shown again. Otherwise
     * the cache is cleared, including disk files, and currentUrl is reloaded through the
     * overridden loadUrl, so the override hook and onPageLoadStart run again.
     */
    public void reloadPage() {
        for (WebViewListener listener : webViewListeners) {
            listener.onReload();
        }
        hasLoadError = false;
        String url = getUrl();
        if (TextUtils.isEmpty(url == null ? currentUrl : url)) {
            showErrorView(currentUrl);
            return;
        }
        clearCache(true);
        loadUrl(currentUrl);
        if (emptyView != null) {
            emptyView.setBackgroundColor(Color.TRANSPARENT);
            emptyView.clear();
        }
    }

    /**
     * A failure for a URL other than currentUrl leaves hasLoadError unchanged. The page body is
     * blanked through super.loadUrl, so the javascript URL skips the override hook and
     * onPageLoadStart: currentUrl stays put and the error view just set up isn't cleared.
     */
    public void showErrorView(String url) {
        if (currentUrl != null && currentUrl.equals(url)) {
            hasLoadError = true;
        }
        if (emptyView != null) {
            emptyView.setBackgroundColor(Color.WHITE);
            if (noDataPromptIcon != -1) {
                emptyView.setEmptyContent(noDataPromptIcon, noDataPromptStr, "刷新", retryClickListener);
            } else {
                emptyView.setActionButton("刷新", retryClickListener);
            }
        }
        super.loadUrl("javascript:document.body.innerHTML=\"\";");
        for (WebViewListener listener : webViewListeners) {
            listener.onShowError(url);
        }
    }

    /**
     * This goes through this class's loadUrl, so the javascript URL runs the override hook and
     * onPageLoadStart and is briefly stored in currentUrl. The empty status is set after that, so
     * onPageLoadStart's clear doesn't wipe it.
     */
    public void showEmptyState() {
        if (emptyView != null) {
            loadUrl("javascript:document.body.innerHTML=\"\";");
            emptyView.setBackgroundColor(Color.WHITE);
            emptyView.setEmptyStatus(noDataPromptStr);
        }
        for (WebViewListener listener : webViewListeners) {
            listener.onShowEmpty();
        }
    }

    /**
     * Hook for the header-taking loadUrl only. It runs after onPageLoadStart and before the real
     * load, and any exception it throws is printed and ignored.
     */
    public void onPreLoad(String url, Map<String, String> extraHeaders) {
    }

    /**
     * Variants without a type argument all map to TYPE_TOUCH.
     */
    @Override
    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return this.startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void stopNestedScroll() {
        this.stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }

    /**
     * Forwards only when the context is an Activity; with any other context the intent is dropped
     * without notice.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Returning true makes loadUrl finish the hosting activity instead of loading url. An
     * exception here is treated as false.
     */
    public boolean shouldOverrideUrl(final String url, Map<String, String> extraHeaders) {
        return false;
    }


    /**
     * For example, loadUrl("") calls showEmptyState, which calls loadUrl with the javascript URL
     * and briefly sets currentUrl to it. Back in the outer call, currentUrl is set to "". An empty
     * or null url never reaches WebView as a page load.
     */
    @Override
    public void loadUrl(String url) {
        boolean shouldOverride = false;
        try {
            shouldOverride = shouldOverrideUrl(url, null);
        } catch (Exception e) {
            //截获
            e.printStackTrace();
        }
        if (shouldOverride) {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        } else {
            if (!TextUtils.isEmpty(url)) {
                onPageLoadStart();
                try {
                    super.loadUrl(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showEmptyState();
            }
            // Set after the load, so a nested loadUrl inside showEmptyState is overwritten by the
            // outer url.
            currentUrl = url;
        }
    }

    /**
     * Resets the error state and hides the empty view before the listeners hear about the new
     * load.
     */
    public void onPageLoadStart() {
        hasLoadError = false;
        if (emptyView != null) {
            emptyView.setBackgroundColor(Color.TRANSPARENT);
            emptyView.clear();
        }
        for (WebViewListener listener : webViewListeners) {
            listener.onPageStart();
        }
    }

    /**
     * Same flow as loadUrl(String), plus onPreLoad between the load-start notice and the real
     * load. Here the super.loadUrl call isn't wrapped in a try block.
     */
    @Override
    public void loadUrl(String url, Map<String, String> header) {
        boolean shouldOverride = false;
        try {
            shouldOverride = shouldOverrideUrl(url, header);
        } catch (Exception e) {
            //截获
            e.printStackTrace();
        }
        if (shouldOverride) {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        } else {
            if (!TextUtils.isEmpty(url)) {
                onPageLoadStart();
                try {
                    onPreLoad(url, header);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.loadUrl(url, header);
            } else {
                showEmptyState();
            }
            currentUrl = url;
        }
    }

    /**
     * Returns the URL this class last loaded, which can differ from WebView.getUrl() after
     * redirects or in-page navigation.
     */
    public String getWebUrl() {
        return currentUrl;
    }

    @Override
    public void onResume() {
        super.onResume();
        for (LifecycleListener lifecycleListener : lifecycleListeners) {
            lifecycleListener.onResume(this);
        }
    }

    @Override
    public void destroy() {
        // Listeners are notified after super.destroy() has run.
        super.destroy();
        for (LifecycleListener lifecycleListener : lifecycleListeners) {
            lifecycleListener.onDestroy(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (LifecycleListener lifecycleListener : lifecycleListeners) {
            lifecycleListener.onPause(this);
        }
    }

    /**
     * Cancels the key's pending timeout, then removes and runs its callback. Because remove is
     * used, a second result for the same key finds no callback and is ignored.
     */
    @Override
    public void onResult(String key, String data, boolean succeed) {
        if (timeouts != null) {
            removeCallbacks(timeouts.remove(key));
        }
        if (callbacks != null) {
            JsCallback callback = callbacks.remove(key);
            if (callback != null) {
                callback.onResult(key, data, succeed);
            }
        }
    }


    /**
     * 在WebView附加到窗口时查找一次可滚动的父容器
     */
    @Override
    public void onAttachedToWindow() {
        // Checked once per attach; scrollability of the ancestors can change later without
        // updating the flag.
        super.onAttachedToWindow();
        // 查找可滚动父容器
        hasScrollableParent = findScrollParent(this, 10) != null;
    }

    /**
     * Only active when an ancestor can scroll. It starts a nested vertical scroll on DOWN and
     * reports whether a drag has begun, which stops child views from receiving further moves.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!hasScrollableParent) {
            return super.onInterceptTouchEvent(event);
        }
        int action = event.getAction();
        // Once dragging, every MOVE is claimed without recomputing deltas.
        if (action == MotionEvent.ACTION_MOVE && isDragging) {
            return true;
        }
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE: {
                if (activePointerId == -1) {
                    break;
                }
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    Log.e(TAG, "Invalid pointerId=" + activePointerId + " in onInterceptTouchEvent");
                    break;
                }
                int x = (int) event.getX(pointerIndex);
                int y = (int) event.getY(pointerIndex);
                int dx = Math.abs(x - touchDownX);// 横向位移量
                int dy = Math.abs(y - touchDownY);// 纵向位移量
                // Sideways when dx passes touchSlop and half of dx exceeds dy. With touchSlop 16,
                // dx 40 and dy 15 gives 20 > 15, which counts as horizontal; dy 25 does not.
                if (!isDragging && dx > touchSlop && dx * 0.5f > dy) {
                    isHorizontalDrag = true;
                }
                if (dy > touchSlop && (getNestedScrollAxes() & ViewCompat.SCROLL_AXIS_VERTICAL) == 0) {
                    isDragging = true;
                    touchDownY = y;
                    initVelocityTracker();
                    velocityTracker.addMovement(event);
                    nestedOffsetY = 0;
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            }
            // Down resets all gesture state. resetVelocityTracker obtains a tracker if it was
            // null, so the addMovement call is valid, and any running fling is stopped.
            case MotionEvent.ACTION_DOWN: {
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                activePointerId = event.getPointerId(0);
                isHorizontalDrag = false;
                resetVelocityTracker();
                velocityTracker.addMovement(event);
                flingRunner.stop();
                isDragging = false;
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(event);
                break;
            // The gesture is over: clear flags, drop the tracker and end the touch nested scroll.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                isHorizontalDrag = false;
                activePointerId = -1;
                recycleVelocityTracker();
                stopNestedScroll(ViewCompat.TYPE_TOUCH);
                break;
        }
        return isDragging;
    }

    /**
     * When an ancestor can scroll, every move is split three ways: the parent gets a pre-scroll,
     * the page scrolls itself, and the parent receives what is left. On UP a fling goes to the
     * parent and the page the same way. The event is always passed to WebView afterwards.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasScrollableParent) {
            return super.onTouchEvent(event);
        }
        // The tracker may have been recycled by the previous gesture's UP or CANCEL.
        initVelocityTracker();
        MotionEvent vtev = MotionEvent.obtain(event);
        int action = event.getActionMasked();
        // Reset before the offset is applied, so a new gesture's first sample isn't shifted by the
        // old total.
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }
        // The velocity copy is shifted by the total nested offset. After offsets summing to 30, a
        // MOVE at local y 400 is recorded at 430.
        vtev.offsetLocation(0, nestedOffsetY);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Asks the horizontal-scroll ancestor not to intercept from the start.
                // onOverScrolled releases it once horizontal scrolling hits a limit.
                requestParentDisallowInterceptTouchEvent(true);
                flingRunner.stop();
                isDragging = false;
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                isHorizontalDrag = false;
                activePointerId = event.getPointerId(0);
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    Log.e(TAG, "Invalid pointerId=" + activePointerId + " in onTouchEvent");
                    break;
                }
                int x = (int) event.getX(pointerIndex);
                int y = (int) event.getY(pointerIndex);
                // Positive dx or dy means the finger moved left or up, which scrolls content
                // forward.
                int dx = touchDownX - x;
                int dy = touchDownY - y;
                if (!isDragging && Math.abs(dx) > touchSlop && Math.abs(dx * 0.5f) > Math.abs(dy)) {
                    isHorizontalDrag = true;
                }
                // The parent may take part of dy first; only the rest is used below, and the
                // parent's movement of this view is added to nestedOffsetY.
                if (dispatchNestedPreScroll(dx, dy, scrollConsumed, scrollOffset, ViewCompat.TYPE_TOUCH)) {
                    dy -= scrollConsumed[1];
                    nestedOffsetY += scrollOffset[1];
                }
                // Crossing touchSlop starts the drag and trims the slop off this delta. With slop
                // 16, dy 20 becomes 4, so content doesn't jump.
                if (!isDragging && Math.abs(dy) > touchSlop) {
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    isDragging = true;
                    if (dy > 0) {
                        dy -= touchSlop;
                    } else {
                        dy += touchSlop;
                    }
                }
                // Scrolls the page by dy and measures how far it really moved; the rest goes to
                // the parent. With oldY 100 and dy 30, if the page ends at 110, scrolledDeltaY is
                // 10 and 20 goes to the parent.
                if (isDragging) {
                    touchDownX = x;
                    touchDownY = y - scrollOffset[1];
                    int oldY = getScrollY();
                    int range = getScrollRange();
                    // Hitting a limit with no nested parent clears the tracker, so a stopped drag
                    // doesn't fling.
                    if (computeOverScroll(0, dy, 0, oldY, 0, range, 0, 0, true) && !hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
                        velocityTracker.clear();
                    }
                    int scrolledDeltaY = getScrollY() - oldY;
                    int unconsumedY = dy - scrolledDeltaY;
                    scrollConsumed[1] = 0;
                    dispatchNestedScroll(0, scrolledDeltaY, 0, unconsumedY, scrollOffset, ViewCompat.TYPE_TOUCH, scrollConsumed);
                    touchDownY -= scrollOffset[1];
                    nestedOffsetY += scrollOffset[1];
                }
                break;
            }
            // A new finger becomes the active pointer, and its position the reference point.
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = event.getActionIndex();
                touchDownX = (int) event.getX(index);
                touchDownY = (int) event.getY(index);
                activePointerId = event.getPointerId(index);
                break;
            }
            // After the switch, the reference point is re-read from whichever pointer is now
            // active.
            case MotionEvent.ACTION_POINTER_UP: {
                onPointerUp(event);
                touchDownX = (int) event.getX(event.findPointerIndex(activePointerId));
                touchDownY = (int) event.getY(event.findPointerIndex(activePointerId));
                break;
            }
            // Velocity is in pixels per second, capped at maxFlingVelocity. It is negated because
            // an upward finger gives negative velocity but forward scroll. The page flings only if
            // the parent doesn't claim the pre-fling, and only for vertical gestures faster than
            // minFlingVelocity.
            case MotionEvent.ACTION_UP: {
                final VelocityTracker velocityTracker = this.velocityTracker;
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int initialVelocity = (int) velocityTracker.getYVelocity(activePointerId);
                if ((Math.abs(initialVelocity) > minFlingVelocity) && !isHorizontalDrag) {
                    // 需要滚动
                    if (!dispatchNestedPreFling(0, -initialVelocity)) {
                        dispatchNestedFling(0, -initialVelocity, true);
                        startFling(-initialVelocity);
                    }
                }
            }
            // 继续执行与 ACTION_CANCEL 相同的重置
            case MotionEvent.ACTION_CANCEL: {
                // UP falls through to here, so both end states share one reset.
                activePointerId = -1;
                resetTouchState();
                break;
            }
        }
        // The reset above recycles the tracker to null, so the final UP or CANCEL sample is
        // skipped rather than added.
        if (velocityTracker != null) {
            velocityTracker.addMovement(vtev);
        }
        // The copy was obtained at the top of this method and is released on every path.
        vtev.recycle();
        // WebView's own touch handling still sees every event.
        return super.onTouchEvent(event);
    }

    /**
     * While dragging, onTouchEvent already scrolls, so scrolling is skipped here to avoid applying
     * the delta twice. Clamping is always reported to the caller.
     */
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        if (!isDragging) {
            computeOverScroll(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent);
        }
        return true;
    }

    /**
     * A child taking over the gesture makes the collected velocity useless, so the tracker is
     * dropped.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept) {
            recycleVelocityTracker();
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(client);
    }

    /**
     * When horizontal scrolling is clamped at an edge, the horizontal ancestor may intercept again
     * and take the sideways swipe.
     */
    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if (clampedX) {
            requestParentDisallowInterceptTouchEvent(false);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    /**
     * The ancestor is looked up on first use and cached; a null result is kept too, so no further
     * lookup happens.
     */
    public final void requestParentDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (scrollParent == null && needsParentLookup) {
            needsParentLookup = false;
            scrollParent = findHorizontalScrollParent(this, 10); // 最大遍历深度为 10
        }
        if (scrollParent != null) {
            scrollParent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    // 限定最大遍历深度
    public final ViewGroup findHorizontalScrollParent(View view, int maxDepth) {
        // Walks up the ancestors and returns the first that can scroll horizontally in either
        // direction. Depths 10 down to 0 are accepted, so a call with 10 checks up to 11
        // ancestors. A non-ViewGroup parent ends the walk.
        if (maxDepth < 0) {
            return null; // 超过最大深度时停止递归
        }
        ViewParent parent = view.getParent();
        if (parent == null) {
            return null;
        }
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            boolean scrollable = group.canScrollHorizontally(1) || group.canScrollHorizontally(-1);
            if (scrollable) {
                return group;
            }
            // 递归查找上层父容器，剩余深度 -1
            return findHorizontalScrollParent(group, maxDepth - 1);
        }
        return null;
    }

    /**
     * Like findHorizontalScrollParent, but any NestedScrollingParent also counts, as does any
     * ancestor able to scroll vertically. Scrollability is tested at call time, so a scroll
     * container whose content currently fits does not match.
     */
    public final ViewGroup findScrollParent(View view, int maxDepth) {
        if (maxDepth < 0) {
            return null; // 超过最大深度时停止递归
        }
        ViewParent parent = view.getParent();
        if (parent == null) {
            return null;
        }
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            boolean scrollable = group instanceof NestedScrollingParent || group.canScrollHorizontally(1) || group.canScrollHorizontally(-1) || group.canScrollVertically(1) || group.canScrollVertically(-1);
            if (scrollable) {
                return group;
            }
            // 递归查找上层父容器，剩余深度 -1
            return findScrollParent(group, maxDepth - 1);
        }
        return null;
    }

    /*********** NestedScrollChild3 的api **************/
    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                     int dyUnconsumed, @Nullable int[] offsetInWindow, int type, @NonNull int[] consumed) {
        // Variant that reports what the parent consumed into consumed; the touch and fling paths
        // read index 1 after calling it.
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return childHelper.startNestedScroll(axes, type);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return childHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public int getNestedScrollAxes() {
        // Always reports the vertical axis, whatever scroll is in progress.
        return SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void stopNestedScroll(int type) {
        childHelper.stopNestedScroll(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    /**
     * No-op hook for subclasses; the base class keeps no share listener.
     */
    public void setShareListener(ShareListener shareListener) {
    }

    /**
     * Base implementation has no share data.
     */
    public JsShareInfo getJsShareInfo() {
        return null;
    }


    public void setShareRequestCode(int shareRequestCode) {
        this.shareRequestCode = shareRequestCode;
    }

    /**
     * No-op hook for subclasses.
     */
    public void setPhotoPick(PhotoPicker photoPick) {
    }

    // 获取可滚动高度
    public int getScrollRange() {
        // Uses WebView's vertical scroll range as the upper bound for both drag and fling
        // clamping.
        return computeVerticalScrollRange();
    }

    /**
     * Computes the next scroll position itself, applies it through onOverScrolled and returns
     * whether it was clamped. With OVER_SCROLL_NEVER, scrollY 0, deltaY -50 and range 2000 gives
     * -50, which is clamped to 0 and returns true.
     */
    public final boolean computeOverScroll(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                           int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        final int overScrollMode = getOverScrollMode();
        final int horizontalExtent = computeHorizontalScrollRange();
        final int horizontalExtentRange = computeHorizontalScrollExtent();
        final boolean canScrollHorizontal = horizontalExtent > horizontalExtentRange;

        final int verticalExtent = computeVerticalScrollRange();
        final int verticalExtentRange = computeVerticalScrollExtent();
        final boolean canScrollVertical = verticalExtent > verticalExtentRange;

        // Overscroll applies only in ALWAYS mode, or in IF_CONTENT_SCROLLS mode when the content
        // is larger than the visible extent.
        final boolean overScrollHorizontal =
                (overScrollMode == OVER_SCROLL_ALWAYS
                        || (overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS && canScrollHorizontal));

        final boolean overScrollVertical =
                (overScrollMode == OVER_SCROLL_ALWAYS
                        || (overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS && canScrollVertical));

        int newScrollX = scrollX + deltaX;
        if (!overScrollHorizontal) {
            maxOverScrollX = 0;
        }

        int newScrollY = scrollY + deltaY;
        if (!overScrollVertical) {
            maxOverScrollY = 0;
        }

        // Clamp values if at the limits and record
        final int left = -maxOverScrollX;
        final int right = maxOverScrollX + scrollRangeX;
        final int top = -maxOverScrollY;
        final int bottom = maxOverScrollY + scrollRangeY;

        boolean clampedX = false;
        if (newScrollX > right) {
            newScrollX = right;
            clampedX = true;
        } else if (newScrollX < left) {
            newScrollX = left;
            clampedX = true;
        }

        boolean clampedY = false;
        if (newScrollY > bottom) {
            newScrollY = bottom;
            clampedY = true;
        } else if (newScrollY < top) {
            newScrollY = top;
            clampedY = true;
        }

        // The WebView applies the clamped position here; callers compare getScrollY before and
        // after to learn the real movement.
        onOverScrolled(newScrollX, newScrollY, clampedX, clampedY);

        return clampedX || clampedY;
    }

    /**
     * 触摸事件初始化重置
     */
    public final void resetTouchState() {
        // Ends only the touch-type nested scroll, so a fling that has just started keeps its
        // non-touch session.
        isDragging = false;
        isHorizontalDrag = false;
        recycleVelocityTracker();
        stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }

    /**
     * Must run before any touch event, since both touch paths call flingRunner.stop() on
     * ACTION_DOWN.
     */
    public final void initScrollConfig() {
        flingRunner = new FlingRunner();
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    /**
     * Keeps an existing tracker and its samples, unlike resetVelocityTracker, which clears them.
     */
    public final void initVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    public final void resetVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    /**
     * Nulls the field after recycling, so later null checks detect the released tracker.
     */
    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Starts or ends the non-touch nested scroll used by flings, then requests a redraw on the
     * next animation frame.
     */
    public final void updateNestedScroll(boolean started) {
        if (started) {
            startNestedScroll(SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
        } else {
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * The scroller starts first, then the parent is told a non-touch nested scroll has begun.
     */
    public final void startFling(int velocityY) {
        flingRunner.fling(0, velocityY);
        updateNestedScroll(true);
    }

    /**
     * Ends the parent's non-touch session before cancelling the runner.
     */
    public void stopFling() {
        stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        flingRunner.stop();
    }

    /**
     * 惯性滑动
     */
    public class FlingRunner implements Runnable {

        /**
         * Quintic ease-out, f(t) = (t-1)^5 + 1. f(0)=0, f(1)=1 and f(0.5)=0.96875, so most of the
         * distance is covered early.
         */
        public Interpolator interpolator = (float t) -> {
            // quintic easing
            --t;
            return t * t * t * t * t + 1;
        };

        /**
         * Runs in virtual coordinates starting at 0 with unbounded limits, so only per-frame
         * deltas matter and the scroller never clamps on its own.
         */
        public OverScroller scroller;
        /**
         * Together with rerunPending, this turns scheduling requests made during run() into one
         * post at the end of the frame.
         */
        public boolean isAnimating = false;
        public boolean rerunPending = false;
        public int lastY;
        public int lastX;

        FlingRunner() {
            scroller = new OverScroller(getContext(), interpolator);
        }

        /**
         * Last positions reset to 0 to match the scroller's start, so the first frame's delta
         * equals its position.
         */
        public void fling(int velocityX, int velocityY) {
            lastY = 0;
            lastX = 0;
            scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
            scheduleNext();
        }

        /**
         * Removing first keeps at most one copy of this runnable queued.
         */
        public final void postAnimation() {
            AbstractWebView.this.removeCallbacks(this);
            ViewCompat.postOnAnimation(AbstractWebView.this, this);
        }

        public void scheduleNext() {
            if (isAnimating) {
                rerunPending = true;
            } else {
                postAnimation();
            }
        }

        /**
         * Leaves the non-touch nested scroll running; stopFling ends it too.
         */
        public void stop() {
            AbstractWebView.this.removeCallbacks(this);
            scroller.abortAnimation();
        }

        /**
         * Each frame takes the scroller's new delta. The parent gets a pre-scroll, the page
         * scrolls what remains and the parent gets the rest. Another frame is scheduled only if
         * nothing is left over. With dy 40, 10 taken by the parent and 30 scrolled, consumedY
         * reaches 0 and the fling continues. If 5 stays unabsorbed, or the scroller has finished,
         * no frame is scheduled and the nested scroll stops.
         */
        @Override
        public void run() {
            rerunPending = false;
            isAnimating = true;
            OverScroller scroller = this.scroller;
            if (scroller.computeScrollOffset()) {
                final int x = scroller.getCurrX();
                final int y = scroller.getCurrY();
                final int dy = y - lastY;

                lastX = x;
                lastY = y;

                int consumedY = 0;

                // 分发 PreScroll，父 View 可优先处理滚动
                scrollConsumed[1] = 0;
                // A fling follows no pointer, so no window offset is requested.
                dispatchNestedPreScroll(0, dy, scrollConsumed, null, ViewCompat.TYPE_NON_TOUCH);
                consumedY = dy - scrollConsumed[1];

                if (consumedY != 0) {
                    int oldY = getScrollY();
                    computeOverScroll(0, consumedY, getScrollX(), oldY, 0, getScrollRange(),
                            0, 0, false);
                    int scrolledDeltaY = getScrollY() - oldY;
                    consumedY -= scrolledDeltaY;
                    scrollConsumed[1] = 0;
                    dispatchNestedScroll(0, scrolledDeltaY, 0, consumedY,
                            scrollOffset, ViewCompat.TYPE_NON_TOUCH, scrollConsumed);
                    consumedY -= scrollConsumed[1];
                }
                if (consumedY == 0) {
                    scheduleNext();
                }
            }
            // A request made during this frame posts the next one; otherwise the fling's nested
            // session ends.
            isAnimating = false;
            if (rerunPending) {
                postAnimation();
            } else {
                stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    /**
     * Empty marker type accepted by setShareListener.
     */
    public interface ShareListener {
    }

    /**
     * Receives one JavaScript result. onResult invokes it at most once per key and removes it from
     * the map first.
     */
    public interface JsCallback {
        void onResult(String key, String data, boolean succeed);
    }
}
