/*
 * Returns the captured fragment unchanged each time it is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.fragment.app.Fragment

/**
 * Lambda 0: Provides fragment instance.
 */
internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
