/*
 * Returns the fragment's arguments Bundle when invoked, throwing IllegalStateException if none
 * were set, so callers never get null.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import android.os.Bundle
import androidx.fragment.app.Fragment

class LotteryDerailFragmentArguments(private val fragment: Fragment): () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
