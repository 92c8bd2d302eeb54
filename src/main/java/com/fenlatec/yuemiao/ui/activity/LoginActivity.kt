/*
 * Hosts the login navigation graph and turns each login outcome into a move to HomeActivity or to
 * a follow-up screen. onCreate wires the flow: the view-model's loginResult feeds
 * handleLoginResult. Its resultCode starts a Weibo authorization, whose result comes back through
 * App.getAuthResult as a Weibo login on the view-model, and any App.getLoginResult value closes
 * the activity. A destination listener resets the toolbar, the skip button and the status bar for
 * each screen. The back callback and loginLater both clear the pending login argument, extra and
 * tag before leaving. One-key phone login is tried at start only on mobile data with it enabled in
 * App.
 */
package com.fenlatec.yuemiao.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import app.settings.AppSession
import app.settings.ClickTracker
import app.util.AnalyticsReporter
import app.util.AnalyticsTracker
import app.util.IdPairState
import app.util.MitaVioHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityLoginBinding
import com.fenlatec.yuemiao.initSdk
import com.fenlatec.yuemiao.network.bean.AuthProtocolLogUserRecordRequest
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.LoginResp
import com.fenlatec.yuemiao.network.bean.UI
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import app.home.viewmodel.LoginViewModel
import com.lxj.xpopup.XPopup
import org.threeten.bp.LocalDate
import extensions.background
import extensions.setStatusBarStyle
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.GlobalScope
import app.home.viewmodel.LoginType
import com.permissionx.guolindev.PermissionX
import rating.RatingManager
import state.isPrivacyNotAccepted
import app.util.setGradientBackground
import weibo.AuthScene
import weibo.WeiboAuthListener

class LoginActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate. Lazy mode NONE takes no lock,
     * so the binding must only be touched from the main thread.
     */
    private val binding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Read once from the launching intent, and a missing extra or intent reads as 0. Only
     * updateStatusBarStyle uses it: 1 selects one IdPairState branch, and every other value
     * selects the other.
     */
    private val loginEntryMode: Int by lazy { intent?.getIntExtra("loginEntryMode", 0) ?: 0 }


    /**
     * Assigned in onCreate from the nav host fragment. handleLoginResult and
     * navigateToPasswordChange navigate with it, so they must not run before onCreate has set it.
     */
    lateinit var navController: NavController

    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Set by navigateToPasswordChange. While true, the toolbar back on verifyPhoneNumberFragment
     * clears it and leaves to HomeActivity instead of popping one destination.
     */
    private var loginFromHome = false

    fun setLoginFromHome(loginFromHome: Boolean) {
        this.loginFromHome = loginFromHome
    }

    /**
     * Created with the activity itself at construction. onResume, onPause and onDestroy forward to
     * it in turn.
     */
    val lifecycleHelper = MitaVioHelper(this, "LoginActivity")

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Every activity result is passed to the Weibo API, so an authorization started from the
     * resultCode observer can complete. Nothing happens if App.weiboApi is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 微博用户授权成功后逻辑处理参照如下代码：
        App.weiboApi?.authorizeCallback(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        App.setLoginActivityOpened(true)

        // Analytics start only once the privacy terms count as accepted and only if not already
        // initialized, so a recreated activity does not initialize twice.
        if (!isPrivacyNotAccepted()) {
            if (!AnalyticsReporter.getInstance().initialized) {
                AnalyticsReporter.getInstance().initWithContext(this, App.getAnalyticsChannel())
            }
        }

        requestInternetPermission(this)

        // Every login answer the view-model gets is handled here.
        viewModel.loginResult.observe(this) { handleLoginResult(it) }

        // Any emitted value, whatever it holds, starts a Weibo authorization for the login scene.
        viewModel.resultCode.observe(this) {
            App.weiboApi?.authorize(this, WeiboAuthListener(AuthScene.Login))
        }

        setSupportActionBar(binding.toolbar)

        // Authorization results for other scenes are ignored. For the login scene, the second
        // value of the pair is passed as both credential arguments to login.
        App.getAuthResult().observeValues(this) {
            if (it.first == AuthScene.Login) {
                lifecycleScope.launch {
                    viewModel.login(LoginType.WeiBo, it.second, it.second)
                }
            }
        }

        // The cast throws if the layout's host fragment is missing or is not a NavHostFragment.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.yuemiao_navigation_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // No drawer is used. When navigateUp has nowhere to go, the fallback returns false, so
        // onSupportNavigateUp reports that up was not handled.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)

        // Runs on every destination change, so each branch below sets the skip button visibility,
        // the toolbar click and the status bar afresh for the new screen.
        navController.addOnDestinationChangedListener { _, destination, _ ->

            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
            // Only settingsLoginMode hides the up arrow here. Other screens keep what
            // setupActionBarWithNavController chose.
            if (destination.id == R.id.settingsLoginMode) {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
            supportActionBar?.title = ""
            when (destination.id) {
                // If App says to return home, toolbar back leaves to HomeActivity, starting it
                // only if absent. Otherwise the pending login argument and extra are dropped and
                // one destination is popped.
                R.id.legalToolbarFragment -> {
                    binding.laterLogin.visibility = View.GONE
                    binding.toolbar.setNavigationOnClickListener {
                        if (App.shouldReturnHome()) {
                            if (!ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
                                ActivityUtils.startActivity(HomeActivity::class.java)
                            }
                            finish()
                        } else {
                            App.setLoginArgument(null)
                            App.setLoginExtra(null)
                            navController.popBackStack()
                        }
                    }
                }
                R.id.verifyPhoneNumberFragment -> {
                    binding.laterLogin.visibility = View.INVISIBLE
                    binding.toolbar.setNavigationOnClickListener {
                        if (loginFromHome) {
                            loginFromHome = false
                            if (!ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
                                ActivityUtils.startActivity(HomeActivity::class.java)
                            }
                            finish()
                        } else {
                            navController.popBackStack()
                        }
                    }
                }
                R.id.openSourceToolbarFragment -> {
                    binding.laterLogin.visibility = View.INVISIBLE
                }
                // On this screen, toolbar back never pops. It always leaves to HomeActivity.
                R.id.selectIdentityToolbarFragment -> {
                    binding.laterLogin.visibility = View.GONE
                    binding.toolbar.setNavigationOnClickListener {
                        if (!ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
                            ActivityUtils.startActivity(HomeActivity::class.java)
                        }
                        finish()
                    }
                }
                else -> {
                    binding.laterLogin.visibility = View.VISIBLE
                }
            }

            when (destination.id) {
                // The two login entry screens hide the app bar and show the gradient header with
                // light status-bar text. Every other screen gets the app bar and dark text.
                R.id.loginFragment, R.id.settingsLoginMode -> {
                    setStatusBarStyle { statusBarDarkFont(false) }
                    binding.appbar.hide()
                    binding.topBack.show()
                    binding.topBack.setGradientBackground(
                        colorArray = intArrayOf(
                            Color.parseColor("#FFC2E8FF"),
                            Color.parseColor("#FFFFFFFF")
                        )
                    )
                }
                else -> {
                    setStatusBarStyle { statusBarDarkFont(true) }
                    binding.appbar.show()
                    binding.topBack.hide()
                }
            }
        }


        binding.laterLogin.background()
        binding.laterLogin.setOnClickListener {
            loginLater()

            ClickTracker.trackClick(it)
        }


        // Any value on App's login result stream, regardless of content, notifies a HomeActivity
        // already in the stack and closes login.
        lifecycleScope.launch {
            App.getLoginResult().observeValues(this@LoginActivity) {
                handleWeiboAuthorized()
                if (!ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
                    ActivityUtils.startActivity(HomeActivity::class.java)
                }
                finish()
            }
        }
        // This replaces default back handling. The activity closes only from loginFragment with
        // HomeActivity already in the stack, after the pending argument, extra and campaign tag are
        // cleared. Anywhere else, back pops one destination.
        onBackPressedDispatcher.addCallback { // 处理返回
            val destination = navController.currentDestination
            if (destination?.id == R.id.loginFragment && ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
                updateStatusBarStyle()
                App.setLoginSkipped(true)
                App.setLoginArgument(null)
                App.setLoginExtra(null)
                App.loginFromTag = ""
                finish()
            } else {
                navController.popBackStack()
            }
        }
        // Without mobile data or with one-key login disabled, App is only told that this is a
        // manual login.
        if (NetworkUtils.isMobileData() && App.isOneKeyLoginEnabled()) {
            loginByPhoneNumber()
        } else {
            App.setManualLogin(true)
        }
    }

    /**
     * Skips login: reports the click, clears the pending argument, extra and tag, marks login
     * skipped and records IdPairState by entry mode. It then goes to HomeActivity, starting it
     * only if absent.
     */
    fun loginLater() {
        AnalyticsTracker.track(this, Event.login_later_login)
        AnalyticsReporter.getInstance()
            .reportLoginPageClick(
                AppSession.getInstance().sessionId,
                "稍后登录"
            )
        App.setLoginArgument(null)
        App.setLoginExtra(null)
        App.loginFromTag = ""
        App.setLoginSkipped(true)
        updateStatusBarStyle()
        if (!ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
            ActivityUtils.startActivity(HomeActivity::class.java)
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleHelper.dismiss()
    }

    override fun onPause() {
        super.onPause()
        lifecycleHelper.saveYPosition()
    }

    override fun onResume() {
        super.onResume()
        lifecycleHelper.onResume()
    }


    /**
     * Looks the controller up again rather than using the field. Both come from the same host
     * fragment.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.yuemiao_navigation_host_fragment)
        return navController.navigateUp(appBarConfiguration)
    }

    /**
     * Two callbacks are given to openLoginAuth. In the first, any code other than 1000 clears
     * rememberLogin and, on mobile data, shows a toast. The second reports a one-key click each
     * time and logs in with a token only for code 1000.
     */
    fun loginByPhoneNumber() {
        initOneKeyLogin(this, viewModel, lifecycleScope)
        showPhoneLoginPage(this, viewModel)
        OneKeyLoginManager.getInstance().openLoginAuth(true, { code, result ->
            if (code != 1000) {
                if (NetworkUtils.isMobileData()) {
                    showCustomToast("手机号一键登录失败,请选择其他登录方式")
                }
                viewModel.rememberLogin = false
            }
        }) { code, result ->
            AnalyticsReporter.getInstance().reportLoginPageClick(
                AppSession.getInstance().sessionId,
                "一键登录"
            )
            if (code == 1000) {
                // Strips the JSON-like wrapping and takes the value after the first ':'
                val phoneNumber = result!!
                    .replace("\"", "")
                    .replace("[{", "")
                    .replace("}]", "")
                    .split(":")[1]
                    .replace("}", "")
                // The login waits until the activity is at least started. An exception from login
                // is caught and shown as the one-key failure toast.
                lifecycleScope.launchWhenStarted {
                    try {
                        viewModel.login(
                            LoginType.Token,
                            phoneNumber
                        )
                    } catch (e: Exception) {
                        println("e = $e")
                        showCustomToast("手机号一键登录失败,请选择其他登录方式")
                    }
                }
            }
        }
    }


    /**
     * Touches only IdPairState. Entry mode 1 resets the first entry and saves the second, and any
     * other mode saves the first and clears the second. Callers run it just before finishing on
     * skip or back.
     */
    private fun updateStatusBarStyle() {
        if (loginEntryMode == 1) {
            IdPairState.resetFirst()
            IdPairState.saveSecond()
        } else {
            IdPairState.saveFirst()
            IdPairState.clearSecond()
        }
    }

    /**
     * Posts LOGIN_SUCCESS only when HomeActivity is already in the stack. A HomeActivity started
     * afterwards gets nothing from here.
     */
    fun handleWeiboAuthorized() {
        if (ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
            App.getEventBus().post(App.AppEvent.LOGIN_SUCCESS)
        }
    }

    /**
     * The result callback is empty, so the outcome of the request is not used.
     */
    fun requestInternetPermission(activity: FragmentActivity) {
        PermissionX.init(activity)
            .permissions(Manifest.permission.INTERNET)
            .request { _, _, _ -> }
    }


    /**
     * Success means code "0000" and a user present in App.state. Any other code, and "0000" with
     * no stored user, ends in the failure toast with the server message.
     */
    internal fun handleLoginResult(loginResp: BaseResp<LoginResp?>) {
        // Sent for every answer before any branching. The login-type label falls back to one-key
        // for Token and for a null type.
        AnalyticsReporter.getInstance().reportEvent221(
            if (loginResp.code == "0000") "是" else "否",
            if (loginResp.code == "0000") "" else loginResp.msg,
            "", AppSession.getInstance().sessionId,
            when (viewModel.loginType.value) {
                LoginType.Moble -> "手机号登录"
                LoginType.Password -> "账号登录"
                LoginType.WeiXin -> "微信登录"
                LoginType.WeiBo -> "微博登录"
                else -> "一键登录"
            },
            if (loginResp.code == "0000") App.state.getUserInfo()?.uFrom else "",
            "APP-安卓"
        )
        if (loginResp.code == "0000") {
            if (App.state.getUserInfo() != null) {
                // An already logged-in session only updates the tracker's user id. Otherwise the
                // SDK is initialised first. (loggedIn is the flag setLoggedIn below writes; isLoggedIn reads the user set just now.)
                if (App.state.loggedIn) {
                    RatingManager.getInstance().tracker.setDuration("userId", App.state.getUserInfo()?.id).flush()
                } else {
                    initSdk()
                }
                // Stores the login flag, and stores today's date under hintCloseTime as
                // LocalDate's ISO text.
                App.state.getPrefs().putBoolean("Login", true)
                App.state.getPrefs().putString("hintCloseTime", LocalDate.now().toString())
                IdPairState.clearAll()
                App.state.setLoggedIn(true)
                App.state.getLoginStore().setType(1)
                // Captured once, so the background upload and the branches below use the same
                // object.
                val userInfo = App.state.getUserInfo()!!
                App.state.loginFromTag = ""
                // The protocol log requests run in the background, so the navigation below does
                // not wait on the network.
                GlobalScope.launch {
                    try {
                        uploadAuthProtocolLog(userInfo)
                    } catch (e: Exception) {
                        println("e = $e")
                    }
                }
                App.state.setMobileVerified(true)
                App.state.setAgreed(true)
                // Only a user with a mobile number gets its JSON and the current token written to
                // prefs.
                if (userInfo.mobile.isNotEmpty()) {
                    App.state.getPrefs().edit().putString("ui", Gson().toJson(userInfo)).apply()
                    App.state.getPrefs().edit().putString("token", App.state.getToken()).apply()
                }
                // Without a mobile number, the user goes to the binding screen with type 0, and
                // the activity stays open.
                if (TextUtils.isEmpty(userInfo.mobile)) {
                    val bundle = Bundle().apply { putInt("type", 0) }
                    navController.navigate(com.fenlatec.yuemiao.R.id.mobileBindingFragment, bundle)
                    return
                } else if (viewModel.loginType.value == LoginType.Password && !viewModel.isPasswordValid(viewModel.savedPassword)) {
                    XPopup.Builder(this).asConfirm("当前密码过于简单，建议修改密码？", "",
                        "暂不修改", "去修改",
                        { navigateToPasswordChange(this, userInfo) },
                        { finishToHome(this) }, false, R.layout.customer_layout_center_confirmpop).show()
                    return
                } else {
                    handleWeiboAuthorized()
                    // HomeActivity is started only when it is not in the stack yet. This
                    // activity finishes either way.
                    if (!ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
                        ActivityUtils.startActivity(HomeActivity::class.java)
                    }
                    finish()
                }
                return
            }
        }
        // Reached for any code other than "0000", and for "0000" with no stored user.
        showCustomToast("登录失败," + loginResp.msg)
    }

    /**
     * Sends up to two consent records for the same three policy ids. The first is a login record
     * stamped with App.agreeTime, and its answer is not checked. The second is a first-open
     * record, sent only if a time is saved under startAuthProtocolTime. That time is blanked only
     * when the second request returns "0000", so otherwise it is sent again at the next login.
     * Exceptions propagate to the caller's catch.
     */
    private suspend fun uploadAuthProtocolLog(userInfo: UI) {
        if (userInfo.mobile.isNullOrEmpty()) return

        // (deviceId, schema): indexes 0 and 1 are read.
        val accountInfo = App.state.getDeviceIdAndSchema()

        val authProtocolLogUserRecordRequest1 = AuthProtocolLogUserRecordRequest(
            accountInfo[0], App.agreeTime, listOf("ym-privacy-policy", "ym-user-agreement", "ym-child-privacy-policy"), "ym-login", accountInfo[1]
        )

        val firstOpenLogUserRecord = App.yueMiaoService.authProtocolLogUserRecord(authProtocolLogUserRecordRequest1)

        val userRecordTime = App.state.getPrefs().getString("startAuthProtocolTime", "") ?: ""
        if (userRecordTime.isEmpty()) return

        val authProtocolLogUserRecordRequest2 = AuthProtocolLogUserRecordRequest(
            accountInfo[0], userRecordTime, listOf("ym-privacy-policy", "ym-user-agreement", "ym-child-privacy-policy"), "ym-first-open-app",
            accountInfo[1]
        )
        val markAgreeLogUserRecord = App.yueMiaoService.authProtocolLogUserRecord(authProtocolLogUserRecordRequest2)

        if (markAgreeLogUserRecord.code == "0000") {
            App.state.getPrefs().putString("startAuthProtocolTime", "")
        }
    }


    /**
     * Sets loginFromHome so that a later toolbar back on verifyPhoneNumberFragment goes home. The
     * edit-password screen gets type 2 and the user's mobile number.
     */
    private fun navigateToPasswordChange(activity: LoginActivity, userInfo: UI) {
        activity.setLoginFromHome(true)
        val bundle = Bundle().apply {
            putInt("type", 2)
            putString("mobile", userInfo.mobile)
        }
        activity.navController.navigate(com.fenlatec.yuemiao.R.id.editPasswordFragment, bundle)
    }

    /**
     * Same exit as a plain successful login: notify an existing HomeActivity, start it only if
     * absent, then finish.
     */
    private fun finishToHome(activity: LoginActivity) {
        activity.handleWeiboAuthorized()
        if (!ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
            ActivityUtils.startActivity(HomeActivity::class.java)
        }
        activity.finish()
    }

    companion object
}
