/*
 * Renders the department top bar as a lazy-list item, passing the left callback as onBack and the
 * right one as onShare.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.composables.DepartmentTopBar

class TabHeaderContent(
    private val onLeftClick: () -> Unit,
    private val onRightClick: () -> Unit
) {
    @Composable
    fun LazyItemScope.TabHeader() {
        DepartmentTopBar(
            onBack = onLeftClick,
            onShare = onRightClick
        )
    }
}
