/*
 * Supplies a fragment's arguments bundle on demand, throwing IllegalStateException when the
 * fragment has none.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsLookup(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        checkNotNull(fragment.arguments) {
            "Fragment $fragment has null arguments"
        }
}
