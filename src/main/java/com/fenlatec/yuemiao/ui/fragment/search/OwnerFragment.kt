/*
 * Returns the fragment captured at construction, exposed as a function producer.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.fragment.app.Fragment

class OwnerFragment(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
