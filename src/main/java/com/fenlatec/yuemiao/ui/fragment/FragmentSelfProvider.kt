/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment

private class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
