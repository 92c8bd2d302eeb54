/*
 * Shows the full child vaccination schedule as a web page loaded from a fixed path under the
 * configured server base path.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import app.config.ServerConfig
import app.settings.PageTitle
import com.fenlatec.yuemiao.ui.fragment.other.WebViewFragment

@PageTitle(title = "完整接种程序")
@StabilityInferred(parameters = 0)
class ChildVaccineFragment : WebViewFragment() {
    /**
     * This flag lives on the fragment rather than the view, so the URL is loaded only on the first
     * onViewCreated of this instance.
     */
    private var urlLoaded = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!urlLoaded) {
            urlLoaded = true
            binding.webview.loadUrl(ServerConfig.instance.basePath + "childrenvaccine/index.html#/plan")
        }
    }
}
