/*
 * Returns the fragment's argument bundle at call time, and throws IllegalStateException when the
 * fragment has no arguments.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsSupplier(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val bundle = fragment.arguments
        return bundle ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
