/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
