/*
 * A callback that builds a YueMiaoImageViewPopupView over review.imgUrls, loads the images through
 * SmartGlideImageLoader and shows it as a custom XPopup.
 */
package com.fenlatec.yuemiao.view

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Review

// Opens the review's images in a full-screen viewer, starting at the given position.
class ReviewImagesViewer(
    private val pop: ConvenientOrderProDetailPop,
    private val position: Int,
    private val review: Review
) : Function0<Unit> {
    override fun invoke() {
        val reviewImages = YueMiaoImageViewPopupView(pop.requireContext())
        reviewImages.setTitle("图片查看")
        // No source view is given, only the index of the first image shown.
        reviewImages.setSrcView(null, position)
        reviewImages.setImageUrls(review.imgUrls)
        reviewImages.setXPopupImageLoader(SmartGlideImageLoader(true, R.drawable.xpopup_ic_thumb))
        reviewImages.M(false)
        XPopup.Builder(pop.context).asCustom(reviewImages).show()
    }
}
