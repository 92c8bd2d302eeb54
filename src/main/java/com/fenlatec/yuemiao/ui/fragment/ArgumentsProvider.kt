/*
 * Supplies the host fragment's arguments Bundle as a zero-argument function, throwing
 * IllegalStateException when the fragment has none.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ArgumentsProvider(private val fragment: Fragment) :
    Lambda<Bundle>(0),
    () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
