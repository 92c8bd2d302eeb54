/*
 * Shows a popup that displays the images of a single review. A YueMiaoImageViewPopupView is given
 * a title, the tapped position and review.imgUrls through its short-named methods, then handed to
 * an XPopup builder.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.e_2
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView

class ShowImagePopupAction(
    private val fragment: VaccineDetailFragment,
    private val position: Int,
    private val review: Review,
) : () -> Unit {
    override fun invoke() {
        XPopup.Builder(fragment.context)
            .b(
                YueMiaoImageViewPopupView(fragment.requireContext()).also {
                    it.setTitle("图片查看")
                    it.Q(null, position)
                    it.O(review.imgUrls)
                    it.R(e_2(true, R.color.black))
                    it.M(false)
                }).F()
    }
}
