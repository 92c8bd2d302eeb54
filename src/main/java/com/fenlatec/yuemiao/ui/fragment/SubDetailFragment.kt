/*
 * Shows one vaccine booking and its actions. The first observer on
 * homeViewModel.getSubscribeDetail, and every later loadSubscribeData call, passes each successful
 * response to the function lambda built in onViewCreated. That lambda stores the record in
 * subscribeVo and sets labels, prices, buttons and click listeners from its status and flags.
 * Buttons navigate elsewhere, call homeViewModel.api and then reload, or start the
 * location-checked inoculation confirm, which also reloads. A pay-success signal from the
 * activity-scoped orderSyncViewModel runs checkPayResultInSubDetail, and recommendation rows under
 * the detail come from getRecommendData through bindTabs into llCommend.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import api.ApiClient
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import tracking.FragmentTracker
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentOrderDetailBinding
import com.fenlatec.yuemiao.databinding.MonthPickerSubdetailBinding
import com.fenlatec.yuemiao.databinding.SubItemCommendBinding
import com.fenlatec.yuemiao.initStatusBar
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.BenefitPopResp
import com.fenlatec.yuemiao.network.bean.CancelUserIsWantVaccineByIdRe
import com.fenlatec.yuemiao.network.bean.CheckUserIsWantVaccineRe
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.GetAwardRes
import com.fenlatec.yuemiao.network.bean.SUBSCRIBESTATUS
import com.fenlatec.yuemiao.network.bean.SaveUserIsWantVaccineRe
import com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.network.bean.VaccineArticleVo
import com.fenlatec.yuemiao.network.bean.WantoPlayBean
import com.fenlatec.yuemiao.setTextColorArgb
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.view.AXBPopupView
import com.fenlatec.yuemiao.viewmodel.AdvertisementViewModel
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.OrderSyncViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.util.AnalyticsReporter
import common.getLastLocation
import app.util.hasLocationPermission
import app.util.setClickListener
import app.util.viewBinding
import app.config.ServerConfig
import constant.AdPosition
import app.status.StatusCode
import constant.getStatusText
import util.DensityUtils
import helper.SpanHelper
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import region.RegionRepository
import app.navigation.AppNavigator
import page.PageUtils
import statusbar.StatusBarUtils
import app.settings.ClickTracker
import app.settings.PageTitle

/**
 * Detail screen for one vaccine subscription. It loads the record by args.id and
 * args.multipleStatus, renders it by status, and reloads it after every action that changes the record (pay,
 * refund, confirm, withdraw) and on each resume after the first load.
 */
@PageTitle(title = "疫苗预约详情")
class SubDetailFragment : Fragment(R.layout.fragment_order_detail) {
    internal val binding: FragmentOrderDetailBinding by viewBinding(FragmentOrderDetailBinding::bind)
    /**
     * Both helpers are internal, so code in the same module can read the binding or start the
     * pay-result check, which is otherwise private.
     */
    companion object { internal fun getBindingOf(f: SubDetailFragment) = f.binding; internal fun checkPayResultOf(f: SubDetailFragment) = f.checkPayResultInSubDetail() }
    /**
     * args.id and args.multipleStatus select the record in every detail request. args.messageType
     * is read only when the first load fails, to choose where to leave to.
     */
    internal val args: SubDetailFragmentArgs by navArgs()
    internal val adViewModel: AdvertisementViewModel by viewModels()
    /**
     * The two activity-scoped models are shared with other fragments of the same activity. The
     * shared HomeViewModel is how this screen hands the current record, pay id and inoculate index
     * to the screens it opens.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    internal val orderSyncViewModel: OrderSyncViewModel by activityViewModels()
    val VISIBLE = View.VISIBLE
    val GONE = View.GONE
    /**
     * Assigned in onViewCreated before the detail observer is registered, so every response finds
     * it set. Calling it before that assignment throws UninitializedPropertyAccessException,
     * because it is lateinit.
     */
    lateinit var function: (SubscribeVo) -> Unit
    /**
     * The wait-to-pay countdown coroutine. It is cancelled before a new one starts, so repeated
     * renders never run two timers that write to tvCountdown at once.
     */
    var job: Job? = null
    /**
     * Time of the last accepted pay click from SystemClock.elapsedRealtime, used by the 500 ms
     * guard on the pay button. Starting at 0 lets the first click through, because elapsed time
     * since boot is far above 500 ms.
     */
    private var mLastClickTime: Long = 0L
    /**
     * Result of the last want-to-vaccinate check. Its id is what cancelUserIsWantVaccineById
     * sends, so the cancel request carries a null id until a check has succeeded.
     */
    var wantoPlayBean: WantoPlayBean? = null
    /**
     * Guards loadDialogAds so the popup ad request and its collector are set up at most once per
     * fragment instance, even after several confirmations.
     */
    private var isLoadAds = false
    /**
     * Set by the first detail response, whether it failed or not. onResume skips its reload until
     * then, so the resume that follows view creation does not send a second request next to the
     * first one.
     */
    private var isLoadSub = false
    private var bannerAdsJob: Job? = null


