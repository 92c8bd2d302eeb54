/*
 * Draws the body of one detail tab, choosing the view by the tab's title string and passing it the
 * matching fields of the detail.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import app.checkup.ui.CheckupDetailPeopleView
import app.checkup.ui.CheckupDetailProjectValuesView
import app.checkup.ui.CheckupDetailPublicityView

class TabContentComposable(
    private val tab: Pair<String, Boolean>,
    private val detail: PhysicaldetailsVo,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A title other than these three draws nothing, and the tab's Boolean is not read here.
        when (tab.first) {
            "项目详情" -> CheckupDetailPublicityView(detail.publicityUrl, detail.detail)
            "适用人群" -> CheckupDetailPeopleView(detail.people)
            "套餐内容" -> CheckupDetailProjectValuesView(detail.projectValues)
        }
    }
}
