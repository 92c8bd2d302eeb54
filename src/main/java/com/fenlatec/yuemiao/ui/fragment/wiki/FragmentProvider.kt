/*
 * Wraps a fragment as a function that always returns that same fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
