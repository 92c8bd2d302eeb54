/*
 * When the order control is clicked, this opens a chat web page through the app navigator. The
 * page address is built from the item's name, city and prices.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.VaccineItem
import app.navigation.AppNavigator

internal class VaccineOrderClickListener(private val item: VaccineItem) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val bundle = Bundle()
        // The online payment price is sent only when item.pay is true; otherwise null is passed.
        // The business type is always 0 here.
        bundle.putString("url", buildChatUrl(
            productName = item.name, cityName = item.cityName, price = item.price, paymentPrice = if (item.pay) item.onlinePaymentPrice else null,
            businessType = 0
        ))
        AppNavigator.openWebFragment(R.id.webFragment, bundle)
    }
}
