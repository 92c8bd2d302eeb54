/*
 * Handles a check of the recommendation card by reporting the card's details as an analytics event
 * and then asking the fragment to check the card. Every read casts the card state, which throws if
 * it holds another type or null.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.SsyOrderPostCardUiState
import app.util.AnalyticsReporter

class CheckChangeReportAction(private val fragment: OrderFragment) : Function0<Unit> {

    override operator fun invoke() {
        // recommendBusinessType values 1, 2 and 3 each pick a fixed label, and any other value,
        // such as 0, gives an empty string.
        var tm = if ((fragment.cardState.value as SsyOrderPostCardUiState).recommendBusinessType == 1) "疫苗" else if ((fragment.cardState.value as SsyOrderPostCardUiState).recommendBusinessType == 2) "体检" else if ((fragment.cardState.value as SsyOrderPostCardUiState).recommendBusinessType == 3) "两癌筛查" else ""
        AnalyticsReporter.getInstance().reportEvent281("勾选", tm, (fragment.cardState.value as SsyOrderPostCardUiState).vaccineCatalogName, (fragment.cardState.value as SsyOrderPostCardUiState).catalogIdNameList.joinToString(","), if ((fragment.cardState.value as SsyOrderPostCardUiState).businessType == 1) "指定产品" else "通用推荐", if ((fragment.cardState.value as SsyOrderPostCardUiState).isBizCoop) "是" else "否")
        fragment.checkSsyCard()
    }
}
