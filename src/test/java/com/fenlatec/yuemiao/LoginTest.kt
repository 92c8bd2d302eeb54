/*
 * Exercises login flows under Robolectric against BackendServer: SMS code, password, captcha-gated
 * code sending, password change and reset, phone binding, the SMS uplink check and guest mode.
 * Top-level helpers open LoginActivity, find the shown navigation page, fill CustomEditText
 * fields, gather the visible views of every window, read the current toast and pass the puzzle
 * captcha. The three test classes are built on these helpers. Every class runs with a paused main
 * looper, so the UI advances only while waitFor or waitUntil idle it. Server state that the
 * server's threads also touch is read or changed inside synchronized(store).
 */
package com.fenlatec.yuemiao

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.home.viewmodel.LoginType
import app.home.viewmodel.LoginViewModel
import com.blankj.utilcode.util.ToastUtils
import com.example.verificationcodedemo.widget.BlockPuzzleDialog
import com.fenlatec.yuemiao.databinding.ActivityLoginBinding
import com.fenlatec.yuemiao.databinding.ActivitySmsVerificationBinding
import com.fenlatec.yuemiao.databinding.BindPhonenumberBinding
import com.fenlatec.yuemiao.databinding.FragmentPasswordLoginBinding
import com.fenlatec.yuemiao.databinding.ModifyPasswordBinding
import com.fenlatec.yuemiao.databinding.VerficationcodeLoginBinding
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import com.fenlatec.yuemiao.ui.activity.LoginActivityArgs
import com.fenlatec.yuemiao.ui.activity.SmsVerficationActivity
import com.fenlatec.yuemiao.ui.activity.WelcomeActivity
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.ui.fragment.LoginBottomPopupView
import com.fenlatec.yuemiao.view.CustomEditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import common.GuestMode
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import server.area.LoginArea

/** Logs in by SMS code through the app's own view-model and API, as the code-login page does. */
fun loginBySms(server: BackendServer, phone: String, code: String? = null): LoginViewModel {
    // The view-model is built directly, outside any activity, so this login runs without the login
    // screen.
    val vm = LoginViewModel()
    vm.loginRequest.mobile = phone
    // The returned handle is polled for isCompleted, so the server has issued a code before
    // lastCodeFor reads it.
    val sent = vm.requestVCode()
    waitUntil { sent.isCompleted }
    // Without an explicit code, the server's last code for the phone is used. The !! fails the
    // test if none was issued.
    vm.loginRequest.validateCode = code ?: server.lastCodeFor(phone)!!
    vm.login(LoginType.Moble)
    // The result stays null until the server answers, so this waits for any answer, accepted or
    // refused. Callers check which it was.
    waitFor { vm.loginResult.value }
    return vm
}

/** A returning user: privacy accepted, this version's guide passed, logged in by SMS code. */
fun returningUser(server: BackendServer) {
    App.storage.edit().putBoolean("isAllowPrivacy", true).putString(AppConfig.versionKey, "5.8.1").apply()
    loginBySms(server, "13800000001")
}

/** The login screen as the app opens it (privacy accepted before). */
fun openLogin(intent: Intent? = null): LoginActivity {
    // The flag is written before the activity is built, because setup() runs create, start and
    // resume at once.
    App.storage.edit().putBoolean("isAllowPrivacy", true).apply()
    return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
}

