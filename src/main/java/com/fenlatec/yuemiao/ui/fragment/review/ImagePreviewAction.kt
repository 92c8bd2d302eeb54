/*
 * Opens an image viewer popup over the review's image URLs, starting at a fixed index, and shows
 * it through XPopup.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ReviewDetailVo
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView

class ImagePreviewAction(
    private val fragment: ReviewDetailFragment,
    private val index: Int,
    private val view: ComposeView,
    private val state: State<ReviewDetailVo>,
) : () -> Unit {
    override fun invoke() {
        val popup = YueMiaoImageViewPopupView(fragment.requireContext()).apply {
            setTitle("图片查看")
            // No source view is passed, and index selects which entry in imgUrls opens first.
            setSrcView(null, index)
            // The URLs come from the detail loaded when the preview is invoked, not from the
            // detail present when the action was built.
            setImageUrls(state.asRequired().imgUrls)
            setXPopupImageLoader(SmartGlideImageLoader(true, R.drawable.ic_svg_gray_back))
            M(false)
        }

        XPopup.Builder(view.context)
            .asCustom(popup)
            .show()
    }
}
