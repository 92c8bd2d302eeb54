/*
 * Builds a click handler that sends the user to login when no UI config is loaded, and otherwise
 * opens the linkman bottom sheet from the fragment's adapter, data, footer and dialog.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import com.fenlatec.yuemiao.App

data class LoginSheetClickListener(
    val onClick: (View) -> Unit
) {
    companion object Delegate {
        operator fun invoke(fragment: RaldeFenProductListFragment) = LoginSheetClickListener {
            // The early return means the sheet is never shown in the same click that starts login.
            if (App.uiConfig == null) {
                App.loginLauncher.launch(1)
                return@LoginSheetClickListener
            }
            fragment.showLinkmanSheetFor(
                fragment.getLinkmanAdapter(),
                fragment.getLinkmanDataOf(),
                fragment.getFooterView(),
                fragment.getBottomSheetDialog()
            )
        }
    }
}
