/*
 * Handles a boolean result for confirming a vaccination. When both ok and data are true it
 * dismisses the bottom sheet, offers a bean-reward popup if vo has beans, then refreshes the
 * fragment. Any other result toasts the response message. Choosing the popup's exchange button
 * opens the points-exchange page through navigation, with AppConfig.pointsExchangeUrl as its url.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import app.config.AppConfig
import text.SpanBuilder

private class SubscribeResultListener(
    private val dialog: BottomSheetDialog,
    private val vo: SubscribeVo,
    private val fragment: SubDetailFragment
) : (BaseResp<Boolean>) -> Unit {
    override fun invoke(it: BaseResp<Boolean>) {
        // A response with ok true but data false is treated as a failure.
        if (it.ok && it.data) {
            dialog.dismiss()

            // Zero or negative beansCount shows no popup; refreshData below runs either way.
            if (vo.beansCount > 0) {
                XPopup.Builder(fragment.context)
                    .asConfirm(
                        "确认接种成功",
                        SpanBuilder().append("确认接种成功,恭喜获得 ")
                            .append(vo.beansCount.toString())
                            .setForegroundColor(Color.parseColor("#FFFF7E29"))
                            .appendImage(R.drawable.ic_beans)
                            .create(),
                        "关闭",
                        "去兑换",
                        { openBeansExchange(fragment) },
                        null,
                        false,
                        R.layout.my_xpopup_center_impl_list
                    )
                    .show()
            }

            // Called right after the popup is shown, so the refresh does not depend on the user's
            // choice.
            fragment.refreshData()
        } else {
            ToastUtil.showMessage(it.msg)
        }
    }
}

private fun openBeansExchange(fragment: SubDetailFragment) {
    val actionId = R.id.pets
    val args = Bundle()
    val url = AppConfig.pointsExchangeUrl
    args.putString("url", url)
    // The url travels in the Bundle under the key "url" with the R.id.pets action.
    fragment.findNavController().navigateToAction(actionId, args)
}
