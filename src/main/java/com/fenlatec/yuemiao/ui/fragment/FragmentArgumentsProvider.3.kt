/*
 * Returns the fragment's arguments Bundle on each call and throws IllegalStateException when no
 * arguments were set.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {

    override operator fun invoke(): Bundle {
        return this.fragment.getArguments()
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
