/*
 * A stateless singleton callback that shows a fixed toast saying enrollment has closed.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import com.fenlatec.yuemiao.ui.fragment.showCustomToast as toastMessage

internal object ShowEnrollEndedToast : Function0<Unit> {
    override fun invoke() {
        toastMessage("报名已结束")
    }
}
