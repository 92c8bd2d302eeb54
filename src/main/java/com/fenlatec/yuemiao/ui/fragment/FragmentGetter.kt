/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment

class FragmentGetter(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
