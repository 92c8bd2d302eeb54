/*
 * A click handler that opens the fragment's linkman sheet, passing its baseBinderAdapter,
 * findByUserId, footer and bottomSheetDialog as they are read at click time.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View

class SortDialogClickAction(private val fragment: RaldeFenProductListFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.showLinkmanSheet(
            fragment.baseBinderAdapter,
            fragment.findByUserId,
            fragment.footer,
            fragment.bottomSheetDialog
        )
    }
}
