package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.ui.fragment.RegisterSuccessFragment

/**
 * Lets fragment.trackBeanExposure be passed where a () -> Unit is expected.
 */
internal class ReportVisibleAction( private val fragment: RegisterSuccessFragment) : () -> Unit {
    override fun invoke() = fragment.trackBeanExposure()
}
