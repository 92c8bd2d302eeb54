/*
 * Wraps a fragment as a function returning its arguments Bundle, throwing when none is set.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArguments(private val fragment: Fragment) : () -> Bundle {
    /**
     * Reads the arguments on each call rather than once at construction.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
