/*
 * Full-screen XPopup that shows a new-user prize. z() calls its super implementation and then
 * loads the prize image with Glide into a center-cropped, rounded ImageView. It also puts the
 * prize name into a text view and wires the receive and close buttons. Receive hands control to
 * the caller's OnConfirmListener without dismissing, while close only dismisses. Both taps are
 * reported to ClickTracker after their action.
 */
package com.fenlatec.yuemiao.view;

import app.util.ScreenUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.fenlatec.yuemiao.R;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.fenlatec.yuemiao.network.bean.NewUserListItemVo;
import com.fenlatec.yuemiao.ui.fragment.DensityUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.settings.ClickTracker;

import com.bumptech.glide.request.RequestOptions;

public class NewUserWealThreePopup extends FullScreenPopupView {
    public NewUserListItemVo item;
    public OnConfirmListener listener;

    public NewUserWealThreePopup(@NonNull Context context, NewUserListItemVo item, OnConfirmListener listener) {
        super(context);
        this.item = item;
        this.listener = listener;
    }

    @Override public int getImplLayoutId() {
        return R.layout.suspend_new_user_three_pop;
    }

    @Override
    public void z() {
        super.z();
        // transforms() on the next line sets CenterCrop followed by 4 dp rounded corners, so the
        // corners are cut from the already cropped image.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCorners(DensityUtil.dp2px(4)));
        options.transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(4)));
        // item and its prize are dereferenced directly, so both must be non-null by the time z()
        // runs.
        Glide.with(this).load(item.getPrize().getUrl())
                .apply(options)
                .placeholder(R.drawable.mtrl_ic_arrow_drop_down)
                .into((ImageView) findViewById(R.id.firstImage_4));
        ((TextView) findViewById(R.id.date_text)).setText(item.getPrize().getName());
        findViewById(R.id.btnReceive).setOnClickListener(v -> onConfirmClick(v));
        findViewById(R.id.ivClose).setOnClickListener(v -> onCloseClick(v));
    }

    @Override
    public int getPopupWidth() {
        // The popup width always equals the full screen width.
        return ScreenUtils.getScreenWidth();
    }

    /**
     * A null listener is allowed; the popup stays open, and closing it is left to the listener.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        ClickTracker.track(v);
    }
    private void onCloseClick(View v) {
        dismiss();
        ClickTracker.track(v);
    }

    /**
     * Callback fired when the receive button is tapped.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }
}
