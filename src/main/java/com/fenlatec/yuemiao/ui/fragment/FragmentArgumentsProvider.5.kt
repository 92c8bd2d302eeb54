/*
 * Supplies the fragment's arguments Bundle and fails fast instead of returning null.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        // Arguments are read on each invocation, so ones set after construction are seen.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
