/*
 * Supplies a fragment's arguments bundle as a callable function.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
  override fun invoke(): Bundle {
    // Read on each call, so it throws unless arguments were set beforehand.
    return fragment.arguments ?: throw IllegalStateException(
        "Fragment ${fragment} has null arguments"
    )
  }
}
