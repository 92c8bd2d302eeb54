package com.fenlatec.yuemiao.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.e_2
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityLoginBinding
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.viewmodel.LoginViewModel
import extensions.background
import extensions.setStatusBarStyle
import kotlinx.coroutines.launch
import login.LoginType
import notifications.PermissionUtils
import app.settings.AppSession
import app.settings.ClickTracker
import state.isPrivacyNotAccepted
import app.util.MitaVioHelper
import app.util.AnalyticsReporter
import app.util.AnalyticsTracker
import app.util.IdPairState
import util.setGradientBackground
import weibo.AuthScene
import weibo.WeiboAuthListener

class LoginActivity : AppCompatActivity() {

    /**
     * NONE skips locking, since the binding is only touched from main-thread lifecycle and view
     * callbacks.
     */
    private val binding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Falls back to 0 when the intent or the extra is missing.
     */
    private val loginEntryMode: Int by lazy { intent?.getIntExtra("loginEntryMode", 0) ?: 0 }


    lateinit var navController: NavController

    private lateinit var appBarConfiguration: AppBarConfiguration

    private var loginFromHome = false

    fun setLoginFromHome(loginFromHome: Boolean) {
        this.loginFromHome = loginFromHome
    }

    val lifecycleHelper = MitaVioHelper(this, "LoginActivity")

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 微博用户授权成功后逻辑处理参照如下代码：
        App.weiboApi?.authorizeCallback(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        App.setLoginActivityOpened(true)

        // Analytics are set up only after the privacy terms are accepted, and only when not
        // already initialized.
        if (!isPrivacyNotAccepted()) {
            if (!AnalyticsReporter.getInstance().initialized) {
                AnalyticsReporter.getInstance().initWithContext(this, App.getAnalyticsChannel())
            }
        }

        requestInternetPermission(this)

        // Every emission starts a Weibo authorization for the login scene.
        viewModel.resultCode.observe(this) {
            App.weiboApi?.authorize(this, WeiboAuthListener(AuthScene.Login))
        }

        setSupportActionBar(binding.toolbar)

        // Only results tagged AuthScene.Login are used, and the same second value fills both
        // arguments.
        App.getAuthResult().observeValues(this) {
            if (it.first == AuthScene.Login) {
                lifecycleScope.launch {
                    viewModel.loginByAuth(LoginType.WeiBo, it.second, it.second)
                }
            }
        }

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.yuemiao_navigation_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)

        // Runs on every destination change, so each branch sets laterLogin visibility.
        // Destinations not listed keep the toolbar navigation listener an earlier destination set.
        navController.addOnDestinationChangedListener { _, destination, _ ->

            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
            if (destination.id == R.id.settingsLoginMode) {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
            supportActionBar?.title = ""
            when (destination.id) {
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
                    // INVISIBLE keeps the button's layout space, unlike GONE.
                    binding.laterLogin.visibility = View.INVISIBLE
                    binding.toolbar.setNavigationOnClickListener {
                        // The flag is used up: back leaves for home only the first time after
                        // setLoginFromHome(true).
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
                R.id.loginFragment, R.id.settingsLoginMode -> {
                    // Login screens hide the app bar and show the gradient header with light
                    // status-bar text.
                    setStatusBarStyle { statusBarDarkFont(false) }
                    binding.appbar.hide()
                    binding.topBack.show()
                    binding.topBack.setGradientBackground(
                        colors = intArrayOf(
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


        lifecycleScope.launch {
            // Any login result closes this screen. HomeActivity is started only when it is not
            // already in the stack, so no second instance is made.
            App.getLoginResult().observeValues(this@LoginActivity) {
                handleWeiboAuthorized()
                if (!ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
                    ActivityUtils.startActivity(HomeActivity::class.java)
                }
                finish()
            }
        }
        // This replaces default back handling. The activity closes only from loginFragment with
        // HomeActivity already in the stack, after the pending argument, extra and token are
        // cleared. Anywhere else, back pops one destination.
        onBackPressedDispatcher.addCallback { // 处理返回
            val destination = navController.currentDestination
            if (destination?.id == R.id.loginFragment && ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
                updateStatusBarStyle()
                App.setLoginSkipped(true)
                App.setLoginArgument(null)
                App.setLoginExtra(null)
                App.setLoginToken("")
                finish()
            } else {
                navController.popBackStack()
            }
        }
        // When one-key login is not attempted, the flow is marked as manual.
        if (e_2.a() && App.isOneKeyLoginEnabled()) {
            loginByPhoneNumber()
        } else {
            App.setManualLogin(true)
        }
    }

    /**
     * Does the same cleanup as back from loginFragment and also reports the click. It then starts
     * HomeActivity if needed before finishing.
     */
    fun loginLater() {
        AnalyticsTracker.track(this, Event.login_later_login)
        AnalyticsReporter.getInstance()
            .reportLoginPageClick(
                AppSession.getInstance().getSessionId(),
                "稍后登录"
            )
        App.setLoginArgument(null)
        App.setLoginExtra(null)
        App.setLoginToken("")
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


    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.yuemiao_navigation_host_fragment)
        return navController.navigateUp(appBarConfiguration)
    }

    fun loginByPhoneNumber() {
        configOneKeyLoginUi(this, viewModel, lifecycleScope)
        configOneKeyLoginListener(this, viewModel)
        // Code 1000 is the only success code: the first callback handles opening the auth page,
        // the second the user's choice on it.
        OneKeyLoginManager.getInstance().openLoginAuth(true, { code, result ->
            if (code != 1000) {
                if (e_2.a()) {
                    showCustomToast("手机号一键登录失败,请选择其他登录方式")
                }
                // A failed open leaves rememberLogin false.
                viewModel.rememberLogin = false
            }
        }) { code, result ->
            AnalyticsReporter.getInstance().reportLoginPageClick(
                AppSession.getInstance().getSessionId(),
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
                // Waits to call login until the activity is at least STARTED, and suspends the
                // call while it is stopped.
                lifecycleScope.launchWhenStarted {
                    try {
                        viewModel.login(
                            LoginType.Token,
                            phoneNumber
                        )
                    } catch (e: Exception) {
                        println("e = $e")
                    }
                }
            }
        }
    }


    private fun updateStatusBarStyle() {
        // Entry mode 1 resets the first IdPairState value and saves the second. Any other mode
        // saves the first and clears the second.
        if (loginEntryMode == 1) {
            IdPairState.resetFirst()
            IdPairState.saveSecond()
        } else {
            IdPairState.saveFirst()
            IdPairState.clearSecond()
        }
    }

    private fun handleWeiboAuthorized() {
        // Only a HomeActivity already in the stack gets the event. Otherwise a new one is started
        // after this call.
        if (ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
            App.getEventBus().post(App.AppEvent.LOGIN_SUCCESS)
        }
    }

    fun requestInternetPermission(activity: FragmentActivity) {
        // INTERNET is granted at install time, so the result callback ignores the outcome.
        PermissionUtils.newRequest(activity)
            .permissions(Manifest.permission.INTERNET)
            .request { _, _, _ -> }
    }

    companion object
}
