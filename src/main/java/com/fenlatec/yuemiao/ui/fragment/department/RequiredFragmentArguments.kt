/*
 * Acts as a function returning a fragment's arguments Bundle, throwing instead of returning null
 * when none are set.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import android.os.Bundle
import androidx.fragment.app.Fragment

class RequiredFragmentArguments(
    private val fragment: Fragment,
) : (() -> Bundle) {
    /**
     * Reads the arguments fresh on each call, so it succeeds only once they have been assigned.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
