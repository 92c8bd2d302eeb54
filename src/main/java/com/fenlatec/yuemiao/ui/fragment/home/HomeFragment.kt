/*
 * Hosts the home screen as a Compose view and decides which startup popup, if any, to show. Each
 * onResume, once privacy is accepted, runs openExternalUrl, which may route to the region picker,
 * and then one coroutine in order: a one-time update check, a server home popup once the
 * mall-guide flag is unset and a cutoff date has passed, and for logged-in users the new-user
 * prize popup, which falls back to the server home popup. The popup fields and homePopupShowing
 * are shared by these paths, so a popup already on screen or a request in flight stops another
 * from stacking.
 */
package com.fenlatec.yuemiao.ui.fragment.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.composethemeadapter.MdcTheme
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.HomeAdVo
import com.fenlatec.yuemiao.network.bean.NewUserListItemVo
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import com.fenlatec.yuemiao.ui.fragment.compareVersions
import com.fenlatec.yuemiao.ui.fragment.applyChooseCityResult
import com.fenlatec.yuemiao.ui.fragment.listenForCityResult
import com.fenlatec.yuemiao.ui.fragment.navigateToRegionPicker
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.view.AdPopupHelper
import com.fenlatec.yuemiao.view.NewUserWealThreePopup
import com.fenlatec.yuemiao.viewmodel.MessageBadgeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.navigation.AppNavigator
import app.navigation.UriRouter
import app.network.YueMiaoNetwork
import app.config.AppConfig
import app.settings.PageTitle
import app.util.AnalyticsReporter
import app.util.showUpdateDialog
import app.util.IdPairState
import app.util.PrivacyDialogHelper
import app.util.hasLocationPermission
import state.isLoggedIn
import state.isPrivacyNotAccepted
import tracking.FragmentLifecycleHook
import org.threeten.bp.LocalDate
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@PageTitle(title = "首页")
class HomeFragment : Fragment() {

    /**
     * Kept so the confirm callback built in showPrivacyPopup can reach the popup that contains it.
     */
    private var privacyPopup: BasePopupView? = null
    /**
     * Holds the new-user prize popup; its isShow flag is checked in showHomePopup and
     * updateAppAndShowPrizeDialog so the server popup never opens over it.
     */
    private var homePopup: BasePopupView? = null
    /**
     * Set by showAdPopup and showNewUserBeansPopup and cleared in their onDismiss, so a showing
     * value blocks any further server popup.
     */
    private var adPopup: BasePopupView? = null

    /**
     * True only while a homePopUp request is in flight; it is reset in finally, so a thrown
     * request does not block later attempts.
     */
    private var homePopupShowing = false

