package com.fenlatec.yuemiao.ui.fragment

/**
 * Holds a strong reference to the fragment, and each invoke calls refresh.
 */
internal class RefreshCallback(private val fragment: ReserveSuccessFragment) : () -> Unit {
    override fun invoke() { fragment.refresh() }
}
