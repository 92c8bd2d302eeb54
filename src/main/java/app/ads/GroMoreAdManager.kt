/*
 * Keeps the ad SDK's personalised-recommendation flag in the app's key-value store and starts the
 * GroMore SDK. initConfig fetches the flag from the server on an IO coroutine, but only for a
 * logged-in user, and stores it. The other flag methods read, write or clear that stored value.
 * initialize requires privacy consent, then skips if GroMoreInitManager reports it is already
 * initialized, and otherwise calls initialize with the app context and then start, in that order.
 */
package app.ads

import app.network.YueMiaoNetwork
import app.util.AppContextHolder
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.fenlatec.yuemiao.App
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import state.isLoggedIn
import state.isPrivacyNotAccepted

object GroMoreAdManager : CoroutineScope {

    /**
     * Each access builds a new SupervisorJob, so coroutines launched here have no common parent to
     * cancel.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.IO

    fun initConfig() {
        launch {
            if (isLoggedIn()) {
                try {
                    val resp = YueMiaoNetwork.getService().getPersonAdIsOpen()
                    // On a failed response or null data the stored flag stays as it was;
                    // exceptions are only logged.
                    if (resp.ok && resp.data != null) {
                        setPersonalRecommend(resp.data!!)
                    }
                } catch (e: Exception) {
                    LogUtils.i("GroMoreAdManager", "load gromore config error :${e.message}")
                }
            }
        }
    }

    fun isPersonalRecommend(): Boolean {
        // Returns false when the key is absent, for example after resetPersonalRecommend.
        return App.kv().getBoolean("gromore_ad_personal_recommend", false)
    }

    fun setPersonalRecommend(b: Boolean) {
        App.kv().putBoolean("gromore_ad_personal_recommend", b).apply()
    }

    fun resetPersonalRecommend() {
        App.kv().remove("gromore_ad_personal_recommend").apply()
    }

    fun isInitialized(): Boolean {
        return GroMoreInitManager.getInstance().isInitialized()
    }

    fun initialize() {
        if (isPrivacyNotAccepted()) {
            LogUtils.i("GroMoreAdManager", "You have not agree privacy policy")
            return
        }
        val manager = GroMoreInitManager.getInstance()
        // This check runs only after consent passes, so without consent nothing is logged about
        // init state.
        if (manager.isInitialized()) {
            LogUtils.i("GroMoreAdManager", "GroMore init already started, skip.")
            return
        }
        LogUtils.i("GroMoreAdManager", "GroMore version: " + TTAdSdk.getAdManager().sdkVersion)
        LogUtils.i("GroMoreAdManager", "Initializing GroMore SDK...")
        manager.initialize(AppContextHolder.getContext())
        manager.start()
    }
}
