/*
 * Moves the fragment to the card after the current one in its card list, wrapping to the first,
 * once the benefit pop, beans count and task id are cleared. The new card's price is recalculated
 * and an analytics event is reported for it.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.SsyOrderPostCardUiState
import app.util.AnalyticsReporter

class NextCardSelector(private val fragment: OrderFragment) : Function0<Unit> {

    override operator fun invoke() {
        // These resets happen even when no card matches and nothing is switched.
        fragment.setBenefitPop(null)
        fragment.setBeansCount(0)
        fragment.setTaskId(0L)
        // index tracks the position of obj in the list, because the search walks an iterator.
        var index = 0
        val iterator = fragment.getCardStates().iterator()
        while (true) {
            if (!iterator.hasNext()) {
                // If no card in the list shares the current card's id, the loop ends here and the
                // card is left unchanged.
                return
            }
            val obj = iterator.next()
            val nextIndex = index + 1
            // Cards are matched by id only, so the first card with an equal id wins.
            if ((fragment.cardState.value as SsyOrderPostCardUiState).id == (obj as SsyOrderPostCardUiState).id) {
                // switch to the following card, wrapping around to the first one
                fragment.cardState.value = fragment.getCardStates().get(if (fragment.getCardStates().size - 1 >= nextIndex) nextIndex else 0)
                fragment.calVaccineOnlinePayPrice()
                var tm = if ((fragment.cardState.value as SsyOrderPostCardUiState).recommendBusinessType == 1) "疫苗" else if ((fragment.cardState.value as SsyOrderPostCardUiState).recommendBusinessType == 2) "体检" else if ((fragment.cardState.value as SsyOrderPostCardUiState).recommendBusinessType == 3) "两癌筛查" else ""
                AnalyticsReporter.getInstance().reportEvent280(tm, (fragment.cardState.value as SsyOrderPostCardUiState).vaccineCatalogName, (fragment.cardState.value as SsyOrderPostCardUiState).catalogIdNameList.joinToString(","), if ((fragment.cardState.value as SsyOrderPostCardUiState).businessType == 1) "指定产品" else "通用推荐", if ((fragment.cardState.value as SsyOrderPostCardUiState).isBizCoop) "是" else "否")
                return
            }
            index = nextIndex
        }
    }
}
