/*
 * Click handler that builds a URL from the server's key header with business type 1 and opens it
 * in the web view fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import android.view.View
import com.fenlatec.yuemiao.R
import app.config.ServerConfig
import app.navigation.AppNavigator
import app.util.MetadataBuilder

object OpenHealthArticleClick : (View) -> Unit {
    override fun invoke(it: View) {
        // The URL is passed to the navigation call as this bundle under the key "url"; the clicked
        // view is not used.
        Bundle().run {
            putString(
                "url",
                MetadataBuilder(ServerConfig.instance.getKeyHeader()).setBusinessType(1)
                    .buildUrl()
            )
            AppNavigator.openWebFragment(R.id.fragmentWebView, this)
        }
    }
}
