/*
 * Fetches the service package price and writes it to the top and bottom price labels. It then
 * makes the safety card open payment with that price.
 */
package com.fenlatec.yuemiao.ui.fragment

import analytics.ViewClickUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.SubscribeVo

//加载价格
private suspend fun loadPrice(fragment: SubDetailFragment, vo: SubscribeVo) {
    val resp = App.yueMiaoService.getServicePackagePrice()
    if (resp.ok && resp.data != null) {
        val origin = resp.data
        fragment.run {
            binding.run {
                // The raw value is divided by 100 and rounded to two places, so 1990 becomes 19.9
                // before formatting.
                tvPriceTop.text =
                    MoneyFormatter.format(RoundingUtils.round(origin / 100.0, 2)) + "元开通"
            }
        }

        fragment.run {
            binding.run {
                tvPriceBottom.text =
                    MoneyFormatter.format(RoundingUtils.round(origin / 100.0, 2)) + "元开通"
            }
        }
        //增加点击统计
        ViewClickUtils.setOnViewClick(fragment.binding.cardViewSafetyBa, UnpurchasedClickListener(vo, resp, fragment))
    }
}
