/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException naming the fragment when
 * the arguments are null.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.os.Bundle
import androidx.fragment.app.Fragment

 internal class FragmentArgumentsProvider(
    private val fragment1: Fragment
) : () -> Bundle {
    override operator fun invoke() = checkNotNull(fragment1.arguments) { "Fragment ${fragment1} has null arguments" }
}
