/*
 * Supplies the fragment's arguments Bundle when invoked, and throws IllegalStateException if the
 * fragment has no arguments.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsSupplier(private val fragment: Fragment) :
    Function0<Bundle> {
    public override fun invoke(): Bundle {
        return this.fragment.getArguments()
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
