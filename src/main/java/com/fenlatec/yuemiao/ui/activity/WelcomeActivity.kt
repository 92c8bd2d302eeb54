/*
 * Chooses the app's first screen at launch while the system splash screen stays up until
 * keepSplashScreen is cleared. Without privacy consent it shows this screen, and onResume raises
 * the privacy dialog. Otherwise a privacy update or available startup ads send the user to
 * GuideActivity, and a lack of startup ads leads to a GroMore splash ad. A 3.5 s timer runs beside
 * the network work and goes home if neither path has taken over. goHome opens LoginActivity or
 * HomeActivity based on login state and finishes this activity.
 */
package com.fenlatec.yuemiao.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import ads.AdConfig
import app.ads.GroMoreAdManager
import app.config.ServerConfig
import app.network.YueMiaoNetwork
import app.util.IdPairState
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.evrodor.gromore.SplashGroMoreAdHost
import splash.SplashFallbackCallback
import splash.SplashInteractionListener
import splash.SplashLoadListener
import text.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt
import state.isLoggedIn
import state.isPrivacyNotAccepted
import state.needsPrivacyUpdate
import state.showPrivacyDialog

class WelcomeActivity : BaseActivity(), CancelAdapt {

    // 是否有启动页广告
    var hasStartAds: Boolean = false

    // 是否已展示开屏广告
    var splashAdShown: Boolean = false

    // 是否保持系统启动屏
    var keepSplashScreen = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate, as the splash screen library
        // requires.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        // The condition is re-checked while frames are drawn, so the system splash stays visible
        // until the flag turns false at the privacy delay or when a splash ad shows.
        splashScreen.setKeepOnScreenCondition { this.keepSplashScreen }

        if (isPrivacyNotAccepted()) {
            // 1. 第一次安装，弹出隐私协议，同意后接下操做
            lifecycleScope.launch(Dispatchers.Main) {
                // The flag is only cleared after 50 ms, which lets the system splash give way to
                // this screen, where onResume shows the privacy dialog.
                delay(50)
                keepSplashScreen = false
            }
        } else {
            // 2. 不是第一次安装
            // 无动画
            this.overridePendingTransition(0, 0)
            if (needsPrivacyUpdate()) {
                Log.d("TAG", "onCreate: need guide")
                // 2.1 隐私协议更新，则跳到新引导页面
                goToGuide()
            } else {
                // 2.2 加载启动广告
                loadStartAds()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        //需要判断是否是已隐私协议同意过的
        if (isPrivacyNotAccepted()) {
            // 2.0 没有隐私协议
            showPrivacyDialog(this)
        }
    }


    fun loadStartAds() {
        lifecycleScope.launch {
            //# 1. 位置方面任务（忽略获取定位失败）
            val resp = runCatching { YueMiaoNetwork.getService().geocoder(null, null) }.getOrNull()
            // Only a "0000" code with data is stored; a thrown error makes resp null, so location
            // failure is silently ignored.
            if (resp?.code == "0000" && resp.data != null) {
                App.setGeoResp(resp.data)
            }
            val service = YueMiaoNetwork.getService()
            var regionIdShort: String? = null
            val id = resp?.data?.id
            if (id != null) {
                // If the geocoder gave no id, regionIdShort stays null and cityCode is sent as "";
                // if the id yields an empty result, the stored tag-header value, or "", is used.
                regionIdShort = DateUtils.lastDigits(id, 4)
                if (regionIdShort.isEmpty()) {
                    regionIdShort = App.getStorage().getString(ServerConfig.instance.getTagHeader()) ?: ""
                }
            }
            //# 2. 下载启动页
            val startAdsResponse = runCatching { service.appStartAds(cityCode = regionIdShort ?: "") }.getOrNull()
            ensureActive() // a screen closed meanwhile does not go on to the splash ad or home
            // A failed request, a non-ok response, a null data object or an empty ad list all lead
            // to the splash ad.
            if (startAdsResponse == null || !startAdsResponse.ok || startAdsResponse.data?.ads.isNullOrEmpty()) {
                //1. 如果没有启动页
                showSplashAd()
            } else {
                //2. 有启动页
                hasStartAds = true
                // data is non-null here because isNullOrEmpty above already returned false for it.
                App.setStartAds(startAdsResponse.data!!.ads.toMutableList())
                goToGuide()
            }
        }

        //# 3. 备用方案：如果3.5s后既没有启动页也没有展示开屏广告，则跳到主页
        lifecycleScope.launch {
            // Example: if the ad request takes 4 s and no splash ad has shown, this timer fires
            // first and goes home.
            delay(3500)
            if (!hasStartAds && !splashAdShown) {
                Log.d("TAG", "delay go home")
                // 3.1 都没有工作
                goHome()
            }
        }
    }

    private fun showSplashAd() {
        // 先检查GroMore是否已初始化，如果未初始化则直接跳转主页
        if (!GroMoreAdManager.isInitialized()) {
            // With an uninitialized SDK no ad is attempted, and splashAdShown stays false.
            goHome()
            return
        }

        val container = findViewById<FrameLayout>(R.id.splash_container)
        val splashHost = SplashGroMoreAdHost(this, container)

        // 设置交互监听器
        splashHost.setInteractionListener(object : SplashInteractionListener {
            // Closing, a load or render failure and both fallbacks all end in goHome, so every
            // outcome leaves this screen.
            override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                goHome()
            }
        })

        // 设置加载监听器
        splashHost.setLoadListener(object : SplashLoadListener {
            override fun onSplashLoadFail(error: CSJAdError) {
                goHome()
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
                goHome()
            }
        })

        // 设置降级回调
        splashHost.setFallbackCallback(object : SplashFallbackCallback {
            override fun onFallback() {
                goHome()
            }

            override fun onResumeFallback(ad: CSJSplashAd?) {
                goHome()
            }
        })

        // Loading comes before showing; the showAd callback only runs once an ad is displayed.
        splashHost.loadAd(AdConfig.AdSlot.SPLASH.code())
        splashHost.showAd { ad ->
            keepSplashScreen = false
            // Setting this stops the 3.5 s timer from going home over a visible ad.
            splashAdShown = true
            Log.d("TAG", "showSplashAd")
        }
    }

    private fun goToGuide() {
        val intent = Intent(this, GuideActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun goHome() {
        if (!isLoggedIn()) {
            // Logged-out users have the first value of IdPairState reset to null before login
            // opens.
            IdPairState.setFirst(null)
            ActivityUtils.startActivity(LoginActivity::class.java)
        } else {
            ActivityUtils.startActivity(HomeActivity::class.java)
        }
        this.finish()
    }

}
