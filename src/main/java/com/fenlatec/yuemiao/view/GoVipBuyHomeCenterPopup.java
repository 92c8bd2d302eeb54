/*
 * Full-screen popup spanning the screen width with a buy button and a close button. Each tap
 * reports the button's label together with the source passed in. The buy tap then calls
 * listener.onBuy. Both taps dismiss the popup and record the click.
 */
package com.fenlatec.yuemiao.view;

import app.util.ScreenUtils;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util.AnalyticsReporter;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.fenlatec.yuemiao.R;

import app.settings.ClickTracker;

public class GoVipBuyHomeCenterPopup extends FullScreenPopupView {

    public OnBuyListener listener;

    public String source;

    public GoVipBuyHomeCenterPopup(@NonNull Context context, String source, OnBuyListener listener) {
        super(context);
        this.listener = listener;
        this.source = source;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_go_vip_home;
    }

    @Override
    public int getPopupWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public void z() {
        // The parent's z runs before the click handlers are attached.
        super.z();

        findViewById(R.id.tv_buy).setOnClickListener(v -> {
            AnalyticsReporter.getInstance().reportVipHomePopupClick("立即开通", source);
            // Runs after the analytics report and before dismiss, so the listener must be non-null
            // by the time buy is tapped.
            listener.onBuy();
            dismiss();
            ClickTracker.trackViewClick(v);
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            AnalyticsReporter.getInstance().reportVipHomePopupClick("关闭弹窗", source);
            dismiss();
            ClickTracker.trackViewClick(v);
        });
    }

    public interface OnBuyListener {
        void onBuy();
    }
}
