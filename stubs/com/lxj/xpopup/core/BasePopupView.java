// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: a small working replacement. Popups are views laid
// over the activity window, as in the real library. Letter-named members are the names callers of a shrunk build use.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** A popup is a LifecycleOwner, as in the real library: created, resumed while shown, destroyed when dismissed for good. */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    protected FrameLayout popupContentView;
    private boolean created;
    private final DefaultLifecycleObserver hostObserver = new DefaultLifecycleObserver() {
        @Override
        public void onDestroy(LifecycleOwner owner) { dismiss(); }
    };

    public BasePopupView(Context context) {
        super(context);
    }

    @Override
    public Lifecycle getLifecycle() { return lifecycle; }

    private void moveTo(Lifecycle.State state) {
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) lifecycle.setCurrentState(state);
    }

    /** The window the popup is shown over (its activity's). */
    public android.view.Window getHostWindow() {
        Activity activity = activityOf(getContext());
        return activity != null ? activity.getWindow() : null;
    }

    protected int getImplLayoutId() { return 0; }

    protected int getPopupWidth() { return 0; }

    protected int getPopupHeight() { return 0; }

    protected int getMaxWidth() { return popupInfo.maxWidth; }

    protected int getMaxHeight() { return 0; }

    /** Where the content sits over the window; subclasses place it (center, bottom, full screen, ...). */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        int w = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(w, h, Gravity.CENTER);
    }

    /** Adds the popup's own views into the content frame; ConfirmPopupView etc. build theirs. */
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, true);
        }
    }

    protected void onCreate() {}

    protected void beforeShow() {}

    protected void onShow() {}

    protected void doAfterShow() {}

    protected void beforeDismiss() {}

    protected void onDismiss() {}

    protected void doAfterDismiss() {}

    /** onCreate under a shrunk build's name. */
    public void z() { onCreate(); }

    /** onDismiss under a shrunk build's name. */
    public void A() { onDismiss(); }

    /** onShow under a shrunk build's name. */
    public void C() { onShow(); }

    void dispatchCreate() { z(); }

    void dispatchDismiss() { A(); }

    private void create() {
        removeAllViews();
        popupContentView = new FrameLayout(getContext());
        popupContentView.setClickable(true);
        addInnerContent();
        addView(popupContentView, contentLayoutParams());
        setOnClickListener(v -> { if (popupInfo.dismissOnTouchOutside) dismiss(); });
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return keyCode == KeyEvent.KEYCODE_BACK;
            if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) return true;
            if (popupInfo.dismissOnBackPressed) dismiss();
            return true;
        });
        created = true;
        moveTo(Lifecycle.State.CREATED);
        dispatchCreate();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing() || isShow()) return this;
        if (!created) create();
        // The background takes the shadow color at once, with no fade; the real XPopup animates
        // its shadow background in on show and out on dismiss.
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : 0);
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        beforeShow();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
        Lifecycle host = popupInfo.hostLifecycle != null ? popupInfo.hostLifecycle
                : activity instanceof LifecycleOwner ? ((LifecycleOwner) activity).getLifecycle() : null;
        if (host != null) host.addObserver(hostObserver);
        moveTo(Lifecycle.State.RESUMED);
        // No enter animation plays here: onShow, doAfterShow and the callback's onShow all run
        // within this call, while the real library runs doAfterShow only once its show animation
        // has ended.
        C();
        doAfterShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    /** show under a shrunk build's names. */
    public BasePopupView F() { return show(); }

    public BasePopupView G() { return show(); }

    public BasePopupView H() { return show(); }

    public boolean isShow() { return getParent() != null; }

    public boolean isDismiss() { return !isShow(); }

    public void dismiss() {
        if (!isShow()) return;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        beforeDismiss();
        ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.hostLifecycle != null) popupInfo.hostLifecycle.removeObserver(hostObserver);
        Activity activity = activityOf(getContext());
        if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().removeObserver(hostObserver);
        dispatchDismiss();
        doAfterDismiss();
        if (popupInfo.isDestroyOnDismiss) created = false;
        moveTo(popupInfo.isDestroyOnDismiss ? Lifecycle.State.DESTROYED : Lifecycle.State.CREATED);
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    /** dismiss under a shrunk build's names. */
    public void n() { dismiss(); }

    public void o() { dismiss(); }

    public void p() { dismiss(); }

    public void dismissWith(Runnable after) {
        dismiss();
        // The runnable runs right after the immediate removal above; the real XPopup runs it only
        // after its dismiss animation has finished.
        if (after != null) after.run();
    }

    public void delayDismiss(long delay) { postDelayed(this::dismiss, delay); }

    public void toggle() { if (isShow()) dismiss(); else show(); }

    public View getPopupContentView() { return popupContentView; }

    public View getPopupImplView() {
        return popupContentView != null && popupContentView.getChildCount() > 0 ? popupContentView.getChildAt(0) : null;
    }
}
