/*
 * Builds the department's scrolling list. It collects the fragment's module list and selected tab
 * index as Compose state. It rebuilds an article Pager for the selected module when either value
 * changes. It then hands those states and a coroutine scope to DepartmentLazyListContent, which
 * fills the LazyColumn.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule

internal class DepartmentChooserContent(
    private val fragment: DepartmentIndexFragment,
) {

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun renderContent() {
        // The scope is passed down to the list content, and coroutines started in it are cancelled
        // when this composable leaves composition.
        val scope = rememberCoroutineScope()
        val chooseItems = fragment.moduleListState.collectAsState()
        val selectedIndex = fragment.currentPageState.collectAsState()

        // Rebuilt whenever the module list or the selected tab changes
        val articlePager = remember(readItems(chooseItems), readIndex(selectedIndex)) {
            // With no modules yet, it uses a module with id -3 named 全部, which the factory turns
            // into a request with no label filter. Otherwise the selected index must lie inside
            // the list, or indexing throws.
            val requestModule = if (readItems(chooseItems).isNotEmpty()) {
                readItems(chooseItems)[readIndex(selectedIndex)]
            } else {
                ChooseVaccineModule(id = -3L, name = "全部")
            }
            // Each Pager loads pages of 10 articles and calls the factory whenever it needs a new
            // paging source.
            mutableStateOf(
                Pager(
                    PagingConfig(pageSize = 10),
                    pagingSourceFactory = DepartmentArticlePagerFactory(
                        fragment = fragment,
                        module = requestModule,
                    ),
                )
            )
        }

        // Lets the LazyColumn take part in nested scrolling with a hosting View parent.
        val nestedScrollConnection = rememberNestedScrollInteropConnection()

        LazyColumn(
            modifier = Modifier
                .nestedScroll(nestedScrollConnection)
                .padding(horizontal = 16.dp),
            content = DepartmentLazyListContent(
                fragment = fragment,
                chooseItems = chooseItems,
                selectedIndex = selectedIndex,
                scope = scope,
            ),
        )
    }

    /**
     * Reading State.value during composition subscribes this composable, so a new module list or
     * index triggers recomposition and new remember keys.
     */
    private fun readItems(state: State<List<ChooseVaccineModule>>): List<ChooseVaccineModule> {
        return readItemList(state)
    }

    private fun readIndex(state: State<Int>): Int {
        return readIndexValue(state)
    }

    private fun readItemList(state: State<List<ChooseVaccineModule>>): List<ChooseVaccineModule> {
        return state.value
    }

    private fun readIndexValue(state: State<Int>): Int {
        return state.value
    }
}
