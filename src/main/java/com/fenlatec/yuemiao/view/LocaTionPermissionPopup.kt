/*
 * Positioned popup, as wide as the screen minus 32 dp, that asks for location permission. Both of
 * its buttons store "haveShowLocation" as false and report the click to ClickTracker. Close also
 * turns location off through App and calls n(). Confirm hands the popup to the ok callback.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.graphics.Color
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.PositionPopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.dp2px
import app.util.ScreenUtils
import app.settings.ClickTracker

class LocaTionPermissionPopup(
    context: Context,
    val ok: (PositionPopupView) -> Unit
) : PositionPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.location_permission_popup
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth() - dp2px(32)
    }

    override fun z() {
        super.z()
        findViewById<ImageView>(R.id.buttonClose).setOnClickListener { view ->
            App.setLocationEnabled(false)
            App.editor.putBoolean("haveShowLocation", false).apply()
            n()
            ClickTracker.trackClick(view)
        }
        findViewById<Button>(R.id.buttonConfirm).setOnClickListener { view ->
            App.editor.putBoolean("haveShowLocation", false).apply()
            // Unlike close, confirm does not call n() itself; ok receives this popup instance.
            ok.invoke(this)
            ClickTracker.trackClick(view)
        }
        // Title text and color are set in code, over whatever the layout holds.
        findViewById<TextView>(R.id.textTitle).apply {
            text = "为了快速匹配附近门诊，星途需要申请位置权限"
            setTextColor(Color.parseColor("#FFFFFFFF"))
        }

    }
}
