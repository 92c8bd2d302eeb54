/*
 * Returns the fragment's argument bundle on each call, and throws IllegalStateException when the
 * fragment has no arguments set.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
}
