/*
 * Supplies the fragment's arguments Bundle, throwing IllegalStateException when the fragment has
 * none.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsProvider( private val fragment: Fragment) : () -> Bundle {
    override fun invoke() = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
