/*
 * Draws the sticky category tab row of the department home list, followed by a 16dp spacer. A tab
 * change is emitted through the fragment's current-page state from a coroutine rather than written
 * to selectedIndex here.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.wiki.WikiTabRow

/**
 * tabBar
 */
class StickyHeaderContent(
    // 分类列表状态
    private val modules: State<List<ChooseVaccineModule>>,
    // 当前选中分类索引
    private val selectedIndex: State<Int>,
    private val scope: CoroutineScope,
    // 科室首页
    private val fragment: DepartmentIndexFragment
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // With no modules nothing is drawn, spacer included, so the tab row is not built over an
        // empty title list.
        if (modules.value.isNotEmpty()) {
            val index = selectedIndex.value
            WikiTabRow(
                selectedTab = index,
                titles = modules.value.map { it.name },
                onChange = { index: Int ->
                    scope.launch {
                        // emit is a suspending call, so it runs in the launched coroutine rather
                        // than directly in the tab callback.
                        fragment.getCurrentPageState().emit(index)
                    }
                }
            )
            Spacer(
                modifier = Modifier
                    .height(16.dp)
                    // 背景色
                    .background(k2.d0_2.b.a())
            )
        }
    }
}
