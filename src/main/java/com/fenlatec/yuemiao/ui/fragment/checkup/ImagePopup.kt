/*
 * Opens an image viewer over a review's pictures when invoked. The popup is titled, its save
 * button is turned off, and its images load through SmartGlideImageLoader, which is given
 * icon_dialog_logo. XPopup shows it using the fragment's context.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView

/**
 * 图片预览弹窗的类
 */
class ImagePopup(
    private val fragment: CheckUpDetailFragment,
    private val position: Int,
    private val review: Review
) : () -> Unit {
    override fun invoke() {
        showImagePopup()
    }

    /**
     * 显示图片预览弹窗
     */
    private fun showImagePopup() {
        val popupView = YueMiaoImageViewPopupView(fragment.requireContext()).apply {
            setTitle("图片查看")
            // No source view is given, so position alone selects the entry of review.imgUrls the
            // viewer starts on.
            setSrcView(null, position)
            setImageUrls(review.imgUrls)
            setXPopupImageLoader(SmartGlideImageLoader(true, R.drawable.icon_dialog_logo))
            isShowSaveButton(false)
        }
        XPopup.Builder(fragment.context).asCustom(popupView).show()
    }
}
