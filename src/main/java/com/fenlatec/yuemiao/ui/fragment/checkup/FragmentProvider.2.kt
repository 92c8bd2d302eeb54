/*
 * Returns the fragment it was built with on every call.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.fragment.app.Fragment

class FragmentProvider<TFragment : Fragment>(val fragment: TFragment) : () -> TFragment {
    override fun invoke(): TFragment = fragment
}
