/*
 * Supplies a fragment's arguments at call time, throwing IllegalStateException when none were set.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArguments(private val fragment: Fragment) : () -> Bundle {
    override operator fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