    /**
     * Scoped to the activity, so the unread count is shared with other fragments of the same
     * activity and survives this view being recreated.
     */
    private val messageBadgeViewModel: MessageBadgeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                // Disposal follows the view tree's lifecycle, not the fragment's, because the view
                // can be destroyed and rebuilt while the fragment itself stays alive.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // This composition is linked to the lifecycle of the fragment's view.
                // `Fragment.requireContext()` is the composition context, which contains any
                // specific data or context your composition needs from the fragment.
                MdcTheme {
                    // Starts at 0 until the LiveData emits, so the badge has a value on the first
                    // frame.
                    val unreadCount by messageBadgeViewModel.unreadCount.observeAsState(0)
                    Log.d("-------------------------", "---------onCreateView----------------")
                    HomePage(this@HomeFragment,unreadCount)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, once per fragment instance, so a city result is handled even
        // after the view is recreated.
        listenForCityResult { resultCode ->applyChooseCityResult(resultCode) }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Startup work is skipped until privacy is accepted; handlePrivacyAgreed runs the same two
        // steps once the user agrees.
        if (!isPrivacyNotAccepted()) {
            openExternalUrl()
            updateAppAndShowPrizeDialog()
        }
        FragmentLifecycleHook.onFragmentResumed(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onFragmentPaused(this)
    }

    /**
     * Passed to PrivacyDialogHelper as the agree callback; it asks HomeActivity for the first
     * location and then repeats what onResume skipped.
     */
    private fun handlePrivacyAgreed() {
        (activity as? HomeActivity)?.requestFirstLocation()
        openExternalUrl()
        updateAppAndShowPrizeDialog()
    }

    /**
     * The confirm action opens the full privacy dialog, and only when the host is a HomeActivity.
     */
    fun showPrivacyPopup() {
        privacyPopup = XPopup.Builder(requireContext())
            .asConfirm(
                "请先同意隐私协议政策后再继续使用约苗",
                "如您不同意约苗隐私政策，很抱歉我们将无法为您提供服务",
                "不同意",
                "查看协议",
                {
                    privacyPopup?.n()
                    (activity as? HomeActivity)?.let { homeActivity ->
                        PrivacyDialogHelper.show(this@HomeFragment, homeActivity, ::handlePrivacyAgreed)
                    }
                },
                null,
                false,
                R.layout.pop_normal_confirm
            ).F()
    }

    /** Opens the login screen (feed actions that need a signed-in user). */
    fun goToLogin() {
        startActivity(Intent(requireContext(), LoginActivity::class.java))
    }

    /**
     * Does nothing when the fragment is not hosted by a HomeActivity.
     */
    fun requestPermission(onDenied: () -> Unit) {
        (activity as? HomeActivity)?.requestPermissionThen(true, onDenied)
    }

    private fun updateAppAndShowPrizeDialog() {
        // Launched in the view's lifecycle scope, so the whole sequence is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The flag is set only after a successful response, so a failed update check is
            // retried on the next resume.
            if (!App.isUpdateChecked()) {
                val apiService = YueMiaoNetwork.getService()
                val updateResp = apiService.update("5.8.1")
                if (updateResp.ok && updateResp.data != null) {
                    App.setUpdateChecked(true)

                    // Holds the version the user chose to ignore; the dialog is skipped when it
                    // equals the server version.
                    val lastPromptedDeviceToken =
                        App.getStorage().getString(AppConfig.ignoreVersionKey, "")

                    val updateData = updateResp.data!!
                    val currentVersion = "5.8.1"

                    // A negative result means the running version is older than the server's, and
                    // only then is the update dialog considered.
                    val compare = compareVersions(currentVersion, updateData.version)
                    if (lastPromptedDeviceToken != updateData.version && compare < 0 ) {
                        showUpdateDialog(requireContext(),updateData,viewLifecycleOwner)
                    }

                }
            }

            // A prize popup already on screen ends this pass, so nothing stacks on top of it.
            if (homePopup?.isShow == true) return@launch
            // While the "showMallGuide" flag is unset and today is after the fixed cutoff, the
            // server home popup replaces the prize check.
            if (!App.getStorage().readBoolean("showMallGuide", false)) {
                val specifiedInstant = LocalDate.of(2025,5,1)
                if (LocalDate.now().isAfter(specifiedInstant)) {
                    showHomePopup()
                    return@launch
                }
            }

            // The prize popup and its fallback are only for logged-in users.
            if (!isLoggedIn()) return@launch

            delay(200)
            val apiService = YueMiaoNetwork.getService()
            val newUserResp =
                apiService.getPopPrize()
            // Each branch returns. isPopRemind == 1 or a failed or empty response leads to the
            // server home popup; otherwise the prize popup is built.
            if (newUserResp.ok && newUserResp.data != null) {
                if (newUserResp.data?.isPopRemind == 1) {
                    showHomePopup()
                    return@launch
                }
                if (homePopup?.isShow == true) {
                    showHomePopup()
                    return@launch
                }
                //新人活动弹窗
                homePopup = XPopup.Builder(requireContext())
                    .o(true)
                    .k(true)
                    .r(true)
                    .asCustom(
                        NewUserWealThreePopup(requireContext(), newUserResp.data!!) {
                            // The callback receives the whole response, because showPrizeResult
                            // needs both prize.type and exchangeUrl.
                            showPrizeResult(this@HomeFragment, newUserResp)
                        }
                    )
                    .F()
                return@launch
            } else {
                showHomePopup()
                return@launch
            }
        }
    }

