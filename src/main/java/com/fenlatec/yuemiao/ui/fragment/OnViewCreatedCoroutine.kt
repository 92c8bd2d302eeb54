package com.fenlatec.yuemiao.ui.fragment

/**
 * Returns as soon as it is called without suspending, so awaiting it costs nothing.
 */
suspend fun VaccineDetailFragment.onViewCreatedCoroutine() {
    // This coroutine does no work.
}
