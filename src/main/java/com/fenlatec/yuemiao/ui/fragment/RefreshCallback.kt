package com.fenlatec.yuemiao.ui.fragment

/**
 * Holds a strong reference to the fragment, and each invoke reports the bean banner exposure.
 */
internal class RefreshCallback(private val fragment: ReserveSuccessFragment) : () -> Unit {
    override fun invoke() { fragment.reportTitleExposure() }
}
