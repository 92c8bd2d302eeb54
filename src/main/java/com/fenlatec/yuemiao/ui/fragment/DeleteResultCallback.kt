/*
 * Invoked with a delete response for FamilyEditFragment: on ok it shows a success toast and pops
 * the back stack after 1000 ms; otherwise it toasts resp.msg and stays on the page.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.BaseResp
import kotlinx.coroutines.delay

// 删除结果处理 —— 成功后延迟返回，失败提示
class DeleteResultCallback(val fragment: FamilyEditFragment) : (BaseResp<Boolean>) -> Unit {
    override fun invoke(resp: BaseResp<Boolean>) {
        if (resp.ok) {
            ToastUtils2.showToast("删除成功")
            // The delayed pop only runs while the fragment is at least started.
            fragment.lifecycleScope.launchWhenStarted {
                delay(1000)
                fragment.findNavController().popBackStack()
            }
        } else {
            ToastUtils2.showToast(resp.msg)
        }
    }
}
