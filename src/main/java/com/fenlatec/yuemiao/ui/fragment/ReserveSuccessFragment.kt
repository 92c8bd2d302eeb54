/*
 * Shows the screen that follows a successful booking, choosing its texts, buttons, banners and
 * popups from the navigation argument reserveType (0, 1, 2 or any other value) and from the
 * selected vaccine, checkup or product held in the activity-scoped HomeViewModel. onCreate
 * installs a session event listener that rewrites the page title per reserveType, and onDestroy
 * swaps in one that changes nothing. onViewCreated fills the bean reward banner and wires the
 * buttons and the back image. It then starts coroutines that load a recommendation banner and,
 * depending on the booking type, a chain of popups. Popups from the vaccine chain (register,
 * cancer, center ad, poster) are collected in popupViews, and the bean exposure report 10149 is
 * sent at resume only while that list is still empty; the flag beanExposureSent records that it
 * was sent.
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
import app.ui.fragment.BannerPage
import tracking.AdTracker
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import app.config.ServerConfig
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import tracking.FragmentLifecycleHook
import app.navigation2.GlobalDirections
import app.network.YueMiaoNetwork
import com.lxj.xpopup.enums.PopupAnimation
import app.navigation.AppNavigator
import app.settings.AppSession
import app.settings.ClickTracker
import app.settings.PageTitle
import app.sign.DeviceInfo
import app.util.AnalyticsReporter
import app.util.setClickListener
import util.trackEvent
import app.util.viewBinding
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.LayoutReserveSuccessBinding
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.CanSubscribeRegisterProductVo
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.VaccinCancerSuccessPopVo
import com.fenlatec.yuemiao.network.bean.VipInfo
import com.fenlatec.yuemiao.network.bean.req.SharaCommunityParams
import com.fenlatec.yuemiao.view.AdPopupHelper
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import org.json.JSONObject

@PageTitle(title = "预约成功")
class ReserveSuccessFragment : Fragment(R.layout.layout_reserve_success) {
    /**
     * Assigned only inside showPagerShare; because it is lateinit, reading it before a poster
     * popup has been built throws UninitializedPropertyAccessException.
     */
    internal lateinit var popupViewForSuccessBottom: ShareUnifyForSuccessBottom
    /**
     * Popups shown by the vaccine chain and the poster share are added here and never removed in
     * this class. Whether the list is empty decides whether the bean exposure report is sent right
     * at resume.
     */
    private val popupViews = mutableListOf<BasePopupView>()
    /**
     * Set to true wherever report 10149 is sent. reportTitleExposure checks it, so that method
     * sends nothing once the report has gone out.
     */
    private var beanExposureSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is set before super.onCreate and stays active until onDestroy replaces it.
        // Only for the four listed events whose $title equals the @PageTitle value "预约成功", it
        // rewrites both the session page title and the event's $title by reserveType. For example,
        // reserveType 1 turns the title into "体检预约成功", and any value other than 0, 1 or 2 keeps
        // "预约成功".
        AppSession.getInstance().setEventListener { event, properties ->
            when (event) {
                "\$AppViewScreen", "\$AppPageLeave", "10015", "10017" -> {

                    val title = properties?.getString("\$title")

                    // A missing $title gives null, and Kotlin's String?.equals returns false for a
                    // null receiver, so such events pass through unchanged.
                    if (title.equals("预约成功") && properties != null) {
                        when (args.reserveType) {
                            0 -> {
                                AppSession.getInstance().setPageTitle("疫苗预约成功")
                                properties.put("\$title", "疫苗预约成功")
                            }
                            1 -> {
                                AppSession.getInstance().setPageTitle("体检预约成功")
                                properties.put("\$title", "体检预约成功")
                            }
                            2 -> {
                                AppSession.getInstance().setPageTitle("两癌预约成功")
                                properties.put("\$title", "两癌预约成功")
                            }
                            else -> {
                                AppSession.getInstance().setPageTitle("预约成功")
                                properties.put("\$title", "预约成功")
                            }
                        }

                    }
                }
            }
            // The listener returns true for every event, including the ones it does not touch.
            true
        }

        super.onCreate(savedInstanceState)
    }

    /**
     * Resolved lazily from the fragment arguments on first access, so the event listener above can
     * read reserveType before the delegate has been touched.
     */
    internal val args: ReserveSuccessFragmentArgs by navArgs()

    /**
     * Each lifecycle override below calls super first and then forwards the same event and
     * fragment to FragmentLifecycleHook.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onDestroy() {
        // Replaces the listener with one that returns true and leaves every event alone, so the
        // title rewriting tied to this fragment's args stops once the fragment is destroyed.
        AppSession.getInstance().setEventListener { _, _ -> true }
        super.onDestroy()
    }

    private val binding by viewBinding(LayoutReserveSuccessBinding::bind)

    /**
     * Activity-scoped, so it is the same instance the earlier booking screens filled. The selected
     * vaccine, checkup details, product row, linkman, benefit popup and bean counts read here come
     * from it.
     */
    internal val viewModel: HomeViewModel by activityViewModels()

    /**
     * Computed once, on first read. A non-empty args.depaCode wins. Otherwise the code comes from
     * the view model entry that matches reserveType. Example: depaCode "" with reserveType 2
     * yields selectedProductRow.depaCode, while reserveType 7 yields "". The result feeds every
     * banner and popup request below.
     */
    private val departmentCode by lazy {
        var depCode = args.depaCode
        if (depCode.isEmpty()) {
            depCode = when (args.reserveType) {
                //疫苗预约成功
                0 -> viewModel.selectedVaccine.departmentCode
                //体检预约成功
                1 -> viewModel.physicalDetails.depaCode
                //两癌预约成功
                2 -> viewModel.selectedProductRow.depaCode
                else -> ""
            }
        }
        depCode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The place prefix is the vaccine's cityName when isMarkup is 1 and args.departname
        // otherwise, followed by args.vaccineName. selectedVaccine is read here for every
        // reserveType, not only for vaccines.
        var result =
            "${if (viewModel.selectedVaccine.isMarkup == 1) viewModel.selectedVaccine.cityName else args.departname}${args.vaccineName}"

        // For a vaccine whose appointmentProcess is 2, a reminder to book the exact vaccination
        // time is appended. The same condition later switches the headings to "下单成功" and the
        // buttons to share / "去预约".
        if (args.reserveType == 0 && viewModel.selectedVaccine.appointmentProcess == 2) {
            result =
                "${if (viewModel.selectedVaccine.isMarkup == 1) viewModel.selectedVaccine.cityName else args.departname}${args.vaccineName}，请及时预约具体接种时间"
        }

        //  疫苗预约成功
        if (args.reserveType == 0 && viewModel.selectedVaccine.appointmentProcess != 2) {
            // There are two banner variants. With benefitPop present, the banner shows
            // retain.beansCount, plus the confirm-vaccination beans when confirmVaccinationBeans >
            // 0. Without benefitPop, the else-if below shows only the confirm beans. When neither
            // applies, the banner keeps the visibility it has in the layout.
            if (viewModel.benefitPop != null) {
                binding.bean.visible()
                // The block is suspended until the lifecycle reaches RESUMED. By then the
                // SpanUtils text below has been set, so ext2 carries the finished banner text.
                lifecycleScope.launchWhenResumed {
                    // Sent at once only while no popup has been recorded yet; otherwise the report
                    // is left to reportTitleExposure.
                    if (popupViews.isEmpty()) {
                        beanExposureSent = true
                        AnalyticsReporter.getInstance()
                            .sendDelayed(10149, JSONObject().apply {
                                put("ext1", "预约成功")
                                put("ext2", binding.bean.text.toString())
                            })
                    }
                }
                // The click report 10148 carries the banner's current text as ext2, then
                // ServerConfig.welfareUrl is opened.
                binding.bean.setClickListener {
                    AnalyticsReporter.getInstance()
                        .sendDelayed(10148, JSONObject().apply {
                            put("ext1", "预约成功")
                            put("ext2", binding.bean.text.toString())
                        })
                    AppNavigator.openUrl(ServerConfig.welfareUrl)
                }
                // Example: with beansCount 10 and confirmVaccinationBeans 20, the text reads "恭喜获得
                // 10 ? 确认接种后再获得 20 ?", where each ? is the orange question icon.
                if (viewModel.confirmVaccinationBeans > 0) {
                    SpanUtils.with(binding.bean)
                        .append("恭喜获得").setForegroundColor(Color.parseColor("#FFFFFFFF"))
                        .appendSpace(2.dp)
                        .append(viewModel.benefitPop!!.retain.beansCount.toString())
                        .setForegroundColor(Color.parseColor("#FFFFFFFF"))
                        .appendSpace(2.dp)
                        .appendImage(R.drawable.ic_question_orange, 2)
                        .appendSpace(2.dp)
                        .append("确认接种后再获得")
                        .setForegroundColor(Color.parseColor("#FFFFFFFF"))
                        .appendSpace(2.dp)
                        .append(viewModel.confirmVaccinationBeans.toString())
                        .setForegroundColor(Color.parseColor("#FFFFFFFF"))
                        .appendSpace(2.dp)
                        .appendImage(R.drawable.ic_question_orange, 2)
                        .create()
                    // The confirm button is shown only when confirm beans exist. Its dialog text
                    // states how to confirm the vaccination and repeats the bean count.
                    binding.comfirmBean.visible()
                    binding.comfirmBean.setClickListener {
                        showConfirmDialog(
                            "确认接种方法",
                            "在医院完成接种后，在约苗平台的：个人中心>我的预约>对应预约单>点击【确认接种】，完成确认接种即可获得${viewModel.confirmVaccinationBeans}健康豆",
                            "", "知道了", {}, {}, R.layout.dialog_confirm, true, false
                        )
                    }
                } else {
                    // With no confirm beans, only the benefit count is shown and comfirmBean is
                    // not made visible here.
                    SpanUtils.with(binding.bean)
                        .append("恭喜获得").setForegroundColor(Color.parseColor("#FFFFFFFF"))
                        .appendSpace(2.dp)
                        .append(viewModel.benefitPop!!.retain.beansCount.toString())
                        .setForegroundColor(Color.parseColor("#FFFFFFFF"))
                        .appendSpace(2.dp)
                        .appendImage(R.drawable.ic_question_orange, 2)
                        .create()
                }
            } else if (viewModel.confirmVaccinationBeans > 0) {
                // Same exposure timing as the branch above. The text shows only
                // confirmVaccinationBeans with "确认接种即可到账"; for example, 20 gives "恭喜获得 20 ?
                // 确认接种即可到账".
                binding.bean.visible()
                lifecycleScope.launchWhenResumed {
                    if (popupViews.isEmpty()) {
                        beanExposureSent = true
                        AnalyticsReporter.getInstance()
                            .sendDelayed(10149, JSONObject().apply {
                                put("ext1", "预约成功")
                                put("ext2", binding.bean.text.toString())
                            })
                    }
                }
                SpanUtils.with(binding.bean)
                    .append("恭喜获得").setForegroundColor(Color.parseColor("#FFFFFFFF"))
                    .appendSpace(2.dp)
                    .append(viewModel.confirmVaccinationBeans.toString())
                    .setForegroundColor(Color.parseColor("#FFFFFFFF"))
                    .appendSpace(2.dp)
                    .appendImage(R.drawable.ic_question_orange, 2)
                    .appendSpace(2.dp)
                    .append("确认接种即可到账")
                    .setForegroundColor(Color.parseColor("#FFFFFFFF"))
                    .create()
                // Same click report and welfare page as the benefit branch.
                binding.bean.setClickListener {
                    AnalyticsReporter.getInstance()
                        .sendDelayed(10148, JSONObject().apply {
                            put("ext1", "预约成功")
                            put("ext2", binding.bean.text.toString())
                        })
                    AppNavigator.openUrl(ServerConfig.welfareUrl)
                }
                binding.comfirmBean.visible()
                binding.comfirmBean.setClickListener {
                    showConfirmDialog(
                        "确认接种方法",
                        "在医院完成接种后，在约苗平台的：个人中心>我的预约>对应预约单>点击【确认接种】，完成确认接种即可获得${viewModel.confirmVaccinationBeans}健康豆",
                        "", "知道了", {}, {}, R.layout.dialog_confirm, true, false
                    )
                }
            }
        }

        // Set for every reserveType, including the checkup and two-cancer bookings.
        binding.thirdText.setText(result)

        // Only types 1 and 2 replace the notification hint; type 0 and other values keep the text
        // from the layout.
        when (args.reserveType) {
            1 -> {
                binding.fifthText.text =
                    "确保APP通知权限处于开启状态避免错过后续体检提醒以及门诊服务通知"
            }
            2 -> {
                binding.fifthText.text =
                    "确保APP通知权限处于开启状态，避免错过后续接种提醒及门诊服务通知"
            }
        }

        // Only a vaccine booking with appointmentProcess 2 gets the "下单成功" headings, a share first
        // button and a restyled "去预约" second button. Every other case uses the layout's labels,
        // with first = go to the booking and second = share.
        if (args.reserveType == 0) {
            if (viewModel.selectedVaccine.appointmentProcess == 2) {
                binding.firstText.text = "下单成功"
                binding.secondText.text = "下单成功"
                binding.firstButton.apply {
                    text = "分享约苗"
                    setOnClickListener {
                        onShareSuccessClick(it)
                    }

                }
                binding.secondButton.apply {
                    setBackgroundResource(R.drawable.bg_shape_warning)
                    setTextColor(context.getColor(R.color.cursor_blue))
                    text = "去预约"
                    setOnClickListener {
                        onGoReserveClick(it)

                    }

                }
            } else {
                binding.firstButton.setOnClickListener {
                    onOrderActionClick(it)
                }
                binding.secondButton.setOnClickListener {
                    onShareActionClick(it)
                }
            }
        } else {
            binding.firstButton.setOnClickListener {
                onOrderActionClick(it)
            }
            binding.secondButton.setOnClickListener {
                onShareActionClick(it)
            }
        }
        // The back image pops this screen off the navigation stack.
        binding.secondImage.setOnClickListener {
            onBackClick(it)
        }

        //推荐位
        lifecycleScope.launchWhenStarted {
            // The request starts once the lifecycle reaches STARTED. The banner id follows
            // reserveType: 0 is subscribe success, 1 is checkup success, and anything else is the
            // inspection page. vaccineCode is sent only for type 0. A productId equal to the
            // two-character string "" (two quote marks) is sent as null; any other value goes
            // through toLong.
            val adResponse =
                YueMiaoNetwork.getService().getAds(
                    //接口获取推荐位广告
                    when (args.reserveType) {
                        0 -> BannerPage.APP_SUBSCRIBE_SUCCESS.bannerId
                        1 -> BannerPage.APP_CHECKUP_SUBSRCIBE_SUCCESS.bannerId
                        else -> BannerPage.INSPECTION_SUBSCRIBE_SUCCESS_OR_DETAIL.bannerId
                    }, RegionViewModel.instance.regionCode
                    , if (args.reserveType == 0) args.vaccineCode else "", if (args.productId == "\"\"") null else args.productId.toLong(), args.subId, departmentCode
                )

            // Only the first ad of a successful, non-empty list is used. Glide loads its image
            // with a placeholder and 8dp rounded corners, and tvRecommend is shown only when that
            // ad is grouped.
            if (adResponse.ok && adResponse.data != null && (adResponse.data as List<AdVo>).size > 0) {
                Glide.with(this@ReserveSuccessFragment).load((adResponse.data as List<AdVo>).firstOrNull()?.imageUrl).placeholder(R.drawable.ic_banner_holder).apply(RequestOptions.bitmapTransform(RoundedCorners(8.dp))).into(binding.iconImage)

                if ((adResponse.data as List<AdVo>).first().grouped) {
                    binding.tvRecommend.visible()
                }

                //推荐位报数
                AnalyticsReporter.getInstance()
                    .reportEvent264(
                        when (args.reserveType) {
                            // Both the page name and the page title of the exposure report follow
                            // reserveType, and every type other than 0 and 1 is reported as the
                            // two-cancer page. The target URL sent is jumpUrl when it is
                            // non-empty, otherwise appLinkUrl.
                            0 -> "疫苗预约成功"
                            1 -> "体检预约成功"
                            else -> "两癌预约成功"
                        },
                        when (args.reserveType) {
                            0 -> "预约成功页"
                            1 -> "体检预约成功页"
                            else -> "两癌预约成功页"
                        },
                        (adResponse.data as List<AdVo>).firstOrNull()?.name,
                        (adResponse.data as List<AdVo>).firstOrNull()?.id,
                        if ((adResponse.data as List<AdVo>).firstOrNull()?.jumpUrl?.isNotEmpty() == true) {
                            (adResponse.data as List<AdVo>).firstOrNull()?.jumpUrl
                        } else {
                            (adResponse.data as List<AdVo>).firstOrNull()?.appLinkUrl
                        },
                        RegionViewModel.instance.regionCode, 1, ""
                    )

                // The click listener exists only when the banner loaded; with no ad, iconImage
                // gets no listener here. On click, the ad click is reported with the device id and
                // position "为你推荐", using the same URL rule as the exposure report. Then AdTracker
                // is notified, the ad is opened, and the click is tracked, in that order.
                binding.iconImage.setOnClickListener {

                    //推荐位的点击报数
                    AnalyticsReporter.getInstance()
                        .reportAdClick(
                            uniqueId = DeviceInfo.deviceId(this@ReserveSuccessFragment),
                            pageName = when (args.reserveType) {
                                0 -> "疫苗预约成功"
                                1 -> "体检预约成功"
                                else -> "两癌预约成功"
                            },
                            positionName = "为你推荐",
                            adId = (adResponse.data as List<AdVo>).firstOrNull()?.id,
                            scenarioName = "",
                            targetUrl = if ((adResponse.data as List<AdVo>).firstOrNull()?.jumpUrl?.isNotEmpty() == true) (adResponse.data as List<AdVo>).firstOrNull()?.jumpUrl else (adResponse.data as List<AdVo>).firstOrNull()?.appLinkUrl,
                            cityCode = RegionViewModel.instance.regionCode,
                            platform = 0
                        )
                    // The BannerPage passed to AdTracker is the same one chosen for the request
                    // above, so exposure and click are attributed to one page.
                    when (args.reserveType) {
                        0 -> {
                            AdTracker.report(
                                this@ReserveSuccessFragment, BannerPage.APP_SUBSCRIBE_SUCCESS,
                                (adResponse.data as List<AdVo>).first(), position = 0
                            )
                        }
                        1 -> {
                            AdTracker.report(
                                this@ReserveSuccessFragment, BannerPage.APP_CHECKUP_SUBSRCIBE_SUCCESS,
                                (adResponse.data as List<AdVo>).first(), position = 0
                            )
                        }
                        else -> {
                            AdTracker.report(
                                this@ReserveSuccessFragment, BannerPage.INSPECTION_SUBSCRIBE_SUCCESS_OR_DETAIL,
                                (adResponse.data as List<AdVo>).first(), position = 0
                            )
                        }
                    }
                    // Index 0 is the same ad that first() returned above.
                    AppNavigator.openAd(requireContext(), (adResponse.data as List<AdVo>)[0])
                    ClickTracker.track(it)
                }
            }
        }

        // The popup chain runs only for vaccine bookings whose appointmentProcess is not 2. When
        // the code passes isSpecialProduct, the order is: the register popup, then the vaccine
        // popup, then the center ad with poster fallback. Each step runs only if the previous one
        // showed nothing. Any other vaccine code goes straight to the center ad without the poster
        // fallback.
        if (viewModel.selectedVaccine.appointmentProcess != 2 && args.reserveType == 0) {
            if (args.vaccineCode.isSpecialProduct()) {
                lifecycleScope.launchWhenResumed {
                    val response =
                        YueMiaoNetwork.getService().getCanSubscribeRegisterProduct(departmentCode)
                    var canSubscribeRegisterProductVo: CanSubscribeRegisterProductVo? =
                        null
                    // The first item with canSubscribe wins. If none has it, the first with
                    // canRegister is taken. Example: [A(canSubscribe=false, canRegister=true),
                    // B(canSubscribe=true)] picks B. A failed or empty response leaves the value
                    // null.
                    if (response.ok && response.data != null && (response.data as List<CanSubscribeRegisterProductVo>).isNotEmpty()) {
                        for (item in response.data as List<CanSubscribeRegisterProductVo>) {
                            if (item.canSubscribe) {
                                canSubscribeRegisterProductVo = item
                                break
                            }
                        }
                        if (canSubscribeRegisterProductVo == null) {
                            for (item in response.data as List<CanSubscribeRegisterProductVo>) {
                                if (item.canRegister) {
                                    canSubscribeRegisterProductVo = item
                                    break
                                }
                            }
                        }
                    }
                    // Showing the register popup records it in popupViews and returns early, so
                    // the vaccine popup and the center ad are not requested at all.
                    if (canSubscribeRegisterProductVo != null) {
                        AnalyticsReporter.getInstance()
                            .reportPopupExposure(
                                "疫苗预约成功两癌宣传弹窗", "", "预约成功"
                            )
                        // customHostLifecycle binds the popup to the view's lifecycle rather than
                        // the fragment's.
                        val popup =
                            XPopup.Builder(requireContext())
                                .y(-1090519040)
                                .o(true)
                                .g(true)
                                .setPopupCallback(OnDismissRefreshListener(this@ReserveSuccessFragment))
                                .customHostLifecycle(viewLifecycleOwner.lifecycle)
                                .asCustom(
                                    RegisterSuccessPopup(
                                        canSubscribeRegisterProductVo,
                                        this@ReserveSuccessFragment,
                                        requireContext()
                                    )
                                )
                                .show()
                        popupViews.add(popup)
                        return@launchWhenResumed
                    }
                    // When no register popup was shown, this response decides the next step. isPop
                    // true shows CancerVaccinePopup. An isPop of false, a failed response or null
                    // data all fall through to the center ad with poster fallback enabled.
                    YueMiaoNetwork.getService().getVaccinePop(departmentCode)
                        .let { vaccinePopResponse ->
                            if (vaccinePopResponse.ok && vaccinePopResponse.data != null) {
                                if ((vaccinePopResponse.data as VaccinCancerSuccessPopVo).isPop) {
                                    AnalyticsReporter.getInstance()
                                        .reportPopupExposure(
                                            "疫苗预约成功体检两癌宣传弹窗",
                                            "",
                                            "预约成功"
                                        )
                                    val popup =
                                        XPopup.Builder(requireContext())
                                            .y(-1090519040)
                                            .o(true)
                                            .g(true)
                                            .setPopupCallback(OnDismissRefreshListener(this@ReserveSuccessFragment))
                                            .customHostLifecycle(viewLifecycleOwner.lifecycle)
                                            .asCustom(
                                                CancerVaccinePopup(
                                                    this@ReserveSuccessFragment,
                                                    vaccinePopResponse, requireContext()
                                                )
                                            )
                                            .show()
                                    popupViews.add(popup)
                                } else {
                                    //中间ad弹窗
                                    showCenterADPop(true)
                                }
                            } else {
                                //中间ad弹窗
                                showCenterADPop(true)
                            }
                        }
                }
            } else {
                showCenterADPop(false)
            }
        }

        // For two-cancer bookings, the popup request also sends the selected linkman's id. This
        // popup is not added to popupViews and has no dismiss callback; the bean banner and its
        // exposure report exist only for reserveType 0.
        if (args.reserveType == 2) {
            lifecycleScope.launchWhenResumed {
                YueMiaoNetwork.getService().getIspPop(departmentCode, viewModel.selectedLinkman.id).let { response ->
                    if (response.ok && response.data != null) {
                        if ((response.data as VaccinCancerSuccessPopVo).isPop) {
                            AnalyticsReporter.getInstance()
                                .reportPopupExposure(
                                    "两癌预约成功HPV疫苗宣传弹窗",
                                    "",
                                    "预约成功"
                                )
                            XPopup.Builder(requireContext())
                                .y(-1090519040)
                                .o(true)
                                .g(true)
                                .customHostLifecycle(viewLifecycleOwner.lifecycle)
                                .asCustom(
                                    HpvSuccessPopup(
                                        response,
                                        this@ReserveSuccessFragment,
                                        requireContext()
                                    )
                                )
                                .show()
                        }
                    }
                }
            }
        }
        // Runs at the end of onViewCreated, after all coroutines above were launched. None of them
        // has run yet, since each waits for STARTED or RESUMED.
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * Requests the ad through viewModel.apiService, using the selected vaccine's code rather than
     * args.vaccineCode and passing productId as a string. With an ad, it reports exposure and
     * shows an AdPopupHelper popup. With no ad and vaccineAd true, it falls back to the poster
     * share for codes that pass hasSpecialCode.
     */
    private fun showCenterADPop(vaccineAd: Boolean) {
        //中间ad弹窗
        lifecycleScope.launchWhenResumed {
            val adResponse =
                viewModel.apiService.getAdsForUser(
                    //接口获取推荐位广告
                    BannerPage.VACC_SUBSCRIBE_SUCCESS_AD.bannerId, RegionViewModel.instance.regionCode
                    , viewModel.selectedVaccine.vaccineCode, args.productId.toString(), args.subId, departmentCode
                )

            if (adResponse.ok && adResponse.data != null && (adResponse.data as List<AdVo>).isNotEmpty()) {
                val adVo = (adResponse.data as List<AdVo>)[0]
                // Link priority is miniappLinkUrl, then appLinkUrl, then linkUrl, each taken only
                // when non-empty. Example: miniappLinkUrl "" and appLinkUrl "" give linkUrl. The
                // same targetUrl goes into the exposure report and the click handler.
                val targetUrl = if ((adResponse.data as List<AdVo>)[0].miniappLinkUrl.isNotEmpty()) {
                    (adResponse.data as List<AdVo>)[0].miniappLinkUrl
                } else {
                    (adResponse.data as List<AdVo>)[0].appLinkUrl.ifEmpty { (adResponse.data as List<AdVo>)[0].linkUrl }
                }
                //ad报数
                AnalyticsReporter.getInstance()
                    .reportEvent264(
                        "预约成功",
                        "疫苗预约弹窗",
                        (adResponse.data as List<AdVo>)[0].name,
                        (adResponse.data as List<AdVo>)[0].id,
                        targetUrl, RegionViewModel.instance.regionCode, 1, ""
                    )
                val popup =
                    AdPopupHelper.Builder(this@ReserveSuccessFragment)
                        .setImageUrl(adVo.imageUrl).setGrouped(adVo.grouped)
                        .setOnDismiss(RefreshCallback(this@ReserveSuccessFragment))
                        .setOnClick(
                            AdPopupClickHandler(
                                adResponse,
                                targetUrl,
                                this@ReserveSuccessFragment,
                                adVo
                            )
                        )
                        .show()
                // Recording the popup makes popupViews non-empty, which keeps a later immediate
                // bean exposure from being sent.
                popupViews.add(popup)
            } else {
                if (vaccineAd) {
                    if (args.vaccineCode.hasSpecialCode()) {
                        // hpvType is 0 when the vaccine code contains "8802" and 1 otherwise.
                        showPagerShare(if (!args.vaccineCode.contains("8802")) 1 else 0)
                    }
                }
            }
        }
    }

    /**
     * Called only from the center-ad coroutine. When the member info request fails or has no data,
     * nothing is shown or reported. On success, the share text is built from memberStatus,
     * vaccineName and hpvType and used as both title and description. The lateinit field is
     * filled, the popup is recorded in popupViews, and the poster share is reported.
     */
    private suspend fun showPagerShare(hpvType: Int) {
        val response = YueMiaoNetwork.getService().getMemberInfo()
        if (response.ok && response.data != null) {
            //海报分享
            val memberStatus = (response.data as VipInfo).memberStatus
            val grabText = buildGrabText(memberStatus, args.vaccineName, hpvType)
            popupViewForSuccessBottom = ShareUnifyForSuccessBottom(
                activity as Activity,
                SharaCommunityParams(
                    (response.data as VipInfo).memberStatus,
                    args.vaccineName,
                    hpvType = hpvType
                ),
                false,
                true,
                createShareParams(requireContext(), grabText, grabText,
                    type = 2
                ),
                title = "预约成功海报",
                bottomTitle = "分享到", shareClickType = ShareChoiceCallback(this, memberStatus, hpvType)
            )
            val popup = XPopup.Builder(context)
                .p(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .setPopupCallback(PopupDismissListener(this))
                .asCustom(popupViewForSuccessBottom)
                .show()
            popupViews.add(popup)

            // hpvType 0 is reported with the "4价HPV" label and any other value with "9价HPV",
            // together with args.productId.
            AnalyticsReporter.getInstance().reportPosterShare("预约成功", if (hpvType == 0) "4价HPV" else "9价HPV", args.productId)
        }
    }

    /**
     * Wired only for the first button of an appointmentProcess 2 vaccine booking. It opens a share
     * sheet without Weibo, with the city and catalog names in the title and a fixed publicity link
     * under ServerConfig.baseHost. The sheet is not added to popupViews.
     */
    private fun onShareSuccessClick(view: View) {
        trackEvent(Event.success_order_share_count)

        //疫苗预约成功
        val shareout = ShareUnifyBottom(
            activity as Activity, showWeibo = false,
            share = createShareParams(
                requireContext(), "我成功啦！终于约到${args.simpleCityName}${args.catalogCustomName}，你快试试吧~",
                "打疫苗，上约苗！完成手机绑定及个人信息即可预约", "${ServerConfig.baseHost}index.html#/ymApp/publicity?isApp=true&ufrom=shareymyy"
            ),
            title = "疫苗预约成功"
        )
        XPopup.Builder(context).p(true).popupAnimation(PopupAnimation.NoAnimation).asCustom(shareout)
            .show()
        ClickTracker.track(view)
    }

    private fun onGoReserveClick(view: View) {
        // Wired only for the "去预约" second button of an appointmentProcess 2 vaccine booking.
        val action = ReserveSuccessFragmentDirections.toVaccinationInformationAction(4)
        findNavController().navigate(action)
        ClickTracker.track(view)
    }

    /**
     * Routing depends on the booking type. Type 0 with a redirectPageType other than -1 always
     * goes to the "我的预约" list, first setting retryCount on the shared view model (1 for
     * redirectPageType 5, else 0). Type 0 with -1 goes to the list when multipleSubscribeFlag is
     * set, otherwise to the vaccine detail for subId. Type 1 behaves the same way with the checkup
     * detail and sets retryCount 1 only for the list. Type 2 always opens the inspection detail.
     * Other types only track the event and click.
     */
    private fun onOrderActionClick(view: View) {
        trackEvent(Event.success_order_count)

        if (args.reserveType == 0) {
            if (args.redirectPageType != -1) {
                if (args.redirectPageType == 5) {
                    viewModel.retryCount =
                        1
                } else {
                    viewModel.retryCount =
                        0
                }
                findNavController().navigate(GlobalDirections.subListAction(title = "我的预约"))
            } else {

                if (args.multipleSubscribeFlag) {
                    findNavController().navigate(GlobalDirections.subListAction(title = "我的预约"))
                } else {
                    val action = ReserveSuccessFragmentDirections.toSubDetailAction(
                        args.subId
                    )
                    findNavController().navigate(action)
                }
            }
        } else if (args.reserveType == 1) {
            if (args.multipleSubscribeFlag) {
                viewModel.retryCount =
                    1
                findNavController().navigate(GlobalDirections.subListAction(title = "我的预约"))
            } else {
                val action = ReserveSuccessFragmentDirections.toCheckUpSubDetailAction(
                    args.subId
                )
                findNavController().navigate(action)
            }
        } else if (args.reserveType == 2) {
            //两癌预约项目
            val action = ReserveSuccessFragmentDirections.toInspectionSubDetailAction(args.subId)
            findNavController().navigate(action)
        }
        ClickTracker.track(view)
    }

    /**
     * Type 2 shares the department and item names with a login link whose productId is
     * args.vaccineCode, and draws the round app logo on white. Every other type shares the same
     * vaccine text and link as onShareSuccessClick, titled "体检预约成功" for type 1 and "疫苗预约成功"
     * otherwise. Neither sheet is recorded in popupViews.
     */
    private fun onShareActionClick(view: View) {
        trackEvent(Event.success_order_share_count)

        if (args.reserveType == 2) {
            val shareView = ShareUnifyBottom(
                activity as Activity, showWeibo = false,
                share = createShareParams(
                    requireContext(),
                    "${args.departname}${args.vaccineName}，火热预约中",
                    "关爱女性健康，免费\"两癌\"筛查，早发现、早预防、早治疗！",
                    "${ServerConfig.basePath}passport/wx/login.do?target=ac02_healthExamination?productId=${args.vaccineCode}&status=1",
                    image = ImageUtils.drawColor(ImageUtils.getBitmap(R.drawable.logo_app_round), Color.WHITE)
                ),
                title = "两癌预约成功"
            )

            XPopup.Builder(context).p(true).popupAnimation(PopupAnimation.NoAnimation).asCustom(shareView)
                .show()
        } else {
            val shareout = ShareUnifyBottom(
                activity as Activity, showWeibo = false,
                share = createShareParams(
                    requireContext(), "我成功啦！终于约到${args.simpleCityName}${args.catalogCustomName}，你快试试吧~",
                    "打疫苗，上约苗！完成手机绑定及个人信息即可预约", "${ServerConfig.baseHost}index.html#/ymApp/publicity?isApp=true&ufrom=shareymyy"
                ),
                title = "${if (args.reserveType == 1) "体检" else "疫苗"}预约成功"
            )
            XPopup.Builder(context).p(true).popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(shareout)
                .show()

        }
        ClickTracker.track(view)
    }

    /**
     * Pops the back stack before tracking the click.
     */
    private fun onBackClick(view: View) {
        findNavController().popBackStack()
        ClickTracker.track(view)
    }

    /**
     * 链接埋点
     */
    fun reportTitleExposure() {
        // Sends report 10149 only when it has not been sent yet and the bean banner is visible;
        // for example, it sends nothing when no reward text was set for this booking. Any
        // exception thrown inside is caught and ignored, so callers never see an error from this
        // method.
        try {
            if (!beanExposureSent && binding.bean.isVisible) {
                beanExposureSent = true
                AnalyticsReporter.getInstance()
                    .sendDelayed(10149, JSONObject().apply {
                        put("ext1", "预约成功")
                        put("ext2", binding.bean.text.toString())
                    })
            }
        } catch (e: Exception) {
        }
    }
}
