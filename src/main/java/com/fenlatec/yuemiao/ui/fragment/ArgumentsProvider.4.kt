/*
 * Returns the fragment's arguments bundle for argument parsing, and throws IllegalStateException
 * when the fragment has no arguments.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(
    private val fragment: Fragment
) : Function0<Bundle> {

  override operator fun invoke(): Bundle {
    return fragment.arguments ?: throw IllegalStateException(
            "Fragment " + fragment.toString() + " has null arguments"
    )
  }
}
