/*
 * Click action that opens the same titled image viewer popup as ShowInstructionsImagesAction, but
 * over the lottery's packing images. It starts at the tapped index and has the page indicator
 * turned off.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView

class ShowPackingImagesAction(
    private val fragment: LotteryDerailFragment,
    private val index: Int,
    private val composeView: ComposeView
) : () -> Unit {
    /**
     * lotteryDetail is read on every click, so the images come from the current detail.
     */
    override fun invoke() {
        val yueMiaoImageViewPopupView =
            YueMiaoImageViewPopupView(fragment.requireContext()).apply {
                setTitle("摇号详情")
                // The opening image is picked by index, so index must lie within packingImgUrls.
                // The full list is passed on the next line.
                setSingleSrcView(
                    null,
                    fragment.lotteryDetail.packingImgUrls.get(index)
                )
                setImageUrls(fragment.lotteryDetail.packingImgUrls)
                S(SmartGlideImageLoader(true, R.drawable.register_placeholder))
                isShowIndicator(false)
            }
        // The popup's view uses the fragment's context, while the builder takes composeView's
        // context.
        XPopup.Builder(composeView.context)
            .b(yueMiaoImageViewPopupView)
            .G()
    }
}
