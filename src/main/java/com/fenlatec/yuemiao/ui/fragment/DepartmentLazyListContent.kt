/*
 * Fills the LazyColumn in a fixed order: a tab header item, one row per article from the
 * fragment's paging data, then a sticky section header. Because the class implements
 * (LazyListScope) -> Unit, an instance can be passed straight as LazyColumn content. The shared
 * module-list and selected-index states reach both the header and every article row.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.paging.compose.items
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule
import kotlinx.coroutines.CoroutineScope

internal class DepartmentLazyListContent(
    private val fragment: DepartmentIndexFragment,
    private val chooseItems: State<List<ChooseVaccineModule>>,
    private val selectedIndex: State<Int>,
    private val scope: CoroutineScope,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        addLazyItems(lazyColumn)
    }

    @OptIn(ExperimentalFoundationApi::class)
    fun addLazyItems(lazyColumn: LazyListScope) {
        lazyColumn.item {
            StickyHeaderContent(
                chooseItems = chooseItems,
                selectedIndex = selectedIndex,
                scope = scope,
                fragment = fragment,
            ).invoke()
        }

        // The paging-compose items extension asks for more pages as rows near the end come into
        // view.
        lazyColumn.items(
            fragment.pagingDataHolder,
        ) { item ->
            ArticleItemsContent(
                fragment = fragment,
                chooseItems = chooseItems,
                selectedIndex = selectedIndex,
            ).invoke(item)
        }

        lazyColumn.stickyHeader {
            ItemSectionContent(fragment = fragment).invoke()
        }
    }
}
