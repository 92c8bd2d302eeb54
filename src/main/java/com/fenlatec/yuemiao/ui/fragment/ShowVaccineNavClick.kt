/*
 * On click, opens a web fragment for the vaccine, passing a URL built from its name, city and
 * price. The online payment price is added only when pay is true, and null is passed otherwise.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import app.navigation.AppNavigator
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.VaccineItem

internal class ShowVaccineNavClick(
    private val item: VaccineItem
) : (View) -> Unit {

    override fun invoke(it: View) {
        val arguments = Bundle()
        arguments.putString(
            "url",
            buildShowVaccineUrl(
                item.name,
                item.cityName,
                item.price,
                when {
                    !item.pay -> null
                    else -> item.onlinePaymentPrice
                }
            )
        )
        // The url key in the Bundle carries the built address to the destination reached by this
        // navigation action.
        AppNavigator.openWebFragment(
            R.id.action_a101_to_showVaccineFragment_nav,
            arguments
        )
    }
}
