/*
 * Function object that binds an inflated view to the seckill-list view binding, for callers
 * wanting a lambda.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentSecKillListBinding

object BindFunction : Function1<View, FragmentSecKillListBinding> {
    override fun invoke(p1: View): FragmentSecKillListBinding {
        return FragmentSecKillListBinding.bind(p1)
    }
}
