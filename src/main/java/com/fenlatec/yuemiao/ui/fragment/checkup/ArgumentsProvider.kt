/*
 * Supplies a fragment's arguments Bundle as a no-argument function, failing fast when none were
 * set.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Lambda 0: Provides fragment arguments.
 */
internal class ArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    /**
     * Throws IllegalStateException instead of returning null, so callers get a non-null Bundle or
     * an exception.
     */
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
