/*
 * Fetches the service-package price, writes the formatted amount into two text views, and makes
 * the package card open the purchase flow with that price response.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.network.YueMiaoNetwork
import app.util.setClickListener
import com.fenlatec.yuemiao.network.bean.SubscribeVo

private suspend fun loadPriceCoroutine(fragment: SubDetailFragment, vo: SubscribeVo) {
    val servicePackagePriceResult = YueMiaoNetwork.getService().getServicePackagePrice()
    if (servicePackagePriceResult.ok && servicePackagePriceResult.data != null) {
        // data is divided by 100.0, so 1990 becomes 19.9 before PriceFormatter and formatPrice.
        // Both views get the same text, and the click listener is set only on success.
        fragment.binding.textFortyThree.text =
            PriceFormatter.format(servicePackagePriceResult.data.toDouble() / 100.0, 2).formatPrice() + "元开通"
        fragment.binding.textFortyFour.text =
            PriceFormatter.format(servicePackagePriceResult.data.toDouble() / 100.0, 2).formatPrice() + "元开通"
        fragment.binding.cardViewSafetyBa.setClickListener(
            BuyPackageClickListener(
                vo,
                servicePackagePriceResult,
                fragment
            )
        )
    }
}
