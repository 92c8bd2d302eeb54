/*
 * Opens the paySuccessUrl address, built with type 2, in the home web view by passing it under the
 * "url" key to the navigation action.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import android.view.View
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.utils.UrlBuilder
import config.PayResultBannerWay
import navigation.Navigation

object ServiceLinkClickListener : (View) -> Unit {

    override fun invoke(view: View) {
        val arguments = Bundle()
        val paysuccessUrl = UrlBuilder(PayResultBannerWay.paySuccessUrl()).withType(2).build()
        arguments.putString("url", paysuccessUrl)
        Navigation.navigate(R.id.action_go_home_webview, arguments)
    }
}
