/*
 * Applies a linkman selection to the current card, then refreshes bean data and the online pay
 * price.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.SsyOrderPostCardUiState

class LinkmanSelectionHandler(private val fragment: OrderFragment) : Function2<List<Linkman>, Int, Unit> {

    /**
     * linkmans must not be empty, because linkmans[0] throws on an empty list; i is stored as
     * given.
     */
    override operator fun invoke(linkmans: List<Linkman>, i: Int) {
        // only the first chosen linkman is kept on the card
        fragment.cardState.value = (fragment.cardState.value as SsyOrderPostCardUiState).copy(linkman = linkmans[0], linkmanIndex = i, isLinkmanChosen = true)
        // These run after the card copy is stored, so both read the newly chosen linkman.
        fragment.getSsyBeanData()
        fragment.calVaccineOnlinePayPrice()
    }
}
