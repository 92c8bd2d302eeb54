/*
 * Emits the selected page to the fragment's tabIndex, suspending until emit returns.
 */
package com.fenlatec.yuemiao.ui.fragment

/**
 * 发送页面选择事件
 */
internal class PageSelectionSaveJob(
    private val fragment: DepartmentIndexFragment,
    private val page: Int,
) {
    suspend fun save() {
        fragment.tabIndex.emit(page)
    }
}
