/*
 * Supplies the fragment's arguments Bundle when invoked, throwing IllegalStateException instead of
 * returning null when no arguments are set.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val bundle: Bundle = fragment.getArguments()
            ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
        return bundle
    }
}
