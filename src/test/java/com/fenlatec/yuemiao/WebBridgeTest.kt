/*
 * Drives the app's web screen in Robolectric against the Backend rule's server: before each test
 * HomeActivity opens WebViewFragment on the server's guide page, and the engine's page-finished
 * callback is raised by hand so the bridge script is installed. Each test then posts a bridge
 * message as JSON through the web view's native JavaScript interface and reads the answer back
 * from the last JavaScript the web view evaluated, matched by its callback id. Other tests follow
 * share sheets, saved pictures, a scan result, an opened push, the splash ad and the
 * booking-success poster. Album is registered as the media provider so that a saved picture's
 * bytes can be caught.
 */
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
import com.fenlatec.yuemiao.ui.activity.WelcomeActivity
import app.ads.GroMoreAdManager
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
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import com.fenlatec.yuemiao.databinding.FragmentVaccineDetailBinding
import com.fenlatec.yuemiao.ui.fragment.VaccineDetailFragment
import org.robolectric.annotation.LooperMode
import androidx.lifecycle.ViewModelProvider
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.databinding.FragmentOrderDetailBinding
import com.fenlatec.yuemiao.ui.fragment.SubDetailFragment
import kotlinx.coroutines.runBlocking
import com.fenlatec.yuemiao.databinding.FragmentSeckillSubmitSuccessBinding
import com.fenlatec.yuemiao.ui.fragment.seckill.SecKillSubmitSuccessFragment