/** The view of the login screen's page once [dest] is shown and resumed. */
fun LoginActivity.page(dest: Int): View = waitFor {
    // The host's primary fragment and the controller's destination are both checked. This keeps a
    // fragment from a previous destination, still present during a transition, from being
    // returned.
    val f = (supportFragmentManager.findFragmentById(R.id.yuemiao_navigation_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment
    val d = navController.currentDestination as? FragmentNavigator.Destination
    // The destination's className must equal the fragment's class, and the fragment must be
    // resumed, before its view is returned.
    f?.view?.takeIf { d?.id == dest && f.javaClass.name == d.className && f.isResumed }
}

/** Fills in the password page, ticks the agreement (unless [agree] is false) and taps 登录. */
fun passwordLogin(mobile: String, password: String, intent: Intent? = null, agree: Boolean = true): LoginActivity {
    val login = openLogin(intent)
    // bind() wraps the page's existing views, so filling them changes the shown page.
    val page = FragmentPasswordLoginBinding.bind(login.page(R.id.loginFragment))
    page.phoneEdit.fill(mobile)
    page.passwordEdit.fill(password)
    page.checkBox.isChecked = agree
    // The answer to this click arrives only while a later wait idles the looper, so callers check
    // its effects inside waitFor or waitUntil.
    page.loginButton.performClick()
    return login
}

/**
 * Text is set on the inner edit text inside the custom view's binding.
 */
fun CustomEditText.fill(text: String) = binding.customEditText.setText(text)

/**
 * Depth first, each view before its children, so a parent always comes before the views it holds.
 */
private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

/** Shown views of every window: activities, popups and the app's toasts (utilcode draws them as views). */
fun shownViews(): List<View> = WindowManagerGlobal.getInstance().windowViews.toList().flatMap { it.all().toList() }.filter { it.isShown }
/**
 * A text counts as shown if it is the current toast, or the whole text of any visible TextView in
 * any window, dialogs and popups included.
 */
fun shown(text: String) = toast() == text || shownViews().any { (it as? TextView)?.text?.toString() == text }

/** The text of the toast on screen: utilcode draws toasts as a picture of their view, so it is read from the toast it keeps
 *  (only weakly, so once a GC has taken it, from the view of the last system toast shown). */
fun toast(): String? = runCatching {
    // Reflection reads ToastUtils' private static weak reference. If the field is missing or the
    // reference is cleared, the next read throws, runCatching yields null, and the shadow's latest
    // toast is read instead.
    val t = (ToastUtils::class.java.getDeclaredField("sWeakToast").apply { isAccessible = true }.get(null) as WeakReference<*>).get()
    // The nested class is named by string for reflection. Its mToastView field holds the view the
    // toast draws.
    val view = Class.forName("com.blankj.utilcode.util.ToastUtils\$AbsToast").getDeclaredField("mToastView").apply { isAccessible = true }.get(t) as View
    view.findViewById<TextView>(R.id.message).text.toString()
}.getOrNull() ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text?.toString()
/**
 * Waits for the first visible TextView with exactly this text and clicks it. A text shown twice
 * clicks whichever comes first in window order.
 */
fun click(text: String) = waitFor { shownViews().firstOrNull { (it as? TextView)?.text?.toString() == text } }.performClick()

/** The captcha the code asks for before an SMS code is sent: the stand-in's puzzle is passed. */
fun passCaptcha() = waitFor { (ShadowDialog.getLatestDialog() as? BlockPuzzleDialog)?.takeIf { it.isShowing } }.pass()

/**
 * Each test gets a fresh backend through the rule. Tests that change users, clocks or routes do so
 * on backend.server directly.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginTest {
    @get:Rule val backend = Backend()
    // A getter, so every read reaches the server's current store.
    private val store get() = backend.server.store
    // Read anew on each call, so the count reflects the sends made so far.
    private fun sends() = backend.server.callsTo("/message/validate/app/sendVcode.do")

    @Test fun loginBySmsCodeStartsTheSession() {
        val vm = loginBySms(backend.server, "13800000001")
        assertEquals("0000", vm.loginResult.value!!.code)
        assertTrue(App.isLoggedIn())
        assertEquals("13800000001", App.ui!!.mobile)
    }

    @Test fun aWrongCodeIsRefusedWithTheServersMessage() {
        val vm = loginBySms(backend.server, "13800000001", code = "000000")
        assertEquals("验证码错误", vm.loginResult.value!!.msg)
        assertFalse(App.isLoggedIn())
    }

    @Test fun theCodePageWantsACodeThenTheCaptchaCountsDownAndSendsAgainAfterTheMinute() {
        val login = openLogin()
        // The password page is the start page. Its code-login link navigates to the
        // settingsLoginMode destination, which is waited for next.
        FragmentPasswordLoginBinding.bind(login.page(R.id.loginFragment)).loginVerifycationcode.performClick()
        val page = VerficationcodeLoginBinding.bind(login.page(R.id.settingsLoginMode))
        page.checkBox.isChecked = true
        // Login is pressed before any code was sent, so the page must show its hint. shown() would
        // also catch it as a toast.
        page.loginButton.performClick()
        waitUntil { shown("请先获取验证码") }
        page.phoneInput.fill("13800000001")
        // suffixText is the get-code control inside the code field. Its label and clickability
        // follow the countdown.
        val getCode = page.codeInput.binding.suffixText
        getCode.performClick()
        passCaptcha()
        waitUntil { getCode.text.startsWith("重新获取(") && !getCode.isClickable }
        // single() fails unless exactly one send was recorded, and that send must carry a
        // captchaVerification parameter with this prefix.
        assertTrue(sends().single().params["captchaVerification"]!!.startsWith("captcha:"))
        // The clock is a function read at each use, so every later server time is 61 000 ms ahead
        // of the real one.
        store.clock = { System.currentTimeMillis() + 61_000 }   // a minute on, at the server too
        // Idling 60 seconds of the paused looper runs the app's countdown ticks without any real
        // waiting.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        waitUntil { getCode.text == "获取验证码" && getCode.isClickable }
        getCode.performClick()
        passCaptcha()
        // Waits until the second recorded send has its answer code, so lastCodeFor then returns
        // the newly issued code.
        waitUntil { sends().size == 2 && sends()[1].code == "0000" }
        page.codeInput.fill(backend.server.lastCodeFor("13800000001")!!)
        page.loginButton.performClick()
        // Passes only when the session exists and the login activity is closing.
        waitUntil { App.isLoggedIn() && login.isFinishing }
    }

    @Test fun aNewPhoneLogsInByCodeAndHomeOpensOnItsTab() {
        val login = openLogin()
        FragmentPasswordLoginBinding.bind(login.page(R.id.loginFragment)).loginVerifycationcode.performClick()
        val page = VerficationcodeLoginBinding.bind(login.page(R.id.settingsLoginMode))
        page.checkBox.isChecked = true
        page.phoneInput.fill("13700000123")
        page.codeInput.binding.suffixText.performClick()
        passCaptcha()
        waitUntil { page.codeInput.binding.suffixText.text.startsWith("重新获取(") }   // the app has the code's answer
        page.codeInput.fill(backend.server.lastCodeFor("13700000123")!!)
        page.loginButton.performClick()
        // The started intent is replayed into a real HomeActivity, because Robolectric records
        // started activities without launching them.
        val next = waitFor { shadowOf(login).nextStartedActivity?.takeIf { it.component != null } }
        // The phone was not in the store before, and the session marks the user as new.
        assertTrue(App.ui!!.isNew)
        Robolectric.buildActivity(HomeActivity::class.java, next).setup().get().screen<HomeFragment>()
    }

    @Test fun weiboOnTheCodePageAsksWeiboAsThePasswordPageDoes() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()   // a first run: privacy accepted, then the login screen
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.confirmButton_2).performClick()
        // The intent the welcome screen started after acceptance is replayed into a real
        // LoginActivity, since Robolectric only records it.
        val login = Robolectric.buildActivity(LoginActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup().get()
        FragmentPasswordLoginBinding.bind(login.page(R.id.loginFragment)).loginVerifycationcode.performClick()
        val page = VerficationcodeLoginBinding.bind(login.page(R.id.settingsLoginMode))
        page.checkBox.isChecked = true
        page.loginWeibo.performClick()
        waitUntil { shown("微博授权失败") }   // Weibo is not installed: its answer, as on the password page
    }

    @Test fun agreeingInTheConsentDialogLogsInAndTheConsentIsRecorded() {
        // With agree = false the box stays unticked, so pressing login brings up the consent
        // dialog instead of logging in.
        val login = passwordLogin("13800000001", "Abcd1234", agree = false)
        waitUntil { shown("服务协议及隐私保护") }
        assertFalse(App.isLoggedIn())
        click("同意并继续")
        waitUntil { login.isFinishing && App.isLoggedIn() }
        // The record is written from the server's side, so it is read under the store's lock.
        // singleOrNull keeps the wait going while there is no record, or more than one.
        val record = waitFor { synchronized(store) { store.authRecords.singleOrNull() } }   // sent in the background after the login
        assertEquals("ym-login", record.get("positionCode").asString)
        assertEquals(3, record.getAsJsonArray("authSignList").size())
        assertEquals(10001L, record.get("userId").asLong)
    }

    @Test fun aWeakPasswordIsToldAtLoginAndChangedWithAnSmsCode() {
        // me is the store's own user object, so the password change can later be read straight
        // from it.
        val me = store.userByMobile("13800000001")!!.apply { password = "abcd1234" }
        val login = passwordLogin("13800000001", "abcd1234")
        waitUntil { shown("当前密码过于简单，建议修改密码？") }
        click("去修改")
        val page = ModifyPasswordBinding.bind(login.page(R.id.verifyPhoneNumberFragment))
        // The phone field comes prefilled with the login's number and is disabled.
        assertEquals("13800000001", page.thirdInput.text)
        assertFalse(page.thirdInput.binding.customEditText.isEnabled)
        page.fourthInput.binding.suffixButton.performClick()
        passCaptcha()
        page.fourthInput.fill(waitFor { backend.server.lastCodeFor("13800000001") })
        // Each password in the loop must be refused with one of the two rule messages. The loop
        // doesn't check which one.
        for (weak in listOf("abcd5678", "Abc13800000")) {
            page.secondInput.fill(weak); page.firstInput.fill(weak)
            page.secondButton.performClick()
            waitUntil { shown(login.getString(R.string.password_valid_rule)) || shown(login.getString(R.string.password_cannot_contains_5_mobile_number)) }
        }
        // Passes only once both fields match and the page accepts the new password.
        page.secondInput.fill("Abcd5678!"); page.firstInput.fill("Abcd5678!")
        page.secondButton.performClick()
        waitUntil { login.isFinishing }
        // Read from the same object that was changed at the start, which shows the server stored
        // the new password.
        assertEquals("Abcd5678!", me.password)
    }

    @Test fun aForgottenPasswordIsResetByAnSmsCodeOnlyForARegisteredPhone() {
        val login = openLogin()
        FragmentPasswordLoginBinding.bind(login.page(R.id.loginFragment)).password.binding.textView2.performClick()
        val page = ModifyPasswordBinding.bind(login.page(R.id.verifyPhoneNumberFragment))
        assertEquals("重置密码", page.label.text.toString())
        // Seven digits are refused without any captcha being passed, so the check is made before a
        // code is requested.
        page.thirdInput.fill("1380000")
        page.fourthInput.binding.suffixButton.performClick()
        waitUntil { shown("请输入正确的手机号") }
        // A well-formed number the store doesn't hold: the captcha is passed, then the refusal is
        // shown.
        page.thirdInput.fill("13700000000")
        page.fourthInput.binding.suffixButton.performClick()
        passCaptcha()
        waitUntil { shown("该手机号未注册") }
        page.thirdInput.fill("13900000003")
        page.fourthInput.binding.suffixButton.performClick()
        passCaptcha()
        page.fourthInput.fill(waitFor { backend.server.lastCodeFor("13900000003") })
        page.secondInput.fill("Newpass99"); page.firstInput.fill("Newpass99")
        page.secondButton.performClick()
        // Waiting for the password page shows that the reset went through and navigated back.
        login.page(R.id.loginFragment)
        assertEquals("Newpass99", store.userByMobile("13900000003")!!.password)
    }

    @Test fun aResetWhosePasswordKeyTheServerFailsSaysWhy() {
        val login = openLogin()
        FragmentPasswordLoginBinding.bind(login.page(R.id.loginFragment)).password.binding.textView2.performClick()
        val page = ModifyPasswordBinding.bind(login.page(R.id.verifyPhoneNumberFragment))
        // The existing route is removed first, so only the new handler, which always fails,
        // answers that path.
        backend.server.router.routes.removeIf { it.path == "/passport/v1/app/login/initClient.do" }
        backend.server.router.get("/passport/v1/app/login/initClient.do") { it.fail("系统繁忙") }
        // No code is requested here; the server's failure message must still reach the toast after
        // submitting.
        page.thirdInput.fill("13800000001"); page.fourthInput.fill("123456")
        page.secondInput.fill("Abcd5678!"); page.firstInput.fill("Abcd5678!")
        page.secondButton.performClick()
        waitUntil { toast() == "系统繁忙" }
    }

    @Test fun oneKeyAndWeChatAreNotAvailableSoTheCodeLoginStays() {
        val login = openLogin()
        FragmentPasswordLoginBinding.bind(login.page(R.id.loginFragment)).loginVerifycationcode.performClick()
        val page = VerficationcodeLoginBinding.bind(login.page(R.id.settingsLoginMode))
        page.checkBox.isChecked = true
        page.loginMobile.performClick()   // offered: the device has mobile data
        waitUntil { shown("手机号一键登录失败,请选择其他登录方式") }
        page.loginWeixin.performClick()
        waitUntil { shown("未安装微信,无法登录") }
        // The destination is unchanged after both refusals, so neither button navigated anywhere.
        assertEquals(R.id.settingsLoginMode, login.navController.currentDestination?.id)
        assertFalse(App.isLoggedIn() || login.isFinishing)
    }

    @Test fun anAccountWithoutAPhoneIsAskedToBindOne() {
        // A user with an empty phone, created under the store's lock because the server's threads
        // use the same store.
        val noPhone = synchronized(store) { store.newUser("", "weibo") }
        val login = openLogin()
        // The session token from the store is handed to the screen's own view-model. The binding
        // page is what must follow.
        ViewModelProvider(login)[LoginViewModel::class.java].login(LoginType.Token, synchronized(store) { store.openSession(noPhone) })
        val page = BindPhonenumberBinding.bind(login.page(R.id.mobileBindingFragment))
        page.secondEditText.fill("13800000001")   // a phone in use is refused
        page.confirmEditText.binding.textView2.performClick()
        passCaptcha()
        waitUntil { shown("该手机号已被其他账号绑定") }
        page.secondEditText.fill("13700000009")
        page.confirmEditText.binding.textView2.performClick()
        passCaptcha()
        // The code the server issued to the new number is read once it exists.
        page.confirmEditText.fill(waitFor { backend.server.lastCodeFor("13700000009") })
        page.button.performClick()
        waitUntil { login.isFinishing }
        // noPhone is the store's object, so the bound number is read from the user itself.
        assertEquals("13700000009", noPhone.mobile)
        assertEquals("13700000009", App.ui!!.mobile)   // the session now carries the phone
    }

    @Test fun theSmsUplinkCheckPassesOnceTheRightTextArrives() {
        // The returned payload's data map holds the code to text and the number to send it to,
        // under "code" and "to".
        val check = synchronized(store) { LoginArea.startSmsCheck(store, "13800000001") }
        val data = check["data"] as Map<*, *>
        // The payload goes to the listener as JSON. Its onConfirm starts the verification
        // activity, which is read off the application's shadow.
        SmsVerifyConfirmListener(ApplicationProvider.getApplicationContext(), Gson().toJson(check)).onConfirm()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
        val sms = Robolectric.buildActivity(SmsVerficationActivity::class.java, intent).setup().get()
        // The activity's layout is the first child of android.R.id.content, so binding it gives
        // the page's views.
        val page = ActivitySmsVerificationBinding.bind(sms.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("·编辑短信  ${data["code"]}", page.thirdLabelView.text.toString())
        // A text that isn't the code arrives first, so checking must fail and the page must
        // replace its code.
        synchronized(store) { LoginArea.smsReceived(store, "13800000001", data["to"] as String, "hello") }
        waitUntil(20) { page.hadSendMsg.text == "我已发送短信，下一步" }
        page.hadSendMsg.performClick()
        waitUntil(20) { shown("验证失败，已更换新的短信内容，请确认后重新发送") }
        // After the failure, the label must no longer show the old code.
        assertFalse(page.thirdLabelView.text.contains(data["code"] as String))
        click("知道了")
        // The new code is read off the label by stripping its fixed prefix, then delivered as the
        // right text.
        synchronized(store) { LoginArea.smsReceived(store, "13800000001", data["to"] as String, page.thirdLabelView.text.removePrefix("·编辑短信  ").toString()) }
        waitUntil(20) { page.hadSendMsg.text == "我已发送短信，下一步" }
        page.hadSendMsg.performClick()
        // The activity finishes only after the second, correct text has been checked.
        waitUntil(20) { sms.isFinishing }
    }
}

/** The password page, the login screen's start page, as the user fills it in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PasswordLoginTest {
    @get:Rule val backend = Backend()

    /**
     * The right password must both start the session and open HomeActivity.
     */
    @Test fun theRightPasswordLogsInAndOpensHome() {
        val login = passwordLogin("13800000001", "Abcd1234")
        val next = waitFor { shadowOf(login).nextStartedActivity?.takeIf { it.component != null } }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertTrue(App.isLoggedIn())
        assertTrue(login.isFinishing)
        Robolectric.buildActivity(HomeActivity::class.java, next).setup().get().screen<HomeFragment>()
        assertFalse(shownViews().any { (it as? TextView)?.text?.startsWith("该福利仅新用户可领取") == true })   // the new users' popup
    }

    @Test fun aWrongPasswordIsRefusedAndTheUserStays() {
        val login = passwordLogin("13800000001", "Wrong1234")
        // ViewModelProvider on the same activity returns its existing LoginViewModel, the one the
        // page used.
        val vm = ViewModelProvider(login)[LoginViewModel::class.java]
        assertEquals("账号或密码错误", waitFor { vm.loginResult.value }.msg)
        assertFalse(App.isLoggedIn())
        assertFalse(login.isFinishing)
    }

    @Test fun aLoginAskedForFromHomeCarriesItsEntryModeAndReturnsThere() {
        // The returning user's session lets HomeActivity start logged in before the login is
        // requested.
        returningUser(backend.server)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        App.loginFlow.trigger(1)
        waitFor { home.asConfirm.takeIf { it.isShow } }.findViewById<View>(R.id.tv_confirm).performClick()
        val intent = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component != null } }
        // The entry mode in the intent's extras must be 1, the value passed to trigger.
        assertEquals(1, LoginActivityArgs.fromBundle(intent.extras!!).loginEntryMode)
        val login = passwordLogin("13800000001", "Abcd1234", intent)
        waitUntil { login.isFinishing }
        // generateSequence drains every activity the login started. None of them may be
        // HomeActivity.
        val started = generateSequence { shadowOf(login).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(HomeActivity::class.java.name in started)   // home is still there: no second one
    }
}

