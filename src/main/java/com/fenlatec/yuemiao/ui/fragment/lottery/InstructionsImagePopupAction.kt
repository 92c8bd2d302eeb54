/*
 * Opens an image viewer popup over the current lottery detail's instruction images, starting at
 * the tapped image. It builds a YueMiaoImageViewPopupView, passes it the selected URL and the full
 * list, and then hands the view to an XPopup builder.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView

class InstructionsImagePopupAction(
    private val fragment: LotteryDerailFragment,
    private val index: Int,
    private val composeView: ComposeView,
) : () -> Unit {
    override operator fun invoke() {
        // requireContext throws if the fragment is not attached.
        val context = fragment.requireContext()
        val popupView = YueMiaoImageViewPopupView(context)
        popupView.setTitle("摇号详情")
        // index must be within instructionsUrls; an out-of-range index throws before any popup is
        // built.
        popupView.setSingleSrcView(null, fragment.lotteryDetail.instructionsUrls[index])
        popupView.setImageUrls(fragment.lotteryDetail.instructionsUrls)
        popupView.R(SmartGlideImageLoader(true, R.drawable.image_viewer_placeholder))
        popupView.M(false)
        XPopup.Builder(composeView.context)
            .b(popupView)
            .F()
    }
}
