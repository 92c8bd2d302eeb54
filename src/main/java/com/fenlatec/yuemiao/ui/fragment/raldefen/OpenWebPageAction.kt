/*
 * Click handler that opens the in-app web page for business type 2. It builds the URL from the
 * server key header and navigates through the global web-fragment action, ignoring the clicked
 * view.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import android.view.View
import com.fenlatec.yuemiao.R
import app.config.ServerConfig
import app.navigation.AppNavigator
import app.util.MetadataBuilder

object OpenWebPageAction : (View) -> Unit {
    override fun invoke(view: View) {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        MetadataBuilder(ServerConfig.keyHeader).setBusinessType(
                            2
                        ).buildUrl()
                    )
                    AppNavigator.openWebFragment(R.id.action_global_webFragment, bundle)
    }
}
