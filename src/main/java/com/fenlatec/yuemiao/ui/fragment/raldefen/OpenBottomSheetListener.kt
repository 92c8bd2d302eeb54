/*
 * Click handler that opens the linkman bottom sheet from the fragment's adapter, findByUserId,
 * footer and dialog, with no login check.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View

class OpenBottomSheetListener(private val fragment: RaldeFenProductListFragment) : ((View) -> Unit) {
    override fun invoke(it: View) {
        fragment.showLinkmanSheet(fragment.baseBinderAdapter, fragment.findByUserId, fragment.footer, fragment.bottomSheetDialog)
    }
}
