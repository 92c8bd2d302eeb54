/*
 * Loads the seckill list with no region lookup first.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

suspend fun SecKillListFragment.viewCreatedCoroutine() {
    loadSelectedItems(selectedAdapter)
}
