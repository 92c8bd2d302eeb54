/*
 * Returns the fragment's binding root layout as the content view, ignoring the Context it is
 * given.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

class AdContainerFactory(private val fragment: RegisterDetailFragment) : Function1<Context, ConstraintLayout> {
    override fun invoke(it: Context): ConstraintLayout = fragment.binding.root
}
