/*
 * Runs the page shown after a vaccine subscription succeeds. onViewCreated fills the header from
 * navigation args, may show a bean reward banner, loads a bottom ad, starts the center ad popup
 * and hosts a composable recommendation list backed by two paging flows. Network work runs in
 * lifecycleScope coroutines, so results are applied only while the fragment is in the required
 * lifecycle state. popupViews and beanExposureSent are shared between onViewCreated,
 * showCenterADPop, showPagerShare and trackBeanExposure, so the bean exposure event is sent
 * directly or deferred until a popup closes.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.ui.fragment.BannerPage
import tracking.AdTracker.reportClick as trackAdClick
import app.network.YueMiaoNetwork
import app.settings.ClickTracker
import app.settings.PageTitle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentRegisterSuccessBinding
import com.fenlatec.yuemiao.databinding.FragmentRegisterSuccessViewBinding
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.RecommendProductVo
import com.fenlatec.yuemiao.network.bean.req.SharaCommunityParams
import com.fenlatec.yuemiao.view.AdPopupHelper
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.config.ServerConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.navigation.AppNavigator
import app.navigation2.GlobalDirections
import org.json.JSONObject
import tracking.FragmentLifecycleHook
import com.lxj.xpopup.enums.PopupAnimation
import com.blankj.utilcode.util.SpanUtils
import app.util.AnalyticsReporter
import app.util.setClickListener
import util.trackEvent as reportEvent
import app.util.viewBinding

/**
 * Screen for a successful subscription, tagged with a page title through the PageTitle annotation.
 */
@PageTitle(title = "订阅成功")
class RegisterSuccessFragment : Fragment(R.layout.fragment_register_success) {

    /**
     * Binds the fragment's own layout; only its buttonList, which hosts the composable content, is
     * used here.
     */
    private val fragmentBinding by viewBinding(FragmentRegisterSuccessBinding::bind)
    internal val args: RegisterSuccessFragmentArgs by navArgs()
    /**
     * Assigned only in showPagerShare, so reading it before a poster popup has been built throws.
     */
    internal lateinit var popupViewForSuccessBottom: ShareUnifyForSuccessBottom

    /**
     * Assigned inside the resumed-state coroutine in onViewCreated, so it cannot be read before
     * the fragment's first resume; unlike hpvDataFlow it is not cached.
     */
    lateinit var dataFlow: Flow<PagingData<RecommendProductVo>>
    lateinit var hpvDataFlow: Flow<PagingData<DepartmentVo>>

    internal val homeViewModel by activityViewModels<HomeViewModel>()
    /**
     * Gets one entry for each center ad or poster popup shown; onViewCreated sends the bean
     * exposure itself only while this list is still empty.
     */
    internal val popupViews = mutableListOf<BasePopupView>()

    /**
     * Inflated separately in onViewCreated; the bean banner, buttons and ad views are all reached
     * through it.
     */
    lateinit var binding: FragmentRegisterSuccessViewBinding

    /**
     * Set once the bean exposure has been sent, so a later popup dismissal does not send it a
     * second time.
     */
    private var beanExposureSent = false

