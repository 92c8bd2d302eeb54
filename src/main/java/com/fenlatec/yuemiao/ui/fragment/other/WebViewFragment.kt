package com.fenlatec.yuemiao.ui.fragment.other

import android.content.Context
import android.location.Location
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentWebViewBinding
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.ycbjie.webviewlib.inter.CallBackFunction
import kotlinx.coroutines.launch
import network.NetworkClient
import o9.n
import org.json.JSONObject
import app.util.AnalyticsReporter
import util.setClickListener

/**
 * 具有网络请求的webview
 */
class WebViewFragment : BaseFragment() {

    private class CallbackClickListener(
        private val fragment: WebViewFragment,
        private val callBackFunction: CallBackFunction
    ) : Function1<View, Unit> {
        override fun invoke(p1: View) {
            fragment.showCardShareFromBridge(callBackFunction)
        }

    }

    private class IntCallbackLambda(private val fragment: WebViewFragment, private val callBackFunction: CallBackFunction): Function1<Int, Unit> {
        override fun invoke(p1: Int) {
            fragment.handleLocationStatus(p1, callBackFunction)
        }
    }

    lateinit var binding: FragmentWebViewBinding

    private fun initMenuShare() {
        // lifecycleScope runs on the main dispatcher, so bridge callbacks can touch views from
        // here.
        lifecycleScope.launch {
            // Any icon value containing "more" gets the list icon; all others get the share icon.
            if (menuShareParams.icon.contains("more")) {
                binding.share.setImageResource(R.drawable.icon_list_black_24dp)
            } else {
                binding.share.setImageResource(R.drawable.ic_round_share_24)
            }
            binding.share.visibility = View.VISIBLE
            binding.share.setClickListener {
                // When onlyShow is false the menu is refreshed first. The page is told about the
                // tap with the icon as buttonId either way.
                if (!menuShareParams.onlyShow) {
                    refreshMenuShare()
                }
                binding.webView.callHandler(
                    "monitorMenu",
                    a3.n.h(n().apply {
                        r("buttonId", menuShareParams.icon)
                    })
                ) {}
            }
        }
    }

    private fun hindProgressBar() {
        lifecycleScope.launch {
            binding.progress.visibility = View.GONE
        }
    }

    private fun showTitle(title: String?, defaultTitle: String?) {
        lifecycleScope.launch {
            // The default applies only to a null or empty title, so a page-supplied title is kept.
            if (title == null || title.isEmpty()) {
                binding.title.text = defaultTitle
            }
        }
    }

    private fun setTitle(title: String?) {
        lifecycleScope.launch {
            if (title != null && title.isNotEmpty()) {
                binding.title.text = title
            }
        }
    }

    private fun startProgress(progress: Int) {
        lifecycleScope.launch {
            binding.progress.setWebProgress(progress)
        }
    }

    private fun updateProgress(progress: Int) {
        lifecycleScope.launch {
            binding.progress.setWebProgress(progress)
        }
    }

    private fun locateGeo(location: Location) {
        lifecycleScope.launch {
            NetworkClient.service().geocodeRegion(location.latitude.toString(), location.longitude.toString()).apply {
                // The region is used only when the call succeeds and returns data. Otherwise the
                // server message is shown and no permission status is sent back.
                if (ok && data != null) {
                    AnalyticsReporter.getInstance().sendMessage(
                        313,
                        JSONObject().put("regionCode", data!!.id)
                    )
                    with(App) {
                        preferences.edit().putString("locationProvinceName", data!!.province).apply()
                        preferences.edit().putString("locationCityName", data!!.city).apply()
                        preferences.edit().putString("locationDistrictName", data!!.district)
                            .apply()
                        // Only the first 4 characters of the region id are stored, e.g. "110105"
                        // becomes "1101".
                        preferences.edit().putString("locationCode", data!!.id.take(4)).apply()
                    }
                    // Status "1" goes to the page only after all location preferences have been
                    // written.
                    sendPermissionStatus("1")
                } else {
                    showCustomToast(msg)
                }
            }
        }
    }

    private fun location() {
        fetchLocation {
            locateGeo(it)
        }
    }

    private class ToastOnDeniedCallback(
        private val action: () -> Unit,
        private val fragment: WebViewFragment,
        private val message: String
    ) : permission.PermissionCallback {
        /**
         * Both denial paths show the same toast; the action runs only on grant.
         */
        override fun onDenied(context: Context, list: List<String>) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG)
                .show()
        }

        override fun onDeniedPermanently(context: Context, list: List<String>) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG)
                .show()
        }

        override fun onGranted() {
            action()
        }
    }

}
