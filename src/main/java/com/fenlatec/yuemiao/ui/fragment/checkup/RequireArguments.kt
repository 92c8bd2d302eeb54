/*
 * Returns the fragment's argument bundle, and throws an IllegalStateException naming the fragment
 * when no arguments were set.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.fragment.app.Fragment

class RequireArguments(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
