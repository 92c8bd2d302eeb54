/*
 * Supplies a fragment's arguments bundle, failing fast with an IllegalStateException that names
 * the fragment when none were set.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val first: Bundle? = fragment.arguments
        if (first != null) {
            return first
        } else {
            throw IllegalStateException("Fragment ${fragment} has null arguments")
        }
    }
}
