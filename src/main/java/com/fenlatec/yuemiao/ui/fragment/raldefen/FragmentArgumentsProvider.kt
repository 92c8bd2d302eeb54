/*
 * Returns the fragment's argument bundle, and throws IllegalStateException naming the fragment
 * when it has none.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