/** 稍后登录: guest mode, where tabs ask for a login and the bottom login sheet logs in by SMS code. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GuestModeTest {
    @get:Rule val backend = Backend()

    /**
     * Skipping login must leave a guest session. A guest's tap on the mine tab is refused, and the
     * bottom sheet then logs in by SMS code.
     */
    @Test fun skippingLoginOpensHomeAsAGuestWhereMineAsksForLoginAndTheSheetLogsIn() {
        val login = openLogin()
        // laterLogin sits on the activity's own layout, reached as the first child of the content
        // view.
        ActivityLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).laterLogin.performClick()
        val next = waitFor { shadowOf(login).nextStartedActivity?.takeIf { it.component != null } }
        assertTrue(App.loginSkipped && GuestMode.isActive() && login.isFinishing)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.navigation)
        tabs.selectedItemId = R.id.emptyMenuItem
        // A guest's tab change is refused: the selection stays on mineBaby, and the login confirm
        // appears next.
        assertEquals(R.id.mineBaby, tabs.selectedItemId)
        waitFor { home.asConfirm.takeIf { it.isShow } }.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(LoginActivity::class.java.name, waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component != null } }.component?.className)
        var went = false
        // The sheet is shown directly through XPopup. Its callback only sets went, so the test can
        // see that it ran.
        XPopup.Builder(home).asCustom(LoginBottomPopupView(home) { went = true }).show()
        // Waits until the popup view is attached to a window and visible.
        val sheet = waitFor { shownViews().firstOrNull { it is LoginBottomPopupView } as LoginBottomPopupView? }
        sheet.findViewById<CustomEditText>(R.id.cetn).fill("13800000002")
        sheet.findViewById<android.widget.CheckBox>(R.id.ck_privacy_agreement).isChecked = true
        val code = sheet.findViewById<CustomEditText>(R.id.verification_code)
        // The code is requested through textView2, while the countdown shows on suffixText.
        code.binding.textView2.performClick()
        passCaptcha()
        waitUntil { code.binding.suffixText.text.startsWith("重新获取(") }   // the app has the code's answer
        code.fill(backend.server.lastCodeFor("13800000002")!!)
        sheet.findViewById<View>(R.id.login_btn).performClick()
        // All three must hold at once: the callback ran, the session exists and guest mode has
        // ended.
        waitUntil { went && App.isLoggedIn() && !GuestMode.isActive() }
    }
}
