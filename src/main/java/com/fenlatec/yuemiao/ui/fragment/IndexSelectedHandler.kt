/*
 * Bridges a plain index callback to the suspending tabIndex.emit by launching a coroutine in the
 * given scope.
 */
package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class IndexSelectedHandler(
    private val scope: CoroutineScope,
    private val fragment: DepartmentIndexFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        scope.launch {
            fragment.tabIndex.emit(index)
        }
    }
}
