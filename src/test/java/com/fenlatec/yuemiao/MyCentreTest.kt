/*
 * Tests the 我的 tab and what it leads to: settings and logout, family members, the nickname, the ad
 * and notification switches, account cancellation, phone and password changes, personal data
 * export and withdrawing privacy consent. Each test runs against a Backend rule whose server logs
 * every request and keeps a store of users. It starts from a returning user's HomeActivity on its
 * home screen, built by homeOf, and then either taps through the views as a user would or jumps to
 * a nav destination with open. Classic views are driven through their view bindings, and Compose
 * screens through semantics nodes found by text or by toggle state. Results are checked through
 * toasts, the screens shown, the calls logged per path and the server's store.
 */
package com.fenlatec.yuemiao

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.fenlatec.yuemiao.databinding.FragmentPersonalInformationBinding
import com.fenlatec.yuemiao.databinding.FragmentSettingBinding
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.ui.fragment.PersonalInformationFragment
import com.fenlatec.yuemiao.ui.fragment.MyCenterFragment
import com.fenlatec.yuemiao.ui.fragment.MyFamilyFragment
import com.fenlatec.yuemiao.ui.fragment.setting.SettingFragment
import com.fenlatec.yuemiao.ui.fragment.CancellationFragment
import com.fenlatec.yuemiao.databinding.FragmentCancellationBinding
import com.fenlatec.yuemiao.ui.fragment.setting.privacymanager.AdManagerFragment
import com.fenlatec.yuemiao.databinding.FragmentAboutBinding
import com.fenlatec.yuemiao.databinding.FragmentAccountManageBinding
import com.fenlatec.yuemiao.databinding.FragmentFamilyEditBinding
import com.fenlatec.yuemiao.databinding.ModifyPasswordBinding
import com.fenlatec.yuemiao.databinding.ModifyPhoneBinding
import com.fenlatec.yuemiao.ui.fragment.AboutFragment
import com.fenlatec.yuemiao.ui.fragment.AccountManageFragment
import com.fenlatec.yuemiao.ui.fragment.FamilyEditFragment
import com.fenlatec.yuemiao.ui.fragment.ModifyPhoneFragment
import com.fenlatec.yuemiao.ui.fragment.ResetPasswordFragment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.config.AppConfig
import com.fenlatec.yuemiao.databinding.FragmnetPersonVerficationBinding
import com.fenlatec.yuemiao.databinding.FragmnetPrivacyManageBinding
import com.fenlatec.yuemiao.databinding.SetPasswordBinding
import com.fenlatec.yuemiao.ui.activity.WelcomeActivity
import com.fenlatec.yuemiao.ui.fragment.SetPasswordFragment
import com.fenlatec.yuemiao.ui.fragment.setting.CancellationReasonFragment
import com.fenlatec.yuemiao.ui.fragment.setting.CancellationPrivacyFragment
import com.fenlatec.yuemiao.ui.fragment.setting.PrivacyManageFragment
import com.fenlatec.yuemiao.ui.fragment.setting.UserPropertyFragment
import com.fenlatec.yuemiao.ui.fragment.setting.privacymanager.PersonInfoExportFragment
import com.fenlatec.yuemiao.ui.fragment.setting.privacymanager.PersonInfoExportSuccessFragment
import com.fenlatec.yuemiao.ui.fragment.setting.privacymanager.PersonInfoManagerFragment
import com.fenlatec.yuemiao.ui.fragment.setting.privacymanager.PersonVerficationfragment
import com.fenlatec.yuemiao.ui.fragment.setting.privacymanager.NotifacationManagerFragment
import com.fenlatec.yuemiao.view.CustomEditText
import com.fenlatec.yuemiao.view.YueMiaoPickerDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.widget.TextView
import com.fenlatec.yuemiao.ui.fragment.SubListFragment
import com.fenlatec.yuemiao.ui.fragment.lottery.LotteryDerailFragment
import com.fenlatec.yuemiao.ui.fragment.other.WebViewFragment
import com.fenlatec.yuemiao.view.NewUserWealThreePopup
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * The fragment now shown in the nav host, or null when none is primary; the !! fails if the
 * activity has no nav_host_fragment.
 */
