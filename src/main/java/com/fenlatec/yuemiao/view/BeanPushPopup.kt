/*
 * Full-width positioned popup whose content comes from layout_bean_push_popup. On creation, the
 * ivBtn image in that layout gets a two-colour gradient background.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.lxj.xpopup.core.PositionPopupView
import com.fenlatec.yuemiao.R
import app.util.ScreenUtils
import app.util.setGradientBackground

class BeanPushPopup(context: Context) : PositionPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivBtn).setGradientBackground(
            7,
            intArrayOf(
                Color.parseColor("#FFFF8219"),
                Color.parseColor("#FFFF1E49"),
            ),
            1
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bean_push_popup
    }

    /**
     * Returning the screen width makes the popup span the screen horizontally.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

}
