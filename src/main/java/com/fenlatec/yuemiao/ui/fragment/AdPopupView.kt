/*
 * Shows a centered ad popup. Tapping its image opens the ad's url through openWebWithLogin. Its
 * close button dismisses the popup, then sets the home view model's isEnabled flag from whether
 * anything else on the home screen is showing.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HomeAdVo
import util.onClick

class AdPopupView(
    private val vo: HomeAdVo,
    private val fragment: HomeFragment2,
    context: Context
) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        if (vo.grouped) {
            show(findViewById<TextView>(R.id.grouped))
        }
        findViewById<ImageView>(R.id.image).apply {
            // Loads the ad image with Coil; a tap dismisses the popup before opening the url.
            load(vo.imageUrl)
            onClick {
                dismiss()
                fragment.requireContext().openWebWithLogin(vo.url)
            }
        }
        findViewById<ImageView>(R.id.dismiss).apply {
            onClick {
                dismiss()
                // 没有新手挂件且没有其它弹窗或引导在显示时才允许
                val containerVisible = fragment.binding.container.findViewById<View>(R.id.new_user_notification_parent) == null &&
                        fragment.noticePopup?.isShow != true &&
                        fragment.guideController?.k() != true &&
                        fragment.homePopup?.isShow != true
                // Each check compares against true, so a null popup or controller counts as not
                // showing; any one showing leaves isEnabled false.
                fragment.viewModel.isEnabled.value = containerVisible
            }
        }
    }

    override fun getImplLayoutId() = R.layout.lay_center_popup_ad
}
