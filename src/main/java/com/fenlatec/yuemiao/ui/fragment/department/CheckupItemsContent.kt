/*
 * Draws the last item of the department list: a load-state footer for the fragment's checkupItems,
 * placed after all rows by LazyListContent.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import common.LoadStateFooter

class CheckupItemsContent(val fragment: DepartmentServiceFragment) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        LoadStateFooter(fragment.checkupItems)
    }
}
