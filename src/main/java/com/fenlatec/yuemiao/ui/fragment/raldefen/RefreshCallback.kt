/*
 * Wraps a no-argument action; the companion invoke builds one that calls the fragment's refresh.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

data class RefreshCallback(
    val refresh: () -> Unit
) {
    companion object Delegate {
        operator fun invoke(fragment: RaldeFenProductListFragment) = RefreshCallback {
            fragment.refresh()
        }
    }
}
