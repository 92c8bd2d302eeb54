/*
 * For a logged-in user, fetches prize popup data and, when allowed, builds a NewUserWealThreePopup
 * through XPopup.Builder and stores it in fragment.adPopup. That stored reference serves two
 * purposes: it is checked before a new popup is built, and the popup's callback uses it to close
 * the popup before routing to the prize screen or a web page.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.NewUserListItemVo
import com.fenlatec.yuemiao.view.NewUserWealThreePopup

class PrizeDialogCoroutine(private val fragment: HomeFragment2) {
    suspend operator fun invoke() {
        // With no user, no request is made at all.
        if (App.user == null) return
        val resp = App.api.getPopPrize()
        if (resp.ok) {
            // Checked after the network call returns, so a popup assigned while this coroutine was
            // suspended is still seen.
            if (fragment.adPopup?.A() == true) return
            // Null data or isPopRemind equal to 1 means no popup is built.
            if (resp.data != null && resp.data!!.isPopRemind != 1) {
                fragment.adPopup = XPopup.Builder(fragment.requireContext())
                    .o(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .r(true)
                    .k(true)
                    .asCustom(
                        NewUserWealThreePopup(
                            fragment.requireContext(),
                            resp.data!!
                        ) {
                            // The callback keeps resp, so routing uses the same data the popup was
                            // built from.
                            openPrizeOrExchange(fragment, resp)
                        })
                    .H()
            }
        }
    }

    /**
     * Calls adPopup?.p() first; prize type 1 then navigates to action_prize, and any other type
     * opens web_browser with exchangeUrl as the url argument.
     */
    private fun openPrizeOrExchange(fragment: HomeFragment2, resp: BaseResp<NewUserListItemVo>) {
        fragment.adPopup?.p()
        if (resp.data!!.prize.type == 1) {
            fragment.findNavController().navigate(R.id.action_prize)
        } else
            fragment.findNavController()
                .M(R.id.web_browser, Bundle().apply { putString("url", resp.data!!.exchangeUrl) })
    }

}
