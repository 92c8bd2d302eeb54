/*
 * Lazy-list item for one tab section that hands the fragment's section block the last-tab flag
 * together with a TabContentComposable for the tab's body.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo

class TabItemComposable(
    private val fragment: CheckUpDetailFragment,
    // true for the last tab section in the list
    private val selected: Boolean,
    private val tab: Pair<String, Boolean>,
    private val detail: PhysicaldetailsVo,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The item scope receiver is not used.
        fragment.callSectionBlock(selected, TabContentComposable(tab, detail))
    }
}
