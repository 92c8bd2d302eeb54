/*
 * Passes the current card's vaccineCode, id and depaCode to the fragment's linkman chooser; the
 * cast throws if the card state holds another type or null.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.SsyOrderPostCardUiState

class ChooseSsyLinkmanAction(private val fragment: OrderFragment) : Function0<Unit> {

    override operator fun invoke() {
        fragment.chooseSsyLinkManLater(
            (fragment.cardState.value as SsyOrderPostCardUiState).vaccineCode,
            (fragment.cardState.value as SsyOrderPostCardUiState).id,
            (fragment.cardState.value as SsyOrderPostCardUiState).depaCode
        )
    }
}