    /**
     * These lifecycle and visibility hooks forward to FragmentLifecycleHook, so ad exposure follows whether
     * this page is actually on screen.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    // Reports the bean banner exposure when it is shown
    fun trackBeanExposure() {
        // Any exception is swallowed, including the one thrown if binding has not been assigned
        // yet.
        try {
            // Sends only when nothing has been sent yet and the banner is visible; otherwise the
            // call does nothing.
            if (!beanExposureSent && binding.bean.isVisible) {
                beanExposureSent = true
                AnalyticsReporter.getInstance().sendDelayed(10149, JSONObject().also {
                    it.put("ext1", "订阅成功")
                    it.put("ext2", binding.bean.text.toString())
                })
            }
        } catch (x: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before any code below touches binding.
        binding = FragmentRegisterSuccessViewBinding.inflate(layoutInflater)

        // Joined with no separator, e.g. departname "A" and vaccineName "B" give "AB".
        val successTextCustom = args.departname + args.vaccineName
        binding.labelText4.text = successTextCustom

        // Read once here and captured by both paging sources and by the composable content.
        val vaccinecode = homeViewModel.selectedVaccine.vaccineCode

        lifecycleScope.launchWhenStarted {
            // showCenterADPop returns as soon as it has launched its own resumed-state coroutine,
            // so the 3000 ms limit covers only that launch and not the ad request.
            withTimeoutOrNull(3000L) {
                // showShare is false, so the poster-share fallback in showCenterADPop is not taken
                // from this call.
                showCenterADPop(false, 0L, false)
            }
        }
        // The banner is shown when either a benefit popup result exists or the bean count is
        // positive.
        if (homeViewModel.benefitPopAlt != null || homeViewModel.beanCount > 0) {
            binding.bean.visible()
            lifecycleScope.launchWhenResumed {
                // If a popup is already up, the exposure is left to trackBeanExposure when that
                // popup is dismissed.
                if (popupViews.isEmpty()) {
                    beanExposureSent = true
                    AnalyticsReporter.getInstance().sendDelayed(10149, JSONObject().also {
                        it.put("ext1", "订阅成功")
                        it.put("ext2", binding.bean.text.toString())
                    })
                }
            }
            // Prefers the benefit result's retained bean count, e.g. with benefitPopAlt null and
            // beanCount 5 the text shows "5".
            val number1 = if (homeViewModel.benefitPopAlt != null)
                homeViewModel.benefitPopAlt!!.retain.beansCount.toString()
            else homeViewModel.beanCount.toString()
            // Builds the text as the label, a 2dp gap, the count, another 2dp gap and an inline
            // bean icon, all in white.
            SpanUtils.with(binding.bean)
                .append("恭喜获得").setForegroundColor(Color.parseColor("#FFFFFFFF")).appendSpace(2.dp)
                .append(number1).setForegroundColor(Color.parseColor("#FFFFFFFF")).appendSpace(2.dp)
                .appendImage(R.drawable.ic_bean_g, 2)
                .create()
            // Reports the click with the banner text before opening the welfare URL.
            binding.bean.setClickListener {
                AnalyticsReporter.getInstance().sendDelayed(10148, JSONObject().also {
                    it.put("ext1", "订阅成功")
                    it.put("ext2", binding.bean.text.toString())
                })
                AppNavigator.openUrl(ServerConfig.welfareUrl)
            }
        }

        // The paging flows and the composable content are set up only once the fragment reaches
        // the resumed state.
        lifecycleScope.launchWhenResumed {
            // 同类产品推荐
            dataFlow = Pager(
                PagingConfig(pageSize = 10, enablePlaceholders = false)
            ) { DepartmentVaccineRecommendPagingSource(YueMiaoNetwork.service, vaccinecode, RegionViewModel.getInstance().regionCode) }.flow
            // With no known location, latitude and longitude stay null and are passed to the
            // paging source as null.
            val location = RegionViewModel.getInstance().currentLocation
            val latitude = location?.latitude
            val longitude = location?.longitude
            // Seeded with the selected vaccine code and handed to the content; flatMapLatest
            // cancels the previous Pager and starts a new one for each new code emitted.
            val catalogsFlow = MutableStateFlow(vaccinecode)
            hpvDataFlow = catalogsFlow.flatMapLatest { code ->
                Pager(PagingConfig(pageSize = 10)) {
                    HPVDepartmentVaccineRecommendPagingSource(YueMiaoNetwork.service, code, RegionViewModel.getInstance().regionCode, latitude, longitude)
                }.flow
            }.cachedIn(lifecycleScope)
            fragmentBinding.buttonList.setContent {
                RegisterSuccessContent(this@RegisterSuccessFragment, vaccinecode, latitude, longitude, catalogsFlow)
            }
        }
        // Pops back to the previous destination, then records the click.
        binding.decorImage2.setOnClickListener {
            findNavController().popBackStack()
            ClickTracker.trackViewOnClick(it)
        }
        binding.primaryButton.setOnClickListener {
            reportEvent(Event.success_book_count)
            val directions = GlobalDirections.subListAction()
            findNavController().navigate(directions)
            ClickTracker.trackViewOnClick(it)
        }
        binding.secondaryButton.setOnClickListener {
            reportEvent(Event.success_book_share_count)
            // The cast throws if the fragment is not attached to an activity when the button is
            // clicked.
            val activity = activity as Activity
            // Title and description are fixed texts, with the city and catalog names from the args
            // placed in the title.
            val shareContent = createShareParams(
                requireContext(),
                "我成功订阅了" + args.simpleCityName + args.catalogCustomName + "，快来占领好运！",
                "打疫苗，上约苗！完成手机绑定及个人信息即可预约",
                ServerConfig.baseHost + "index.html#/ymApp/publicity?isApp=true&ufrom=shareymdy"
            )
            val bottom = ShareUnifyBottom(activity, null, false, false, shareContent, "订阅成功")
            XPopup.Builder(context).p(true).t(PopupAnimation.NoAnimation).asCustom(bottom).show()
            ClickTracker.trackViewOnClick(it)
        }

        // Bottom ad request; only the first four characters of the region code are sent, e.g.
        // "440305" becomes "4403".
        lifecycleScope.launch {
            val response = YueMiaoNetwork.service.getAds(
                BannerPage.APP_REGISTER_SUCCESS.bannerId,
                RegionViewModel.getInstance().regionCode.take(4),
                homeViewModel.selectedVaccine.vaccineCode,
                if (args.productId != "\"\"") {
                    args.productId.toLong()
                } else null,
            )
            // Only the first returned ad is displayed; a failed or empty response hides the
            // container instead.
            if (response.ok && response.data != null && response.data.size > 0) {
                binding.adContainer.visible()
                Glide.with(this@RegisterSuccessFragment)
                    .load(response.data[0].imageUrl)
                    .placeholder(R.drawable.loading_1_1)
                    .placeholder(R.drawable.miniapp_square_default)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(8.dp)))
                    .into(binding.imageView)
                // The recommend label appears only for grouped ads.
                if (response.data[0].grouped) {
                    binding.tvRecommend.visible()
                }
                // The exposure link is jumpUrl when it is non-empty, otherwise appLinkUrl.
                AnalyticsReporter.getInstance().reportAdExposure(
                    "疫苗订阅成功",
                    "订阅成功页",
                    response.data.firstOrNull()?.name,
                    response.data.firstOrNull()?.id,
                    if (response.data.firstOrNull()?.jumpUrl?.isNotEmpty() == true) {
                        response.data.firstOrNull()?.jumpUrl
                    } else {
                        response.data.firstOrNull()?.appLinkUrl
                    },
                    RegionViewModel.getInstance().regionCode,
                    1,
                    ""
                )
                // On click, analytics and the tracker both report the first ad at position 0
                // before it is opened.
                binding.imageView.setOnClickListener {
                    AnalyticsReporter.getInstance().reportAdClick(
                        this@RegisterSuccessFragment.javaClass.name,
                        "疫苗订阅成功",
                        "为你推荐",
                        response.data.firstOrNull()?.id,
                        "",
                        if (response.data.firstOrNull()?.jumpUrl?.isNotEmpty() == true) {
                            response.data.firstOrNull()?.jumpUrl
                        } else {
                            response.data.firstOrNull()?.appLinkUrl
                        },
                        RegionViewModel.getInstance().regionCode,
                        0
                    )
                    trackAdClick(
                        this@RegisterSuccessFragment,
                        BannerPage.APP_REGISTER_SUCCESS,
                        response.data.first(),
                        position = 0
                    )
                    AppNavigator.openAd(requireContext(), response.data[0])
                    ClickTracker.trackViewOnClick(it)
                }
            } else {
                binding.adContainer.gone()
            }
        }
        // Called last, after every listener and coroutine above has been set up.
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * Shows the first user-targeted ad in a center popup; when there is no ad it may fall back to
     * the poster share, passing shareValue through.
     */
    internal fun showCenterADPop(showShare: Boolean, shareValue: Long, shareEnabled: Boolean) {
        lifecycleScope.launchWhenResumed {
            // Unlike the bottom ad request, this sends the full region code.
            val resp = homeViewModel.apiService.getAdsForUser(
                BannerPage.VACC_REGISTERLIST_SUCCESS_AD.bannerId,
                RegionViewModel.getInstance().regionCode,
                homeViewModel.selectedVaccine.vaccineCode,
                args.productId.toString()
            )
            if (resp.ok && resp.data != null && resp.data.isNotEmpty()) {
                val ad = resp.data[0]
                // Link priority is miniappLinkUrl, then appLinkUrl, then linkUrl, e.g. empty
                // mini-app and app links leave linkUrl.
                val linkUrl = if (resp.data[0].miniappLinkUrl.isNotEmpty()) {
                    resp.data[0].miniappLinkUrl
                } else {
                    resp.data[0].appLinkUrl.ifEmpty { resp.data[0].linkUrl }
                }
                AnalyticsReporter.getInstance().reportAdExposure(
                    "订阅成功",
                    "疫苗订阅弹窗",
                    resp.data[0].name,
                    resp.data[0].id,
                    linkUrl,
                    RegionViewModel.getInstance().regionCode,
                    1,
                    ""
                )
                // Closing the popup lets the deferred bean exposure go out; clicking it opens the
                // ad.
                val popupView = AdPopupHelper.Builder(this@RegisterSuccessFragment)
                    .setImageUrl(ad.imageUrl).setGrouped(ad.grouped)
                    .setOnClose { trackBeanExposure() }
                    .setOnClick { AppNavigator.openAd(requireContext(), ad) }
                    .show()
                popupViews.add(popupView)
            } else if (showShare && shareEnabled && args.vaccineCode.hasSpecialCode()) {
                // Codes beginning with "8802" get 0 and all others 1; the same value chooses the
                // poster label at reportPosterShow.
                val hpvType = if (!args.vaccineCode.startsWith("8802")) 1 else 0
                showPagerShare(hpvType, shareValue)
            }
        }
    }

