/*
 * Hands over a fragment's arguments Bundle on demand, failing with IllegalStateException when no
 * arguments were set.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentArguments(
    private val fragment: Fragment,
) : Function0<Bundle> {

    override fun invoke(): Bundle {
        val result = fragment.arguments
        return checkNotNull(result) { "Fragment $fragment has null arguments" }
    }
}
