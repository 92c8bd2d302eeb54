/*
 * Returns the fragment's arguments bundle, or throws IllegalStateException naming the fragment
 * when none were set, so callers never receive null.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        } else {
            throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
    }
}
