// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: a small working replacement. Popups are views laid
// over the activity window, as in the real library. Letter-named members are the names callers of a shrunk build use;
// the shrunk builds differ, so each letter maps to the meaning its callers show (see the comments).
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    private XPopup() {}

    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder dismissOnTouchOutside(Boolean b) { info.dismissOnTouchOutside = b; return this; }

        public Builder dismissOnBackPressed(Boolean b) { info.dismissOnBackPressed = b; return this; }

        public Builder isDestroyOnDismiss(boolean b) { info.isDestroyOnDismiss = b; return this; }

        public Builder hasShadowBg(Boolean b) { info.hasShadowBg = b; return this; }

        public Builder enableDrag(boolean b) { info.enableDrag = b; return this; }

        public Builder autoOpenSoftInput(Boolean b) { info.autoOpenSoftInput = b; return this; }

        public Builder isDarkTheme(boolean b) { info.isDarkTheme = b; return this; }

        public Builder hasStatusBar(boolean b) { info.hasStatusBar = b; return this; }

        public Builder shadowBgColor(int color) { info.shadowBgColor = color; return this; }

        public Builder navigationBarColor(int color) { info.navigationBarColor = color; return this; }

        public Builder maxWidth(int w) { info.maxWidth = w; return this; }

        public Builder borderRadius(float r) { info.borderRadius = r; return this; }

        /**
         * The animation is only stored in PopupInfo, and the popup views shown here never read it,
         * so no animation plays; the real library animates popups with it.
         */
        public Builder popupAnimation(PopupAnimation a) { info.popupAnimation = a; return this; }

        public Builder popupPosition(PopupPosition p) { info.popupPosition = p; return this; }

        public Builder atView(View v) { info.atView = v; return this; }

        public Builder setPopupCallback(XPopupCallback cb) { info.xPopupCallback = cb; return this; }

        public Builder customHostLifecycle(Lifecycle lifecycle) { info.hostLifecycle = lifecycle; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popup = new ConfirmPopupView(context, bindLayoutId);
            popup.setTitleContent(title, content, null);
            popup.setCancelText(cancelBtnText);
            popup.setConfirmText(confirmBtnText);
            popup.setListener(confirmListener, cancelListener);
            popup.isHideCancel = isHideCancel;
            popup.popupInfo = info;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            return asConfirm(title, content, cancelBtnText, confirmBtnText, confirmListener, cancelListener, isHideCancel, 0);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener) {
            return asConfirm(title, content, null, null, confirmListener, cancelListener, false, 0);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false, 0);
        }

        public LoadingPopupView asLoading(CharSequence title, int bindLayoutId) {
            LoadingPopupView popup = new LoadingPopupView(context, bindLayoutId);
            popup.setTitle(title);
            popup.popupInfo = info;
            return popup;
        }

        public LoadingPopupView asLoading(CharSequence title) { return asLoading(title, 0); }

        public LoadingPopupView asLoading() { return asLoading(null, 0); }

        // ---- the same under a shrunk build's letters ----
        /** dismissOnBackPressed (its caller passes a flag named so). */
        public Builder k(Boolean b) { return dismissOnBackPressed(b); }
        /** dismissOnTouchOutside. */
        public Builder j(Boolean b) { return dismissOnTouchOutside(b); }
        /** dismissOnTouchOutside (set false before asLoading). */
        public Builder m(Boolean b) { return dismissOnTouchOutside(b); }
        /** dismissOnTouchOutside. */
        public Builder l(Boolean b) { return dismissOnTouchOutside(b); }
        /** isDestroyOnDismiss. */
        public Builder p(boolean b) { return isDestroyOnDismiss(b); }
        /** isDestroyOnDismiss. */
        public Builder o(boolean b) { return isDestroyOnDismiss(b); }
        /** enableDrag. */
        public Builder g(boolean b) { return enableDrag(b); }
        /** hasShadowBg. */
        public Builder r(Boolean b) { return hasShadowBg(b); }
        /** Flags whose meaning the callers do not show (moveUpToKeyboard, isViewMode, ...): no effect here. */
        public Builder q(Boolean b) { return this; }
        public Builder n(Boolean b) { return this; }
        public Builder s(Boolean b) { return this; }
        /** popupAnimation. */
        public Builder t(PopupAnimation a) { return popupAnimation(a); }
        public Builder v(PopupAnimation a) { return popupAnimation(a); }
        /** popupPosition. */
        public Builder v(PopupPosition p) { return popupPosition(p); }
        public Builder x(PopupPosition p) { return popupPosition(p); }
        /** A select listener for list popups; custom popups take none. */
        public Builder x(OnSelectListener l) { return this; }
        /** shadowBgColor. */
        public Builder y(int color) { return shadowBgColor(color); }
        public Builder A(int color) { return shadowBgColor(color); }
        /** navigationBarColor. */
        public Builder z(int color) { return navigationBarColor(color); }
        /** atView. */
        public Builder f(View v) { return atView(v); }
        /** customHostLifecycle. */
        public Builder i(Lifecycle lifecycle) { return customHostLifecycle(lifecycle); }
        /** maxWidth. */
        public Builder u(int w) { return maxWidth(w); }
        /** borderRadius. */
        public Builder h(float r) { return borderRadius(r); }
        /** asCustom. */
        public BasePopupView b(BasePopupView popupView) { return asCustom(popupView); }
        /** asLoading. */
        public LoadingPopupView c() { return asLoading(); }
        public LoadingPopupView d(CharSequence title) { return asLoading(title); }
        /** asConfirm with a bound layout. */
        public ConfirmPopupView a(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                  CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                  OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            return asConfirm(title, content, cancelBtnText, confirmBtnText, confirmListener, cancelListener, isHideCancel, bindLayoutId);
        }
    }
}
