/*
 * Fetches the service package price and, only when the response is ok and has data, writes it into
 * both price labels and makes the purchase card open payment. On failure, the labels and the
 * card's click handling stay as they were.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import common.bindClick

internal suspend fun loadPrice(fragment: SubDetailFragment, vo: SubscribeVo) {
    val resp = App.getApiService().getServicePackagePrice()
    if (resp.ok && resp.data != null) {
        // The price arrives in cents.
        SubDetailFragment.getBindingOf(fragment).priceText.setText(
            GlobalSettings.formatDouble(
                resp.data / 100.0, 2
            ).formatDecimalPrice() + "元开通"
        )
        // Same value as the first label, so 1990 cents becomes 19.9 before two-decimal formatting.
        SubDetailFragment.getBindingOf(fragment).secondPriceText.setText(
            GlobalSettings.formatDouble(
                resp.data / 100.0, 2
            ).formatDecimalPrice() + "元开通"
        )
        // PurchaseClick keeps the whole response so the price can be passed to payment later; its
        // non-null data is guaranteed by the check above.
        SubDetailFragment.getBindingOf(fragment).cardViewSafetyBa.bindClick(
            PurchaseClick(
                vo, resp, fragment
            )
        )
    }
}
