/*
 * Supplies a fragment's arguments Bundle on demand as a function value.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        // Throws IllegalStateException with this message when the fragment has no arguments set.
        return checkNotNull(args) {
            "Fragment $fragment has null arguments"
        }
    }
}
