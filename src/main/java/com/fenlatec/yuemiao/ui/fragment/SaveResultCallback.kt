/*
 * Handles the save response. On ok it dismisses the dialog if it is showing, stores the returned
 * id in the view model and shows a toast. It then either calls showHealthReceiveResult when
 * args.type is 1 or goes through popBackStackAfter. On failure it re-enables the button and toasts
 * resp.msg.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.BaseResp
import kotlinx.coroutines.delay
import w6.c_2

// 保存结果处理 —— 成功后恢复按钮并返回，失败恢复按钮+提示
class SaveResultCallback(
    val dialog: c_2?,
    val fragment: FamilyEditFragment,
    val button: View
) : (BaseResp<Long>) -> Unit {
    override fun invoke(resp: BaseResp<Long>) {
        if (resp.ok) {
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
            // resp.data!! throws if an ok response carries no id.
            fragment.viewModel.setLinkmanId(resp.data!!.toLong())
            ToastUtils2.showToast("保存成功")

            if (fragment.args.type == 1) {
                fragment.showHealthReceiveResult(button)
            } else {
                // The second lambda waits 2000 ms while resumed, re-enables both buttons and pops
                // back; the third is empty.
                fragment.popBackStackAfter(fragment, {
                    // 延迟后恢复按钮点击
                    fragment.lifecycleScope.launchWhenResumed {
                        delay(2000)
                        button.setEnabled(true)
                        fragment.binding.btnSave.setEnabled(true)
                        // 保存成功，回退上一页
                        fragment.findNavController().popBackStack()
                    }
                }, {})
            }
        } else {
            // Only the clicked button is re-enabled here, not btnSave.
            button.setEnabled(true)
            ToastUtils2.showToast(resp.msg)
        }
    }
}
