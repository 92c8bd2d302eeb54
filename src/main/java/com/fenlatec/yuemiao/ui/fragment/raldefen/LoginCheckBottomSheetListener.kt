/*
 * Click handler that opens the linkman bottom sheet, but for a logged-out user resets IdPairState
 * and calls navigate(1) instead.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import app.util.IdPairState
import com.fenlatec.yuemiao.App

class LoginCheckBottomSheetListener(private val fragment: RaldeFenProductListFragment) : ((View) -> Unit) {
    override fun invoke(it: View) {
         // Without user info the sheet is never shown.
         if(App.userInfo==null){
             IdPairState.resetFirst()
             App.navigator.navigate(1)
             return
         }
        fragment.showLinkmanSheet(fragment.baseBinderAdapter, fragment.findByUserId, fragment.footer, fragment.bottomSheetDialog)
    }
}