    /**
     * Runs on every render. The region code is cut to its first four characters, so a
     * six-character code such as 123456 is sent as 1234, and a productId of -1 is sent as null.
     * Only the first ad of each emission is reported as shown.
     */
    private fun loadBannerAds(vo: SubscribeVo) {
        adViewModel.loadAds(
            AdPosition.APP_SUBSCRIBE_DETAIL,
            RegionViewModel.instance.regionCode.take(4),
            vo.vaccine.code,
            if (vo.vaccine.productId == -1L) null else vo.vaccine.productId,
            vo.subscribe.id,
            vo.department.code
        )
        // Each render calls this again, so the old collector is cancelled before a new one is
        // launched and at most one collector reports banner shows.
        bannerAdsJob?.cancel()
        bannerAdsJob = lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns. If
            // bannerAds replays its latest value to new collectors, the first ad's show is
            // reported again after each return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adViewModel.bannerAds.collect { ads ->
                    ads.firstOrNull()?.let { trackDetailAdShow(it) }
                }
            }
        }
    }

    /**
     * Called after a successful inoculation confirm. Unlike the banner request it sends no
     * department code. The collector is launched once and is not cancelled on later renders, and
     * it reports the first popup ad of each emission through trackRecommendAdClick.
     */
    private fun loadDialogAds(vo: SubscribeVo) {
        if (isLoadAds) {
            return
        }
        isLoadAds = true
        adViewModel.loadAds(
            AdPosition.VACCINE_VERIFY_SUCCESS_POPUP,
            RegionViewModel.instance.regionCode.take(4),
            vo.vaccine.code,
            if (vo.vaccine.productId == -1L) null else vo.vaccine.productId,
            vo.subscribe.id
        )
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adViewModel.dialogAds.collect { ads ->
                    ads.firstOrNull()?.let { trackRecommendAdClick(it) }
                }
            }
        }
    }

    /**
     * The sheet is tagged with the booking, given the picker layout and shown once the fragment is
     * resumed. Any dismissal hands the date given here back to block, not a date picked in the
     * sheet.
     */
    fun showMonthPicker(
        bottomSheetDialog: BottomSheetDialog,
        monthPickerBinding: MonthPickerSubdetailBinding,
        date: LocalDate,
        subVo: SubscribeVo,
        block: (LocalDate) -> Unit
    ) {
        lifecycleScope.launchWhenResumed {
            monthPickerBinding.root.tag = subVo
            bottomSheetDialog.setContentView(monthPickerBinding.root)
            bottomSheetDialog.setOnDismissListener { block(date) }
            bottomSheetDialog.show()
        }
    }

    /**
     * Only a linkmanCount above 1 changes anything, and only visible views are touched. For
     * example, a visible "¥ 98" with linkmanCount 3 becomes "¥ 98 x3". The suffix is appended to
     * the text the view holds at call time.
     */
    fun appendLinkmanCount(
        subscribeVo: SubscribeVo,
        views: List<TextView>
    ) {
        if (subscribeVo.linkmanCount > 1) {
            views.forEach {
                if (it.isVisible) {
                    it.text = it.text.toString() + " x" + subscribeVo.linkmanCount
                }
            }
        }
    }

    /**
     * Records with sourceType 6 get no cancel entry. Otherwise tvCancel is shown, and a tap stores
     * vo in the shared HomeViewModel before it opens the service-detail destination, so the record
     * is in place when that screen starts.
     */
    private fun bindCancelButtonFor(vo: SubscribeVo) {
        if (vo.subscribe.sourceType == 6) {
            binding.tvCancel.visibility = GONE
            return
        }
        binding.tvCancel.visibility = VISIBLE
        binding.tvCancel.setOnClickListener { view ->
            homeViewModel.setSubscribeVo(vo)
            findNavController().navigate(SubscribeNavArgsDirections.actionToServiceDetail())
            ClickTracker.trackViewOnClick(view)
        }
    }

    /**
     * The popup layout gets false when i is 1 and true for any other value. Callers pass
     * vaccineServicePackage.buyType.
     */
    fun showAxbPopup(i: Int) {
        val layout = AXBPopupView(requireContext(), i != 1)
        XPopup.Builder(context)
            .n(true)
            .m(true)
            .s(false)
            .l(false)
            .asCustom(layout)
            .F()
    }

    /**
     * Draws one row of the third recommendation tab (departVoList2). Labels equal to "门诊特惠" are
     * dropped, and the tag strip is shown only if something remains. Price is in hundredths: with
     * activityPrice other than -1, price 12800 is shown struck through as 128.00 before
     * stripZeros, next to the activity price; otherwise only price is shown.
     */
    fun addProductRow(b33: DepartmentProductListRow) {
        val commendViewBinding = SubItemCommendBinding.inflate(layoutInflater)
        commendViewBinding.tvName.text = b33.name
        Glide.with(requireContext()).load(b33.listUrl).placeholder(R.drawable.placeholders)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dp2px(8))))
            .into(commendViewBinding.imgCover)
        commendViewBinding.tvIntro.visibility = if (b33.introduction.length == 0) View.GONE else View.VISIBLE
        commendViewBinding.tvIntro.text = b33.introduction
        ModuleRouter.hide(commendViewBinding.textView69)
        ModuleRouter.hide(commendViewBinding.textView70)
        ModuleRouter.hide(commendViewBinding.textViewInsurance)
        ModuleRouter.hide(commendViewBinding.textViewCouponLabel)
        ModuleRouter.hide(commendViewBinding.llHerpesZosterLabel)
        ModuleRouter.hide(commendViewBinding.llProductLabel)
        // A right margin is added only when llTag already has children, so the first added label
        // gets none. For labels [A, 门诊特惠, B], A has no margin and B has 8 dp.
        if (b33.extLabel != null) {
            if (b33.extLabel.filter { it != "门诊特惠" }.isNotEmpty()) {
                commendViewBinding.llTag.visibility = View.VISIBLE
                b33.extLabel.filter { it != "门诊特惠" }.forEachIndexed { _, label ->
                    val labelTv = TextView(context)
                    labelTv.background = requireContext().resources.getDrawable(R.drawable.button_corner3)
                    TextViewUtils.setNormalTextSize(labelTv, 10F)
                    labelTv.setTextColor(Color.parseColor("#FF0078F5"))
                    labelTv.setPadding(
                        DensityUtils.dp2px(8F),
                        DensityUtils.dp2px(3F),
                        DensityUtils.dp2px(8F),
                        DensityUtils.dp2px(3F)
                    )
                    labelTv.text = label
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    if (commendViewBinding.llTag.childCount > 0) {
                        lp.rightMargin = DensityUtils.dp2px(8F)
                    }
                    labelTv.layoutParams = lp
                    commendViewBinding.llTag.addView(labelTv)
                }
            }
        }
        if (b33.activityPrice != -1) {
            ModuleRouter.show(commendViewBinding.tvRealPrice)
            ModuleRouter.show(commendViewBinding.tvCouponedPrice)
            ModuleRouter.show(commendViewBinding.tvCouponTip)
            SpanHelper.with(commendViewBinding.tvCouponedPrice)
                .append("¥" + MoneyFormatter.stripZeros(NumberFormatter.format(b33.price / 100.0, 2)))
                .strikethrough()
                .create()
            commendViewBinding.tvRealPrice.text =
                "¥" + MoneyFormatter.stripZeros(NumberFormatter.format(b33.activityPrice / 100.0, 2))
        } else {
            ModuleRouter.show(commendViewBinding.tvRealPrice)
            ModuleRouter.hide(commendViewBinding.tvCouponedPrice)
            ModuleRouter.hide(commendViewBinding.tvCouponTip)
            commendViewBinding.tvRealPrice.text =
                "¥" + MoneyFormatter.stripZeros(NumberFormatter.format(b33.price / 100.0, 2))
        }
        commendViewBinding.tvDepaName.text = b33.depaName
        // The distance is hidden only when it is exactly 0.0. It is divided by 1000 before it is
        // formatted, so 2350.0 becomes 2.35 and is shown as "2.35 km".
        commendViewBinding.tvDistance.visibility = if (b33.distance != 0.0) View.VISIBLE else View.GONE
        commendViewBinding.tvDistance.text = NumberFormatter.format(b33.distance / 1000.0, 2) + " km"
        commendViewBinding.root.setClickListener {
            AppNavigator.openProduct(b33)
        }
        binding.llCommend.addView(commendViewBinding.root)
    }

    /**
     * Index 0 and 1 pick the first and second underline. Any other value, including negative ones,
     * picks the third.
     */
    fun setTabLines(i: Int) = with(binding) {
        when (i) {
            0 -> {
                ModuleRouter.show(viewTabLine1)
                ModuleRouter.hide(viewTabLine2)
                ModuleRouter.hide(viewTabLine3)
            }
            1 -> {
                ModuleRouter.hide(viewTabLine1)
                ModuleRouter.show(viewTabLine2)
                ModuleRouter.hide(viewTabLine3)
            }
            else -> {
                ModuleRouter.hide(viewTabLine1)
                ModuleRouter.hide(viewTabLine2)
                ModuleRouter.show(viewTabLine3)
            }
        }
    }

    /**
     * Draws one row of the second recommendation tab (departVoList3), priced as free. The intro
     * joins the age range and an optional region: ageStart 9, ageEnd 45 and regionName R give
     * "免费对象：女/9-45岁/R". regionName is force-unwrapped, so a null value throws NullPointerException
     * here.
     */
    fun addCancerRow(t3Bean: SubRaldeFenBeanVo) {
        val commendViewBinding = SubItemCommendBinding.inflate(layoutInflater)
        Glide.with(requireContext()).load(t3Bean.depaImgUrl).placeholder(R.drawable.placeholders)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dp2px(8))))
            .into(commendViewBinding.imgCover)
        commendViewBinding.tvName.text = t3Bean.name
        commendViewBinding.tvIntro.text =
            "免费对象：女/" + t3Bean.ageStart + '-' + t3Bean.ageEnd + '岁' +
                    if (t3Bean.regionName!!.isNotEmpty()) "/" + t3Bean.regionName else ""
        commendViewBinding.tvDepaName.text = t3Bean.depaName
        commendViewBinding.tvDistance.visibility = if (t3Bean.distance != 0.0) View.VISIBLE else View.GONE
        commendViewBinding.tvDistance.text = NumberFormatter.format(t3Bean.distance / 1000.0, 2) + " km"
        ModuleRouter.hide(commendViewBinding.textView69)
        ModuleRouter.hide(commendViewBinding.textViewInsurance)
        ModuleRouter.hide(commendViewBinding.textViewCouponLabel)
        ModuleRouter.hide(commendViewBinding.llHerpesZosterLabel)
        ModuleRouter.hide(commendViewBinding.llProductLabel)
        ModuleRouter.hide(commendViewBinding.llTag)
        ModuleRouter.hide(commendViewBinding.tvCouponTip)
        commendViewBinding.tvRealPrice.text = "免费"
        ModuleRouter.show(commendViewBinding.tvRealPrice)
        ModuleRouter.hide(commendViewBinding.tvCouponedPrice)
        ModuleRouter.hide(commendViewBinding.textView70)
        ModuleRouter.show(commendViewBinding.textViewGoverFree)

        // The badge stays hidden unless canRegister or canSubscribe is set. When both are set,
        // canRegister wins, so the row shows "可订阅" in orange rather than "可预约" in blue.
        if (t3Bean.canRegister || t3Bean.canSubscribe) {
            ModuleRouter.show(commendViewBinding.textView70)
            if (t3Bean.canRegister) {
                commendViewBinding.textView70.text = "可订阅"
                commendViewBinding.textView70.setBackgroundResource(R.drawable.button_corner_4_new)
                commendViewBinding.textView70.setTextColorArgb(0xFFFF7E29)
                ModuleRouter.show(commendViewBinding.textView70)
            } else {
                commendViewBinding.textView70.text = "可预约"
                commendViewBinding.textView70.setBackgroundResource(R.drawable.button_corner3)
                commendViewBinding.textView70.setTextColorArgb(0xFF0078F5)
                ModuleRouter.show(commendViewBinding.textView70)
            }
        }

        commendViewBinding.root.setClickListener {
            AppNavigator.openCancerItem(t3Bean)
        }
        binding.llCommend.addView(commendViewBinding.root)
    }

    /**
     * Draws one row of the first recommendation tab (departVoList1). sourceType 1 or 2 picks the
     * origin tag, and other values hide it. The label picks the badge: SUBSCRIBE gives "可预约",
     * either SUBSCRIBETO value gives "可订阅", and any other value leaves it hidden.
     */
    fun addDepartmentRow(a37Bean: DepartmentVo) {
        val commendViewBinding = SubItemCommendBinding.inflate(layoutInflater)
        commendViewBinding.textView69.visibility = View.VISIBLE
        when (a37Bean.sourceType) {
            1 -> {
                commendViewBinding.textView69.text = "进口"
            }
            2 -> {
                commendViewBinding.textView69.text = "国产"
            }
            else -> {
                commendViewBinding.textView69.visibility = View.GONE
            }
        }
        commendViewBinding.tvName.text = a37Bean.vaccineName
        Glide.with(requireContext()).load(a37Bean.imgUrl).placeholder(R.drawable.placeholders)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dp2px(8))))
            .into(commendViewBinding.imgCover)
        commendViewBinding.tvIntro.visibility = if (a37Bean.intro.length == 0) View.GONE else View.VISIBLE
        commendViewBinding.tvIntro.text = a37Bean.intro
        ModuleRouter.hide(commendViewBinding.textView70)
        val label = a37Bean.label
        if (label == SUBSCRIBESTATUS.SUBSCRIBE.value) {
            commendViewBinding.textView70.text = "可预约"
            commendViewBinding.textView70.setBackgroundResource(R.drawable.button_corner3)
            commendViewBinding.textView70.setTextColorArgb(0xFF0078F5)
            ModuleRouter.show(commendViewBinding.textView70)
        } else if (label == SUBSCRIBESTATUS.SUBSCRIBETO.value || label == SUBSCRIBESTATUS.SUBSCRIBETO2.value) {
            commendViewBinding.textView70.text = "可订阅"
            commendViewBinding.textView70.setBackgroundResource(R.drawable.button_corner_4_new)
            commendViewBinding.textView70.setTextColorArgb(0xFFFF7E29)
            ModuleRouter.show(commendViewBinding.textView70)
        }
        // Each of the three label lists (herpes zoster, product, platform) adds one TextView per
        // entry, each with an 8 dp right margin. Product labels take their fill and text colours
        // from the data instead of fixed values.
        if (a37Bean.herpesZosterLabel.isNotEmpty()) {
            ModuleRouter.show(commendViewBinding.llHerpesZosterLabel)
        }
        a37Bean.herpesZosterLabel.forEach {
            val labelTv = TextView(context)
            labelTv.background = requireContext().resources.getDrawable(R.drawable.button_corner2)
            TextViewUtils.setBoldTextSize(labelTv, 10F)
            labelTv.setTextColor(Color.parseColor("#FF54585C"))
            labelTv.setPadding(
                DensityUtils.dp2px(8F),
                DensityUtils.dp2px(3F),
                DensityUtils.dp2px(8F),
                DensityUtils.dp2px(3F)
            )
            labelTv.text = it
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.rightMargin = DensityUtils.dp2px(8F)
            labelTv.layoutParams = lp
            commendViewBinding.llHerpesZosterLabel.addView(labelTv)
        }
        if (a37Bean.isMedicalInsurancePayment == 1) {
            ModuleRouter.show(commendViewBinding.textViewInsurance)
        } else {
            ModuleRouter.hide(commendViewBinding.textViewInsurance)
        }

        commendViewBinding.llProductLabel.visibility = if (a37Bean.productLabels.isEmpty()) View.GONE else View.VISIBLE
        a37Bean.productLabels.forEach {
            val labelTv = TextView(context)
            val gd = GradientDrawable()
            gd.cornerRadius = DensityUtil.dp2px(4).toFloat()
            gd.setColor(it.backColor)
            labelTv.background = gd
            TextViewUtils.setBoldTextSize(labelTv, 10F)
            labelTv.setTextColorArgb(it.textColor)
            labelTv.setPadding(
                DensityUtils.dp2px(8F),
                DensityUtils.dp2px(3F),
                DensityUtils.dp2px(8F),
                DensityUtils.dp2px(3F)
            )
            labelTv.text = it.labelName
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.rightMargin = DensityUtils.dp2px(8F)
            labelTv.layoutParams = lp
            commendViewBinding.llProductLabel.addView(labelTv)
        }

        // Only the first coupon label is shown, however many the list holds.
        commendViewBinding.textViewCouponLabel.visibility = if (a37Bean.couponLabel.isEmpty()) View.GONE else View.VISIBLE
        if (a37Bean.couponLabel.isNotEmpty()) {
            commendViewBinding.textViewCouponLabel.text = a37Bean.couponLabel[0]
        }
        commendViewBinding.llTag.visibility = if (a37Bean.platformLabel.isEmpty()) View.GONE else View.VISIBLE
        a37Bean.platformLabel.forEach {
            val labelTv = TextView(context)
            labelTv.background = requireContext().resources.getDrawable(R.drawable.button_corner_tag)
            TextViewUtils.setBoldTextSize(labelTv, 10F)
            labelTv.setTextColor(Color.parseColor("#ffff443d"))
            labelTv.setPadding(
                DensityUtils.dp2px(8F),
                DensityUtils.dp2px(3F),
                DensityUtils.dp2px(8F),
                DensityUtils.dp2px(3F)
            )
            labelTv.text = it
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.rightMargin = DensityUtils.dp2px(8F)
            labelTv.layoutParams = lp
            commendViewBinding.llTag.addView(labelTv)
        }
        commendViewBinding.tvCouponTip.visibility = View.GONE
        commendViewBinding.tvCouponedPrice.visibility = View.GONE
        // A price of 0 hides the price view. Unlike the product rows, this text puts a space after
        // "¥", so 9900 renders from "¥ " plus 99.00 passed through stripZeros.
        commendViewBinding.tvRealPrice.visibility = if (a37Bean.price != 0L) View.VISIBLE else View.GONE
        commendViewBinding.tvRealPrice.text =
            "¥ " + MoneyFormatter.stripZeros(NumberFormatter.format(a37Bean.price / 100.0, 2))
        commendViewBinding.tvDepaName.text = a37Bean.name
        commendViewBinding.tvDistance.visibility = if (a37Bean.distance != 0.0) View.VISIBLE else View.GONE
        commendViewBinding.tvDistance.text = NumberFormatter.format(a37Bean.distance / 1000.0, 2) + " km"
        commendViewBinding.root.setClickListener {
            AppNavigator.openDepartment(a37Bean)
        }
        binding.llCommend.addView(commendViewBinding.root)
    }

    /**
     * Called only from the first detail observer, so the share content keeps the values of the
     * first successful load even after later reloads. The title adds a fee only for a non-zero
     * vaccinePrice: 12800 formats to "128.00" and removeSuffix gives "128", while 12850 stays
     * "128.50".
     */
    fun setupShareButton(subVo: SubscribeVo) {
        binding.share.setClickListener {
            val activity = activity as Activity
            val context = requireContext()
            val title = buildString {
                append(subVo.simpleCityName + subVo.catalogCustomName)
                if (subVo.subscribe.vaccinePrice != 0L) {
                    val price = String.format("%.2f", subVo.subscribe.vaccinePrice / 100.0)
                    append("费用" + price.removeSuffix(".00") + "元")
                }
                append(" ，火热预约接种中！")
            }
            // The share link puts the vaccine code, department code and department-vaccine id of
            // the booking into the query after ServerConfig.basePath.
            val shareData = createShareParams(
                context,
                title,
                "打疫苗，上约苗！完成手机绑定及个人信息即可预约",
                ServerConfig.basePath + "passport/wx/login.do?target=vaccines?vaccCode=" + subVo.vaccine.code +
                        "&depaCode=" + subVo.subscribe.depaCode + "&vaccId=" + subVo.subscribe.departmentVaccineId +
                        "&ufrom=shareymyyxq"
            )
            val bottom = ShareUnifyBottom(
                requireActivity(),
                showPicture = false,
                share = shareData,
                title = "疫苗预约详情",
            )
            XPopup.Builder(getContext())
                .p(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(bottom)
                .F()
        }
    }

    /**
     * Tab index and list do not line up by number: 0 uses departVoList1 (department rows), 1 uses
     * departVoList3 (free rows) and 2 uses departVoList2 (product rows). Any other index leaves
     * llCommend empty, because it is cleared first.
     */
    fun addCommendData(
        subVo: SubscribeVo,
        i: Int
    ) {
        binding.llCommend.removeAllViews()
        when (i) {
            0 -> subVo.departVoList1.forEachIndexed { _, a37Bean ->
                addDepartmentRow(a37Bean)
            }
            1 -> subVo.departVoList3.forEachIndexed { _, t3Bean ->
                addCancerRow(t3Bean)
            }
            2 -> subVo.departVoList2.forEachIndexed { _, b33 ->
                addProductRow(b33)
            }
        }
        // The 100 ms delay lets the new rows lay out before checkScrollable reads heights. The
        // coroutine belongs to the view lifecycle, and the isAdded and isDetached check skips the
        // measurement once the fragment is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            if (!isAdded || isDetached) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                checkScrollable()
            }
        }
    }

    /**
     * Reports against the full region code, not the four-character prefix used for the ad request.
     * The link is jumpUrl when it is non-empty, otherwise appLinkUrl.
     */
    private fun trackRecommendAdClick(vo: AdVo) {
        AnalyticsReporter.getInstance().trackAdClick(
            PageUtils.getReferrer(this),
            "疫苗预约详情",
            "为你推荐",
            vo.id,
            "",
            if (vo.jumpUrl.length > 0) vo.jumpUrl else vo.appLinkUrl,
            RegionViewModel.instance.regionCode,
            0
        )
    }

    /**
     * Same link choice as the click report, but jumpUrl is null-checked first, so a null jumpUrl
     * also falls back to appLinkUrl.
     */
    private fun trackDetailAdShow(vo: AdVo) {
        val jumpUrl = vo.jumpUrl
        AnalyticsReporter.getInstance().trackAdShow(
            "疫苗预约详情",
            "预约详情页",
            vo.name,
            vo.id,
            if (jumpUrl != null && jumpUrl.length > 0) vo.jumpUrl else vo.appLinkUrl,
            RegionViewModel.instance.regionCode,
            1,
            ""
        )
    }

    /**
     * Writes the booking keys into the map that getSubscribeParams returns and stores the
     * inoculate index and record in HomeViewModel before opening the cancel screen. Refund buttons
     * pass type 0, and cancel buttons pass type 1 with a title.
     */
    private fun goCancelSubscribe(vo: SubscribeVo, type: Int, title: String? = null) {
        val map = homeViewModel.getSubscribeParams()
        map["vaccineCode"] = vo.vaccine.code
        map["departmentVaccineId"] = vo.subscribe.departmentVaccineId
        map["depaCode"] = vo.subscribe.depaCode
        map["linkmanId"] = vo.subscribe.linkmanId
        homeViewModel.setInoculateIndex(vo.vaccine.inoculateIndex)
        homeViewModel.setSubscribeVo(vo)
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putString("title", title)
        findNavController().navigate(R.id.cancelSubscribeFragment, bundle)
    }

    /**
     * The list is refreshed only when the response is ok and its data is true. The follow-up check
     * then redraws the icon and text from the server state.
     */
    fun cancelUserIsWantVaccineById() {
        lifecycleScope.launchWhenCreated {
            val resp = homeViewModel.api.cancelUserIsWantVaccineById(
                CancelUserIsWantVaccineByIdRe(wantoPlayBean?.id)
            )
            if (resp.ok && resp.data != null && resp.data as Boolean) {
                ToastUtils2.showToast("取消成功")
                checkUserIsWantVaccine()
            }
        }
    }

    /**
     * Called from the paySuccess collector or through the companion. It asks the server about the
     * order id held in HomeViewModel and continues only on a true result. It reads the stored
     * subscribeVo, so it relies on a render having already run, and otherwise reports values from
     * an empty SubscribeVo.
     */
    private fun checkPayResultInSubDetail() {
        lifecycleScope.launch {
            val resp = homeViewModel.api.orderCheckWeChatPayResult(homeViewModel.getPayOrderId())
            if (resp.ok && resp.data != null && resp.data as Boolean) {
                orderSyncViewModel.increment()
                homeViewModel.setBeansCount(subscribeVo.beansCount)
                // A positive retainBeansCount queues a benefit popup for the next screen.
                // Otherwise any earlier popup is cleared, so a stale one is not shown.
                if (subscribeVo.retainBeansCount > 0) {
                    homeViewModel.benefitPop =
                        BenefitPopResp(false, GetAwardRes(beansCount = subscribeVo.retainBeansCount))
                } else {
                    homeViewModel.benefitPop = null
                }
                val controller = findNavController()
                val bundle = Bundle()
                bundle.putLong("subid", subscribeVo.subscribe.id)
                bundle.putString("vaccineName", subscribeVo.vaccine.name)
                bundle.putString("departname", subscribeVo.department.name)
                bundle.putString("vaccineCode", subscribeVo.vaccine.code)
                bundle.putString("productId", subscribeVo.vaccine.productId.toString())
                bundle.putString("simpleCityName", subscribeVo.simpleCityName)
                bundle.putString("catalogCustomName", subscribeVo.catalogCustomName)
                bundle.putLong("catalogCustomId", subscribeVo.catalogCustomId)
                bundle.putString("depaCode", subscribeVo.department.code)
                // True only for bookings opened with args.multipleStatus 2.
                bundle.putBoolean("multipleSubscribeFlag", args.multipleStatus == 2)
                controller.navigate(R.id.subscribeSuccessFragment, bundle)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back, title and share views each get status-bar padding, so they sit below the
        // status bar.
        StatusBarUtils.addStatusBarPadding(binding.back)
        StatusBarUtils.addStatusBarPadding(binding.homeTitle)
        StatusBarUtils.addStatusBarPadding(binding.share)

        // Past 32 px of scroll the title bar turns transparent, and above that it uses the
        // gradient. The bottom check runs only when content is at least 1.2 times the viewport.
        // With a 1000 px viewport and 1200 px content, scrollY 200 reaches the bottom, because 200
        // + 1000 >= 1200, and swaps the more-info arrow for the back-to-top card.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            // 滑动监听
            if (scrollY > 32) {
                binding.titleBar.setBackgroundResource(R.color.transparent)
            } else {
                binding.titleBar.setBackgroundResource(R.drawable.item_gradient)
            }
            val scrollViewHeight = binding.scrollView.height
            val contentHeight = binding.scrollView.getChildAt(0).height
            val currentY = binding.scrollView.scrollY

            if (contentHeight >= scrollViewHeight * 1.2) {
                if (currentY + scrollViewHeight >= contentHeight) {
                    ModuleRouter.show(binding.cardForUp)
                    ModuleRouter.hide(binding.imgMoreInfo)
                    Log.d("ScrollView", "滑动到了底部")
                } else {
                    ModuleRouter.hide(binding.cardForUp)
                    ModuleRouter.show(binding.imgMoreInfo)
                    Log.d("ScrollView", "未滑动到底部")
                }
            }
        }

        Glide.with(this).asBitmap().load(R.drawable.my_tab_jiantou).into(binding.imgMoreInfo)

        binding.cardForUp.setClickListener {
            binding.scrollView.smoothScrollTo(0, 0)
        }

        // The key string passed here is what the tip is stored under, so changing it makes the tip
        // appear again for users who have already seen it.
        ShareTip.showShareTip(
            this,
            "ShareTipofVaccineSubDetail",
            binding.shareTip,
            binding.share
        )

        // Tied to the view lifecycle, so a pay-success signal is handled whenever the view is
        // at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a true value starts the pay-result check, and a false emission is ignored.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                orderSyncViewModel.paySuccess.collect {
                    if (it) {
                        checkPayResultInSubDetail()
                    }
                }
            }
        }

        // The dialog and picker binding are built once per view and passed to every confirm
        // handler of every render, so all of them share one sheet.
        val sheetDialog = BottomSheetDialog(requireContext(), R.style.StyleShapeAppearanceDialog)
        val monthPickerBinding = MonthPickerSubdetailBinding.inflate(layoutInflater)
        sheetDialog.setCancelable(false)
        sheetDialog.setCanceledOnTouchOutside(true)
        // The whole render lives in this lambda and runs again on every successful detail
        // response. Each run reassigns every click listener and visibility it touches, so later
        // blocks override earlier ones: the status branches come first, and the args.multipleStatus == 2 and
        // isDouyin rules run after them. Keep that order when adding branches.
        function = { subscribeVo ->
            this.subscribeVo = subscribeVo
            homeViewModel.setPaymentChannel(subscribeVo.department.paymentChanel)
            loadBannerAds(subscribeVo)
            val dialog = sheetDialog
            val pickerBinding = monthPickerBinding
            lifecycleScope.launchWhenStarted {
                // The article list is fetched again on each render, once the fragment is at least
                // STARTED.
                renderArticles(homeViewModel.getVaccineArticles(subscribeVo.vaccine.code), binding)
            }
            binding.checkcode.setOnClickListener { v ->
                val directions = SubscribeNavArgsDirections.actionToCheckCode(
                    subscribeVo.subscribe.inoclateVerifyCode,
                    subscribeVo.subscribe.status,
                    subscribeVo.subscribe.id
                )
                // The check-code screen gets the verify code, status and id of the record this
                // render drew.
                findNavController().navigate(directions)
                ClickTracker.trackViewOnClick(v)
            }
            binding.tvCountdown.visibility = GONE
            binding.btnFirst.visibility = VISIBLE
            binding.btnSecond.visibility = VISIBLE
            binding.btnThird.visibility = VISIBLE
            binding.tvTip.visibility = GONE
            binding.tvSuspended.visibility = if (subscribeVo.suspended) VISIBLE else GONE
            if (subscribeVo.subscribe.status != -1 && subscribeVo.subscribePersonType == 1) {
                // The notice entry shows only when the status is not -1 and subscribePersonType is
                // 1. Just above this, each render resets the countdown and tip to hidden and the
                // three buttons to visible, so each status branch below only hides what it does
                // not use.
                binding.constraintTzt.visibility = View.VISIBLE
                binding.constraintTzt.setClickListener {
                    homeViewModel.setSubscribeVo(subscribeVo)
                    findNavController().navigate(SubscribeNavArgsDirections.actionToNotice(subscribeVo.subscribe.id))
                }
            } else {
                binding.constraintTzt.visibility = View.GONE
            }

            val status = subscribeVo.subscribe.status
            when {
                // Branch on the record status. The first matching case sets its buttons, texts and
                // listeners. A status no case matches keeps the reset visibilities from above.
                status == StatusCode.RESERVED.code -> {
                    binding.layoutContent.visibility = View.VISIBLE
                    setPriceViewsVisible(true)
                    setRefundViewsVisible(true)
                    setDetailViewsVisible(true)
                    binding.tvCancel.visibility = GONE
                    // Changing the time is hidden when isUpdate is false, for seckill bookings, or
                    // when the vaccine code starts with 28 or 44 (isSpecialVaccine).
                    if (!subscribeVo.isUpdate || subscribeVo.subscribe.isSeckill || isSpecialVaccine(subscribeVo.vaccine.code)) {
                        binding.btnFirst.visibility = GONE
                    }
                    binding.btnFirst.text = "修改时间"
                    binding.btnFirst.setOnClickListener { v ->
                        AnalyticsReporter.getInstance().trackSubscribeClick(
                            getStatusText(StatusCode.RESERVED), subscribeVo.subscribe.departmentVaccineId,
                            subscribeVo.vaccine.name, subscribeVo.catalogName,
                            subscribeVo.catalogCustomName, subscribeVo.department.code,
                            subscribeVo.department.name, subscribeVo.vaccine.productId,
                            subscribeVo.vaccine.factoryName, "修改时间"
                        )
                        lifecycleScope.launchWhenStarted {
                            // Whole-course bookings past the first dose (inoculateIndex above 1)
                            // reschedule with type 3. Others use the default type 1, which is the
                            // only type that also sends linkmanId.
                            if (subscribeVo.subscribe.isSubscribeAll == 1 && subscribeVo.vaccine.inoculateIndex > 1) {
                                modifySubTime(subscribeVo, 3)
                            } else {
                                modifySubTime(subscribeVo)
                            }
                        }
                        ClickTracker.trackViewOnClick(v)
                    }

                    // With the usual precedence this hides the refund button only for a
                    // whole-course booking past the first dose that also has an online payment
                    // above 0. sourceType 6 hides it again below.
                    if (subscribeVo.subscribe.isSubscribeAll == 1 && subscribeVo.vaccine.inoculateIndex > 1 &&
                        subscribeVo.subscribe.onlinePaymentPrice > 0L
                    ) {
                        binding.btnSecond.visibility = GONE
                    } else {
                        binding.btnSecond.visibility = VISIBLE
                    }
                    binding.btnSecond.text = "申请退款"
                    // A positive online payment turns the second button into a refund (cancel type
                    // 0). Otherwise it cancels the booking with type 1. Both paths show a warning
                    // dialog first when beansCount is above 0, because the beans are lost.
                    if (subscribeVo.subscribe.onlinePaymentPrice > 0L) {
                        if (subscribeVo.subscribe.sourceType == 6) {
                            binding.btnSecond.visibility = GONE
                        }
                        binding.btnSecond.setOnClickListener { v ->
                            AnalyticsReporter.getInstance().trackSubscribeClick(
                                getStatusText(StatusCode.RESERVED), subscribeVo.subscribe.departmentVaccineId,
                                subscribeVo.vaccine.name, subscribeVo.catalogName,
                                subscribeVo.catalogCustomName, subscribeVo.department.code,
                                subscribeVo.department.name, subscribeVo.vaccine.productId,
                                subscribeVo.vaccine.factoryName, "申请退款"
                            )
                            // Records with isDouyin equal to 1 get a toast pointing to another
                            // order centre instead of the cancel screen, and the click is still
                            // tracked.
                            if (subscribeVo.subscribe.isDouyin == 1) {
                                ToastUtils2.showToast("该订单为抖音小程序下单，请前往抖音订单中心申请退款")
                                ClickTracker.trackViewOnClick(v)
                                return@setOnClickListener
                            }
                            if (subscribeVo.beansCount > 0) {
                                AnalyticsReporter.getInstance().trackEvent("取消接种任务预约单", "HBFO3", "疫苗预约详情")
                                DialogUtils.showConfirmDialog(
                                    this,
                                    "重要提示",
                                    "申请退款将不可获得" + subscribeVo.beansCount + "健康豆，确定取消预约吗？",
                                    "关闭",
                                    "申请退款",
                                    { goCancelSubscribe(subscribeVo, 0) },
                                    {},
                                    R.layout.common_dialog
                                )
                            } else {
                                goCancelSubscribe(subscribeVo, 0)
                            }
                            ClickTracker.trackViewOnClick(v)
                        }
                    } else {
                        binding.btnSecond.text = "取消预约"
                        binding.btnSecond.setOnClickListener { v ->
                            AnalyticsReporter.getInstance().trackSubscribeClick(
                                getStatusText(StatusCode.RESERVED), subscribeVo.subscribe.departmentVaccineId,
                                subscribeVo.vaccine.name, subscribeVo.catalogName,
                                subscribeVo.catalogCustomName, subscribeVo.department.code,
                                subscribeVo.department.name, subscribeVo.vaccine.productId,
                                subscribeVo.vaccine.factoryName, "取消预约"
                            )
                            if (subscribeVo.beansCount > 0) {
                                AnalyticsReporter.getInstance().trackEvent("取消接种任务预约单", "HBFO3", "疫苗预约详情")
                                DialogUtils.showConfirmDialog(
                                    this,
                                    "重要提示",
                                    "取消预约将不可获得" + subscribeVo.beansCount + "健康豆，确定取消预约吗？",
                                    "关闭",
                                    "取消预约",
                                    { goCancelSubscribe(subscribeVo, 1, "取消订单") },
                                    {},
                                    R.layout.common_dialog
                                )
                            } else {
                                goCancelSubscribe(subscribeVo, 1, "取消订单")
                            }
                            ClickTracker.trackViewOnClick(v)
                        }
                    }
                    binding.btnThird.text = "确认接种"
                    binding.btnThird.setOnClickListener { v ->
                        // 距离门诊 1000 米内直接确认，否则弹窗二次确认
                        fun handleDistanceCheck() {
                            val location = getLastLocation()
                            if (location == null) {
                                ToastUtils2.showToast("获取位置信息失败,请稍后再试")
                            } else {
                                RegionViewModel.instance.updateLocation(location)
                                lifecycleScope.launch {
                                    val resp = ApiClient.get().getDistance(
                                        subscribeVo.department.code,
                                        location.latitude,
                                        location.longitude
                                    )
                                    // A response under 1000 confirms at once: 850 confirms
                                    // directly, while 1000 or 1200 asks first. A failed or empty
                                    // response also falls back to the confirm popup.
                                    if (resp.ok && resp.data != null) {
                                        if (resp.data!!.toDouble() < 1000.0) {
                                            confirmInoculate(subscribeVo, dialog, pickerBinding)
                                        } else {
                                            showConfirmPopup(subscribeVo, dialog, pickerBinding)
                                        }
                                    } else {
                                        showConfirmPopup(subscribeVo, dialog, pickerBinding)
                                    }
                                }
                            }
                        }
                        // A denied permission still lets the user confirm, but only through the
                        // popup.
                        if (hasLocationPermission()) {
                            handleDistanceCheck()
                        } else {
                            PermissionUtils.requestLocationPermission(
                                this,
                                onGranted = { handleDistanceCheck() },
                                onDenied = { showConfirmPopup(subscribeVo, dialog, pickerBinding) }
                            )
                        }
                        ClickTracker.trackViewOnClick(v)
                    }
                }
                // Status -10 offers a refund on btnFirst and booking a time on btnThird. For
                // whole-course bookings past the first dose both are hidden, and sourceType 6
                // hides the refund.
                status == -10 -> {
                    binding.imgQrCode.visibility = GONE
                    binding.qrCodeLayout.visibility = GONE
                    binding.layoutContent.visibility = View.VISIBLE
                    setPriceViewsVisible(true)
                    setRefundViewsVisible(true)
                    setDetailViewsVisible(true)
                    binding.tvTip.visibility = GONE
                    binding.tvCancel.visibility = GONE
                    binding.checkcode.visibility = GONE
                    if (subscribeVo.subscribe.isSubscribeAll == 1 && subscribeVo.vaccine.inoculateIndex > 1) {
                        binding.btnFirst.visibility = GONE
                        binding.btnThird.visibility = GONE
                    } else {
                        binding.btnFirst.visibility = VISIBLE
                        binding.btnThird.visibility = VISIBLE
                    }
                    binding.btnFirst.text = "申请退款"
                    if (subscribeVo.subscribe.sourceType == 6) {
                        binding.btnFirst.visibility = GONE
                    }
                    binding.btnThird.text = "去预约"
                    binding.btnSecond.visibility = GONE
                    binding.btnFirst.setOnClickListener { v ->
                        if (subscribeVo.subscribe.isDouyin == 1) {
                            ToastUtils2.showToast("该订单为抖音小程序下单，请前往抖音订单中心申请退款")
                            ClickTracker.trackViewOnClick(v)
                            return@setOnClickListener
                        }
                        goCancelSubscribe(subscribeVo, 0)
                        ClickTracker.trackViewOnClick(v)
                    }
                    // The pay subscribe id is stored first, then the subscribe screen opens with
                    // type 3.
                    binding.btnThird.setOnClickListener { v ->
                        homeViewModel.setPaySubscribeId(subscribeVo.subscribe.id)
                        modifySubTime(subscribeVo, 3)
                        ClickTracker.trackViewOnClick(v)
                    }
                }
                // The countdown runs from server times: nowTime and endTime are both from the
                // record, so device clock drift does not change the start value. With endTime 15
                // minutes after nowTime, between starts at 15 minutes and PayCountdown ticks it
                // down once per second. When it ends, the record is reloaded so the new status is
                // drawn.
                status == StatusCode.WAIT_PAY.code -> {
                    binding.imgQrCode.visibility = GONE
                    binding.qrCodeLayout.visibility = GONE
                    binding.layoutContent.visibility = View.VISIBLE
                    setPriceViewsVisible(true)
                    setRefundViewsVisible(true)
                    setDetailViewsVisible(true)
                    binding.tvTip.visibility = VISIBLE
                    binding.tvCancel.visibility = GONE
                    binding.checkcode.visibility = GONE
                    if (args.multipleStatus == 2) {
                        ModuleRouter.hide(binding.constraintNotice)
                    }
                    val endTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(subscribeVo.endTime), ZoneId.systemDefault())
                    val nowTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(subscribeVo.nowTime), ZoneId.systemDefault())
                    var between = Duration.between(nowTime, endTime)
                    if (endTime.isAfter(nowTime)) {
                        binding.tvCountdown.visibility = VISIBLE
                        if (job != null) {
                            if (job!!.isActive) {
                                job!!.cancel()
                            }
                        }
                        // 支付剩余时间倒计时
                        job = lifecycleScope.launchWhenStarted {
                            while (!PayCountdown.isFinished(between)) {
                                binding.tvCountdown.text = PayCountdown.format(between)
                                delay(1000L)
                                between = PayCountdown.tick(between)
                            }
                            loadSubscribeData()
                        }
                    }
                    // Whole-course bookings past the first dose lose the pay button but keep the
                    // cancel one.
                    if (subscribeVo.subscribe.isSubscribeAll == 1 && subscribeVo.vaccine.inoculateIndex > 1) {
                        binding.btnThird.visibility = GONE
                    } else {
                        binding.btnFirst.visibility = VISIBLE
                        binding.btnThird.visibility = VISIBLE
                    }
                    binding.btnFirst.text = "取消预约"
                    binding.btnThird.text = "立即支付"
                    binding.btnSecond.visibility = GONE
                    binding.btnFirst.setOnClickListener { v ->
                        goCancelSubscribe(subscribeVo, 1, "取消预约")
                        ClickTracker.trackViewOnClick(v)
                    }
                    // Clicks within 500 ms of the last accepted click are ignored. For example,
                    // clicks at 1000 ms and 1300 ms of elapsed time open the pay screen once.
                    binding.btnThird.setOnClickListener { v ->
                        // 500ms 内的重复点击忽略
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 500L) {
                            ClickTracker.trackViewOnClick(v)
                            return@setOnClickListener
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        AnalyticsReporter.getInstance().trackSubscribeClick(
                            getStatusText(StatusCode.WAIT_PAY), subscribeVo.subscribe.departmentVaccineId,
                            subscribeVo.vaccine.name, subscribeVo.catalogName,
                            subscribeVo.catalogCustomName, subscribeVo.department.code,
                            subscribeVo.department.name, subscribeVo.vaccine.productId,
                            subscribeVo.vaccine.factoryName, "立即支付"
                        )
                        homeViewModel.setPaySubscribeId(subscribeVo.subscribe.id)
                        lifecycleScope.launchWhenStarted {
                            homeViewModel.setSubscribeVo(subscribeVo)
                            findNavController().navigate(SubscribeNavArgsDirections.actionToPay(subscribeVo.subscribe.id))
                        }
                        ClickTracker.trackViewOnClick(v)
                    }
                    // This runs after the listeners are set, so records with isDouyin equal to 1
                    // end with neither cancel nor pay visible.
                    if (subscribeVo.subscribe.isDouyin == 1) {
                        binding.btnFirst.visibility = View.GONE
                        binding.btnThird.visibility = View.GONE
                    }
                }
                // Cancelled bookings can only be deleted. The delete call uses the stored
                // subscribeVo, the record of the latest render, and closes the screen on success.
                status == StatusCode.CANCELED.code -> {
                    binding.layoutContent.visibility = View.VISIBLE
                    setPriceViewsVisible(true)
                    setRefundViewsVisible(true)
                    setDetailViewsVisible(true)
                    binding.btnSecond.visibility = GONE
                    binding.btnThird.visibility = GONE
                    binding.btnFirst.visibility = VISIBLE
                    binding.btnFirst.text = "删除"
                    binding.btnFirst.setOnClickListener { v ->
                        AnalyticsReporter.getInstance().trackSubscribeClick(
                            getStatusText(StatusCode.CANCELED), subscribeVo.subscribe.departmentVaccineId,
                            subscribeVo.vaccine.name, subscribeVo.catalogName,
                            subscribeVo.catalogCustomName, subscribeVo.department.code,
                            subscribeVo.department.name, subscribeVo.vaccine.productId,
                            subscribeVo.vaccine.factoryName, "删除"
                        )
                        lifecycleScope.launch {
                            val resp = homeViewModel.api.orderRemove(this@SubDetailFragment.subscribeVo.subscribe.id)
                            if (resp.ok) {
                                findNavController().popBackStack()
                            } else {
                                ToastUtils2.showToast(resp.msg)
                            }
                        }
                        ClickTracker.trackViewOnClick(v)
                    }
                    binding.checkcode.visibility = View.GONE
                    // The cancel entry appears only after a refund was submitted, and it stays
                    // hidden for records with isDouyin equal to 1.
                    if (subscribeVo.subscribe.refundSubmissionTime != null) {
                        bindCancelButtonFor(subscribeVo)
                    } else {
                        binding.tvCancel.visibility = GONE
                    }
                    if (subscribeVo.subscribe.isDouyin == 1) {
                        binding.tvCancel.visibility = GONE
                    }
                }
                status == StatusCode.FINISHED.code -> {
                    binding.layoutContent.visibility = View.VISIBLE
                    setPriceViewsVisible(true)
                    setRefundViewsVisible(true)
                    setDetailViewsVisible(true)
                    binding.btnSecond.visibility = GONE
                    binding.btnThird.visibility = GONE
                    binding.tvCancel.visibility = GONE
                    // The comment button is shown only when commentId is set. It is then centred
                    // and widened to 164 dp through its constraint layout params.
                    if (subscribeVo.commentId != null) {
                        binding.btnFirst.visibility = VISIBLE
                        val layoutParams = binding.btnFirst.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.horizontalBias = 0.5f  // 将水平偏移设置为中心
                        layoutParams.marginStart = DensityUtil.dp2px(16)
                        layoutParams.width = DensityUtil.dp2px(164)
                        binding.btnFirst.layoutParams = layoutParams
                        binding.btnFirst.requestLayout()
                        binding.btnFirst.text = "评价"
                        binding.btnFirst.setOnClickListener { v ->
                            AnalyticsReporter.getInstance().trackSubscribeClick(
                                getStatusText(StatusCode.FINISHED), subscribeVo.subscribe.departmentVaccineId,
                                subscribeVo.vaccine.name, subscribeVo.catalogName,
                                subscribeVo.catalogCustomName, subscribeVo.department.code,
                                subscribeVo.department.name, subscribeVo.vaccine.productId,
                                subscribeVo.vaccine.factoryName, "评价"
                            )
                            lifecycleScope.launchWhenStarted {
                                homeViewModel.setSubscribeVo(subscribeVo)
                                findNavController().navigate(SubscribeNavArgsDirections.actionToComment(subscribeVo.subscribe.id))
                            }
                            ClickTracker.trackViewOnClick(v)
                        }
                    } else {
                        binding.btnFirst.visibility = GONE
                    }
                }
                // Refunding bookings offer only the recall button, plus the tvCancel entry from
                // bindCancelButtonFor. Since && binds tighter than ||, the recall is hidden if any
                // refund check or success time is set, if it is a whole-course booking past the
                // first dose, or if cancelWay is 4.
                status == StatusCode.REFUNDING.code -> {
                    binding.layoutContent.visibility = View.VISIBLE
                    setPriceViewsVisible(true)
                    setRefundViewsVisible(true)
                    setDetailViewsVisible(true)
                    binding.btnSecond.visibility = GONE
                    binding.btnFirst.visibility = GONE
                    bindCancelButtonFor(subscribeVo)

                    val hasRefundProgress = sequenceOf(
                        subscribeVo.subscribe.refundHospitalCheckTime,
                        subscribeVo.subscribe.refundManCheckTime,
                        subscribeVo.subscribe.refundSuccessTime
                    ).any { it != null }

                    if (hasRefundProgress ||
                        subscribeVo.subscribe.isSubscribeAll == 1 && subscribeVo.vaccine.inoculateIndex > 1 ||
                        subscribeVo.subscribe.cancelWay == 4
                    ) {
                        binding.btnThird.visibility = GONE
                    }
                    binding.btnThird.text = "撤回退款申请"
                    if (subscribeVo.subscribe.isDouyin == 1) {
                        binding.btnThird.visibility = View.GONE
                        binding.tvCancel.visibility = GONE
                    }
                    binding.btnThird.setOnClickListener { v ->
                        AnalyticsReporter.getInstance().trackSubscribeClick(
                            getStatusText(StatusCode.REFUNDING), subscribeVo.subscribe.departmentVaccineId,
                            subscribeVo.vaccine.name, subscribeVo.catalogName,
                            subscribeVo.catalogCustomName, subscribeVo.department.code,
                            subscribeVo.department.name, subscribeVo.vaccine.productId,
                            subscribeVo.vaccine.factoryName, "撤回退款申请"
                        )
                        // A successful recall reloads the record, so the status returns to
                        // whatever the server now reports. A failure shows the server message.
                        lifecycleScope.launchWhenStarted {
                            val resp = homeViewModel.api.recallRefundApply(subscribeVo.subscribe.id)
                            if (resp.ok) {
                                loadSubscribeData()
                            } else {
                                ToastUtils2.showToast(resp.msg)
                            }
                        }
                        ClickTracker.trackViewOnClick(v)
                    }
                }
            }

            if (subscribeVo.department.isSupplier == 1 &&
                (subscribeVo.subscribe.status == 9 || subscribeVo.subscribe.status == 0)
            ) {
                // The QR code appears only for supplier departments in status 9 or 0. The id is
                // left-padded with zeros to 14 characters, so 12345 encodes and reads as
                // 00000000012345, in a 319 × 100 dp image built once the fragment is started.
                binding.imgQrCode.visibility = VISIBLE
                binding.qrCodeLayout.visibility = VISIBLE
                val width = DensityUtils.dpToPx(requireContext(), 319F)
                val height = DensityUtils.dpToPx(requireContext(), 100F)
                DensityUtils.spToPx(requireContext(), 16F)
                lifecycleScope.launchWhenStarted {
                    val bitmap = QrCodeUtils.create(
                        subscribeVo.subscribe.id.toString().padStart(14, '0'),
                        width,
                        height
                    )
                    binding.imgQrCode.setImageBitmap(bitmap)
                }
                binding.tvQrCodeNumber.text = subscribeVo.subscribe.id.toString().padStart(14, '0')
            } else {
                binding.imgQrCode.visibility = GONE
                binding.qrCodeLayout.visibility = GONE
            }

            binding.tvStatus.text = getStatusText(StatusCode.fromCode(subscribeVo.subscribe.status))
            if (subscribeVo.subscribe.status == -10) {
                // Status -10 replaces the status label with a reminder to book a time.
                binding.tvStatus.text = "请及时预约具体接种时间"
            }

            if (subscribeVo.subscribe.status == 10 && subscribeVo.vaccine.status != 0) {
                // The want-to-vaccinate block appears for status 10 only while vaccine.status is
                // not 0, and its state comes from a server check.
                ModuleRouter.show(binding.constraintWantPlay)
                checkUserIsWantVaccine()
            } else {
                ModuleRouter.hide(binding.constraintWantPlay)
            }

            binding.vaccineName.text = subscribeVo.vaccine.name
            binding.factoryName.text = subscribeVo.vaccine.factoryName
            binding.vaccineSpecifications.text = subscribeVo.vaccine.specifications
            val userNickName = subscribeVo.subscribe.userNickName
            if (userNickName.isNullOrEmpty()) {
                // An empty nickname hides both the name value and its label.
                ModuleRouter.hide(binding.person)
                ModuleRouter.hide(binding.textView171)
            } else {
                binding.person.text = subscribeVo.subscribe.userNickName
            }
            if (subscribeVo.vaccine.factoryHomepage.isEmpty()) {
                // The factory name and its icon both open factoryHomepage, but only when it is
                // non-empty.
                binding.imgFactoryName.visibility = View.GONE
            } else {
                binding.imgFactoryName.visibility = View.VISIBLE
                binding.factoryName.setClickListener {
                    AppNavigator.openUrl(subscribeVo.vaccine.factoryHomepage)
                }
                binding.imgFactoryName.setClickListener {
                    AppNavigator.openUrl(subscribeVo.vaccine.factoryHomepage)
                }
            }

            if (subscribeVo.subscribe.isSubscribeAll == 0 && subscribeVo.vaccine.inoculateIndex == 0) {
                // A single dose applies only when the booking is not whole-course and
                // inoculateIndex is 0. Otherwise the index is looked up in DoseNames. Whole-course
                // bookings opened with args.multipleStatus 2 then show all doses.
                binding.tvDose.text = "单针"
            } else {
                // The dose text is looked up in DoseNames by inoculateIndex, so index 2 renders as
                // "第" + the entry for 2 + "针".
                binding.tvDose.text = "第" + DoseNames.getMap()[subscribeVo.vaccine.inoculateIndex] + "针"
            }
            if (args.multipleStatus == 2 && subscribeVo.subscribe.isSubscribeAll == 1) {
                binding.tvDose.text = "所有针次"
            }

            binding.createTime.text = subscribeVo.subscribe.createTime

            if (subscribeVo.subscribe.subscribeDate.isNullOrEmpty()) {
                // take(10) keeps the first ten characters, the date part when subscribeDate starts
                // with a yyyy-MM-dd date, and the department's working hours are appended.
                ModuleRouter.hide(binding.subTime)
                ModuleRouter.hide(binding.textView174)
            } else {
                binding.subTime.text = subscribeVo.subscribe.subscribeDate.take(10) + ", " +
                        subscribeVo.departmentWorktime.startTime + "-" + subscribeVo.departmentWorktime.endTime
            }

            ToastUtils2.setTextOrHide(binding.tvConfirmTime, subscribeVo.subscribe.inoclateDate, binding.tvConfirmTimePrefix)

            if (subscribeVo.subsequentEstimatedTime.size > 0) {
                LocalDate.parse(subscribeVo.subsequentEstimatedTime[0].estimatedDate, DateTimeFormatter.ISO_LOCAL_DATE)
                // The suggested later dose dates are joined with the default ", " separator, so
                // two entries A and B show as "A, B".
                binding.tvEstimatedTime.visibility = View.VISIBLE
                binding.tvEstimatedTime.text = "根据该疫苗接种程序，建议后续针次预约接种时间为" +
                        subscribeVo.subsequentEstimatedTime.map { it.estimatedDate }.joinToString()
            } else {
                binding.tvEstimatedTime.visibility = GONE
            }

            if (subscribeVo.department.isMarkupDepa == 1) {
                // Departments with isMarkupDepa equal to 1 show the city instead of the name, in
                // the primary colour. Their address shows only outside status -1 and 10, and only
                // when it is non-empty and not "undefined". Otherwise a tip replaces the address
                // rows.
                binding.tvDepartmentLabel.text = "接种地区"
                binding.departmentName.text = subscribeVo.department.cityName
                binding.departmentName.setTextColor(resources.getColor(R.color.colorPrimary))
                ToastUtils2.setTextOrHide(binding.departmentTel, subscribeVo.department.tel, binding.textView186)
                if (subscribeVo.subscribe.status != -1 && subscribeVo.subscribe.status != 10) {
                    if (subscribeVo.department.address.length != 0 && subscribeVo.department.address != "undefined") {
                        binding.tvDepartmentTip.visibility = View.GONE
                        binding.departmentAddress.text = subscribeVo.department.address
                    } else {
                        binding.textView185.visibility = View.GONE
                        binding.departmentAddress.visibility = View.GONE
                        binding.tvDepartmentTip.text = "门诊将在接种前一日通过电话/短信/微信消息联系您，请注意查看"
                        binding.tvDepartmentTip.visibility = View.VISIBLE
                    }
                } else {
                    binding.textView185.visibility = View.GONE
                    binding.departmentAddress.visibility = View.GONE
                    binding.tvDepartmentTip.text = "接种门诊将在支付成功后确认，均为约苗严格审查的门诊"
                    binding.tvDepartmentTip.visibility = View.VISIBLE
                }
            } else {
                binding.tvDepartmentTip.visibility = View.GONE
                binding.departmentName.text = subscribeVo.department.name
                binding.departmentAddress.text = subscribeVo.department.address
                ToastUtils2.setTextOrHide(binding.departmentTel, subscribeVo.department.tel, binding.textView186)
            }
            ToastUtils2.setTextOrHide(
                binding.departmentTel,
                if (subscribeVo.department.tel == "undefined") "" else subscribeVo.department.tel,
                binding.textView186
            )
            ToastUtils2.setTextOrHide(
                binding.departmentAddress,
                if (subscribeVo.department.address == "undefined" ||
                    subscribeVo.department.isMarkupDepa == 1 &&
                    (subscribeVo.subscribe.status == -1 || subscribeVo.subscribe.status == 10)
                ) "" else subscribeVo.department.address,
                binding.textView185
            )

            if (binding.textView185.isVisible) {
                // The two setTextOrHide calls just above run for both department kinds and
                // override the branch: an "undefined" phone or address becomes empty, and so does
                // the address of a markup department in status -1 or 10. The icons then follow
                // whatever visibility textView185 and textView186 ended with.
                binding.imgDepartmentAddress.visibility = View.VISIBLE
            } else {
                binding.imgDepartmentAddress.visibility = View.GONE
            }
            if (binding.textView186.isVisible) {
                binding.imgDepartmentTel.visibility = View.VISIBLE
            } else {
                binding.imgDepartmentTel.visibility = View.GONE
            }

            binding.imgVaccineName.visibility = if (subscribeVo.vaccine.status == 1) View.VISIBLE else View.GONE
            if (binding.imgVaccineName.visibility == View.VISIBLE) {
                // The vaccine name and its icon open the vaccine detail only when vaccine.status
                // is 1, the case where the icon is visible.
                binding.imgVaccineName.setClickListener {
                    AppNavigator.openVaccineDetail(subscribeVo.vaccine.code)
                }
                binding.vaccineName.setClickListener {
                    AppNavigator.openVaccineDetail(subscribeVo.vaccine.code)
                }
            }

            if (subscribeVo.subscribe.status != 0 && subscribeVo.subscribe.status != 9) {
                // This runs after the status branches and setPriceViewsVisible, so the check code
                // shows only for status 0 or 9, whatever those set.
                binding.checkcode.visibility = GONE
            } else {
                binding.checkcode.visibility = VISIBLE
            }

            binding.departmentAddress.setOnClickListener { v ->
                val department = subscribeVo.department
                // The map destination gets the department coordinates both as floats and inside a
                // marker query that also carries the department name and address.
                val url = "https://apis.map.qq.com/uri/v1/marker?marker=coord:" + department.latitude + "," +
                        department.longitude + ";title:" + department.name + ";addr:" + department.address
                val directions = SubscribeNavArgsDirections.actionToWebMap(
                    department.latitude.toFloat(),
                    department.longitude.toFloat(),
                    url
                )
                AppNavigator.navigate(directions)
                ClickTracker.trackViewOnClick(v)
            }
            binding.departmentTel.setOnClickListener { v ->
                ModuleRouter.callPhone(requireContext(), subscribeVo.department.tel)
                ClickTracker.trackViewOnClick(v)
            }
            binding.departmentName.setOnClickListener { v ->
                if (subscribeVo.department.isMarkupDepa != 1) {
                    val directions = SubscribeNavArgsDirections.actionToDepartment(subscribeVo.department.code)
                    findNavController().navigate(directions)
                }
                ClickTracker.trackViewOnClick(v)
            }

            if (subscribeVo.subscribe.multipleStatus != 2 && subscribeVo.showInsuranceEnter == 1) {
                // This tests the record's own multipleStatus, not args.multipleStatus, and needs
                // showInsuranceEnter equal to 1.
                binding.insuranceEnter.visibility = VISIBLE
                binding.insuranceEnter.setOnClickListener { v ->
                    val bundle = Bundle()
                    bundle.putString("url", subscribeVo.insuranceEnterUrl)
                    AppNavigator.openWebFragment(R.id.insuranceWebViewFragment, bundle)
                    ClickTracker.trackViewOnClick(v)
                }
            } else {
                binding.insuranceEnter.visibility = GONE
            }
            val sub = subscribeVo.subscribe
            if (subscribeVo.servicePackageEnter) {
                // The service-package card loads its data through HomeViewModel once the fragment
                // is resumed. showServicePackageType 1 switches to the special layout.
                binding.cardViewSafetyBa.visibility = View.VISIBLE
                lifecycleScope.launchWhenResumed {
                    homeViewModel.loadServicePackage(subscribeVo)
                }
                if (subscribeVo.showServicePackageType == 1) {
                    binding.servicePackageNormal.visibility = View.GONE
                    binding.servicePackageSpecial.visibility = View.VISIBLE
                }
            } else {
                binding.cardViewSafetyBa.visibility = View.GONE
            }

            if (subscribeVo.subscribe.serviceFee <= 0L && subscribeVo.vaccineServicePackage.price <= 0L) {
                // The fee rows are hidden only when both the service fee and the package price are
                // 0 or below. Otherwise a non-zero package price wins over serviceFee: serviceFee
                // 500 with package price 0 shows "¥ " plus 5.00 through stripZeros.
                binding.serviceFee.visibility = View.GONE
                binding.serviceFeePrefix.visibility = View.GONE
                binding.imgSafetyTips.visibility = View.GONE
                binding.tvPayTime.visibility = View.GONE
            } else {
                binding.imgSafetyTips.setClickListener {
                    showAxbPopup(subscribeVo.vaccineServicePackage.buyType)
                }
                binding.serviceFee.text = if (subscribeVo.vaccineServicePackage.price == 0L) {
                    "¥ " + MoneyFormatter.stripZeros(NumberFormatter.format(subscribeVo.subscribe.serviceFee / 100.0, 2))
                } else {
                    "¥ " + MoneyFormatter.stripZeros(NumberFormatter.format(subscribeVo.vaccineServicePackage.price / 100.0, 2))
                }
                appendLinkmanCount(subscribeVo, listOf(binding.serviceFee))
                binding.tvPayTime.text = "付款时间" + subscribeVo.vaccineServicePackage.payTime
            }

            // 预约费用
            ToastUtils2.setPriceOrHide(binding.vaccinePrice, sub.vaccinePrice / 100.0, binding.vaccinePricePrefix)

            // 优惠券
            ToastUtils2.setPriceOrHide(binding.vaccineCouponAmont, sub.couponAmount / 100.0, binding.vaccineCouponPrefix, "- ¥ ")

            // 到院支付
            if (sub.payAtHospital) {
                // For pay-at-hospital bookings the online line shows originalPrice and the
                // hospital line shows payAtHospitalPrice, and the explanatory textView203 is
                // hidden.
                ModuleRouter.hide(binding.textView203)
                ModuleRouter.show(binding.vaccineHospitalPrice)
                ModuleRouter.show(binding.vaccineHospitalPricePrefix)
                ToastUtils2.setPriceText(binding.vaccineOnlinePrice, FormatPrice.format(sub.originalPrice))
                ToastUtils2.setPriceText(binding.vaccineHospitalPrice, FormatPrice.format(sub.payAtHospitalPrice))
            } else {
                ModuleRouter.hide(binding.vaccineHospitalPrice)
                ModuleRouter.hide(binding.vaccineHospitalPricePrefix)
                // With no original price, the online line is hidden. A non-zero vaccinePrice then
                // means the whole price is paid at the clinic, and textView203 says so.
                if (sub.originalPrice == 0L) {
                    binding.vaccineOnlinePrice.visibility = GONE
                    binding.vaccineOnlinePricePrefix.visibility = GONE
                    if (sub.vaccinePrice != 0L) {
                        binding.vaccinePricePrefix.visibility = VISIBLE
                        binding.textView203.text = "到门诊现场支付"
                    } else {
                        binding.textView203.visibility = GONE
                    }
                } else {
                    // 如果价格一样 归属地医院原价 不显示
                    binding.textView203.visibility = if (sub.originalPrice != sub.vaccinePrice) VISIBLE else GONE
                    ToastUtils2.setPriceText(binding.vaccineOnlinePrice, FormatPrice.format(sub.originalPrice))
                }
            }

            // 线上支付 + 服务费
            ToastUtils2.setPriceOrHide(
                binding.priceTotal,
                (sub.onlinePaymentPrice + (if (subscribeVo.vaccineServicePackage.price == 0L) sub.serviceFee else subscribeVo.vaccineServicePackage.price)) *
                        subscribeVo.linkmanCount / 100.0,
                binding.priceTotalPrefix
            )
            ToastUtils2.setPriceOrHide(
                binding.priceTotal,
                (sub.onlinePaymentPrice + (if (subscribeVo.vaccineServicePackage.price == 0L) sub.serviceFee else subscribeVo.vaccineServicePackage.price)) *
                        subscribeVo.linkmanCount / 100.0,
                binding.priceTotalPrefix2
            )

            if (subscribeVo.subscribe.status == 10 && subscribeVo.subscribe.refundSubmissionTime == null &&
                subscribeVo.buyServicePackage == 0 ||
                subscribeVo.subscribe.vaccinePrice == 0L && subscribeVo.subscribe.serviceFee == 0L ||
                subscribeVo.subscribe.isSubscribeAll == 1 && subscribeVo.vaccine.inoculateIndex > 1 ||
                subscribeVo.subscribe.isSeckill
            ) {
                // The totals set just above are (onlinePaymentPrice + package price, or serviceFee
                // when that price is 0) × linkmanCount / 100. Online 10000, fee 500 and two people
                // give 210.0. The whole price block is then hidden for any of these: status 10
                // with no refund submitted and buyServicePackage 0, a zero vaccine price and fee,
                // a whole-course booking past the first dose, or a seckill booking.
                setDetailViewsVisible(false)
            }

            if (subscribeVo.vaccineServicePackage.buyType == 2) {
                // buyType 2 runs after the hide above, so the fee rows come back for it.
                // setDetailViewsVisible also switched tvCancel, so the refunding and cancelled
                // rules for it are applied again here.
                binding.serviceFee.visibility = View.VISIBLE
                binding.serviceFeePrefix.visibility = View.VISIBLE
                binding.imgSafetyTips.visibility = View.VISIBLE
                binding.tvServicePackageLabel.visibility = View.VISIBLE
                val status1 = subscribeVo.subscribe.status
                if (status1 == StatusCode.REFUNDING.code) {
                    bindCancelButtonFor(subscribeVo)
                } else if (status1 == StatusCode.CANCELED.code) {
                    if (subscribeVo.subscribe.refundSubmissionTime != null) {
                        bindCancelButtonFor(subscribeVo)
                    } else {
                        binding.tvCancel.visibility = GONE
                    }
                }
            }

            binding.tvPayTime.visibility = if (subscribeVo.vaccineServicePackage.buyType == 2) View.VISIBLE else View.GONE

            if (subscribeVo.subscribe.status == -1 && subscribeVo.subscribe.isSubscribeAll == 1 &&
                subscribeVo.vaccine.inoculateIndex > 1
            ) {
                // Whole-course bookings past the first dose in status -1 hide the whole-course
                // tip.
                binding.subscribeAllTip.visibility = GONE
            }

            lifecycleScope.launchWhenResumed {
                // The layout has changed a lot by now, so scrollability is checked again 100 ms
                // later, once the fragment is resumed.
                delay(100)
                checkScrollable()
            }
            appendLinkmanCount(subscribeVo, listOf(binding.vaccinePrice, binding.vaccineHospitalPrice, binding.vaccineOnlinePrice))

            if (args.multipleStatus == 2 && (subscribeVo.subscribe.status == 0 || subscribeVo.subscribe.status == 5 ||
                        subscribeVo.subscribe.status == 9)
            ) {
                // args.multipleStatus 2 bookings in status 0, 5 or 9 show no actions, verify code, service
                // package or confirm time. This runs last, so it wins over the status branches.
                binding.btnFirst.visibility = GONE
                binding.btnSecond.visibility = GONE
                binding.btnThird.visibility = GONE
                ModuleRouter.hide(binding.checkcode)
                ModuleRouter.hide(binding.cardViewSafetyBa)
                ModuleRouter.hide(binding.tvConfirmTime)
                ModuleRouter.hide(binding.tvConfirmTimePrefix)
            }
            if (args.multipleStatus == 2 && subscribeVo.subscribe.status == 10) {
                // args.multipleStatus 2 in status 10 hides the buttons only once paid. The verify code and
                // package are always hidden.
                if (subscribeVo.subscribe.isPay == 1) {
                    binding.btnFirst.visibility = GONE
                    binding.btnSecond.visibility = GONE
                    binding.btnThird.visibility = GONE
                }
                ModuleRouter.hide(binding.checkcode)
                ModuleRouter.hide(binding.cardViewSafetyBa)
            }

            ModuleRouter.hide(binding.beanPrefix)
            ModuleRouter.hide(binding.beanJump)
            ModuleRouter.hide(binding.imgBeanJump)
            ModuleRouter.hide(binding.bean)
            ModuleRouter.hide(binding.beanIv)
            ModuleRouter.hide(binding.beanIv1)
            if (subscribeVo.retainBeansCount > 0) {
                // All bean views are hidden first, then rebuilt. With retainBeansCount 50,
                // beansCount 20 and status 0, the reward row shows 50 and the badge reads
                // "确认接种后再送20". Without retained beans the badge reads "确认接种送20".
                if (subscribeVo.subscribe.status != 9) {
                    ModuleRouter.show(binding.beanPrefix)
                    ModuleRouter.show(binding.beanJump)
                    ModuleRouter.show(binding.imgBeanJump)
                    binding.beanPrefix.text = "预约奖励"
                    SpanHelper.with(binding.beanJump)
                        .append(subscribeVo.retainBeansCount.toString())
                        .foregroundColor(Color.parseColor("#FF333333"))
                        .appendImage(R.drawable.icon_bean)
                        .create()
                    binding.beanJump.setClickListener {
                        AppNavigator.openBeanCenter()
                    }
                }
                if (subscribeVo.subscribe.status == 0 && subscribeVo.beansCount > 0) {
                    ModuleRouter.show(binding.bean)
                    ModuleRouter.show(binding.beanIv)
                    ModuleRouter.show(binding.beanIv1)
                    binding.bean.text = "确认接种后再送" + subscribeVo.beansCount
                    binding.bean.background = GradientDrawable().apply {
                        cornerRadius = DensityUtil.dp2px(6).toFloat()
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                        gradientType = GradientDrawable.LINEAR_GRADIENT
                        colors = intArrayOf(
                            Color.parseColor("#FFF8B609"),
                            Color.parseColor("#FFFF5F34")
                        )
                    }
                }
            } else if (subscribeVo.subscribe.status == 0 && subscribeVo.beansCount > 0) {
                ModuleRouter.show(binding.bean)
                ModuleRouter.show(binding.beanIv)
                ModuleRouter.show(binding.beanIv1)
                binding.bean.text = "确认接种送" + subscribeVo.beansCount
                binding.bean.background = GradientDrawable().apply {
                    cornerRadius = DensityUtil.dp2px(6).toFloat()
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    colors = intArrayOf(
                        Color.parseColor("#FFF8B609"),
                        Color.parseColor("#FFFF5F34")
                    )
                }
            }
            if (subscribeVo.subscribe.status == 9 && subscribeVo.beansCount > 0) {
                // Status 9 runs after the block above, so the reward row shows beansCount under
                // "奖励" and the badge is hidden. With the counts above the row shows 20.
                ModuleRouter.show(binding.beanPrefix)
                ModuleRouter.show(binding.beanJump)
                ModuleRouter.show(binding.imgBeanJump)
                binding.beanPrefix.text = "奖励"
                ModuleRouter.hide(binding.bean)
                ModuleRouter.hide(binding.beanIv)
                ModuleRouter.hide(binding.beanIv1)
                SpanHelper.with(binding.beanJump)
                    .append(subscribeVo.beansCount.toString())
                    .foregroundColor(Color.parseColor("#FF333333"))
                    .appendImage(R.drawable.icon_bean)
                    .create()
                binding.beanJump.setClickListener {
                    AppNavigator.openBeanCenter()
                }
            }

            if (subscribeVo.subscribe.groupReservationChannelName.length > 0) {
                // The channel rows appear only for a non-empty groupReservationChannelName.
                ModuleRouter.show(binding.tvGroupReservationChannelNamePrefix)
                ModuleRouter.show(binding.tvGroupReservationChannelName)
                binding.tvGroupReservationChannelName.text = subscribeVo.subscribe.groupReservationChannelName
            } else {
                ModuleRouter.hide(binding.tvGroupReservationChannelNamePrefix)
                ModuleRouter.hide(binding.tvGroupReservationChannelName)
            }

            // constraint_fold_ll6 之后的可见信息项默认折叠
            val foldViewList = ArrayList<View>()
            binding.infoContainer.post {
                // Posting waits for layout, so child heights are real. Every render resets the
                // fold to collapsed and rebuilds the list. The marker child is not collected,
                // because isFold becomes true only after its own check. Visible, non-zero-height
                // children after it are hidden behind the fold.
                binding.constraintFold1.visibility = View.GONE
                binding.imgFold1.setImageResource(R.drawable.baseline_arrow_forward_ios_24)
                binding.tvFold1.text = "展开信息"
                val childCount = binding.infoContainer.childCount
                var isFold = false
                for (i in 0 until childCount) {
                    val childAt = binding.infoContainer.getChildAt(i)
                    if (childAt.height > 0) {
                        if (childAt.isVisible && isFold) {
                            foldViewList.add(childAt)
                        }
                    }
                    if (resources.getResourceEntryName(childAt.id) == "constraint_fold_ll6") {
                        isFold = true
                    }
                }
                if (foldViewList.isNotEmpty()) {
                    foldViewList.forEach {
                        ModuleRouter.hide(it)
                    }
                    binding.constraintFold1.visibility = View.VISIBLE
                    binding.constraintFold1.setClickListener {
                        // The current button text is the fold state: "展开信息" means collapsed, so a
                        // tap shows the collected rows, and the other text hides them again.
                        if (binding.tvFold1.text.toString() == "展开信息") {
                            binding.tvFold1.text = "收起信息"
                            binding.imgFold1.setImageResource(R.drawable.icon_up_information)
                            foldViewList.forEach {
                                ModuleRouter.show(it)
                            }
                        } else {
                            binding.tvFold1.text = "展开信息"
                            binding.imgFold1.setImageResource(R.drawable.baseline_arrow_forward_ios_24)
                            foldViewList.forEach {
                                ModuleRouter.hide(it)
                            }
                        }
                    }
                }
            }
            if (subscribeVo.subscribe.linkmanId != 0 && subscribeVo.subscribe.multipleStatus != 2) {
                // Recommendations load only for a record with a linkmanId other than 0 whose own
                // multipleStatus is not 2. A null result leaves the tabs as they were.
                viewLifecycleOwner.lifecycleScope.launch {
                    val recommendVo = homeViewModel.getRecommendData(subscribeVo)
                    if (recommendVo != null) {
                        bindTabs(recommendVo)
                    }
                }
            }
        }
        // Only this first observer sets isLoadSub and binds the share button. On failure it leaves
        // the screen: messageType 1 opens the order list, 0 pops back, and any other value goes
        // home.
        homeViewModel.getSubscribeDetail(args.id, args.multipleStatus).observe(viewLifecycleOwner) { resp: BaseResp<SubscribeVo> ->
            isLoadSub = true
            if (resp.ok && resp.data != null) {
                binding.refreshLayout.finishRefresh(true)
                setupShareButton(resp.data)
                function(resp.data)
            } else {
                binding.refreshLayout.finishRefresh(false)
                ToastUtils2.showToast(resp.msg)
                if (args.messageType == 1) {
                    val directions = SubscribeNavArgsDirections.actionToOrderList(args.messageType)
                    findNavController().navigate(directions)
                } else if (args.messageType == 0) {
                    findNavController().popBackStack()
                } else {
                    findNavController().navigate(SubscribeNavArgsDirections.actionToHome())
                }
            }
        }

        // Pull-to-refresh reloads through loadSubscribeData, which ends the refresh indicator with
        // the result.
        binding.refreshLayout.setOnRefreshListener {
            loadSubscribeData()
        }

        binding.back.setClickListener {
            findNavController().popBackStack()
        }

        // The view-created, visibility, pause and resume callbacks each forward to FragmentTracker
        // with the same arguments.
        FragmentTracker.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTracker.setUserVisibleHint(this, isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTracker.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTracker.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        initStatusBar()
        // Later resumes, such as a return from the pay, cancel or comment screens, reload the
        // record so status changes made there are drawn.
        if (!isLoadSub) {
            FragmentTracker.onResume(this)
            return
        }
        loadSubscribeData()
        FragmentTracker.onResume(this)
    }

    private fun confirmInoculate(
        subscribeVo: SubscribeVo,
        contactPop: BottomSheetDialog,
        monthPickerBinding: MonthPickerSubdetailBinding,
    ) {
        try {
            // The catch covers only the tracking call and the coroutine launch. Errors inside the
            // coroutine are not caught here.
            AnalyticsReporter.getInstance().trackSubscribeClick(
                getStatusText(StatusCode.RESERVED), subscribeVo.subscribe.departmentVaccineId,
                subscribeVo.vaccine.name, subscribeVo.catalogName,
                subscribeVo.catalogCustomName, subscribeVo.department.code,
                subscribeVo.department.name, subscribeVo.vaccine.productId,
                subscribeVo.vaccine.factoryName, "确认接种"
            )
            lifecycleScope.launch {
                // The trailing lambda binds to onSuccess, because inoclateDate has a default, so
                // no date is sent and the sheet is dismissed only after a confirmed success.
                resubscribeWithDate(subscribeVo) {
                    contactPop.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showConfirmPopup(
        subscribeVo: SubscribeVo,
        contactPop: BottomSheetDialog,
        monthPickerBinding: MonthPickerSubdetailBinding,
    ) {
        val content = "如果您已经在" + subscribeVo.department.name + "完成接种，请点击确认"
        // Confirming in this popup runs the same confirm as the near-department path. Cancel does
        // nothing.
        XPopup.Builder(context)
            .asConfirm(
                "温馨提示",
                content,
                "取消", "确定", {
                    confirmInoculate(subscribeVo, contactPop, monthPickerBinding)
                }, null, false,
                R.layout.common_dialog
            )
            .F()
    }

    fun resubscribeWithDate(
        subscribeVo: SubscribeVo,
        inoclateDate: LocalDate? = null,
        onSuccess: () -> Unit = {},
    ) {
        // The request always carries id and the constant 2. The date is added only when given, and
        // coordinates only when permission is held and a last location exists. A LinkedHashMap
        // keeps that key order.
        val model = homeViewModel
        val id = subscribeVo.subscribe.id
        val map: MutableMap<String, Any> = LinkedHashMap()
        if (inoclateDate != null) {
            map["inoclateDate"] = inoclateDate
        }
        val region = getLastLocation()
        if (hasLocationPermission() && region != null) {
            map["latitude"] = region.latitude
            map["longitude"] = region.longitude
        }
        val value = model.confirmInoculate(id, 2, map)
        // A successful confirm bumps the shared order counter, runs onSuccess, sets up the
        // one-time popup ads, and reloads so the new status is drawn.
        value.observe(viewLifecycleOwner) { resp: BaseResp<Boolean> ->
            if (resp.ok && resp.data) {
                orderSyncViewModel.increment()
                onSuccess()
                loadDialogAds(subscribeVo)
                loadSubscribeData()
            } else {
                ToastUtils2.showToast(resp.msg)
            }
        }
    }

    fun loadSubscribeData() {
        // Unlike the first observer, this does not bind the share button, set isLoadSub or leave
        // the screen on failure. It only ends the refresh indicator.
        homeViewModel.getSubscribeDetail(args.id, args.multipleStatus).observe(viewLifecycleOwner) { resp: BaseResp<SubscribeVo> ->
            if (resp.ok && resp.data != null) {
                binding.refreshLayout.finishRefresh(true)
                function(resp.data)
            } else {
                binding.refreshLayout.finishRefresh(false)
            }
        }
    }

    /**
     * Type 1, the default, also sends linkmanId. Other types, such as 3, leave out that key. The
     * record and inoculate index are stored in HomeViewModel before the subscribe screen opens.
     */
    internal fun modifySubTime(
        vo: SubscribeVo,
        type: Int = 1,
    ) {
        val map = homeViewModel.getSubscribeParams()
        map["vaccineCode"] = vo.vaccine.code
        map["departmentVaccineId"] = vo.subscribe.departmentVaccineId
        map["depaCode"] = vo.subscribe.depaCode
        if (type == 1) {
            map["linkmanId"] = vo.subscribe.linkmanId
        }
        homeViewModel.setInoculateIndex(vo.vaccine.inoculateIndex)
        homeViewModel.setSubscribeVo(vo)
        NavigateUtils.navigateSafely(
            this,
            R.id.vaccineSubscribeFragment2,
            SubscribeNavArgsDirections.actionToSubscribe(type, vo.subscribe.id),
            "SubDetailFragment",
            "modifySubTime"
        )
    }

    private fun renderArticles(
        list: List<VaccineArticleVo>,
        binding: FragmentOrderDetailBinding,
    ) {
        // An empty list hides the notice section. The rows are cleared and rebuilt on each call.
        if (list.isEmpty()) {
            ModuleRouter.hide(this.binding.constraintNotice)
        }
        binding.noticeLl.removeAllViews()
        list.forEachIndexed { _, article ->
            val textView = TextView(requireContext())
            textView.text = "·" + article.title
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.content_text_color))
            textView.textSize = 13f

            textView.setOnClickListener { view ->
                val url = article.url.lowercase(Locale.ROOT)
                if (url.startsWith("yuemiaoapp://")) {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setClass(requireContext(), HomeActivity::class.java)
                    intent.data = Uri.parse(article.url)
                    ActivityUtils.startActivity(intent)
                } else {
                    val bundle = Bundle()
                    bundle.putString("url", article.url)
                    bundle.putString("title", article.title)
                    bundle.putString("content", article.content)
                    AppNavigator.openWebFragment(R.id.webViewFragment, bundle)
                }
                ClickTracker.trackViewOnClick(view)
            }
            binding.noticeLl.addView(textView)
            // addView gives the TextView default LinearLayout params, which is why the cast works.
            // The 12 dp top margin is set on that same params object after it is added.
            val layoutParams = textView.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = DensityUtil.dp2px(12)
        }
        // Beyond two articles, rows from index 2 on start hidden. With 5 articles, rows 2, 3 and 4
        // are hidden, and each fold tap flips those rows' visibility.
        if (list.size > 2) {
            list.forEachIndexed { index, _ ->
                if (index >= 2) {
                    ModuleRouter.hide(binding.noticeLl[index])
                }
            }
            ModuleRouter.show(this.binding.constraintFold2)
            this.binding.constraintFold2.setClickListener {
                for (index in 2 until binding.noticeLl.childCount) {
                    val child = binding.noticeLl[index]
                    child.isVisible = !child.isVisible
                }
            }
        } else {
            ModuleRouter.hide(this.binding.constraintFold2)
        }
    }

    /**
     * A code is special when it starts with "28" or "44". Such reserved bookings cannot change
     * their time.
     */
    fun isSpecialVaccine(code: String) =
        (code.startsWith("28") || code.startsWith("44"))

    /**
     * Toggles the department label, name, address label and address value together.
     */
    fun setRefundViewsVisible(visible: Boolean) = with(binding) {
        tvDepartmentLabel.visibility = if (visible) View.VISIBLE else View.GONE
        departmentName.visibility = if (visible) View.VISIBLE else View.GONE
        textView185.visibility = if (visible) View.VISIBLE else View.GONE
        departmentAddress.visibility = if (!visible) View.GONE else View.VISIBLE
    }

    /**
     * Toggles every price, fee, total, coupon and pay-time row and tvCancel. The status branches
     * pass true, and the later hide condition passes false, so that call wins.
     */
    fun setDetailViewsVisible(visible: Boolean) = with(binding) {
        tvPriceTitle.visibility = if (visible) View.VISIBLE else View.GONE
        vaccinePrice.visibility = if (visible) View.VISIBLE else View.GONE
        priceTotalPrefix.visibility = if (visible) View.VISIBLE else View.GONE
        priceTotal.visibility = if (visible) View.VISIBLE else View.GONE
        vaccineOnlinePrice.visibility = if (visible) View.VISIBLE else View.GONE
        textView203.visibility = if (visible) View.VISIBLE else View.GONE
        vaccineOnlinePricePrefix.visibility = if (visible) View.VISIBLE else View.GONE
        vaccinePricePrefix.visibility = if (visible) View.VISIBLE else View.GONE
        tvCancel.visibility = if (visible) View.VISIBLE else View.GONE
        tvServicePackageLabel.visibility = if (visible) View.VISIBLE else View.GONE
        priceTotalPrefix2.visibility = if (visible) View.VISIBLE else View.GONE
        vaccineCouponPrefix.visibility = if (visible) View.VISIBLE else View.GONE
        vaccineCouponAmont.visibility = if (visible) View.VISIBLE else View.GONE
        vaccineHospitalPricePrefix.visibility = if (visible) View.VISIBLE else View.GONE
        vaccineHospitalPrice.visibility = if (visible) View.VISIBLE else View.GONE
        serviceFeePrefix.visibility = if (visible) View.VISIBLE else View.GONE
        imgSafetyTips.visibility = if (visible) View.VISIBLE else View.GONE
        serviceFee.visibility = if (visible) View.VISIBLE else View.GONE
        tvPayTime.visibility = if (!visible) View.GONE else View.VISIBLE
    }

    /**
     * Toggles the check code, booking time, dose, person and bean-reward rows. The status and bean
     * logic after it refine these rows.
     */
    fun setPriceViewsVisible(visible: Boolean) = with(binding) {
        checkcode.visibility = if (visible) View.VISIBLE else View.GONE
        textView174.visibility = if (visible) View.VISIBLE else View.GONE
        textView171.visibility = if (visible) View.VISIBLE else View.GONE
        tvInoculateLabel.visibility = if (visible) View.VISIBLE else View.GONE
        subTime.visibility = if (visible) View.VISIBLE else View.GONE
        tvDoseLabel.visibility = if (visible) View.VISIBLE else View.GONE
        tvDose.visibility = if (visible) View.VISIBLE else View.GONE
        person.visibility = if (visible) View.VISIBLE else View.GONE
        beanPrefix.visibility = if (visible) View.VISIBLE else View.GONE
        beanJump.visibility = if (!visible) View.GONE else View.VISIBLE
    }

    /**
     * Adds the vaccine of the stored record to the want list, then checks again so the icon turns
     * to the added state.
     */
    fun goWantPlayVaccine() {
        lifecycleScope.launchWhenCreated {
            val resp = homeViewModel.api.saveUserIsWantVaccine(
                SaveUserIsWantVaccineRe(
                    departmentVaccineId = subscribeVo.subscribe.departmentVaccineId,
                    enteredPage = 9L
                )
            )
            if (resp.ok && resp.data != null) {
                ToastUtils2.showToast("添加成功，可在“个人中心-想打”中查看")
                checkUserIsWantVaccine()
            }
        }
    }

    /**
     * Reads departmentVaccineId from the stored subscribeVo. State 0 shows the add icon, and any
     * other state shows the added icon. The click listener uses the state from this response, and
     * each toggle runs this check again, which replaces it. A failed check hides the section.
     */
    fun checkUserIsWantVaccine() {
        lifecycleScope.launchWhenCreated {
            val resp = homeViewModel.api.checkUserIsWantVaccine(
                CheckUserIsWantVaccineRe(
                    departmentVaccineId = subscribeVo.subscribe.departmentVaccineId,
                    enteredPage = 9
                )
            )

            if (resp.ok && resp.data != null) {
                wantoPlayBean = resp.data as WantoPlayBean
                if ((resp.data as WantoPlayBean).state == 0) {
                    binding.imgWantPlay.setImageResource(R.drawable.add_want_play)
                    binding.tvWantPlay.text = "添加想打"
                } else {
                    binding.imgWantPlay.setImageResource(R.drawable.already_want_play)
                    binding.tvWantPlay.text = "已想打"
                }
                binding.constraintWantPlay.setClickListener {
                    if ((resp.data as WantoPlayBean).state == 0) {
                        goWantPlayVaccine()
                    } else {
                        cancelUserIsWantVaccineById()
                    }
                }
            } else {
                ModuleRouter.hide(binding.constraintWantPlay)
            }
        }
    }

    /**
     * Underline, text size and rows all change for the same index, so the tab headers stay in step
     * with the list.
     */
    fun setTabsAndRefresh(position: Int, subVo: SubscribeVo) {
        setTabLines(position)
        changeTabTextSize(position)
        addCommendData(subVo, position)
    }

    /**
     * The chosen tab gets bold 16 sp text and the others normal 14 sp. Any index other than 0 or 1
     * selects the third tab.
     */
    fun changeTabTextSize(pager: Int) = with(binding) {
        when (pager) {
            0 -> {
                TextViewUtils.setBoldTextSize(tvTab1, 16f)
                TextViewUtils.setNormalTextSize(tvTab2, 14f)
                TextViewUtils.setNormalTextSize(tvTab3, 14f)
            }
            1 -> {
                TextViewUtils.setNormalTextSize(tvTab1, 14f)
                TextViewUtils.setBoldTextSize(tvTab2, 16f)
                TextViewUtils.setNormalTextSize(tvTab3, 14f)
            }
            else -> {
                TextViewUtils.setNormalTextSize(tvTab1, 14f)
                TextViewUtils.setNormalTextSize(tvTab2, 14f)
                TextViewUtils.setBoldTextSize(tvTab3, 16f)
            }
        }
    }

    /**
     * Uses the same 1.2 ratio as the scroll listener: a 1000 px viewport needs at least 1200 px of
     * content to show the more-info arrow. The back-to-top card is hidden here in both cases and
     * appears only from the scroll listener at the bottom.
     */
    fun checkScrollable() {
        val height = binding.scrollView.height
        if (binding.scrollContent.height >= height * 1.2) {
            ModuleRouter.hide(binding.cardForUp)
            ModuleRouter.show(binding.imgMoreInfo)
            Log.d("ScrollView", "可以滚动")
        } else {
            ModuleRouter.hide(binding.cardForUp)
            ModuleRouter.hide(binding.imgMoreInfo)
            Log.d("ScrollView", "不可以滚动")
        }
    }

    /**
     * Tab 1 follows departVoList1, tab 2 departVoList3 and tab 3 departVoList2, matching
     * addCommendData. The first visible tab is selected. With all lists empty, index 2 is chosen
     * and llCommend ends up empty.
     */
    fun bindTabs(subVo: SubscribeVo) = with(binding) {
        tvTab1.visibility = if (subVo.departVoList1.isNotEmpty()) View.VISIBLE else View.GONE
        tvTab2.visibility = if (subVo.departVoList3.isNotEmpty()) View.VISIBLE else View.GONE
        tvTab3.visibility = if (subVo.departVoList2.isNotEmpty()) View.VISIBLE else View.GONE
        if (tvTab1.isVisible) {
            setTabsAndRefresh(0, subVo)
        } else if (tvTab2.isVisible) {
            setTabsAndRefresh(1, subVo)
        } else {
            setTabsAndRefresh(2, subVo)
        }
        tvTab1.setClickListener {
            setTabsAndRefresh(0, subVo)
        }
        tvTab2.setClickListener {
            setTabsAndRefresh(1, subVo)
        }
        tvTab3.setClickListener {
            setTabsAndRefresh(2, subVo)
        }
    }

    /**
     * Binds the tabs once the fragment is at least CREATED, so it can be called before the view is
     * ready.
     */
    fun updateRecommend(subVo: SubscribeVo) {
        lifecycleScope.launchWhenCreated {
            bindTabs(subVo)
        }
    }

    /**
     * Starts as an empty SubscribeVo and is replaced at the start of each render. The pay check,
     * the want-to-vaccinate calls and delete read it from here.
     */
    var subscribeVo: SubscribeVo = SubscribeVo()
}
