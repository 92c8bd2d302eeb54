/*
 * Invoking this action only asks the fragment to hide its popup; no data is reloaded.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

class RefreshAction(private val fragment: RaldeFenProductListFragment) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        fragment.hidePopup()
    }
}