    /**
     * The guards run in order: privacy, a showing ad popup, a showing prize popup, then a request
     * already in flight.
     */
    private fun showHomePopup() {
        if (isPrivacyNotAccepted()) return
        if (adPopup?.isShow == true) return
        if (homePopup?.isShow == true) return
        if (homePopupShowing) return
        homePopupShowing = true
        lifecycleScope.launch {
            try {
                val app = App
                // The two ids are passed as the request's second and third arguments. The last
                // argument is 1 only when there is no user and no stored "Login" flag.
                val ids = app.getDeviceIdAndSchema()
                val resp = YueMiaoNetwork.getService().homePopUp(
                    RegionViewModel.getInstance().regionCode,
                    ids[0],
                    ids[1],
                    if (app.getUser() == null && !app.getStorage().readBoolean("Login", false)) 1 else 0,
                )
                // isAdded is checked because this scope belongs to the fragment, not its view, so
                // a response can arrive after detach. Only the first item is used, and adTypes
                // other than 1 and 2 show nothing.
                if (resp.ok && !resp.data.isNullOrEmpty() && isAdded) {
                    val homeAd = resp.data!![0]
                    when (homeAd.adType) {
                        1 -> showAdPopup(homeAd)
                        2 -> showNewUserBeansPopup(homeAd)
                    }
                }
            } finally {
                homePopupShowing = false
            }
        }

    }

    /**
     * Not cancelable, so it closes only through its close action, which runs setOnClose.
     */
    private fun showNewUserBeansPopup(homeAd: HomeAdVo) {
        if (adPopup?.isShow == true) return
        adPopup = AdPopupHelper.Builder(this)
            .setImageUrl(homeAd.imageUrl)
            .setGrouped(homeAd.grouped)
            .setCancelable(false)
            .setOnShow { AnalyticsReporter.getInstance().reportPopupShow("新手引导福利弹窗", "new01","首页") }
            .setOnClick {
                AnalyticsReporter.getInstance().reportPopupClick("新手引导福利弹窗", "new01","新手引导福利弹窗","首页")
                // Both click and close call saveNewUserNotification; a click additionally checks
                // that the campaign is live before opening login.
                requestNewUserGuideAndOpenLogin(homeAd.beansNum)
            }
            .setOnClose {
                AnalyticsReporter.getInstance().reportPopupClick("新手引导福利弹窗", "new01","关闭","首页")
                saveNewUserNotification(homeAd.beansNum)
            }
            .setOnDismiss { adPopup = null }
            .show()
    }

    private fun showAdPopup(homeAd: HomeAdVo) {
        if (adPopup?.isShow == true) return
        adPopup = AdPopupHelper.Builder(this)
            .setImageUrl(homeAd.imageUrl)
            .setGrouped(homeAd.grouped)
            .setOnShow {
                AnalyticsReporter.getInstance().reportAdShow(
                    "首页",
                    "首页弹窗",
                    homeAd.name,
                    homeAd.id,
                    homeAd.jumpUrl,
                    RegionViewModel.getInstance().regionCode,
                    1,
                    ""
                )
            }
            .setOnClick {
                // Routing priority is mini-program, then app deep link, then jumpUrl, which is
                // used only when it is longer than one character.
                if (AppNavigator.isMiniProgramJump(homeAd)) {
                    AppNavigator.showMiniProgramDialog(homeAd)
                } else if (AppNavigator.isYueMiaoScheme(homeAd.appLinkUrl)) {
                    AppNavigator.openDeepLink(requireContext(), homeAd.appLinkUrl)
                } else {
                    if (!homeAd.jumpUrl.isNullOrEmpty() && homeAd.jumpUrl.length > 1) {
                        UriRouter.route(requireContext(), homeAd.jumpUrl)
                    }
                }

                // The click is reported whichever branch ran; the link reported is appLinkUrl, or
                // linkUrl when appLinkUrl is empty.
                AnalyticsReporter.getInstance().reportAdClick(
                    HomeFragment::class.java.name,
                    "首页弹窗",
                    homeAd.name,
                    homeAd.id,
                    homeAd.appLinkUrl.ifEmpty {
                        homeAd.linkUrl
                    },
                    RegionViewModel.getInstance().regionCode,
                    1,
                    ""
                )


            }
            .setOnDismiss { adPopup = null }
            .show()
    }

