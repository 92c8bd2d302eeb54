/*
 * Navigates from the checkup detail to the goods page when invoked, passing the fragment's
 * apiService goodsId and a fixed businessType of 2001 as arguments.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R

/**
 * 导航到商品页面的类
 */
class GoodsNavigation(private val fragment: CheckUpDetailFragment) : () -> Unit {
    override fun invoke() {
        openGoods()
    }

    /**
     * 打开商品页面
     */
    private fun openGoods() {
        fragment.findNavController().navigate(
            R.id.action_checkDetailFragment_to_goodsFragment,
            Bundle().apply {
                putLong("goodsId", fragment.apiService.goodsId)
                putInt("businessType", 2001)
            }
        )
    }
}
