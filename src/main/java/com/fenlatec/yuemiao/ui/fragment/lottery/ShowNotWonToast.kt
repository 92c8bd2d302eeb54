/*
 * A stateless singleton callback whose toast tells the user they did not win booking eligibility.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import com.fenlatec.yuemiao.ui.fragment.showCustomToast as toastMessage

internal object ShowNotWonToast : Function0<Unit> {
    override fun invoke() {
        toastMessage("很遗憾，您未获得本次预约资质")
    }
}
