/*
 * Click callback that only shows a toast saying registration has not started yet.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import com.fenlatec.yuemiao.ui.fragment.ToastUtil

// 显示“报名暂未开始”
internal object ShowNotStartedToastAction : () -> Unit {
    override fun invoke() {
        ToastUtil.showMessageToast("报名暂未开始")
    }
}