/** H5 pages in the app's web screen and the handlers its JS bridge offers the page. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WebBridgeTest {
    /**
     * As a JUnit rule the backend is set up around every test; its server gives the page URLs,
     * holds the store the tests change and keeps the calls the app made.
     */
    @get:Rule val backend = Backend()
    private lateinit var home: HomeActivity
    private lateinit var web: WebViewFragment
    /**
     * Read through web on each use, so it is always the fragment opened in pageOpen; the shadow
     * calls need the inner platform view (view.view).
     */
    private val view: X5WebView get() = web.binding.webview
    /**
     * Built by plain concatenation on each read, so the server URL must already end in a slash for
     * the path to be right.
     */
    private val page get() = backend.server.url + "static/h5/guide.html"

    /**
     * Runs before every test: the web screen must be open and the bridge script in place before
     * any test posts a message.
     */
    @Before fun pageOpen() {
        home = homeOf(backend)
        // These url and title arguments are what the first test compares with lastLoadedUrl and
        // the title bar.
        web = home.open(R.id.webFragment, bundleOf("url" to page, "title" to "新人指南")).screen()
        // the engine reports the page loaded (Robolectric's web view loads nothing), so the bridge script goes in
        shadowOf(view.view).webViewClient.onPageFinished(view.view, page)
    }

    /** The page calls [handler] through the bridge (as window.WebViewJavascriptBridge.callHandler does); its answer is what reaches the page. */
    private fun call(handler: String, data: String = ""): String {
        // The callback id comes from the handler name, e.g. getAppUserInfo gives
        // cb_getAppUserInfo, which is how the wait below tells this answer apart.
        val id = "cb_$handler"
        // The interface is looked up by the name the web view registers it under and called by
        // reflection, which is the same entry the page's script uses.
        val native = shadowOf(view.view).getJavascriptInterface(X5WebView.NATIVE_NAME)
        // JSONObject.quote makes data a JSON string inside the message: an empty data becomes ""
        // and a JSON object arrives escaped for the handler to parse.
        native.javaClass.getMethod("send", String::class.java).invoke(native, """{"handlerName":"$handler","callbackId":"$id","data":${org.json.JSONObject.quote(data)}}""")
        // lastEvaluatedJavascript holds only the newest script; takeIf keeps it only once it names
        // this call's callback id, and that whole script is returned.
        return waitFor { shadowOf(view.view).lastEvaluatedJavascript?.takeIf { id in it } }
    }

    /**
     * After the load checks, a close message without a callback id is sent; the test ends once
     * HomeActivity's current screen is no longer the web fragment.
     */
    @Test fun thePageIsLoadedWithItsTitleAndClosesBackToWhereItCameFrom() {
        assertEquals(page, shadowOf(view.view).lastLoadedUrl)
        assertEquals("新人指南", web.binding.titleTextView.text.toString())
        shadowOf(view.view).getJavascriptInterface(X5WebView.NATIVE_NAME).let { it.javaClass.getMethod("send", String::class.java).invoke(it, """{"handlerName":"close"}""") }
        waitUntil { home.screenOrNull() !is WebViewFragment }
    }

    /**
     * Answers are whole scripts, so the checks look for substrings: the user's name, then the
     * platform, then an empty user after the expiry message.
     */
    @Test fun theBridgeHandsThePageTheUserAndTheAppAndForgetsTheUserWhenTheLoginExpired() {
        assertTrue(call("getAppUserInfo").contains("小王"))
        assertTrue(call("getAppBaseInfo").contains("android"))
        call("notifyLoginExpiration")
        assertNull(App.getUserInfo())
        // The response sits inside the script as an escaped JSON string, hence the backslashes:
        // once App's user is cleared, the text between responseData and the first brace is an
        // escaped empty string.
        assertEquals("\\\"\\\"", call("getAppUserInfo").substringAfter("responseData\\\":").substringBefore("}"))
    }

    @Test fun aPageOfAnotherSiteTheWebViewWentOnToIsHandedNeitherTheUserNorTheLogin() {
        view.loadUrl("https://elsewhere.example/")   // a link on the app's page led off its hosts
        // After the load moved to another host, the same handler answers with an empty
        // responseData.
        assertEquals("\\\"\\\"", call("getAppUserInfo").substringAfter("responseData\\\":").substringBefore("}"))
        val native = shadowOf(view.view).getJavascriptInterface(X5WebView.NATIVE_NAME)
        native.javaClass.getMethod("send", String::class.java).invoke(native, """{"handlerName":"doAppUserLoginAction","callbackId":"cb_login","data":""}""")
        // This handler is expected to send nothing back, so nothing can be waited for; the main
        // looper is idled instead and the last script is checked for the _xzkj_ marker.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue("_xzkj_" !in shadowOf(view.view).lastEvaluatedJavascript)   // no answer, so no token
    }

    @Test fun aScanAskedForByThePageHandsTheCodeBack() {
        // With the camera permission granted up front, scanCode goes straight to starting
        // ScanActivity for a result.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val native = shadowOf(view.view).getJavascriptInterface(X5WebView.NATIVE_NAME)
        native.javaClass.getMethod("send", String::class.java).invoke(native, """{"handlerName":"scanCode","callbackId":"cb_scan","data":""}""")
        val asked = waitFor { shadowOf(home).nextStartedActivityForResult }
        assertEquals(ScanActivity::class.java.name, asked.intent.component?.className)
        // The requested intent is built into a real ScanActivity so that its scan success path
        // runs and sets the result.
        val scan = Robolectric.buildActivity(ScanActivity::class.java, asked.intent).setup().get()
        scan.onScanQRCodeSuccess("YM-70001")
        assertTrue(scan.isFinishing)
        // Robolectric does not pass a result between activities built separately, so the scan's
        // result code and intent are replayed onto HomeActivity, which must then answer cb_scan
        // with the code.
        shadowOf(home).receiveResult(asked.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        assertTrue(waitFor { shadowOf(view.view).lastEvaluatedJavascript?.takeIf { "cb_scan" in it } }.contains("YM-70001"))
    }

    @Test fun anOpenedPushOpensHomeAtItsTarget() {
        // The receiver reads these extras; the test expects objectType 1010 with objectId n1001 to
        // lead to MessageFragment.
        val push = NotificationMessage().apply { notificationExtras = """{"objectType":1010,"objectId":"n1001"}""" }
        YMJPushMessageReceiver().onNotifyMessageOpened(home, push)
        val opened = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, opened.component?.className)
        // The started intent is built into a new HomeActivity; screen<MessageFragment>() is the
        // check that it arrived on the message screen.
        Robolectric.buildActivity(HomeActivity::class.java, opened).setup().get().screen<MessageFragment>()
    }

    @Test fun theSplashAdSlotLoadsNothingSoTheStartGoesOnHomeAtOnce() {
        assertTrue(GroMoreAdManager.isInitialized())   // HomeActivity started the ad SDK (its stand-in serves no ad)
        backend.server.store.startAds.clear()          // no start page of our own either: the splash ad slot is asked
        // Built only after the start ads were cleared, so its start has none of the server's own
        // to show.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // the ad's failure callback leaves at once, long before the 3.5 s timer that covers a silent ad SDK
        val next = waitFor(1) { shadowOf(welcome).nextStartedActivity?.takeIf { it.component != null } }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertTrue(welcome.isFinishing)
    }

    @Test fun thePagesShareOpensTheShareSheetAndWeChatAsksForTheApp() {
        val native = shadowOf(view.view).getJavascriptInterface(X5WebView.NATIVE_NAME)
        // A JSON object that is quoted once more below, so it reaches the handler as a string in
        // data.
        val share = """{"title":"新人指南","desc":"约苗新人必看","link":"$page","imgUrl":"${backend.server.url}static/img/share.png"}"""
        native.javaClass.getMethod("send", String::class.java).invoke(native, """{"handlerName":"setShare","callbackId":"cb_share","data":${org.json.JSONObject.quote(share)}}""")
        waitUntil { web.binding.share.isShown }   // the page's share menu appears in the title bar
        // The title bar's share button exists before, but it is only shown after setShare, which
        // is what the wait above checks.
        web.binding.share.performClick()
        click("微信好友")
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先安装微信App" }   // the WeChat stand-in is not installed
        // the page hears which channel was chosen
        assertTrue(waitFor { shadowOf(view.view).lastEvaluatedJavascript?.takeIf { "cb_share" in it } }.contains("weChatFriends"))
        assertTrue(shownViews().none { (it as? TextView)?.text?.toString() == "微信好友" })   // the sheet closed
    }

    @Test fun aVaccinesShareIconOpensItsShareSheet() {
        // The id goes in as a Long; the binding is bound to the fragment's existing view, so its
        // fields are the live views on screen.
        val detail = FragmentVaccineDetailBinding.bind(home.open(R.id.vaccineDetailFragment, bundleOf("id" to 7004L)).screen<VaccineDetailFragment>().requireView())
        waitUntil { shown("全平台0人已想打") }   // the vaccine is loaded
        detail.f0.performClick()
        waitUntil { shown("分享到") }
        click("朋友圈")
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先安装微信App" }
    }

    @Test fun aBookingsDetailIsSharedFromItsShareButton() {
        // The ViewModel's apiService talks to the same backend, so the booking made here is the
        // one the detail screen loads.
        val api = ViewModelProvider(home)[HomeViewModel::class.java].apiService
        val id = runBlocking {   // a flu shot booked in the first open slot
            // The answer's data is keyed by day, and its smallest key is taken as the first open
            // day; month is sent as today's ISO date string.
            val day = api.findSubscribeAmountByDaysV3(mapOf("departmentVaccineId" to 1001, "month" to java.time.LocalDate.now().toString())).data!!.keys.min()
            // data!! turns a missing answer into an immediate failure; the subscirbeTime key is
            // sent with its spelling as it stands.
            api.addSubscribe(mapOf("departmentVaccineId" to 1001, "linkmanId" to 20001, "subscribeDate" to day, "subscirbeTime" to 11)).data!!.subscribeId
        }
        // This local page shadows the class's page property for the rest of the test.
        val page = FragmentOrderDetailBinding.bind(home.open(R.id.subDetailFragment, bundleOf("id" to id)).screen<SubDetailFragment>().requireView())
        waitUntil { page.tvStatus.text.isNotEmpty() }
        page.share.performClick()
        waitUntil { shown("微博") }
        assertTrue(shownViews().none { (it as? TextView)?.text?.toString() == "保存图片" })   // a plain link share: no picture
        click("微博")
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先安装微博App" }   // the Weibo stand-in is not installed
    }

    @Test fun aSeckillWinIsSharedAsACardThatIsSavedAsAPicture() {
        // The full name goes in; the card is expected to mask its middle character, e.g. 王小明 shows
        // as 王*明.
        val args = bundleOf("id" to 5001L, "vaccineName" to "九价人乳头瘤病毒疫苗", "userName" to "王小明")
        FragmentSeckillSubmitSuccessBinding.bind(home.open(R.id.secKillSubmitSuccessFragment, args).screen<SecKillSubmitSuccessFragment>().requireView()).buttonSecond.performClick()
        // height > 0 waits for the card to be laid out, not merely added to the view tree.
        waitUntil { shownViews().any { (it as? TextView)?.text?.toString() == "约苗女孩今日上岸！" && it.height > 0 } }   // the share card, laid out above the sheet
        assertTrue(shown("接种人：王*明\n接种疫苗：九价人乳头瘤病毒疫苗"))   // the winner's name masked
        // Album is registered under the media authority, so the app's insert and query on the
        // images uri reach it.
        Robolectric.setupContentProvider(Album::class.java, "media")
        val saved = java.io.ByteArrayOutputStream()
        // Album's insert answers with the uri plus /1, so the app's write goes to this uri and its
        // bytes land in saved.
        shadowOf(home.application.contentResolver).registerOutputStream(android.net.Uri.withAppendedPath(android.provider.MediaStore.Images.Media.INTERNAL_CONTENT_URI, "1"), saved)
        click("保存图片")
        waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // A PNG file starts with one byte followed by the ASCII letters PNG, so bytes 1 to 3 read
        // PNG only when the card was written as a PNG.
        assertEquals("PNG", String(saved.toByteArray(), 1, 3))   // the card drawn into a picture in the album
        assertTrue(shownViews().none { (it as? TextView)?.text?.toString() == "约苗女孩今日上岸！" })
    }

    @Test fun aLotteryPagesShareMakesItsPosterCard() {
        // A WebViewActivity is built here instead of the fragment from pageOpen, so it needs its
        // own page-finished call below.
        val intent = android.content.Intent(home, com.fenlatec.yuemiao.ui.activity.WebViewActivity::class.java).putExtra("url", page)
        val lottery = Robolectric.buildActivity(com.fenlatec.yuemiao.ui.activity.WebViewActivity::class.java, intent).setup().get()
        val web = lottery.findViewById<X5WebView>(R.id.webview)
        shadowOf(web.view).webViewClient.onPageFinished(web.view, page)
        // Besides the share fields, card carries the poster's title, a list of desc lines and a
        // hint.
        val card = """{"title":"摇号抽九价","desc":"抽奖","link":"$page","imgUrl":"${backend.server.url}static/img/share.png","cardImg":"${backend.server.url}static/img/share.png",
            "card":{"title":"九价HPV摇号","desc":["特惠接种资格","3个月会员"],"hint":"长按保存海报"}}"""
        val native = shadowOf(web.view).getJavascriptInterface(X5WebView.NATIVE_NAME)
        native.javaClass.getMethod("send", String::class.java).invoke(native, """{"handlerName":"setShare","callbackId":"cb_card","data":${org.json.JSONObject.quote(card)}}""")
        waitUntil { lottery.findViewById<android.view.View>(R.id.share).isShown }
        lottery.findViewById<android.view.View>(R.id.share).performClick()
        waitUntil { shown("生成图片") }   // a lottery share makes a picture instead of saving one
        click("生成图片")
        // Each desc entry is shown after a middle dot, one per line.
        waitUntil { shown("九价HPV摇号") && shown("·特惠接种资格\n·3个月会员") && shown("长按保存海报") }   // the poster card
    }

    @Test fun aLotteryPosterStillShowsItsCardAfterTheScreenTurns() {
        val intent = android.content.Intent(home, com.fenlatec.yuemiao.ui.activity.WebViewActivity::class.java).putExtra("url", page)
        // The controller is kept rather than the activity, so that recreate can be called on it
        // later.
        val lottery = Robolectric.buildActivity(com.fenlatec.yuemiao.ui.activity.WebViewActivity::class.java, intent).setup()
        val web = lottery.get().findViewById<X5WebView>(R.id.webview)
        shadowOf(web.view).webViewClient.onPageFinished(web.view, page)
        val img = backend.server.url + "static/img/share.png"
        val card = """{"title":"摇号抽九价","link":"$page","imgUrl":"$img","cardImg":"$img","card":{"title":"九价HPV摇号","desc":["特惠接种资格"]}}"""
        val native = shadowOf(web.view).getJavascriptInterface(X5WebView.NATIVE_NAME)
        // No callbackId is given, so no answer is awaited.
        native.javaClass.getMethod("send", String::class.java).invoke(native, """{"handlerName":"setShare","data":${org.json.JSONObject.quote(card)}}""")
        // waitFor hands back the share view only once it is shown, and it is clicked right away.
        waitFor { lottery.get().findViewById<android.view.View>(R.id.share).takeIf { it.isShown } }.performClick()
        click("生成图片")
        waitUntil { shown("九价HPV摇号") }
        // After recreate, lottery.get() is the new activity, and the card must show again on it.
        lottery.recreate()   // the phone turns while the card shows: the system builds the card anew
        waitUntil { shown("九价HPV摇号") && shown("·特惠接种资格") }
    }

    /** The page's invitation poster (its bridge's shareCard) carries a QR code with the app's icon drawn on it, as on a device's bitmaps. */
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Test fun anInvitationPosterSharedByThePageShowsItsCardInTheShareSheet() {
        // The graphics mode set above lets the QR bitmap be drawn with real pixels.
        val intent = android.content.Intent(home, com.fenlatec.yuemiao.ui.activity.WebViewActivity::class.java).putExtra("url", page)
        val invite = Robolectric.buildActivity(com.fenlatec.yuemiao.ui.activity.WebViewActivity::class.java, intent).setup().get()
        val web = invite.findViewById<X5WebView>(R.id.webview)
        shadowOf(web.view).webViewClient.onPageFinished(web.view, page)
        val native = shadowOf(web.view).getJavascriptInterface(X5WebView.NATIVE_NAME)
        // shareCard gets only QRCodeURL, the page URL with invite=1, to build the poster's code.
        native.javaClass.getMethod("send", String::class.java).invoke(native, """{"handlerName":"shareCard","data":${org.json.JSONObject.quote("""{"QRCodeURL":"$page?invite=1"}""")}}""")
        waitUntil { shown("分享至") && shownViews().any { it.id == R.id.secondImage_6 } }   // the sheet with the poster and its code
    }

    @Test fun withNoAdForAnHpvBookingsSuccessThePosterShareShowsInstead() {
        // The arguments name the booking, the place and the vaccine the success screen shows.
        home.open(R.id.reserve_success_fragment, bundleOf("subid" to 1L, "departname" to "锦江区社区卫生服务中心", "vaccineName" to "九价HPV疫苗",
            "vaccineCode" to "8803", "productId" to "1", "depaCode" to "5101049999"))
        waitUntil { shownViews().any { it is com.fenlatec.yuemiao.ui.fragment.ShareUnifyForSuccessBottom } && shown("分享到") }   // the poster sheet
        // single() also checks that the ad list was asked for exactly once, with adPosition 41.
        assertEquals("41", backend.server.callsTo("/advertisement/v2/ad/getAdsForUser.do").single().params["adPosition"])   // the empty ad slot asked first
    }
}

/** The phone's photo album (Robolectric's media store refuses the any-image type the app's save asks for): gives each new picture the place 1
 *  and, as the media store does, its file's path (`_data`), by which the save hands back the saved file. */
class Album : android.content.ContentProvider() {
    /**
     * Every insert answers with the same uri plus /1, whatever the values, so each save lands on
     * the one output stream the test registers.
     */
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = android.net.Uri.withAppendedPath(uri, "1")
    /**
     * Reports one updated row, so an update after the write counts as done.
     */
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, where: String?, args: Array<String>?) = 1
    override fun delete(uri: android.net.Uri, where: String?, args: Array<String>?) = 0
    /**
     * Always one row: _data is built from the uri's last segment, e.g. a uri ending in /1 gives
     * /sdcard/Pictures/1.png.
     */
    override fun query(uri: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        android.database.MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf<Any>("/sdcard/Pictures/${uri.lastPathSegment}.png")) }
    /**
     * No MIME type is given for any uri.
     */
    override fun getType(uri: android.net.Uri) = null
    /**
     * Returning true marks the provider as started.
     */
    override fun onCreate() = true
}
