/*
 * Decides whether to show the new-user prize popup on the home fragment and, if so, builds it and
 * stores it in noticePopup. It returns early when no UI config is loaded, when the home or notice
 * popup is showing, when the guard checks fail, or when the server gives no prize data or one with
 * isPopRemind 1. The popup's tap handler routes by prize type to the promo-code screen or to a web
 * view.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.NewUserListItemVo
import com.fenlatec.yuemiao.view.NewUserWealThreePopup
import kotlinx.coroutines.delay

suspend fun newUserPrizeDialogCoroutine(fragment: HomeFragment2) {
    // Without UI config no request is made and nothing is shown.
    if (App.uiConfig == null) {
        return
    }
    // The home popup check runs after this pause, so a popup shown during it still stops this one.
    delay(200)

    if (fragment.homePopup?.isShow == true) {
        return
    }

    // Returns only when both checks fail: the showMallGuide lookup yields false and the current
    // moment is not after the fixed cutoff.
    if (App.kvStore
            .c(
                "showMallGuide",
                false,
            ).not() && vp.f_2.now().isAfter(vp.f_2.of(2025, 4, 30)).not()
    ) {
        return
    }

    val resp = App.yueMiaoService.getPopPrize()
    if (resp.ok) {
        // Checked again after the suspended network call, since the notice popup may have been set
        // while it ran.
        if (fragment.noticePopup?.isShow == true) {
            return
        }
        if (resp.data == null) {
            return
        }
        if ((resp.data as NewUserListItemVo).isPopRemind == 1) {
            return
        }
        // Storing the popup here is what the isShow check above sees on a later run.
        fragment.noticePopup =
            XPopup
                .Builder(fragment.requireContext())
                .o(true)
                .v(ti.b_2.ScaleAlphaFromCenter)
                .r(true)
                .k(true)
                .b(
                    NewUserWealThreePopup(fragment.requireContext(), resp.data as NewUserListItemVo) {
                        fragment.noticePopup?.o()
                        // Any type other than 1 takes the web view branch, which passes
                        // exchangeUrl under the url key.
                        if ((resp.data as NewUserListItemVo).prize.type == 1) {
                            // 跳转输入优惠码
                            fragment.findNavController().navigate(R.id.bindPromoCodeFragment)
                        } else {
                            val bundle =
                                Bundle().apply {
                                    putString("url", (resp.data as NewUserListItemVo).exchangeUrl)
                                }
                            fragment.findNavController().navigate(R.id.webView, bundle)
                        }
                    },
                ).G()
    }
}
