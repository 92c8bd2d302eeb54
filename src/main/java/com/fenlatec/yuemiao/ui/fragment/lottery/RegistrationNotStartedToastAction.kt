/*
 * Stateless click handler that only shows a fixed toast each time it is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import com.fenlatec.yuemiao.ui.fragment.ToastUtils

object RegistrationNotStartedToastAction : () -> Unit {
    override operator fun invoke() {
        ToastUtils.show("报名暂未开始")
    }
}
