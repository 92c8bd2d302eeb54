/*
 * Returns the fragment's binding root whenever invoked and ignores the Context argument, so no new
 * view is built here.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

internal class ConstraintRootFactory(private val fragment: RegisterSuccessFragment) : (Context) -> ConstraintLayout {
    override fun invoke(p1: Context): ConstraintLayout = fragment.binding.root
}
