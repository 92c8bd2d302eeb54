/*
 * Composes the fragment's tab row, with the selected index held in a MutableState owned by the
 * fragment. The tab items receive the same state object, so a write to its value moves the
 * selection and recomposes this row.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenlatec.yuemiao.R

class TabRowContent(private val fragment: SubListFragment) {
    companion object {
        private fun getSelectedTab(state: MutableState<Int>): Int {
            return state.value
        }

        private fun setSelectedTab(state: MutableState<Int>, value: Int) {
            state.value = value
        }
    }

    @Composable
    fun invoke() {
        // remember keeps the fragment's state object across recompositions, and reading its value
        // in TabRow subscribes this composable to later changes.
        val selectedTab = remember { fragment.tabIndexState }
        // The indicator and divider lambdas come from SubListFragmentSingletons, and the row gets
        // a bg-colored background with 16 dp padding on every side.
        TabRow(
            selectedTabIndex = getSelectedTab(selectedTab),
            indicator = SubListFragmentSingletons.getTabPositionLambda(),
            divider = SubListFragmentSingletons.getEmptyComposableLambda2(),
            tabs = { SubListTabItems(fragment, selectedTab) },
            modifier = Modifier
                .background(colorResource(R.color.bg))
                .padding(horizontal = 16.dp, vertical = 16.dp)
        )
    }
}
