/*
 * Builds a click handler that opens the fragment's cancel-subscription popup for the int held in a
 * shared reference.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import kotlin.jvm.internal.Ref

data class DetailClickListenerAlt(
    val onClick: (View) -> Unit
) {
    companion object Delegate {
        operator fun invoke(
            fragment: RaldeFenProductListFragment,
            ref: Ref.IntRef
        ) = DetailClickListenerAlt {
            // The reference is read at click time, so the popup gets whatever value was last
            // written to it.
            fragment.showCancelSubscribePopup(ref.element)
        }
    }
}
