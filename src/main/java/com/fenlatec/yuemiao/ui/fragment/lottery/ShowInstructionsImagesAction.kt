/*
 * Click action that opens an image viewer popup over the lottery's instruction images, starting at
 * the tapped index. The view is built with the fragment's context and given the whole
 * instructionsUrls list. It is then shown through an XPopup builder created from the compose
 * view's context.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView

class ShowInstructionsImagesAction(
    private val fragment: LotteryDerailFragment,
    private val index: Int,
    private val composeView: ComposeView
) : () -> Unit {
    override fun invoke() {
        val yueMiaoImageViewPopupView =
            YueMiaoImageViewPopupView(fragment.requireContext()).apply {
                setTitle("摇号详情")
                // index must be a valid position in instructionsUrls, or get(index) throws.
                setSingleSrcView(
                    null,
                    fragment.lotteryDetail.instructionsUrls.get(index)
                )
                setImageUrls(fragment.lotteryDetail.instructionsUrls)
                S(SmartGlideImageLoader(true, R.drawable.register_placeholder))
                isShowIndicator(false)
            }
        XPopup.Builder(composeView.context)
            .b(yueMiaoImageViewPopupView)
            .G()
    }
}
