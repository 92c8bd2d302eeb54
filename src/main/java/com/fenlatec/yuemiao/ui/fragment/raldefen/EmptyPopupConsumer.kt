/*
 * A popup callback that does nothing with the popup it receives.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.ui.fragment.CustomPartShadowPopupView

object EmptyPopupConsumer : (CustomPartShadowPopupView) -> Unit {
    override fun invoke(it: CustomPartShadowPopupView) {}

}
