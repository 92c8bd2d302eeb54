/*
 * Builds a click handler that opens the linkman bottom sheet from the fragment's adapter, data,
 * footer view and dialog.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View

data class SheetClickListener(
    val onClick: (View) -> Unit
) {
    companion object Delegate {
        /**
         * Unlike LoginSheetClickListener, no UI config check is made first, so the sheet opens
         * whether or not the user is logged in.
         */
        operator fun invoke(fragment: RaldeFenProductListFragment) = SheetClickListener {
            fragment.showLinkmanSheetFor(
                fragment.getLinkmanAdapter(),
                fragment.getLinkmanDataOf(),
                fragment.getFooterView(),
                fragment.getBottomSheetDialog()
            )
        }
    }
}
