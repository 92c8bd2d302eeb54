package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments, failing when none are set.
 */
class ArgumentsSupplier(
    private val fragment: Fragment
) : (() -> Bundle) {
    /**
     * Fails at read time instead of handing back an empty Bundle.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
