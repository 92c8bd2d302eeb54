/*
 * Opens a full-screen viewer for the lottery detail's packaging images, starting from the one at
 * index, with the whole list available for paging.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.ui.platform.ComposeView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView

// 查看包装图片大图
internal class ShowPackingImagePopupAction(
    private val fragment: LotteryDerailFragment,
    private val index: Int,
    private val composeView: ComposeView
) : () -> Unit {
    override fun invoke() {
        // requireContext throws when the fragment is detached.
        val context = fragment.requireContext()
        val viewer = YueMiaoImageViewPopupView(context)
        viewer.setTitle("摇号详情")
        // index must lie within packingImgUrls, or this lookup throws an index exception.
        viewer.setSingleSrcView(null, fragment.lotteryDetail.packingImgUrls[index])
        viewer.setImageUrls(fragment.lotteryDetail.packingImgUrls)
        viewer.setXPopupImageLoader(SmartGlideImageLoader(true, R.drawable.img_cb_p_n_m))
        viewer.isShowIndicator(false)
        XPopup.Builder(composeView.context).asCustom(viewer).show()
    }
}
