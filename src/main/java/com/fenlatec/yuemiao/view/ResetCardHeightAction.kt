/*
 * A callback that sets the vaccine card's height to WRAP_CONTENT when invoked.
 */
package com.fenlatec.yuemiao.view

import android.view.ViewGroup

// Lets the card wrap its content again.
class ResetCardHeightAction(
    private val pop: ConvenientOrderProDetailPop
) : Function0<Unit> {
    override fun invoke() {
        val layoutParams = pop.vaccineBinding.cardLayout.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Assigning the params back makes the view lay itself out again with the new height.
        pop.vaccineBinding.cardLayout.layoutParams = layoutParams
    }
}
