/*
 * Wraps an already inflated seckill detail view in its generated view binding class and does no
 * inflation itself.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentSeckillDetailBinding

/**
 * Binder function for SecKillDetailFragment
 */
object SecKillDetailBinder : (View) -> FragmentSeckillDetailBinding {
    override fun invoke(view: View): FragmentSeckillDetailBinding =
        FragmentSeckillDetailBinding.bind(view)
}
