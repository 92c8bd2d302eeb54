/*
 * Returns the same fragment it was built with on every invoke.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
