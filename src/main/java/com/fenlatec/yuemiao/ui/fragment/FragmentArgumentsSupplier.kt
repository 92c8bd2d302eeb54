/*
 * Exposes a fragment's arguments Bundle as a zero-argument function.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsSupplier(
    private val fragment: Fragment
) : Function0<Bundle> {
    /**
     * Reads arguments on each call and throws IllegalStateException when they are null.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}
