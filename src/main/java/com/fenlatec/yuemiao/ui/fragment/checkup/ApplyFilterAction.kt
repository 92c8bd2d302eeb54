/*
 * Handles filter submission: restarts paging at zero, writes the active filter count onto the
 * filter tab label, refreshes the list and closes the popup. It then sends one analytics event for
 * each selected catalog that is still among the offered options.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.LorlaToOptionVo
import app.util.AnalyticsReporter
import app.settings.AppSession

internal class ApplyFilterAction(
    private val fragment: CheckUpSubscribeListFragment,
    private val countState: State<Int>,
    private val optionState: State<LorlaToOptionVo>,
) : Function0<Unit> {
    override fun invoke() {
        // This is set before refreshOf is called, so the refresh sees offset 0 rather than the old
        // paging position.
        CheckUpSubscribeListFragment.getViewModelOf(fragment).nextOffset = 0
        val res = OptionPopupContent.readCountState(countState)
        // A count of 3 appends "(3)" to the fixed label; a count of 0 or below shows the label
        // alone.
        CheckUpSubscribeListFragment.getBindingOf(fragment).dateText.text =
            "\u7b5b\u9009" + if (res > 0) "($res)" else ""
        fragment.setListOffset(0)
        CheckUpSubscribeListFragment.refreshOf(fragment)
        fragment.hidePopup()
        val lorlaToOptionVo = OptionPopupContent.readOptionVo(optionState)
        val map = lorlaToOptionVo.catalogList.associateBy { it.id }
        // Report each selected catalog that is still among the offered options
        val selectedCatalogs = CheckUpSubscribeListFragment.getViewModelOf(fragment)
            .selectedCatalogIds
            .map {
                // Ids are compared as Long; an id with no matching catalog yields null and is
                // dropped, so it is never reported.
                map[it.toLong()]
            }.filterNotNull()
        selectedCatalogs.forEach {
            AnalyticsReporter.getInstance()
                .reportCatalogFilter(
                    it.name,
                    CheckUpSubscribeListFragment.getViewModelOf(fragment).reportSource,
                    AppSession.getInstance().getLocationCode(),
                    AppSession.getInstance().getLocationName(),
                )
        }
    }
}
