/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException with the fragment's
 * description when it has none.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArguments(private val fragment: Fragment) : (() -> Bundle) {
    override fun invoke(): Bundle {

        return fragment.arguments
            ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }

}
