/*
 * Resets the agreement card: it forces resultFlow to false, restores the elevation and the down
 * chevron, refreshes the bean tags and shows the agreement text again.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R
import kotlinx.coroutines.flow.update

private class PriceAgreementResetAction(
    private val fragment: OrderFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.resultFlow.update { false }
        with(fragment.binding) {
            cardMain.cardElevation = resolveColor(8)
            textLabel5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_down, 0)
        }
        fragment.updateBeanTagLater()
        fragment.binding.tvAgree.show()
    }
}
