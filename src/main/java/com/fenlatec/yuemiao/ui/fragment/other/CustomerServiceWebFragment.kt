/*
 * Opens a customer-service page in the inherited web view. It supplies fixed request headers and a
 * URL built from the navigation arguments. The companion builds that URL and also builds argument
 * bundles whose keys match what CustomerServiceWebFragmentArgs.fromBundle reads.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.util.PageScene
import app.util.UrlBuilder
import com.fenlatec.yuemiao.App

class CustomerServiceWebFragment : WebViewFragment() {
    /**
     * Parsed lazily from the fragment's arguments on first use. Parsing throws if sceneCode or
     * vars is missing.
     */
    private val args: CustomerServiceWebFragmentArgs by navArgs()

    /**
     * The values are constants, not read from the build or device at runtime.
     */
    override fun getHeaders(): Map<String, String> {
        return mapOf(
            "trace-platform" to "app",
            "appVersion" to "5.8.1",
            "trace-system" to "ANDROID"
        )
    }

    override fun getArgUrl(): String {
        return buildUrl(sceneCode = args.sceneCode, vars = args.vars)
    }

    companion object {

        /**
         * App.token is read on every call, so the URL carries whatever token is current when it is
         * built.
         */
        fun buildUrl(sceneCode: String, vars: String): String {
            return UrlBuilder("https://application.service.example/passport/ai-customer-service/redirect.do")
                .addParam("scene", sceneCode)
                .addParam("tk", App.token)
                .addParam("vars", vars)
                .toUrl()
        }

        /**
         * Keys come from the Args property names, so they stay in step with fromBundle. title is
         * always written, so bundles from here never fall back to the default title.
         */
        fun createArguments(
            scene: PageScene,
            vars: String,
            title: String
        ) = Bundle().apply {
            putString(
                CustomerServiceWebFragmentArgs::sceneCode.name,
                scene.code
            )
            putString(CustomerServiceWebFragmentArgs::vars.name, vars)
            putString(CustomerServiceWebFragmentArgs::title.name, title)
        }

    }
}
