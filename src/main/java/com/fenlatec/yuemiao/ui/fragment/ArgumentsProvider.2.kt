/*
 * Returns the fragment's arguments bundle when invoked, and throws IllegalStateException instead
 * of returning null when none were set.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException(
                "Fragment $fragment has null arguments"
            )
    }
}
