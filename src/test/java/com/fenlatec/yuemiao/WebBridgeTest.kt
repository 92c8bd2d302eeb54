package com.fenlatec.yuemiao

import android.Manifest
import android.app.Application
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.ScanActivity
import com.fenlatec.yuemiao.ui.fragment.other.WebViewFragment
import com.ycbjie.webviewlib.view.X5WebView
import cn.jpush.android.api.NotificationMessage
import com.fenlatec.yuemiao.service.YMJPushMessageReceiver
import com.fenlatec.yuemiao.ui.fragment.MessageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** H5 pages in the app's web screen and the handlers its JS bridge offers the page. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WebBridgeTest {
    @get:Rule val backend = Backend()
    private lateinit var home: HomeActivity
    private lateinit var web: WebViewFragment
    private val view: X5WebView get() = web.binding.webview
    private val page get() = backend.server.url + "static/h5/guide.html"

    @Before fun pageOpen() {
        home = homeOf(backend)
        web = home.open(R.id.webFragment, bundleOf("url" to page, "title" to "新人指南")).screen()
        // the engine reports the page loaded (Robolectric's web view loads nothing), so the bridge script goes in
        shadowOf(view.view).webViewClient.onPageFinished(view.view, page)
    }

    /** The page calls [handler] through the bridge (as window.WebViewJavascriptBridge.callHandler does); its answer is what reaches the page. */
    private fun call(handler: String, data: String = ""): String {
        val id = "cb_$handler"
        val native = shadowOf(view.view).getJavascriptInterface(X5WebView.NATIVE_NAME)
        native.javaClass.getMethod("send", String::class.java).invoke(native, """{"handlerName":"$handler","callbackId":"$id","data":${org.json.JSONObject.quote(data)}}""")
        return waitFor { shadowOf(view.view).lastEvaluatedJavascript?.takeIf { id in it } }
    }

    @Test fun thePageIsLoadedWithItsTitleAndClosesBackToWhereItCameFrom() {
        assertEquals(page, shadowOf(view.view).lastLoadedUrl)
        assertEquals("新人指南", web.binding.titleTextView.text.toString())
        shadowOf(view.view).getJavascriptInterface(X5WebView.NATIVE_NAME).let { it.javaClass.getMethod("send", String::class.java).invoke(it, """{"handlerName":"close"}""") }
        waitUntil { home.screenOrNull() !is WebViewFragment }
    }

    @Test fun theBridgeHandsThePageTheUserAndTheAppAndForgetsTheUserWhenTheLoginExpired() {
        assertTrue(call("getAppUserInfo").contains("小王"))
        assertTrue(call("getAppBaseInfo").contains("android"))
        call("notifyLoginExpiration")
        assertNull(App.getUserInfo())
        assertEquals("\\\"\\\"", call("getAppUserInfo").substringAfter("responseData\\\":").substringBefore("}"))
    }

    @Test fun aScanAskedForByThePageHandsTheCodeBack() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val native = shadowOf(view.view).getJavascriptInterface(X5WebView.NATIVE_NAME)
        native.javaClass.getMethod("send", String::class.java).invoke(native, """{"handlerName":"scanCode","callbackId":"cb_scan","data":""}""")
        val asked = waitFor { shadowOf(home).nextStartedActivityForResult }
        assertEquals(ScanActivity::class.java.name, asked.intent.component?.className)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, asked.intent).setup().get()
        scan.onScanQRCodeSuccess("YM-70001")
        assertTrue(scan.isFinishing)
        shadowOf(home).receiveResult(asked.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        assertTrue(waitFor { shadowOf(view.view).lastEvaluatedJavascript?.takeIf { "cb_scan" in it } }.contains("YM-70001"))
    }

    @Test fun anOpenedPushOpensHomeAtItsTarget() {
        val push = NotificationMessage().apply { notificationExtras = """{"objectType":1010,"objectId":"n1001"}""" }
        YMJPushMessageReceiver().onNotifyMessageOpened(home, push)
        val opened = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, opened.component?.className)
        Robolectric.buildActivity(HomeActivity::class.java, opened).setup().get().screen<MessageFragment>()
    }
}
