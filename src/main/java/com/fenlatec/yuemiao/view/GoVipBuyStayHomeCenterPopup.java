/*
 * Full-screen popup spanning the screen width with a buy button and a close button. Each tap
 * reports its label with the source, passes this popup to the matching listener callback, then
 * dismisses and records the click. Unlike the plain buy popup, closing also notifies the listener,
 * so callers can react to either choice.
 */
package com.fenlatec.yuemiao.view;

import app.util.ScreenUtils;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util.AnalyticsReporter;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.fenlatec.yuemiao.R;

import app.settings.ClickTracker;

public class GoVipBuyStayHomeCenterPopup extends FullScreenPopupView {

    public OnStayActionListener listener;

    public String source;

    public GoVipBuyStayHomeCenterPopup(@NonNull Context context, String source, OnStayActionListener listener) {
        super(context);
        this.listener = listener;
        this.source = source;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_go_vip_home_stay;
    }

    @Override
    public int getPopupWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public void z() {
        super.z();

        findViewById(R.id.tv_buy).setOnClickListener(v -> {
            AnalyticsReporter.getInstance().reportVipStayPopupClick("立即开通", source);
            // Inside the lambda, this is the popup, so the listener gets the popup instance. It is
            // called before dismiss.
            listener.onBuy(this);
            dismiss();
            ClickTracker.trackViewClick(v);
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            AnalyticsReporter.getInstance().reportVipStayPopupClick("关闭弹窗", source);
            // The listener is required for close too. A null listener throws here, before dismiss
            // is reached.
            listener.onClose(this);
            dismiss();
            ClickTracker.trackViewClick(v);
        });
    }

    public interface OnStayActionListener {
        void onBuy(BasePopupView popupView);
        void onClose(BasePopupView popupView);
    }
}
