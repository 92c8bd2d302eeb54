/*
 * Turns each page selection into a new coroutine in the given scope, which emits the page through
 * PageSelectionSaveJob; the caller does not wait for it.
 */
package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 处理页面选择
 */
private class PageSelectionHandler(
    private val scope: CoroutineScope,
    private val fragment: DepartmentIndexFragment,
) : (Int) -> Unit {
    override fun invoke(page: Int) = launchPageSelection(page)

    private fun launchPageSelection(page: Int) {
        scope.launch {
            PageSelectionSaveJob(fragment, page).save()
        }
    }
}
