package app.navigation

import android.content.Context
import android.net.Uri
import app.network.YueMiaoNetwork
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object UrlInterceptor {
    
    @JvmStatic
    fun checkYueMiaoURL(
        context: Context,
        url: String,
        cancel: () -> Unit = {},
        block: () -> Unit
    ) {
        checkYueMiaoURL(context, url, cancel, true, block)
    }

    // fetch is false on the second pass, after the settings request has returned.
    private fun checkYueMiaoURL(context: Context, url: String, cancel: () -> Unit, fetch: Boolean, block: () -> Unit) {
        // URLs without a host, and app-scheme links, run block immediately. Others are matched
        // against the known service hosts before confirming.
        val host = Uri.parse(url).host
        
        if (host.isNullOrEmpty() || url.lowercase().startsWith("yuemiaoapp://")) {
            block.invoke()
        } else {
            val appState = App.appState
            
            // Load the known service hosts before matching when they are not cached yet.
            if (appState.yueMiaoUrls.isEmpty() && fetch) {
                // The settings request runs without blocking the calling thread; the check goes on
                // when it returns. If it fails, the list stays empty, so every host is treated as a
                // third-party site and the request is retried on the next call.
                val settings = appState.displaySettings
                if (settings != null) {
                    appState.yueMiaoUrls = settings.urls
                } else {
                    MainScope().launch {
                        try {
                            val response = YueMiaoNetwork.getService().settings()
                            if (response.ok) {
                                appState.displaySettings = response.data
                                appState.yueMiaoUrls = appState.displaySettings!!.urls
                            } else {
                                showCustomToast(response.msg)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        checkYueMiaoURL(context, url, cancel, false, block)
                    }
                    return
                }
            }
            
            // The first matching entry wins.
            val yueMiaoServiceInfo = appState.yueMiaoUrls.find { 
                matchesHost(host, it.url)
            }
            
            // Known services of type 1 run block with no dialog and skip cancel. All other hosts
            // get a confirmation naming the provider.
            val lastJumpMsg = if (yueMiaoServiceInfo != null) {
                // Type 1 services open without asking for confirmation.
                if (yueMiaoServiceInfo.type == 1) {
                    block()
                    return
                } else {
                    "该服务将由【${yueMiaoServiceInfo.name}】提供，请确认是否允许跳转"
                }
            } else {
                "该服务将由第三方网站提供，请确认是否允许跳转"
            }
            
            XPopup.Builder(context)
                .k(false)
                .j(false)
                .asConfirm(
                    "温馨提示",
                    lastJumpMsg,
                    "不允许",
                    "允许",
                    {
                        try {
                            // Exceptions from block are printed, not propagated to the caller.
                            block.invoke()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    { cancel.invoke() },
                    false,
                    R.layout.view_LEFT_RIGHT_popup
                )
                .F()
        }
    }

    private fun matchesHost(host: String, entry: String?): Boolean {
        // " .Example.com " becomes "example.com". That matches "example.com" and "a.example.com",
        // but not "badexample.com".
        val domain = entry.orEmpty().trim().trimStart('.').lowercase()
        if (domain.isEmpty()) return false
        val h = host.lowercase()
        return h == domain || h.endsWith(".$domain")
    }
}
