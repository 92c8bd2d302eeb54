/*
 * Fetches a linkman list and, on success, shows it in a bottom popup built over the fragment's
 * current selection; otherwise it toasts the server message. Choosing in the popup replaces both
 * the fragment's selected list and its full linkman list with the chosen items, then refreshes the
 * selection display.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.fenlatec.yuemiao.App

suspend fun showLinkManPopup(fragment: VaccinationInformationFragment, linkmanId: Long) {
    val resp = App.apiService.getLinkmanWithError(linkmanId)
    if (resp.ok && resp.data != null) {
        val popup = LinkManBottomPopup(
            fragment.requireContext(),
            fragment.findNavController(),
            false,
            fragment.selectedLinkmen,
            onChoose = {
                fragment.selectedLinkmen.clear()
                VaccinationInformationFragment.getAllLinkmenOf(fragment).clear()
                fragment.selectedLinkmen.addAll(it)
                VaccinationInformationFragment.getAllLinkmenOf(fragment).addAll(it)
                VaccinationInformationFragment.refreshSelectedLinkmenOf(fragment)
            }
        )
        val popupView = XPopup.Builder(fragment.context).v(PopupAnimation.NoAnimation)
            .x(PopupPosition.Bottom)
            .g(false)
            .l(false)
            .k(false)
            .q(false)
            .b(popup)
        // The popup's adapter is filled with the response data before G() is called.
        popup.popupAdapter.setList(resp.data)
        popupView.G()
    } else {
        showToastMessage(resp.msg)
    }
}
