/*
 * Wraps a callback that receives a CustomPartShadowPopupView, stored as the accept property.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.ui.fragment.CustomPartShadowPopupView

data class PopupViewConsumer(
    val accept: (CustomPartShadowPopupView) -> Unit
) {
    companion object Delegate {
        fun accept(it: CustomPartShadowPopupView) {

        }
    }
}
