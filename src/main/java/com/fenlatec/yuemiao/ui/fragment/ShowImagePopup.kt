/*
 * Shows a review's images in a custom XPopup viewer, starting at the given position.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView

// Lambda to show image popup
class ShowImagePopup(
    private val fragment: VaccineDetailFragment,
    private val position: Int,
    private val review: Review,
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is detached when this runs, while the builder
        // below takes the nullable fragment.context.
        val app = fragment.requireContext()
        val popup = YueMiaoImageViewPopupView(app)
        popup.setTitle("图片查看")
        // position is an index into review.imgUrls, and no source view is passed.
        popup.setSrcView(null, position)
        popup.setImageUrls(review.imgUrls)
        popup.setXPopupImageLoader(SmartGlideImageLoader(true, R.drawable.image_placeholder_circle))
        popup.isShowSaveButton(false)
        
        XPopup.Builder(fragment.context)
            .asCustom(popup)
            .show()
    }
}
