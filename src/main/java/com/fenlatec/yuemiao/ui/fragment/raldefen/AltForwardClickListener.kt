package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import kotlin.jvm.internal.Ref

// The register id is read when the view is clicked, not when the listener is made
class AltForwardClickListener(private val fragment: RaldeFenProductListFragment, private val registerId: Ref.IntRef) : ((View) -> Unit) {
    override fun invoke(it: View) {
        // This does the same as ForwardClickListener: it opens the cancel dialog for the current
        // ref value.
        fragment.showCancelSubscribePopup(registerId.element)
    }
}
