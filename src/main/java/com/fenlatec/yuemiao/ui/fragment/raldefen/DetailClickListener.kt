/*
 * Builds a click handler that opens the fragment's cancel-subscription popup for the int held in a
 * shared reference.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import kotlin.jvm.internal.Ref

data class DetailClickListener(
    val onClick: (View) -> Unit
) {
    companion object Delegate {
        operator fun invoke(
            fragment: RaldeFenProductListFragment,
            ref: Ref.IntRef
        ) = DetailClickListener {
            // The reference is read when the click happens, not when the handler is built, so
            // later writes to it are used.
            fragment.showCancelSubscribePopup(ref.element)
        }
    }
}
