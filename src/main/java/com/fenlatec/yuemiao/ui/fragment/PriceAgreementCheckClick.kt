/*
 * Click handler that flips resultFlow and updates the card to match. On true, it removes the card
 * elevation, hides the agreement text and the three bean views, and shows the up chevron. On
 * false, it restores the elevation and the agreement text, refreshes the bean tags and shows the
 * down chevron.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.R
import kotlinx.coroutines.flow.update

private class PriceAgreementCheckClick(
    private val fragment: OrderFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.resultFlow.update { !it }
        // The branch reads the value after the toggle; for example, true becomes false and takes
        // the else branch.
        if (fragment.resultFlow.value) {
            with(fragment.binding) {
                cardMain.cardElevation = 0f
                tvAgree.hide()
                bean.hide()
                beanIv.hide()
                beanIv1.hide()
                textLabel5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_up, 0)
            }
        } else {
            with(fragment.binding) {
                cardMain.cardElevation = resolveColor(8)
                tvAgree.show()
                // The bean views are not shown directly here; updateBeanTagLater decides what they
                // show.
                fragment.updateBeanTagLater()
                textLabel5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_down, 0)
            }
        }
    }
}
