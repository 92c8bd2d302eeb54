/*
 * A stateless singleton callback that shows a fixed toast saying the activity has ended.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import com.fenlatec.yuemiao.ui.fragment.showCustomToast as toastMessage

internal object ShowActivityEndedToast : Function0<Unit> {
    override fun invoke() {
        toastMessage("活动已结束")
    }
}