    /**
     * Closes the prize popup first. prize.type == 1 opens the beans voucher screen; any other type
     * opens the web screen with exchangeUrl under "url".
     */
    private fun showPrizeResult(fragment: HomeFragment, resp: BaseResp<NewUserListItemVo?>) {
        fragment.homePopup?.n()
        if (resp.data!!.prize.type == 1) {
            fragment.findNavController().navigate(R.id.action_global_beansVoucherFragment)
        } else {
            fragment.findNavController()
                .navigate(R.id.action_global_webFragment, bundleOf("url" to resp.data!!.exchangeUrl))
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onFragmentHiddenChanged(this, hidden)
    }

    override fun onStop() {
        super.onStop()
        Log.d("-------------------------", "------------onStop-------------")
    }


    override fun onDestroy() {
        super.onDestroy()
        Log.d("-------------------------", "-----------onDestroy--------------")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.onFragmentVisibleHint(this, isVisibleToUser)
    }

    /**
     * A pending URL opens only once a region code exists, and it is cleared afterwards so the next
     * resume does not reopen it. The region check runs either way.
     */
    private fun openExternalUrl() {
        val app = App
        if (app.pendingUrl.isNotEmpty() && RegionViewModel.getInstance().regionCode.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(app.pendingUrl))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            app.pendingUrl = ""
        }
        showChooseCityIfNeeded()
    }

    /**
     * When the server reports the campaign open (isClose != 1), it records the notice, tags the
     * login source, stores the current destination id in IdPairState.firstId and opens login. When
     * the campaign is closed, it drops the stored notice and shows a toast. A failed call shows
     * the server's msg.
     */
    private fun requestNewUserGuideAndOpenLogin(beansNum: Int) {
        lifecycleScope.launch {
            val app = App
            val idPair = app.getDeviceIdAndSchema()
            val resp = YueMiaoNetwork.getService().getNewUserGuidePopUp(
                0,
                idPair[0],
                idPair[1],
            )
            if (resp.ok) {
                if (resp.data != null && resp.data!!.isClose != 1) {
                    saveNewUserNotification(beansNum)
                    app.setLoginSource("newuser1216")
                    app.setLoginType(0)
                    IdPairState.firstId = findNavController().currentDestination?.id
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else {
                    app.getStorage().remove("NewUserNotification")
                    showToast("活动已下线")
                }
            } else {
                showToast(resp.msg)
            }
        }
    }

    /**
     * Stores today's date in ISO form, such as 2024-01-31, together with the bean count, and
     * resets the login type to 0.
     */
    private fun saveNewUserNotification(beansNum: Int) {
        val app = App
        app.setLoginType(0)
        app.getStorage().putString("NewUserNotification", LocalDate.now().toString())
        app.getStorage().putInt("NewUserNotificationBeanNum", beansNum)
    }

    /**
     * The picker opens only when no region code is set and location permission is missing, unless
     * HomeActivity asks to skip it.
     */
    private fun showChooseCityIfNeeded() {
        if ((activity as? HomeActivity)?.shouldSkipRegionPicker() == true) return
        if (RegionViewModel.getInstance().regionCode.isNullOrEmpty() && hasLocationPermission()
            .not()
        ) {
            navigateToRegionPicker()
        }
    }

}
