/*
 * Fetches a linkman by id and, on success, opens a bottom popup filled with the returned data. On
 * failure it shows the response message as a toast.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import app.network.YueMiaoNetwork
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

private suspend fun showLinkManWithError(
    linkmanId: Long,
    fragment: VaccinationInformationFragment
) {
    val resp = YueMiaoNetwork.getService().getLinkmanWithError(linkmanId)
    if (resp.ok && resp.data != null) {
        val bottomPopupView = LinkManBottomPopup(
            fragment.requireContext(),
            fragment.findNavController(),
            false,
            fragment.selectedLinkmen
        ) {
            // Both the fragment's full linkman list and its selected list are cleared before the
            // popup's result is added. Each list therefore ends up holding exactly that result,
            // with no leftovers or duplicates, and the selection view is refreshed afterwards.
            VaccinationInformationFragment.getAllLinkmenOf(fragment).clear()
            fragment.selectedLinkmen.clear()
            VaccinationInformationFragment.getAllLinkmenOf(fragment).addAll(it)
            fragment.selectedLinkmen.addAll(it)
            VaccinationInformationFragment.refreshSelectedLinkmenOf(fragment)
        }
        XPopup.Builder(fragment.context)
            .t(PopupAnimation.NoAnimation)
            .v(PopupPosition.Bottom)
            .g(false).l(false).k(false).q(false)
            .b(bottomPopupView).apply {
                bottomPopupView.popupAdapter.setList(resp.data)
                F()
            }
    } else {
        showCustomToast(resp.msg)
    }
}