    /**
     * Builds and shows the poster share popup; it needs member info, and if that request fails
     * nothing is shown or reported.
     */
    private suspend fun showPagerShare(hpvType: Int, shareValue: Long) {
        val resp = YueMiaoNetwork.service.getMemberInfo()
        if (resp.ok && resp.data != null) {
            val memberStatus = resp.data.memberStatus
            val posterText = buildSubscribeText(memberStatus, args.vaccineName, hpvType)
            val activity = activity as Activity
            // The same poster text is used for both the share title and the description.
            val shareContent = createShareParams(requireContext(), posterText, posterText, type = 2)
            val params = SharaCommunityParams(resp.data.memberStatus, args.vaccineName, shareValue, hpvType, 1)
            // Kept in the field so the popup can be reached after it is shown; the result handler
            // gets this fragment, the member status and hpvType.
            popupViewForSuccessBottom = ShareUnifyForSuccessBottom(
                activity, params, false, true, shareContent, "预约成功海报", "分享到",
                ShareResultHandler(this@RegisterSuccessFragment, memberStatus, hpvType)
            )
            val popupView = XPopup.Builder(context).p(true).t(PopupAnimation.NoAnimation)
                .setPopupCallback(object : SimpleCallback() {
                    // Dismissing the poster lets a deferred bean exposure be sent.
                    override fun onDismiss(popupView: BasePopupView?) {
                        trackBeanExposure()
                    }
                })
                .asCustom(popupViewForSuccessBottom)
                .show()
            popupViews.add(popupView)
            // Reported only after the popup has been shown and recorded in popupViews.
            AnalyticsReporter.getInstance().reportPosterShow(
                "订阅成功",
                if (hpvType == 0) "4价HPV" else "9价HPV",
                homeViewModel.selectedVaccine.productId
            )
        }
    }
}