fun HomeActivity.screenOrNull(): Fragment? = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

/** HomeActivity of a logged-in user, opened at the nav destination [dest]. */
fun HomeActivity.open(dest: Int, args: android.os.Bundle? = null) = apply { findNavController(R.id.nav_host_fragment).navigate(dest, args) }

/**
 * returningUser must run before the activity is built, so HomeActivity starts logged in.
 */
fun homeOf(backend: Backend): HomeActivity {
    returningUser(backend.server)
    // Waiting for HomeFragment means the caller gets an activity whose home screen is already
    // settled.
    return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { it.screen<HomeFragment>() }   // the home screen is up before the user taps
}


@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyCentreTest {
    /**
     * As a JUnit rule, Backend wraps each test, so every test gets its own server through it.
     */
    @get:Rule val backend = Backend()
    private lateinit var home: HomeActivity
    /**
     * All requests the server received on path, in order; tests read code, params and status from
     * these records.
     */
    private fun calls(path: String) = backend.server.callsTo(path)

    /**
     * Runs before each test, so every test starts logged in on the home screen; some tests later
     * replace home with a new activity.
     */
    @Before fun loggedIn() { home = homeOf(backend) }

    @Test fun myCentreShowsTheUserAndItsSettingsLogOut() {
        // Selecting emptyMenuItem on the bottom bar brings up the 我的 tab.
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.emptyMenuItem
        val mine = home.screen<MyCenterFragment>()
        waitUntil { shown("小王") }
        // imageView9 is the tab's entry into settings.
        mine.requireView().findViewById<View>(R.id.imageView9).performClick()
        val settings = FragmentSettingBinding.bind(home.screen<SettingFragment>().requireView())
        settings.button2.performClick()
        // button2 opens a confirmation whose 退出 logs out; the wait needs both the logout request
        // and a cleared App.user.
        click("退出")
        waitUntil { calls("/passport/v1/app/login/logout.do").isNotEmpty() && App.user == null }
        assertEquals("0000", calls("/passport/v1/app/login/logout.do").single().code)
    }

    /**
     * The same tab switch as above, returning the 我的 fragment.
     */
    private fun mine() = home.apply { findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.emptyMenuItem }.screen<MyCenterFragment>()

    /**
     * Each tile is checked only by the list request it triggers on SubListFragment: pageList.do
     * for appointments and myRegisterList.do for subscriptions. Back returns to the tab before the
     * second tile is tapped.
     */
    @Test fun theTilesOpenMyAppointmentsAndMySubscriptions() {
        mine()
        click("我的预约")
        home.screen<SubListFragment>()
        waitUntil { calls("/order/subscribe/pageList.do").isNotEmpty() }
        home.onBackPressedDispatcher.onBackPressed()
        mine()
        click("我的订阅")
        home.screen<SubListFragment>()
        waitUntil { calls("/register/register/myRegisterList.do").isNotEmpty() }
    }

    /** Taps the 我的服务 entry [name]; its link comes back to the running HomeActivity (singleTask), which routes it. */
    private fun service(name: String) {
        mine()
        composeTap(name)
        // The link may be started from the activity or from the application context, so both
        // shadows are asked; waitFor retries until one of them holds an intent.
        val link = waitFor { shadowOf(home).nextStartedActivity ?: shadowOf(home.application).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, link.component?.className)
        // Robolectric only records a started activity and does not deliver it, so the intent is
        // handed to handleIntentUri by hand.
        home.handleIntentUri(link)
    }

    @Test fun myServicesOpenMyAppointmentsAndTheFamily() {
        service("我的预约")
        home.screen<SubListFragment>()
        waitUntil { calls("/order/subscribe/pageList.do").isNotEmpty() }
        home.onBackPressedDispatcher.onBackPressed()
        service("家庭成员")
        home.screen<MyFamilyFragment>()
    }

    @Test fun theLotteryServiceOpensItsLotteryCountingDownToItsEnd() {
        service("九价HPV摇号")
        home.screen<LotteryDerailFragment>()   // seed-lottery.json: registration ends 48 h after the lottery is first served
        // 48 h from first serving, less the few seconds the test takes, reads 1天23时59分 plus some
        // seconds, which the regex allows for.
        waitUntil { composeTexts().any { Regex("1天23时59分\\d\\d秒 报名截止").matches(it) } }
    }

    @Test fun thePrizePopupOfMyTabSaysItCannotOpenInviteCodeEntryAndOpensTheExchangePage() {
        // Waits for the popup whose date_text reads the given prize, then taps its btnReceive.
        // Matching by text makes sure the right popup of the sequence is tapped.
        fun receive(prize: String) = waitFor { shownViews().firstOrNull { it is NewUserWealThreePopup && it.findViewById<TextView>(R.id.date_text).text.toString() == prize } }
            .findViewById<View>(R.id.btnReceive).performClick()
        mine()
        receive("体检满200减20券")   // type 1: invite-code entry, which no screen of this version is
        waitUntil { toast() == "请检测app是否为最新版本" }
        click("我的预约")
        home.screen<SubListFragment>()
        home.onBackPressedDispatcher.onBackPressed()   // the tab's view anew: the bag's next prize
        mine()
        receive("健康豆100个")
        home.screen<WebViewFragment>()
        // The page is identified by the url argument of the current back stack entry.
        assertTrue(home.navController.currentBackStackEntry!!.arguments!!.getString("url")!!.endsWith("static/page/exchange"))
    }

    private val rowButtons = setOf("编辑", "设为默认", "删除")   // each family row's buttons

    /**
     * family waits until the first non-button text of each row gives exactly the two members in
     * order, so the list is fully loaded, default first, before a test touches it.
     */
    private fun family(): MyFamilyFragment = home.open(R.id.myFamilyFragment).screen<MyFamilyFragment>().also { f ->
        waitUntil { f.binding.skeletonList.getRecyclerView().rows().map { it.texts().firstOrNull { t -> t !in rowButtons } } == listOf("王小明", "王乐乐") }
    }

    @Test fun theFamilyListShowsTheUsersMembersDefaultFirst() {
        // Empty texts and the row buttons are filtered out, which leaves the first row's name,
        // relation/sex and birth date.
        assertEquals(listOf("王小明", "本人/男", "1990-05-12"), family().binding.skeletonList.getRecyclerView().rows().first().texts().filter { it.isNotEmpty() && it !in rowButtons })
    }

    /**
     * A ten-character nickname is refused by the app itself with a toast. A two-character one is
     * saved: the page closes, the store's nickname changes, and only one update request is logged,
     * so the refused one never reached the server.
     */
    @Test fun aNewNicknameIsSavedAndATooLongOneIsRefusedByTheApp() {
        val info = FragmentPersonalInformationBinding.bind(home.open(R.id.personalInformationFragment).screen<PersonalInformationFragment>().requireView())
        waitUntil { info.nameEdit.text.toString() == "小王" }
        info.nameEdit.setText("一二三四五六七八九十")
        info.saveButton.performClick()
        waitUntil { toast() == "输入的昵称超出最长限制" }
        info.nameEdit.setText("大王")
        info.saveButton.performClick()
        waitUntil { home.screenOrNull() !is PersonalInformationFragment }   // saved: the app leaves the page (its toast is held weakly, so not waited on)
        assertEquals("大王", backend.server.store.users.single { it.mobile == "13800000001" }.nickName)
        assertEquals(1, calls("/passport/user/app/updateNickIcon.do").size)
    }

    /**
     * The switch is found as the only Compose node with a toggle state, not by its text. Waiting
     * for both the getPersonAdIsOpen call and the node makes sure the state read is the server's.
     * Tapping it sends isOpen 0 and clears personAd in the store.
     */
    @Test fun theAdPersonalisationSwitchIsTurnedOffOnTheServer() {
        val screen = home.open(R.id.adManagerFragment).screen<AdManagerFragment>().requireView()
        // A lambda, so each use looks the node up again after recomposition.
        val switch = { screen.composeNodes().single { SemanticsProperties.ToggleableState in it.config } }
        waitUntil { calls("/advertisement/v2/adConfig/getPersonAdIsOpen.do").isNotEmpty() && runCatching { switch() }.isSuccess }
        assertEquals(ToggleableState.On, switch().config[SemanticsProperties.ToggleableState])
        switch().tap()
        waitUntil { switch().config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        assertEquals("0", calls("/advertisement/v2/adConfig/updatePersonAdIsOpen.do").single().params["isOpen"])
        assertEquals(false, backend.server.store.users.single { it.mobile == "13800000001" }.personAd)
    }

    /**
     * The path runs from the notice through the assets page (UserPropertyFragment) to the reason
     * page. The assets check and the consent record are each sent once. Submitting with no reason
     * only toasts; with a reason, the confirm request succeeds and App.user is cleared.
     */
    @Test fun cancellingTheAccountGoesFromTheNoticeThroughItsAssetsToAReason() {
        val notice = FragmentCancellationBinding.bind(home.open(R.id.cancellationFragment).screen<CancellationFragment>().requireView())
        notice.confirmButton.performClick()
        home.screen<UserPropertyFragment>()
        waitUntil { composeTexts().contains("你在约苗共预约了0次疫苗/健康体检，为2位家人守护着健康") }
        assertEquals("0000", calls("/passport/user/cancellation/check.do").single().code)   // no open booking
        assertEquals(1, calls("/base/authProtocol/authProtocolLogUserRecord.do").size)      // the consent to the notice
        composeTap("确认")
        home.screen<CancellationReasonFragment>()
        composeTap("注销")
        waitUntil { toast() == "必须选择注销原因" }
        composeTap("使用体验不好")
        composeTap("注销")
        waitUntil { toast() == "注销成功" }
        assertEquals("0000", calls("/passport/user/confirm/cancellation.do").single().code)
        assertNull(App.user)
    }

    /**
     * A booking for today is put in the server's store first, so the cancellation notice finds an
     * open booking and offers 去查看, which leads to 我的预约 and not to the assets page.
     */
    @Test fun aUserWithAnOpenBookingIsSentFromTheCancellationNoticeToMyAppointments() {
        val booking = backend.server.store.area { server.area.BookingArea.BookingState(server.Seed.load("seed-booking.json")) }
        val v = booking.vaccines.first { it.id == 1001L }
        booking.orders += server.area.BookingArea.Order(1, 1, 10001, 20001, v, 1, java.time.LocalDate.now().toString(), v.slots.first())
        FragmentCancellationBinding.bind(home.open(R.id.cancellationFragment).screen<CancellationFragment>().requireView()).confirmButton.performClick()
        click("去查看")   // the notice's view button (the other one, 我知道了, only closes it)
        home.screen<SubListFragment>()
    }

    /** The toast a fragment shows with its own Toast (Fragment.showToast, ToastUtils). */
    private fun systemToast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Two bad numbers are refused in turn without any save request: one a character short, and one
     * of full length that the app calls invalid. A valid number then fills the birthday and the
     * male switch, and the save sends the full name, although the form shows it masked.
     */
    @Test fun aMembersIdNumberIsCheckedByTheAppBeforeTheEditIsSaved() {
        family().binding.skeletonList.getRecyclerView().rows().first().findViewById<View>(R.id.edit).performClick()
        val form = FragmentFamilyEditBinding.bind(home.screen<FamilyEditFragment>().requireView())
        waitUntil { form.linkmanName.text.toString() == "王*明" }
        form.idcardNo.onFocusChangeListener.onFocusChange(form.idcardNo, true)   // a tap on the masked number clears it
        for ((number, refusal) in listOf("11010119900101123" to "身份证格式不正确", "11010119900101123X" to "身份证不合法")) {
            form.idcardNo.setText(number)
            form.save.performClick()
            waitUntil { systemToast() == refusal }
        }
        assertEquals(0, calls("/linkman/linkman/saveOrUpdateV2.do").size)
        form.idcardNo.setText("110101200001011232")
        // In 110101200001011232, the digits 20000101 give the birth date, and the odd 3 before the
        // last character gives male.
        assertEquals("2000-01-01" to true, form.birthday.text.toString() to form.male.isChecked)   // birth date and sex come from the number
        form.save.performClick()
        home.screen<MyFamilyFragment>()
        val sent = calls("/linkman/linkman/saveOrUpdateV2.do").single()
        assertEquals(listOf("0000", "王小明", "110101200001011232", "2000-01-01"), listOf(sent.code) + listOf("name", "idCardNo", "birthday").map { sent.params[it] })
    }

    /**
     * Deleting the second row needs the 确定 of a confirmation; the list then shrinks to one row,
     * and one delete request is logged.
     */
    @Test fun aMemberIsDeletedAfterTheConfirm() {
        val list = family().binding.skeletonList.getRecyclerView()
        list.rows()[1].findViewById<View>(R.id.delete).performClick()
        click("确定")
        waitUntil { list.rows().size == 1 }
        assertEquals("0000", calls("/linkman/linkman/delete.do").single().code)
    }

    /**
     * Clearing the cache toasts and resets the size label to 0KB. Version calls are counted before
     * the tap, because the about page may already have asked on opening; exactly one more must
     * follow the tap.
     */
    @Test fun settingsClearTheCacheAndAboutFindsTheAppUpToDate() {
        val settings = FragmentSettingBinding.bind(home.open(R.id.settingFragment).screen<SettingFragment>().requireView())
        settings.textNine.performClick()
        waitUntil { toast() == "清理成功" }
        assertEquals("0KB", settings.textTen.text.toString())
        settings.textEleven.performClick()
        val about = FragmentAboutBinding.bind(home.screen<AboutFragment>().requireView())
        assertEquals("版本：5.8.1", about.text3.text.toString())
        val asked = calls("/passport/app/version/latest.do").size
        about.text6.performClick()
        waitUntil { toast() == "已经是最新版本了" }
        assertEquals(asked + 1, calls("/passport/app/version/latest.do").size)
    }

    @Test fun thePhoneIsChangedWithTheCodeSentToTheNewNumberWhichTheAccountAndPasswordPagesThenUse() {
        // An interval of 0 lets codes be sent again at once, since this test asks for two, one on
        // each page.
        backend.server.store.smsIntervalMs = 0
        accountPage().labelThree.performClick()
        val page = ModifyPhoneBinding.bind(home.screen<ModifyPhoneFragment>().requireView())
        // A seven-digit number is refused with a toast before any captcha.
        page.phoneInput.fill("1390000")
        page.codeInput.binding.textView2.performClick()
        waitUntil { toast() == "请输入正确的手机号" }
        page.phoneInput.fill("13900000009")
        page.codeInput.binding.textView2.performClick()
        passCaptcha()
        // The code is read from the server's last code for the new number, which proves the code
        // was sent there.
        page.codeInput.fill(waitFor { backend.server.lastCodeFor("13900000009") })
        page.button.performClick()
        val account = FragmentAccountManageBinding.bind(home.screen<AccountManageFragment>().requireView())
        assertEquals("更换成功", toast())
        assertEquals("小王", backend.server.store.userByMobile("13900000009")?.nickName)
        // The account page shows the new number masked: its first three and last four digits.
        assertEquals("139****0009", account.labelThree.text.toString())
        account.labelFive.performClick()
        val password = ModifyPasswordBinding.bind(home.screen<ResetPasswordFragment>().requireView())
        // The password page now starts with the new number, and its code request must go to that
        // number.
        assertEquals("13900000009", password.thirdInput.text)
        password.fourthInput.binding.textView2.performClick()
        passCaptcha()
        // The last sendVcode call is the password page's, and it must name the new number and
        // succeed.
        waitUntil { calls("/message/validate/app/sendVcode.do").last().let { it.params["mobile"] == "13900000009" && it.code == "0000" } }
    }

    @Test fun thePasswordIsChangedWithACodeAndMustBeTypedTwiceAlike() {
        backend.server.store.smsIntervalMs = 0
        accountPage().labelFive.performClick()
        val page = ModifyPasswordBinding.bind(home.screen<ResetPasswordFragment>().requireView())
        assertEquals("13800000001", page.thirdInput.text)   // the account's own number, locked
        page.fourthInput.binding.textView2.performClick()
        passCaptcha()
        waitUntil { calls("/message/validate/app/sendVcode.do").size == 2 }
        // The code is read only after the second send is logged, so lastCodeFor has it.
        page.fourthInput.fill(backend.server.lastCodeFor("13800000001")!!)
        enterTwice(page.secondInput, page.firstInput, page.secondButton, "Newpass99", "Newpass98")
        assertEquals("修改成功", toast())
        assertEquals("Newpass99", backend.server.store.userByMobile("13800000001")?.password)
    }

    @Test fun aUserWithoutAPasswordSetsOne() {
        // Logs in by SMS as a second user, then builds a new HomeActivity so the pages below show
        // that user; the page shows 未设置 for this user's password.
        loginBySms(backend.server, "13800000002")
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        accountPage().let { assertEquals("未设置", it.labelFive.text.toString()); it.labelFive.performClick() }
        val page = SetPasswordBinding.bind(home.screen<SetPasswordFragment>().requireView())
        enterTwice(page.firstInput, page.secondInput, page.submitButton, "Abc12345", "Abc12346")
        assertEquals("设置成功", toast())
        assertEquals("Abc12345", backend.server.store.userByMobile("13800000002")?.password)
    }

    /**
     * onCheckIsTextEditor must be true on both inner edit texts, or the soft keyboard would not
     * open for them.
     */
    @Test fun theNewPasswordFieldsBringUpTheKeyboard() {
        loginBySms(backend.server, "13800000002")
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        accountPage().labelFive.performClick()   // 未设置
        val page = SetPasswordBinding.bind(home.screen<SetPasswordFragment>().requireView())
        assertTrue(page.firstInput.binding.customEditText.onCheckIsTextEditor() && page.secondInput.binding.customEditText.onCheckIsTextEditor())
    }

    /** A new password [pw] with a mistyped [again] is refused (两次输入密码不一致); typed alike, it is saved and the account page is back. */
    private fun enterTwice(first: CustomEditText, second: CustomEditText, submit: View, pw: String, again: String) {
        first.fill(pw)
        second.fill(again)
        submit.performClick()
        // The mismatched pair must be refused before the matching one is tried, so one call covers
        // both rules.
        waitUntil { toast() == "两次输入密码不一致" }
        second.fill(pw)
        submit.performClick()
        home.screen<AccountManageFragment>()
    }

    /**
     * Opens settings by destination, taps its privacy row and binds the privacy manager page.
     */
    private fun privacyManager() = FragmnetPrivacyManageBinding.bind(home.open(R.id.settingFragment).screen<SettingFragment>().let {
        FragmentSettingBinding.bind(it.requireView()).privacy.performClick(); home.screen<PrivacyManageFragment>() }.requireView())

    /**
     * The info page shows the nickname and the masked mobile. 发送 with no address is refused; an
     * address is then typed, and 确定 leads to an SMS check for the account's own number. After the
     * code, the email request carries that address.
     */
    @Test fun personalInfoIsExportedToAnEmailAfterTheIdentityCheck() {
        backend.server.store.smsIntervalMs = 0
        privacyManager().person.performClick()
        home.screen<PersonInfoManagerFragment>()
        waitUntil { composeTexts().containsAll(listOf("小王", "138******01")) }
        composeTap("导出个人信息")
        home.screen<PersonInfoExportFragment>()
        composeTap("发送")
        waitUntil { toast() == "请输入正确的邮箱地址" }
        // A Compose text field takes typing through its SetText action; the first node offering it
        // gets the address.
        waitFor { composeNodes().firstOrNull { SemanticsActions.SetText in it.config } }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("me@example.com"))
        composeTap("发送")
        click("确定")
        val check = FragmnetPersonVerficationBinding.bind(home.screen<PersonVerficationfragment>().requireView())
        assertEquals("13800000001", check.imsVerifications.text)   // the code goes to the account's own number
        check.customEditText2.binding.textView2.performClick()
        passCaptcha()
        waitUntil { calls("/passport/user/downloadInfo/vcode.do").isNotEmpty() }
        check.customEditText2.fill(backend.server.lastCodeFor("13800000001")!!)
        check.btCheckPwd.performClick()
        home.screen<PersonInfoExportSuccessFragment>()
        assertEquals("0000" to "me@example.com", calls("/passport/user/sendEmail.do").single().let { it.code to it.params["email"] })
    }

    /**
     * The server is stopped only after the page has loaded, so only the export request fails. The
     * page stays shown with a network toast.
     */
    @Test fun theExportRowSaysTheNetworkFailedWhenTheServerCannotBeReached() {
        mine().requireView().findViewById<View>(R.id.imageView9).performClick()   // 我的 → 设置 → 隐私管理 → 个人信息
        FragmentSettingBinding.bind(home.screen<SettingFragment>().requireView()).privacy.performClick()
        FragmnetPrivacyManageBinding.bind(home.screen<PrivacyManageFragment>().requireView()).person.performClick()
        home.screen<PersonInfoManagerFragment>()
        waitUntil { composeTexts().contains("小王") }
        backend.server.stop()   // the network goes down
        composeTap("导出个人信息")
        waitUntil { systemToast() == "网络异常，请稍后重试" }
        home.screen<PersonInfoManagerFragment>()
    }

    /**
     * Withdrawing consent finishes HomeActivity and starts WelcomeActivity. It sends recallConsent
     * once, clears App.user and stores isAllowPrivacy as false; because getBoolean defaults to
     * true here, a missing key would fail.
     */
    @Test fun withdrawingThePrivacyConsentSignsOutAndStartsOver() {
        privacyManager().cancellPrivacy.performClick()
        home.screen<CancellationPrivacyFragment>()
        waitUntil { composeTexts().contains("撤回同意") }   // the button counts down 5 s first
        composeTap("撤回同意")
        waitUntil { home.isFinishing }
        assertEquals(WelcomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertEquals("0000", calls("/passport/v1/app/login/recallConsent.do").single().code)
        assertEquals(null to false, App.user to App.storage.getBoolean("isAllowPrivacy", true))
    }

    @Test fun theWithdrawCountdownGoesOnAfterThePageIsPausedAndResumed() {
        // A HomeActivity is built with its controller kept, so its lifecycle can be stepped.
        // Pausing and resuming must not stop the countdown before 撤回同意 appears.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = controller.get()
        privacyManager().cancellPrivacy.performClick()
        home.screen<CancellationPrivacyFragment>()
        controller.pause().resume()   // another window in front for a moment, as a system dialog is
        waitUntil { composeTexts().contains("撤回同意") }
    }

    /** Picks the option at [position] in the open picker dialog titled [title], as a swipe and 确定 do. */
    private fun pick(title: String, position: Int = 0) {
        // Only a showing YueMiaoPickerDialog with the given title counts, so a dialog dismissed
        // earlier is not used.
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? YueMiaoPickerDialog)?.takeIf { it.isShowing && it.titleView.text.toString() == title } }
        dialog.picker.g()[0].setSelectedPosition(position)
        dialog.confirmButton.performClick()
    }

    /**
     * Saving without a birth date is refused first. Then birth date, relation (position 4) and
     * region are picked, and the save sends sex 2 for the female choice and relationType 5 for
     * that relation position.
     */
    @Test fun aNewMemberIsAddedWithTheFormsPickers() {
        shadowOf(home.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        family().binding.addButton.performClick()
        val form = FragmentFamilyEditBinding.bind(home.screen<FamilyEditFragment>().requireView())
        form.linkmanName.setText("王小宝")
        form.female.performClick()
        form.save.performClick()
        waitUntil { systemToast() == "必须选择出生日期" }
        form.birthday.performClick(); pick("出生日期选择")
        form.relation.performClick(); pick("与本人关系选择", 4)
        form.region.performClick(); pick("现居地区选择")
        form.save.performClick()
        waitUntil { shown("添加成功") }
        val sent = calls("/linkman/linkman/saveOrUpdateV2.do").single()
        assertEquals(listOf("0000", "王小宝", "2", "5"), listOf(sent.code) + listOf("name", "sex", "relationType").map { sent.params[it] })
    }

    /**
     * A birth date three years before the server's day makes the member under fourteen. In that
     * case 子女 is the first relation offered, and the mobile row must stay visible after it is
     * picked.
     */
    @Test fun pickingChildForAMemberUnderFourteenKeepsTheMobileRow() {
        family().binding.addButton.performClick()
        val form = FragmentFamilyEditBinding.bind(home.screen<FamilyEditFragment>().requireView())
        form.birthday.text = serverToday().minusYears(3).toString()   // what the date picker's confirm writes
        form.relation.performClick(); pick("与本人关系选择", 0)   // 子女, first of 子女 and 亲属
        assertEquals(listOf("子女", View.VISIBLE), listOf(form.relation.text.toString(), form.mobile.visibility))
    }

    /**
     * The notification page has four switches, all on at first; tapping the first sends off as
     * true in the config update.
     */
    @Test fun aNotificationGroupIsSwitchedOffFromThePrivacyManager() {
        privacyManager().notifacation.performClick()
        home.screen<NotifacationManagerFragment>()
        val switches = { composeNodes().filter { SemanticsProperties.ToggleableState in it.config } }
        waitUntil { switches().size == 4 && switches().all { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On } }
        switches().first().tap()   // 预约提醒
        waitUntil { switches().first().config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        assertEquals("true", calls("/passport/msg/config/update.do").single().params["off"])
    }

    /** 我的 → 设置 → 账号管理, as a user gets there. */
    private fun accountPage(): FragmentAccountManageBinding {
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.emptyMenuItem
        home.screen<MyCenterFragment>().requireView().findViewById<View>(R.id.imageView9).performClick()
        // textView18 is the settings row that opens account management.
        FragmentSettingBinding.bind(home.screen<SettingFragment>().requireView()).textView18.performClick()
        return FragmentAccountManageBinding.bind(home.screen<AccountManageFragment>().requireView())
    }

    /**
     * The same cancellation path as above, entered from the account page, and it ends with the
     * user gone from the server's store.
     */
    @Test fun aUserWithoutAssetsCancelsTheAccountFromTheAccountPage() {
        accountPage().titleText.performClick()   // 注销账号: no booking, no beans, so the cancellation notice comes first
        FragmentCancellationBinding.bind(home.screen<CancellationFragment>().requireView()).confirmButton.performClick()
        home.screen<UserPropertyFragment>()
        waitUntil { composeTexts().contains("你在约苗共预约了0次疫苗/健康体检，为2位家人守护着健康") }
        composeTap("确认")
        home.screen<CancellationReasonFragment>()
        composeTap("使用体验不好")
        composeTap("注销")
        waitUntil { toast() == "注销成功" }
        assertNull(backend.server.store.userByMobile("13800000001"))
    }
}
