/*
 * Returns the fragment's arguments, throwing IllegalStateException instead of null when none were
 * set.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsLambda(
    private val fragment: Fragment,
) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
