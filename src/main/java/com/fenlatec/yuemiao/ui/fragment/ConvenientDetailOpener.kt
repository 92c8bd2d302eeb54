/*
 * Opens the detail pop for the current recommendation card and reports two analytics events around
 * it: one when the details are opened, and one from the pop's callback when the card is checked
 * there. The callback reads the card state when it fires, not when the pop opens. So if the card
 * changes while the pop is open, the newer card is the one reported and checked.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.SsyOrderPostCardUiState
import com.fenlatec.yuemiao.view.ConvenientOrderProDetailPop
import app.util.AnalyticsReporter

class ConvenientDetailOpener(private val fragment: OrderFragment) : Function0<Unit> {

    override operator fun invoke() {
        // recommendBusinessType 1, 2 and 3 map to fixed labels, and anything else gives an empty
        // string.
        var tm = if ((fragment.cardState.value as SsyOrderPostCardUiState).recommendBusinessType == 1) "疫苗" else if ((fragment.cardState.value as SsyOrderPostCardUiState).recommendBusinessType == 2) "体检" else if ((fragment.cardState.value as SsyOrderPostCardUiState).recommendBusinessType == 3) "两癌筛查" else ""
        AnalyticsReporter.getInstance().reportEvent281("查看详情", tm, (fragment.cardState.value as SsyOrderPostCardUiState).vaccineCatalogName, (fragment.cardState.value as SsyOrderPostCardUiState).catalogIdNameList.joinToString(","), if ((fragment.cardState.value as SsyOrderPostCardUiState).businessType == 1) "指定产品" else "通用推荐", if ((fragment.cardState.value as SsyOrderPostCardUiState).isBizCoop) "是" else "否")
        // The type is shifted down by one, so types 1, 2 and 3 reach the pop as 0, 1 and 2.
        ConvenientOrderProDetailPop(
            (fragment.cardState.value as SsyOrderPostCardUiState).recommendBusinessType - 1,
            (fragment.cardState.value as SsyOrderPostCardUiState).id
        ) {
            // the card was checked from inside the detail pop
            var checkTm = if ((fragment.cardState.value as SsyOrderPostCardUiState).recommendBusinessType == 1) "疫苗" else if ((fragment.cardState.value as SsyOrderPostCardUiState).recommendBusinessType == 2) "体检" else if ((fragment.cardState.value as SsyOrderPostCardUiState).recommendBusinessType == 3) "两癌筛查" else ""
            AnalyticsReporter.getInstance().reportEvent281("勾选", checkTm, (fragment.cardState.value as SsyOrderPostCardUiState).vaccineCatalogName, (fragment.cardState.value as SsyOrderPostCardUiState).catalogIdNameList.joinToString(","), if ((fragment.cardState.value as SsyOrderPostCardUiState).businessType == 1) "指定产品" else "通用推荐", if ((fragment.cardState.value as SsyOrderPostCardUiState).isBizCoop) "是" else "否")
            // This sets the checked state to true directly, while the check action outside the pop
            // calls checkSsyCard instead.
            fragment.setSsyChecked(true)
        }
            .show(fragment.getParentFragmentManager(), "ConvenientOrderProDetailFragment")
    }
}
