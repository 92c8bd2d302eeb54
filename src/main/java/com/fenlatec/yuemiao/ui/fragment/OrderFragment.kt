/*
 * Shows and submits the order confirmation page for three kinds of booking, picked by the
 * navigation argument orderType: 0 vaccine, 1 checkup, 2 cancer screening. onViewCreated fills the
 * views from the activity-wide HomeViewModel and loads coupons, member status and lottery timing.
 * It then asks the server for the price through calVacciOnlinePayPrice or
 * calCheckUpOnlinePayPrice, which write the result into totalprice; the submit button reads
 * totalprice back and refuses when a failed request left "¥ -" there. onCreate collects the view
 * model's submitDetailFlow into handleSubmitResult, which opens the payment sheet or goes to a
 * success page. Payment results from App.payResultFlow reach checkPayResult, which asks the server
 * whether payment went through. The fields selectedCoupon, payMode, buyService and onlinePrice
 * carry state between these steps.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.SubmitDetailResp
import com.fenlatec.yuemiao.network.bean.VaccineVo
import com.fenlatec.yuemiao.network.bean.VipInfo
import com.fenlatec.yuemiao.databinding.FragmentOrderBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.util.foregroundColor
import app.settings.ClickTracker
import app.ui.fragment.PriceFormatter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import app.binding.DetailBinding
import app.binding.DetailScrollBinding
import com.fenlatec.yuemiao.network.bean.CouponDialogPopVo
import com.fenlatec.yuemiao.network.bean.Event
import app.ui.util.toDateTime
import app.ui.util.parseDateTime
import com.fenlatec.yuemiao.view.AXBPopupView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import app.mitavio.EventTracker
import common.textWithSpan
import common.spanWithText
import app.util.setRoundedBackground
import common.spannable
import app.util.clickable
import app.mitavio.hideFragment
import org.threeten.bp.Duration
import util.setSingleOnClickListener
import app.mitavio.runOnMain
import app.mitavio.showFragment
import util.trackEvent
import app.util.viewBinding
import app.config.ServerConfig
import app.config.getAuthorizationUrl
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import app.ui.fragment.OrderFragmentArgs
import app.ui.fragment.PaymentMethod
import app.ui.fragment.formatPrice
import com.fenlatec.yuemiao.viewmodel.HomeViewModel



/**
 * The annotation title "提交订单" is also the value the tracking callback in onCreate matches before
 * it swaps in a title for the order kind.
 */
@SensorsDataFragmentTitle(title = "提交订单")
class OrderFragment : Fragment(R.layout.fragment_order) {

    /**
     * Prints the given SubmitDetailResp to standard output through its string template; no
     * coroutine is started here.
     */
    class PrintDetailCoroutine {
        fun printDetail(detail: SubmitDetailResp) {
            println("it = $detail")
        }
    }

    /**
     * A function object that, when invoked, queues a coroutine setting titleText to the generic
     * order title once the fragment's lifecycle is at least CREATED; the three setters below
     * follow the same pattern with other titles and wait for RESUMED instead.
     */
    class DefaultTextSetter(private val fragment: OrderFragment) : () -> Unit {
        override fun invoke() {
            updateDefaultText()
        }

        private fun updateDefaultText() {
            // launchWhenCreated holds the block until the lifecycle reaches CREATED and runs it in
            // lifecycleScope, so the title change is dropped if the fragment is destroyed first.
            fragment.lifecycleScope.launchWhenCreated {
                fragment.binding.titleText.text = "订单提交"
            }
        }
    }

    class CancerTextSetter(private val fragment: OrderFragment) : () -> Unit {
        override fun invoke() {
            updateCancerText()
        }

        private fun updateCancerText() {
            // launchWhenResumed waits for RESUMED, so the cancer-screening title shows up only
            // once the page is in the foreground.
            fragment.lifecycleScope.launchWhenResumed {
                fragment.binding.titleText.text = "两癌订单提交"
            }
        }
    }

    class ExamTextSetter(private val fragment: OrderFragment) : () -> Unit {
        override fun invoke() {
            updateExamText()
        }

        private fun updateExamText() {
            fragment.lifecycleScope.launchWhenResumed {
                fragment.binding.titleText.text = "体检订单提交"
            }
        }
    }

    class SubmitTextSetter(private val fragment: OrderFragment) : () -> Unit {
        override fun invoke() {
            updateSubmitText()
        }

        private fun updateSubmitText() {
            fragment.lifecycleScope.launchWhenResumed {
                fragment.binding.titleText.text = "疫苗订单提交"
            }
        }
    }

    /**
     * Wraps a SpannableString so that invoking it returns the same text passed through
     * foregroundColor with a fixed blue ARGB colour; each call applies the colour again to the
     * stored string.
     */
    class BlueSpannableSupplier(private val string: SpannableString) : () -> SpannableString {

        override fun invoke(): SpannableString {
            return foregroundColor(Color.parseColor("#FF137EF0"), string)
        }

    }

    /**
     * An Observer whose onChanged takes each SubmitDetailResp and does nothing with it.
     */
    object EmptyDetailObserver : Observer<SubmitDetailResp> {
        override fun onChanged(it: SubmitDetailResp) {
        }
    }

    /**
     * Loads the user's member info and sets up the vaccine service-fee card from it: it ticks and
     * locks the VIP box for members, hides the card for a zero fee, requests the price with or
     * without the service package, and finally installs the VIP toggle listener. It reads and
     * writes fragment state (selectedCoupon, payMode, memberStatus), so it must run on the main
     * thread while the view exists; onViewCreated calls it right after bindVaccineInfo.
     */
    object MemberStatusLoader {
        suspend fun load(binding: FragmentOrderBinding, fragment: OrderFragment, orderInfo: VaccineVo) {
            val memberResp = App.yueMiaoService.getMemberInfo()
            // The card is made visible before the response is checked, so on a failed response it
            // stays visible with whatever text it had.
            binding.cardView3.visibility = View.VISIBLE
            // Both ok and a non-null data are required; everything else goes to the toast branch
            // at the end, and no price request is made from this method.
            if (memberResp.ok && memberResp.data != null) {
                (memberResp.data as VipInfo).memberStatus.let {
                    fragment.setMemberStatus(it)
                }

                // memberStatus 1 is a member: the VIP box is ticked and disabled, and
                // setMemberLoading(true) sets payMode to 1 so handleSubmitResult does not add the
                // service fee to the amount due.
                if ((memberResp.data as VipInfo).memberStatus == 1) {
                    binding.vipCheckBox.apply {
                        isChecked = true
                        binding.vipFree.visible()
                        binding.vipFree.setBackgroundResource(R.drawable.bg_vip_free_checked)

                        binding.serviceFeeText.text = DiscountPriceSpannableProvider(orderInfo)()

                        // isChecked was set above, before the listener at the end of load is
                        // installed, so ticking the box here does not call onVipToggle.
                        isEnabled = false
                        fragment.setMemberLoading(true)
                    }
                } else if (orderInfo.serviceFee == 0L) {
                    // 服务费为0时不显示服务费区域
                    binding.cardView3.visibility = View.GONE
                } else {
                    // Non-members with a non-zero fee see the plain service fee instead of the
                    // member discount text.
                    binding.serviceFeeText.text = PriceFormatter.formatPrice(orderInfo.serviceFee)
                }

                // 需在线支付或特殊疫苗时，隐藏其余服务项并改为保险与提醒
                if (binding.cardView3.visibility == View.VISIBLE &&
                    ((orderInfo.pay && orderInfo.onlinePaymentPrice > 0L) ||
                            fragment.isSpecialCode(orderInfo.code))) {
                    // Reached only while the card is still visible and the order needs online
                    // payment (pay true and onlinePaymentPrice above 0, e.g. 5000) or the code
                    // passes isSpecialCode; the extra-service rows are then replaced by the
                    // insurance and reminder labels.
                    binding.extraServiceTitle.visibility = View.GONE
                    binding.extraServiceLayout.visibility = View.GONE
                    binding.extraServiceDesc.visibility = View.GONE
                    binding.insuranceText.text = "疫苗接种意外险"
                    binding.reminderText.text = "接种日程提醒"
                }

                // A multi-person booking asks for the price with buyService 1, a single booking
                // with buyService 0; both pass the chosen coupon only when it is usable (type 0)
                // and a real pick (id not -1).
                if (fragment.isMultipleSubscribe()) {
                    // 请求vip拿服务费
                    val args = mutableMapOf<String, Long>().apply {
                        // userId is added only when App.ui is non-null; otherwise the
                        // request goes without it.
                        App.ui?.let { put("userId", it.id) }
                        // departmentVaccineId comes from the view model's vaccineItem, not from
                        // orderInfo, so both must describe the same vaccine.
                        put("departmentVaccineId", fragment.viewModel.vaccineItem.departmentVaccineId)
                        put("buyService", 1)
                        // selectedCoupon.id -1 is the initial value set in onViewCreated, meaning
                        // nothing has been picked yet.
                        if (fragment.selectedCoupon.type == 0 && fragment.selectedCoupon.id != -1L) {
                            put("userCopId", fragment.selectedCoupon.id)
                        } // 排除全不使用
                    }
                    // calVacciOnlinePayPrice launches its own coroutine, so load returns before
                    // the total price text is updated.
                    fragment.calVacciOnlinePayPrice(args)
                } else {
                    // 不叠加请求0服务费
                    val args = mutableMapOf<String, Long>().apply {
                        App.ui?.let { put("userId", it.id) }
                        put("departmentVaccineId", fragment.viewModel.vaccineItem.departmentVaccineId)
                        put("buyService", 0)
                        if (fragment.selectedCoupon.type == 0 && fragment.selectedCoupon.id != -1L) {
                            put("userCopId", fragment.selectedCoupon.id)
                        } // 排除全不使用
                    }
                    fragment.calVacciOnlinePayPrice(args)
                }

                // Each call to load replaces the previous listener; the lambda keeps this
                // memberResp, so later toggles judge membership by the status fetched here.
                fragment.binding.vipCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    onVipToggle(memberResp, fragment, buttonView, isChecked)
                }
            } else {
                // A failed member request leaves the VIP box without a listener, so ticking it
                // then changes no price.
                showToast(memberResp.msg)
            }
        }

        /**
         * Handles a user tick or untick of the VIP box: ticking as a non-member makes the service
         * package covered (payMode 1) and requests the price with buyService 1; any other case
         * resets payMode to 0 and requests with buyService 0. Both requests carry the current
         * coupon under the same rule as in load.
         */
        private fun onVipToggle(memberResp: BaseResp<VipInfo>, fragment: OrderFragment, buttonView: CompoundButton, isChecked: Boolean) {
            // memberStatus is read from the response captured when the listener was installed; a
            // member's box is disabled, so in practice this test separates a non-member's tick
            // from an untick.
            if (isChecked && (memberResp.data as VipInfo).memberStatus != 1) {
                fragment.setMemberLoading(true)
                //选中请求服务费
                val args = mutableMapOf<String, Long>().apply {
                    App.ui?.let { put("userId", it.id) }
                    put("departmentVaccineId", fragment.viewModel.vaccineItem.departmentVaccineId)
                    put("buyService", 1)
                    if (fragment.selectedCoupon.type == 0 && fragment.selectedCoupon.id != -1L) {
                        put("userCopId", fragment.selectedCoupon.id)
                    } // 排除全不使用
                }

                fragment.calVacciOnlinePayPrice(args)
            } else {
                // Unticking returns payMode to 0, so handleSubmitResult again adds
                // vaccineVo.serviceFee when the other checkbox is ticked.
                fragment.setMemberLoading(false)
                val args = mutableMapOf<String, Long>().apply {
                    App.ui?.let { put("userId", it.id) }
                    put("departmentVaccineId", fragment.viewModel.vaccineItem.departmentVaccineId)
                    put("buyService", 0)
                    if (fragment.selectedCoupon.type == 0 && fragment.selectedCoupon.id != -1L) {
                        put("userCopId", fragment.selectedCoupon.id)
                    } // 排除全不使用
                }
                fragment.calVacciOnlinePayPrice(args)
            }
            // The click is reported after the price request has been launched, whatever branch
            // ran.
            ClickTracker.report(buttonView)
        }
    }

    /**
     * Listens to App.payResultFlow for as long as the fragment's lifecycleScope lives and, for
     * each emitted result, clears the flow's replay cache and re-checks the order through
     * reloadOrder.
     */
    class OrderLoadCoroutine(private val fragment: OrderFragment) {
        fun run() {
            fragment.lifecycleScope.launch {
                // collectLatest cancels the block still running for an older value when a new one
                // arrives, so only the newest payment result goes on to reloadOrder.
                App.payResultFlow.collectLatest {
                    Log.i("Info", ">>>>>>>>>>====it.first" + it.first + ">>>>it.first=" + it.second)
                    // Clearing the replay cache keeps this result from being replayed to the next
                    // collector, such as the next OrderFragment instance, which would otherwise
                    // re-check a payment it did not start.
                    App.payResultFlow.resetReplayCache()
                    Log.i("Info", ">>>>>>>>>>====it.first" + it.first + ">>>>it.first=" + it.second)
                    fragment.reloadOrder()
                }
            }
        }
    }

    /**
     * Bound to the fragment's view; it is only usable between view creation and onDestroyView.
     */
    internal val binding: FragmentOrderBinding by viewBinding(FragmentOrderBinding::bind)

    /**
     * activityViewModels shares one HomeViewModel with every fragment of the same activity, so
     * vaccineItem, sessionSubscription, linkman and the other values read here are whatever those
     * fragments left in it.
     */
    internal val viewModel: HomeViewModel by activityViewModels()

    private var payChannel: PaymentMethod = PaymentMethod.WechatPay

    /**
     * Prefix of the notice line; textWithSpan joins it with the clickable notice title built in
     * onViewCreated and bindVaccineInfo.
     */
    private val agreementText = "点击提交订单即表示与阅读并同意"

    private val noticeTitle = "预约须知"

    private val noticeText = "1、接种前一日，平台会发送短信提醒，避免您错过接种时间；\n\n2、对于多针次疫苗，平台会按照接种程序日期给您发送短信，提醒您进行后续针次的预约；\n\n3、疫苗意外险被保人年龄限18-55周岁，接种意外全覆盖，保险期限一年；\n\n4、购买服务包后请在订单详情页查看投保入口，及时投保。\n\n"

    private val serviceNote = "注：接种服务包费用由约苗平台收取，与门诊无关，一旦收取，平台不予退款。\n"

    private val refundTitle = "退款说明"

    private val refundText = "\n1. 一旦门诊完成审核后，退款申请将不可撤回\n2. 下单后7天内可免费取消，超过7天退款平台需收取在线支付金额10%的手续费\n例：1号下单，7号当日及之前申请退款免手续费，8号及之后申请退款则收取10%手续费\n3. 扣除退款手续费后的实际退款金额将在提交申请后3-7个工作日内完成退款审核并原路退还\n4. 接种服务包购买后不支持退款\n\n*退款手续费按元计算，不足1元的部分免收"

    /**
     * orderType.orderType drives every branch in this class: 0 vaccine, 1 checkup, 2 cancer
     * screening; onCreate reads it before super.onCreate, so it comes straight from the fragment's
     * arguments.
     */
    private val orderType: OrderFragmentArgs by navArgs()

    /**
     * id -1 marks no selection; price requests add userCopId only for a coupon with type 0 and an
     * id other than -1. onViewCreated resets it on each view creation.
     */
    var selectedCoupon: CouponDialogPopVo = CouponDialogPopVo(id = -1L)

    /**
     * When non-empty, remark replaces the totalprice text as the p argument handed to the payment
     * sheet in handleSubmitResult.
     */
    var remark: String = ""

    /**
     * Set from viewModel.vaccineVo in onCreate and replaced by the fetched vaccine detail in
     * onViewCreated; checkPayResult, handleSubmitResult and both dialogs read it.
     */
    var vaccineVo = VaccineVo()

    /**
     * A local flag flow collected in onCreate; a true value is reset to false and triggers
     * checkPayResult.
     */
    private val payResultFlow = MutableStateFlow(false)

    /**
     * elapsedRealtime of the last accepted submit click, used by the two-second guard in the okBtn
     * listener.
     */
    private var lastClickTime = 0L

    /**
     * Filled by a coroutine launched in onCreate; reading it before that request completes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nowTime: BaseResp<String>

    /**
     * 1 when membership covers the service package (set through setMemberLoading), 0 otherwise;
     * with 1 the service fee is left out of the amount due and p2 of the payment sheet is false.
     */
    private var payMode = 0

    /**
     * Vaccine only: whether the price requested for a newly picked coupon includes the service
     * package; bindVaccineInfo sets it once the page is started.
     */
    private var buyService: Boolean = false

    /**
     * The checkup's online amount in fen as worked out in onViewCreated; handleSubmitResult uses
     * it as the amount due for type 1 and the submit tracking divides it by 100.0.
     */
    var onlinePrice = 0L

        private set

    /**
     * The coroutine that shows the lottery countdown view and hides it after the remaining time; a
     * new countdown cancels the old one first.
     */
    private var pollingJob: Job? = null

    override fun onPause() {
        super.onPause()
        // Paired with showFragment in onResume under the same page label, so the two calls bracket
        // each time the page is in the foreground.
        hideFragment("订单信息确认页")
    }

    override fun onResume() {
        super.onResume()
        showFragment("订单信息确认页")
    }

    override fun onStart() {
        // Only defers to the base class.
        super.onStart()
    }

    /**
     * Builds the page for the current orderType: common rounded backgrounds and agreement text,
     * the coupon list (not for type 2), then one of three branches that fill the vaccine, checkup
     * or screening views and start their price requests, followed by the member card and the
     * submit button. Most network work runs in coroutines launched here, so views change after
     * this method returns; the vaccine branch hides the whole root until its detail arrives.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on each new view so a coupon picked on an earlier view is not reused in the price
        // requests below.
        selectedCoupon = CouponDialogPopVo(id = -1L)
        // The first argument is the corner radius passed to setRoundedBackground (12 for the
        // cards, 8 for the countdown view) and the second an opaque white colour.
        binding.nameContainer.setRoundedBackground(12, Color.parseColor("#FFFFFFFF"))
        binding.subContainer.setRoundedBackground(12, Color.parseColor("#FFFFFFFF"))
        binding.priceContainer.setRoundedBackground(12, Color.parseColor("#FFFFFFFF"))
        binding.lotteryCountdownView.setRoundedBackground(8, Color.parseColor("#FFFFFFFF"))
        // orderType.orderType: 0 is a vaccine order, 1 a checkup order, 2 a cancer-screening order,
        // matching the titles set in onCreate.
        val type = orderType.orderType
        // Vaccine and screening orders get only the authorization link here; the checkup branch
        // below builds its own agreement line with an optional notice link.
        if (type == 0 || type == 2) {
            SpanUtils.with(binding.agreement)
                .append("点击提交订单即代表已阅读并同意")
                .append("《信息处理授权书》")
                .setClickSpan(Color.parseColor("#FF0078F5"), false) {
                    val bundle = Bundle()
                    bundle.putString("url", ServerConfig.getAuthorizationUrl())
                    bundle.putString("title", "信息处理授权书")
                    // Opens the destination R.id.levelText with the authorization URL and title in
                    // the bundle.
                    findNavController().navigate(R.id.levelText, bundle)
                }
                .create()
        }
        val couponList = ArrayList<CouponDialogPopVo>()
        // Screening orders have no coupons, so layerCoupon keeps the visibility set in the layout.
        if (orderType.orderType != 2) {
            lifecycleScope.launch {
                // The id sent is the vaccine's departmentVaccineId with 1001 for vaccine orders,
                // the checkup product id with 2001 for checkups.
                val couponListResp = viewModel.apiRepository.getCouponList(
                    if (orderType.orderType == 0) {
                        viewModel.vaccineItem.departmentVaccineId
                    } else {
                        viewModel.physicalDetails.id
                    },
                    if (orderType.orderType == 0) {
                        1001
                    } else {
                        2001
                    }
                )
                if (couponListResp.ok && couponListResp.data != null) {
                    // With no usable coupon the layer is not shown and no initial selection is
                    // applied, so selectedCoupon keeps id -1.
                    if (couponListResp.data!!.useableCount > 0L) {
                        binding.layerCoupon.visibility = View.VISIBLE
                        binding.couponName.setTextColor(resources.getColor(R.color.red_FF4444))
                        binding.couponName.text =
                            couponListResp.data!!.useableCount.toString() + "张可用"
                        // Coupons from the first unusable one on are marked unusable; a divider goes before them
                        var splitUnuseIndex = -1
                        // Every coupon from the first one with a non-zero uselessType on gets type
                        // 2, even later ones with uselessType 0. For example, uselessType values
                        // 0, 0, 3, 0 give types 0, 0, 2, 2 and a split index of 2.
                        couponListResp.data!!.couponList.forEachIndexed { index, coupon ->
                            if (splitUnuseIndex == -1 && coupon.uselessType != 0) {
                                splitUnuseIndex = index
                            }
                            if (splitUnuseIndex == -1) {
                                coupon.type = 0
                            } else {
                                coupon.type = 2
                            }
                            couponList.add(coupon)
                        }
                        if (splitUnuseIndex != -1) {
                            // Inserting the divider (id -200, type 1) at the split index pushes
                            // the first unusable coupon one place down; with the example above the
                            // list becomes 0, 0, divider, 2, 2.
                            couponList.add(splitUnuseIndex, CouponDialogPopVo(id = -200L, type = 1))
                        }
                        // Appends a closing entry with id -201 and type 3 after all coupons; the
                        // list therefore always ends with it.
                        couponList.add(CouponDialogPopVo(id = -201L, type = 3))

                        // Shows the chosen coupon and asks for the price with it: for the first
                        // selection below and for each pick in the coupon dialog.
                        val applyCoupon: (CouponDialogPopVo) -> Unit = {
                            selectedCoupon = it
                            if (selectedCoupon.type == 0) {
                                // Only a usable coupon shows a discount: preferentialAmounts is in
                                // fen, so 1250 is divided by 100.0 to 12.5 before formatDecimal
                                // and removeTrailingZeros shape it.
                                binding.couponName.setTextColor(resources.getColor(R.color.orange_F70))
                                binding.couponName.text =
                                    "- ¥ " + removeTrailingZeros(
                                        formatDecimal(selectedCoupon.preferentialAmounts / 100.0, 2).toString()
                                    )
                            } else {
                                // The divider, unusable coupons and the closing entry all show
                                // "不使用" (not used), and the price request below then carries no
                                // userCopId.
                                binding.couponName.setTextColor(resources.getColor(R.color.red_FF4444))
                                binding.couponName.text = "不使用"
                            }

                            if (orderType.orderType == 0) {
                                // Vaccine price requests take userId from App.userInfo here, while
                                // MemberStatusLoader takes it from App.ui.
                                val calSubPriceVo = mutableMapOf<String, Long>()
                                App.userInfo?.let { user ->
                                    calSubPriceVo.put("userId", user.id)
                                }
                                calSubPriceVo.put(
                                    "departmentVaccineId",
                                    viewModel.vaccineItem.departmentVaccineId
                                )
                                // buyService is read when the coupon is applied, so the service
                                // package choice stays as it was for the last price request.
                                calSubPriceVo.put("buyService", if (buyService) 1L else 0L)
                                if (selectedCoupon.type == 0 && selectedCoupon.id != -1L) {
                                    calSubPriceVo.put("userCopId", selectedCoupon.id)
                                }
                                calVacciOnlinePayPrice(calSubPriceVo)
                            } else {
                                // Checkups identify the product by productId and send no
                                // buyService key.
                                val calCheckupSubPriceVo = mutableMapOf<String, Long>()
                                App.userInfo?.let { user ->
                                    calCheckupSubPriceVo.put("userId", user.id)
                                }
                                calCheckupSubPriceVo.put("productId", viewModel.physicalDetails.id)
                                if (selectedCoupon.type == 0 && selectedCoupon.id != -1L) {
                                    calCheckupSubPriceVo.put("userCopId", selectedCoupon.id)
                                }
                                calCheckUpOnlinePayPrice(calCheckupSubPriceVo)
                            }
                        }
                        // The last entry is the closing id -201 entry, so the first selection is
                        // always "not used" and the first price request here goes without a
                        // coupon.
                        couponList.lastOrNull()?.let(applyCoupon)

                        binding.layerCoupon.setSingleOnClickListener {
                            // The dialog is given the current selection, the full list with
                            // divider and closing entry, and applyCoupon as its callback, so every
                            // pick goes through the same text update and price request.
                            CouponListBottomDialog(requireContext(), selectedCoupon, couponList, applyCoupon).show()
                        }
                    }
                }
            }
        }

        if (orderType.orderType == 0) {
            // The bean badge shows only for vaccine orders with a benefit pop-up or a positive
            // bean count.
            if (viewModel.benefitPop != null || viewModel.beanCount > 0) {
                binding.bean.visible()
                binding.beanIv.visible()
                binding.beanIv1.visible()

                if (viewModel.benefitPop != null) {
                    // A benefitPop takes precedence over beanCount: its retain.beansCount is shown
                    // with "预约送" (given on booking); otherwise beanCount with "接种送" (given on
                    // vaccination).
                    binding.bean.text = "预约送" + viewModel.benefitPop!!.retain.beansCount
                } else {
                    binding.bean.text = "接种送" + viewModel.beanCount
                }

                // cornerRadius takes pixels, so 6.dp is converted from dp and then to Float.
                binding.bean.background = GradientDrawable().apply {
                    cornerRadius = 6.dp.toFloat()
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    colors = intArrayOf(
                        Color.parseColor("#FFF8B609"), Color.parseColor("#FFFF5F34")
                    )
                }
            }

            // Runs on the view's lifecycle, so it is cancelled when the view is destroyed; the
            // lottery countdown and the vaccine detail load happen in this one coroutine, in that
            // order.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // The countdown applies only when the session holds isLottery equal to 1;
                // otherwise the code goes straight to the vaccine detail.
                if (viewModel.sessionSubscription.containsKey("isLottery")
                    && viewModel.sessionSubscription["isLottery"] == 1
                ) {
                    // Server time is used instead of the device clock, so a wrong phone clock does
                    // not change the remaining time.
                    val serverTimeResp = App.api.now()
                    if (serverTimeResp.ok && serverTimeResp.data != null) {
                        val now = serverTimeResp.data!!.toLong().toDateTime()
                        // A blank subscribeEndTime makes both ends the same instant, so the
                        // remaining time is zero and the view is hidden.
                        val remaining = Duration.between(
                            now,
                            if (!viewModel.lotteryInfo.subscribeEndTime.isBlank()) {
                                parseDateTime(viewModel.lotteryInfo.subscribeEndTime)
                            } else {
                                now
                            }
                        )
                        // cancelAndJoin waits until the old countdown coroutine has finished
                        // before a new one is set up, so two countdowns never change the view at
                        // once.
                        if (pollingJob != null && pollingJob?.isActive == true) {
                            pollingJob?.cancelAndJoin()
                        }
                        // The value from remaining.seconds is converted to milliseconds for the
                        // delay. The view is shown for that long and then hidden.
                        if (remaining.seconds > 0L) {
                            // For 90 seconds left, the view is shown and hidden again after
                            // delay(90000).
                            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                                pollingJob = launch {
                                    binding.lotteryCountdownView.visible()
                                    delay(remaining.seconds * 1000L)
                                    binding.lotteryCountdownView.gone()
                                }
                            }
                        } else {
                            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                                binding.lotteryCountdownView.gone()
                            }
                        }
                    }
                }
                // The whole page stays invisible until the vaccine detail arrives; after a failed
                // request it stays invisible and only the toast appears.
                binding.root.visibility = View.INVISIBLE
                val vaccineDetail =
                    viewModel.apiRepository.getVaccineDetail(viewModel.sessionSubscription)
                if (vaccineDetail.ok && vaccineDetail.data != null) {
                    // Stored in both the view model and the field, so the dialogs,
                    // handleSubmitResult and checkPayResult all read the fetched detail.
                    viewModel.vaccineVo = vaccineDetail.data!!
                    vaccineVo = vaccineDetail.data!!
                    binding.root.visible()
                    bindVaccineInfo(vaccineVo)
                    // Runs after bindVaccineInfo, so the service-fee texts set by
                    // MemberStatusLoader overwrite those of the layout and not the other way
                    // round.
                    MemberStatusLoader.load(binding, this@OrderFragment, vaccineVo)   // service-fee card and the price (nothing else ran it)
                } else {
                    showToast(vaccineDetail.msg)
                }
            }
        } else if (orderType.orderType == 1) {
            // Reports the checkup page view; the price is converted from fen with / 100.0 and the
            // tested items are joined with commas.
            EventTracker.getInstance().trackCheckupOrderView(
                viewModel.physicalDetails.id,
                viewModel.physicalDetails.name,
                viewModel.physicalDetails.trackVo.map { it.name }.joinToString(","),
                formatDecimal(viewModel.physicalDetails.price / 100.0, 2),
                viewModel.physicalDetails.depaCode,
                viewModel.physicalDetails.depaName,
                when (viewModel.currentLinkman.relationType) {
                    // relationType 1 to 6 map to self, parent, child, spouse, relative and friend;
                    // any other value is reported as other. The same mapping recurs in every
                    // tracking call in this class.
                    1 -> "本人"
                    2 -> "父母"
                    3 -> "子女"
                    4 -> "夫妻"
                    5 -> "亲属"
                    6 -> "朋友"
                    else -> "其他"
                }
            )

            // Vaccine-only rows are hidden for checkups, and the labels switch to the checkup
            // wording below.
            binding.preventionType.visibility = View.GONE
            binding.factory.visibility = View.GONE
            binding.leftCountOrder.visibility = View.GONE
            binding.specification.visibility = View.GONE
            binding.itemOptions.visibility = View.GONE
            binding.dose.visibility = View.GONE
            binding.name.text = viewModel.physicalDetails.name
            binding.personPrefix.text = "体检人"
            binding.person.text = viewModel.currentLinkman.name
            binding.hospitalPrefix.text = "体检门诊"
            binding.hospital.text = viewModel.physicalDetails.depaName
            binding.timePrefix.text = "体检时间"

            val noticeSpan = clickable(noticeTitle) {
                showTipDialog()
            }
            val span = spannable { append(noticeSpan) }
            binding.notice.text = textWithSpan(agreementText, span)
            binding.notice.movementMethod = LinkMovementMethod.getInstance()
            binding.signCount.visibility = View.GONE
            binding.priceType.text = "价格"

            // The key is spelled "subsribeDate" as the session stores it; the as String cast
            // throws if the value is absent or not a String.
            val subscribe = viewModel.sessionSubscription["subsribeDate"] as String
            val subscribeTime =
                "${viewModel.selectedTimeSlot.startTime}~${viewModel.selectedTimeSlot.endTime}"
            binding.time.text = "${subscribe} ${subscribeTime}"

            // activityPrice -1 means there is no activity price, so the regular price is shown;
            // any other value, 0 included, is shown in its place.
            binding.price.text = if (viewModel.physicalDetails.activityPrice != -1L) {
                "¥ " + removeTrailingZeros(formatDecimal(viewModel.physicalDetails.activityPrice / 100.0, 2))
            } else {
                "¥ " + removeTrailingZeros(formatDecimal(viewModel.physicalDetails.price / 100.0, 2))
            }

            // showNotice decides whether the agreement line gets the "预约须知" (booking notice) link:
            // online checkups with a non-zero payable amount get it; a zero amount, e.g.
            // activityPrice 0, hides the notice and drops the link; offline checkups never get it.
            val showNotice = if (viewModel.physicalDetails.isOnline == 1) {
                if (viewModel.physicalDetails.activityPrice != -1L) {
                    binding.onlinePayPrice.text =
                        "¥ " + removeTrailingZeros(formatDecimal(viewModel.physicalDetails.activityPrice / 100.0, 2))
                    // With an activity price the online price row's companion label textView139 is
                    // always hidden.
                    binding.textView139.visibility = View.GONE
                    if (viewModel.physicalDetails.activityPrice == 0L) {
                        binding.notice.visibility = View.GONE
                        false
                    } else {
                        true
                    }
                } else {
                    binding.onlinePayPrice.text =
                        "¥ " + removeTrailingZeros(formatDecimal(viewModel.physicalDetails.onlinePaymentPrice / 100.0, 2))
                    // The label is hidden only when the online price equals the full price, e.g.
                    // 19900 and 19900.
                    if (viewModel.physicalDetails.onlinePaymentPrice == viewModel.physicalDetails.price) {
                        binding.textView139.visibility = View.GONE
                    }
                    if (viewModel.physicalDetails.onlinePaymentPrice == 0L) {
                        binding.notice.visibility = View.GONE
                        false
                    } else {
                        true
                    }
                }
            } else {
                // Offline checkups hide the discount row and show "到门诊现场支付" (pay at the clinic)
                // instead.
                binding.discountPrice.visibility = View.GONE
                binding.signCount.visibility = View.VISIBLE
                binding.signCount.text = "到门诊现场支付"
                false
            }

            // Builds the agreement line for checkups: fixed text, the notice link when showNotice
            // is true, then the authorization link; create() applies the result to
            // binding.agreement.
            val agreementSpan = SpanUtils.with(binding.agreement)
                .append("点击提交订单即代表已阅读并同意")
            if (showNotice) {
                agreementSpan.append("《预约须知》")
                    .setClickSpan(Color.parseColor("#FF0078F5"), false) {
                        showTipDialog()
                    }
            }
            agreementSpan.append("《信息处理授权书》")
                .setClickSpan(Color.parseColor("#FF0078F5"), false) {
                    val bundle = Bundle()
                    bundle.putString("url", ServerConfig.getAuthorizationUrl())
                    bundle.putString("title", "信息处理授权书")
                    findNavController().navigate(R.id.levelText, bundle)
                }
                .create()

            binding.line11.visibility = View.GONE

            // onlinePrice follows the same choice as the displayed price: activityPrice 8800 with
            // isOnline 1 gives 8800, and any offline checkup gives 0 whatever its prices.
            onlinePrice = if (viewModel.physicalDetails.activityPrice != -1L) {
                if (viewModel.physicalDetails.isOnline == 1) {
                    viewModel.physicalDetails.activityPrice
                } else {
                    0L
                }
            } else {
                if (viewModel.physicalDetails.isOnline == 1) {
                    viewModel.physicalDetails.onlinePaymentPrice
                } else {
                    0L
                }
            }

            // Requests the checkup price with the coupon rule used elsewhere; the result lands in
            // totalprice.
            val calCheckupSubPriceVo = mutableMapOf<String, Long>()
            App.userInfo?.let {
                calCheckupSubPriceVo.put("userId", it.id)
            }
            calCheckupSubPriceVo.put("productId", viewModel.physicalDetails.id)
            if (selectedCoupon.type == 0 && selectedCoupon.id != -1L) {
                calCheckupSubPriceVo.put("userCopId", selectedCoupon.id)
            }
            calCheckUpOnlinePayPrice(calCheckupSubPriceVo)
        } else if (orderType.orderType == 2) {

            // Screening orders read the product from selectedProductRow and the person from
            // linkman, not currentLinkman as checkups do.
            EventTracker.getInstance().trackCancerOrderView(
                viewModel.selectedProductRow.id,
                viewModel.selectedProductRow.name,
                viewModel.selectedProductRow.depaCode,
                viewModel.selectedProductRow.depaName,
                when (viewModel.linkman.relationType) {
                    1 -> "本人"
                    2 -> "父母"
                    3 -> "子女"
                    4 -> "夫妻"
                    5 -> "亲属"
                    6 -> "朋友"
                    else -> "其他"
                }
            )

            binding.preventionType.visibility = View.GONE
            binding.factory.visibility = View.GONE
            binding.leftCountOrder.visibility = View.GONE
            binding.specification.visibility = View.GONE
            binding.itemOptions.visibility = View.GONE
            binding.dose.visibility = View.GONE
            binding.priceType.text = "价格"
            // The text is set but the row stays hidden on the next line.
            binding.signCount.text = "到门诊现场支付"
            binding.signCount.visibility = View.GONE
            binding.name.text = viewModel.selectedProductRow.name
            binding.personPrefix.text = "体检人"
            binding.person.text = viewModel.linkman.name

            binding.hospitalPrefix.text = "体检门诊"
            binding.hospital.text = viewModel.selectedProductRow.depaName
            binding.timePrefix.text = "体检时间"

            val subscribe = viewModel.sessionSubscription["subsribeDate"] as String
            val subscribeTime =
                "${viewModel.selectedTimeSlot.startTime}~${viewModel.selectedTimeSlot.endTime}"

            // The date and time slot are joined with a comma here, with a space in the other two
            // branches.
            binding.time.text = "${subscribe}, ${subscribeTime}"
            binding.discountPrice.visibility = View.GONE
            binding.line11.visibility = View.GONE
            // Screening prices are shown as zero and no price request is made for this order type.
            binding.totalprice.text = "¥ 0"
            binding.price.text = "¥ 0"
        }

        // The member entry card is set up for every order type, from its own member info request
        // independent of MemberStatusLoader.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val vipInfoResp = App.api.getMemberInfo()
            if (vipInfoResp.ok && vipInfoResp.data != null) {
                try {
                    binding.cardChat.visibility = View.VISIBLE
                    // memberStatus 0 or 2 shows the plain VIP icon, 1 the opened one; any other
                    // value keeps the layout's icon.
                    if (vipInfoResp.data!!.memberStatus != 0 && vipInfoResp.data!!.memberStatus != 2) {
                        if (vipInfoResp.data!!.memberStatus == 1) {
                            binding.vipIcon.setImageResource(R.drawable.vip_order_open_icon)
                        }
                    } else {
                        binding.vipIcon.setImageResource(R.drawable.vip_order_icon)
                    }
                    // One Bundle serves all clicks; putInt overwrites the same key, so each
                    // navigation carries the status from this response.
                    val bundle = Bundle()
                    binding.cardChat.setSingleOnClickListener {
                        bundle.putInt("memberStatus", vipInfoResp.data!!.memberStatus)
                        findNavController().navigate(R.id.memberFragment, bundle)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                showToast(vipInfoResp.msg)
            }
        }

        // Both views are gone, but the back listener is still set and tracks the tap before
        // popping the back stack.
        binding.back.gone()
        binding.homeTitle.gone()
        binding.back.setOnClickListener {
            trackEvent(Event.order_info_back_count)
            findNavController().popBackStack()
        }

        binding.okBtn.setOnClickListener {
            // Clicks within 2000 ms of the last accepted one are ignored; with an accepted click
            // at 10000, one at 11500 is dropped and one at 12100 is accepted. Only accepted clicks
            // update lastClickTime.
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            trackEvent(Event.order_info_commit_count)
            if (orderType.orderType == 0) {
                // "¥ -" is what the price functions write on failure, so a failed price request
                // blocks submission here.
                if (binding.totalprice.text.contains("-")) {
                    showToast("支付异常，请联系客服")
                    return@setOnClickListener
                }
                // The price dialog comes first; only tapping its confirm control runs the submit
                // below.
                lifecycleScope.launchWhenStarted {
                    showPriceDialog {
                        lifecycleScope.launch {
                            // As the found submit (OrderSubmitCoroutine): the submit page polls the result by subNo and saves the questionnaire.
                            val order = viewModel.apiService.addSubscribe(viewModel.requestParams)
                            // On success the subNoStr goes into viewModel.selectedDepartment
                            // before navigating to toAddSub; a failure posts its message to
                            // toastMessage, which onCreate shows as a toast.
                            if (order.ok && order.data != null) { viewModel.selectedDepartment = order.data!!.subNoStr; findNavController().navigate(OrderFragmentDirections.toAddSub()) } else viewModel.toastMessage.value = order.msg
                        }
                    }
                }
            } else if (orderType.orderType == 1) {
                // Checkups use the same "-" check as vaccine orders before submitting.
                if (binding.totalprice.text.contains("-")) {
                    showToast("支付异常，请联系客服")
                    return@setOnClickListener
                }

                // onlinePrice is sent as yuan through / 100.0, e.g. 8800 becomes 88.0.
                EventTracker.getInstance().trackCheckupOrderSubmit(
                    viewModel.physicalDetails.id,
                    viewModel.physicalDetails.name,
                    viewModel.physicalDetails.trackVo.map { it.name }.joinToString(","),
                    formatDecimal(viewModel.physicalDetails.price / 100.0, 2),
                    onlinePrice / 100.0,
                    viewModel.physicalDetails.depaCode,
                    viewModel.physicalDetails.depaName,
                    when (viewModel.currentLinkman.relationType) {
                        1 -> "本人"
                        2 -> "父母"
                        3 -> "子女"
                        4 -> "夫妻"
                        5 -> "亲属"
                        6 -> "朋友"
                        else -> "其他"
                    }
                )

                // The call's outcome is not read here; handleSubmitResult deals with whatever
                // submitDetailFlow emits, as collected in onCreate.
                lifecycleScope.launch {
                    viewModel.submitCheckupOrder()
                }
            } else if (orderType.orderType == 2) {
                // Screening orders go straight to tracking and submission without the totalprice
                // check.
                EventTracker.getInstance().trackCancerOrderSubmit(
                    viewModel.selectedProductRow.id,
                    viewModel.selectedProductRow.name,
                    viewModel.selectedProductRow.depaCode,
                    viewModel.selectedProductRow.depaName,
                    when (viewModel.linkman.relationType) {
                        1 -> "本人"
                        2 -> "父母"
                        3 -> "子女"
                        4 -> "夫妻"
                        5 -> "亲属"
                        6 -> "朋友"
                        else -> "其他"
                    }
                )

                lifecycleScope.launch {
                    viewModel.submitCancerOrder()
                }
            }
        }
    }

    /**
     * A prefix check on the vaccine code: "2801" and "4400" pass, "8280" does not.
     * MemberStatusLoader and showAxbPopup use it next to the online-payment test.
     */
    fun isSpecialCode(code: String): Boolean {
        return code.startsWith("28") || code.startsWith("44")
    }

    fun showAxbPopup() {
        // noOnlinePay is true only when the order needs no online payment (pay false or price 0 or
        // less) and the code does not pass isSpecialCode.
        val noOnlinePay =
            (!vaccineVo.pay || vaccineVo.onlinePaymentPrice <= 0L) && !isSpecialCode(vaccineVo.code)
        val popupView = AXBPopupView(requireContext(), noOnlinePay)

        // The popup is built with context and shown with popupView as its custom content.
        XPopup.Builder(context)
            .n(true)
            .m(true)
            .s(false)
            .l(false)
            .asCustom(popupView).show()
    }

    /**
     * 展示弹窗提醒
     */
    fun showTipDialog(showIt: Boolean = true) {

        // For vaccine orders the tip text is replaced only when showIt is true; checkups always
        // get it and swap warrantLayout for warrantLayout2; screening orders keep the layout's
        // text.
        BottomSheetDialog(requireContext()).apply {
            val infoDetailBinding = DetailBinding.inflate(layoutInflater)

            if (orderType.orderType == 0) {
                if (showIt) {
                    infoDetailBinding.infoTip.text = "成功预约后如因特殊原因需修改预约时间，可在[我的预约]中选择对应预约单修改"
                }
            } else if (orderType.orderType == 1) {
                infoDetailBinding.infoTip.text = "成功预约后如因特殊原因需修改预约时间，可在[我的预约]中选择对应预约单修改"
                infoDetailBinding.warrantLayout.visibility = View.GONE
                infoDetailBinding.warrantLayout2.visibility = View.VISIBLE
            }
            setContentView(infoDetailBinding.root)

            infoDetailBinding.infoClose.setOnClickListener {
                dismiss()
            }

            // The notice scroll area is fixed at 330 dp and the sheet opens at a 500 dp peek
            // height.
            infoDetailBinding.infoDetailNoticeScroll.layoutParams.height = 330.dp
            // With isHideable false the sheet cannot be swiped away; infoClose is the way to
            // dismiss it.
            this.behavior.isHideable = false

            this.behavior.peekHeight = 500.dp

        }.let {
            it.show()
        }
    }

    /**
     * Shows the pre-submit notice sheet for vaccine orders and calls knowClick only after the user
     * taps its touch control. The first paragraph depends on whether online payment applies
     * (onlinePaymentPrice above 0 and vaccineItem.pay) and, when it does, on isMarkup: markup
     * orders name only the vaccine, others also the department.
     */
    fun showPriceDialog(knowClick: () -> Unit) {
        BottomSheetDialog(requireContext()).apply {
            val infoDetailBinding = DetailScrollBinding.inflate(layoutInflater)

            if (vaccineVo.onlinePaymentPrice > 0L && viewModel.vaccineItem.pay) {
                if (viewModel.vaccineItem.isMarkup != 1) {
                    infoDetailBinding.vaccineFeeInfo2.text = "约苗平台展示信息与门诊授权信息一致。\n您预约的是由 " + viewModel.vaccineItem.departmentName + " 提供的 " + vaccineVo.vaccineName + " 服务\n"
                } else {
                    infoDetailBinding.vaccineFeeInfo2.text = "约苗平台展示信息与门诊授权信息一致。\n您预约的是 " + vaccineVo.vaccineName + " 服务\n"
                }
            } else {
                // Without online payment the text states that the amount paid online to the clinic
                // is 0.
                infoDetailBinding.vaccineFeeInfo2.text = "约苗平台展示信息与门诊授权信息一致。\n您预约的本项疫苗接种服务需您至预约门诊现场交纳相关费用，线上支付至门诊金额为【0元】\n"
            }

            // An empty span sits between the two text parts, with the service fee in yuan embedded
            // in the second part.
            val span = spannable { }
            infoDetailBinding.infoContent.text = spanWithText(
                textWithSpan(
                    "1.请您自行注册约苗平台账户，请勿将个人信息轻易提供他人，以免造成不必要信息泄露及损失；\n2.",
                    span
                ),
                "（除接种服务包" + removeTrailingZeros(formatDecimal(vaccineVo.serviceFee / 100.0, 2)) + "元根据您的需求选择）\n3.若您收到其他平台通知“请在门诊低调接种、不要提及平台”等诱导信息，请您注意谨防上当受骗！\n"
            )
            // The two flags are shown only under the same online-payment condition as the first
            // paragraph.
            if (vaccineVo.onlinePaymentPrice > 0L && viewModel.vaccineItem.pay) {
                infoDetailBinding.flag1.visibility = View.VISIBLE
                infoDetailBinding.flag2.visibility = View.VISIBLE
            }

            // The sheet is dismissed before knowClick runs, so the submit coroutine started by
            // knowClick does not wait on the sheet.
            infoDetailBinding.touch.setOnClickListener {
                dismiss()
                knowClick()
            }

            setContentView(infoDetailBinding.root)

            // The scroll area is fixed at 430 dp and the peek height at 600 dp; the sheet cannot
            // be swiped away.
            infoDetailBinding.scrollContainer.layoutParams.height = 430.dp
            this.behavior.isHideable = false

            this.behavior.peekHeight = 600.dp

        }.let {
            it.show()
        }
    }

    /**
     * Asks the server whether the order's payment succeeded and navigates: vaccine and checkup
     * orders go to their success page when data is true, and to their order detail page otherwise.
     * Screening orders launch the coroutine and do nothing.
     */
    private fun checkPayResult() {
        lifecycleScope.launch {
            if (orderType.orderType == 0) {
                val checkWeChatPayResultResp =
                    viewModel.apiRepository.orderCheckWeChatPayResult(viewModel.subscribeId)
                // Success needs ok, a non-null data and data true; a failed call, null or false
                // all lead to the detail page.
                if (checkWeChatPayResultResp.ok && checkWeChatPayResultResp.data != null && checkWeChatPayResultResp.data!!) {
                    var name = vaccineVo.name
                    // The name falls back from vaccineVo.name to vaccineItem.name and then to the
                    // first item's name.
                    if (name.isEmpty()) {
                        name = viewModel.vaccineItem.name
                        if (name.isEmpty()) {
                            name = viewModel.vaccineItem.items[0].name
                        }
                    }
                    findNavController().navigate(
                        OrderFragmentDirections.toReserveSuccess(
                            viewModel.subscribeId,
                            viewModel.vaccineItem.vaccineCode,
                            viewModel.vaccineItem.departmentName,
                            name,
                            viewModel.vaccineItem.simpleCityName,
                            viewModel.vaccineItem.catalogCustomName,
                            productId = viewModel.vaccineItem.productId.toString(),
                            catalogCustomId = viewModel.vaccineItem.catalogCustomId,
                            depaCode = viewModel.vaccineItem.departmentCode,
                            multipleSubscribeFlag = viewModel.selectedLinkmans.size > 1
                        )
                    )
                    return@launch
                }
                // multipleStatus is 2 for a booking with more than one linkman and 1 otherwise.
                findNavController().navigate(
                    OrderFragmentDirections.toSubDetail(
                        viewModel.subscribeId,
                        multipleStatus = if (viewModel.selectedLinkmans.size > 1) 2 else 1
                    )
                )
            } else if (orderType.orderType == 1) {
                // Same test for checkups; this success page is given reserveType 1 and no
                // depaCode.
                val checkUpWeChatPayResultResp =
                    viewModel.apiRepository.checkCheckUpWeChatPayResult(viewModel.subscribeId)
                if (checkUpWeChatPayResultResp.ok && checkUpWeChatPayResultResp.data != null && checkUpWeChatPayResultResp.data!!) {
                    findNavController().navigate(
                        OrderFragmentDirections.checkupToReserveSuccess(
                            viewModel.subscribeId,
                            viewModel.physicalDetails.id.toString(),
                            viewModel.physicalDetails.depaName,
                            viewModel.physicalDetails.name,
                            reserveType = 1
                        )
                    )
                } else {
                    findNavController().navigate(
                        OrderFragmentDirections.toCheckUpSubDetail(viewModel.subscribeId)
                    )
                }
            }
        }
    }

    /**
     * Turns a submit result into the next screen. It first fixes the order's own online amount by
     * type, then the success destination, and compares the amount due with zero: a positive amount
     * with status -1 opens PayBottomFragment, with status 0 goes to success, and any other status
     * leaves the page as is; a zero amount always goes to success.
     */
    private fun handleSubmitResult(resp: SubmitDetailResp, controller: NavController) {
        // The order's own price: a check-up's online price (onlinePrice), a vaccine's when
        // vaccineVo.pay, none for a screening.
        val onlinePaymentPrice = if (orderType.orderType == 1) {
            // Checkups use onlinePrice as worked out in onViewCreated; vaccines without pay and
            // all screening orders count as 0.
            onlinePrice
        } else if (orderType.orderType == 0 && vaccineVo.pay) {
            vaccineVo.onlinePaymentPrice
        } else {
            0L
        }
        // The success page of the order's kind, with its data (reserveType 1 check-up, 2 screening).
        val success = when (orderType.orderType) {
            // Checkup and screening successes share one pattern and differ in ids, names and
            // reserveType; the vaccine success also carries product, catalogue and multi-person
            // data.
            1 -> OrderFragmentDirections.checkupToReserveSuccess(resp.subscribeId, viewModel.physicalDetails.id.toString(), viewModel.physicalDetails.depaName,
                viewModel.physicalDetails.name, reserveType = 1, depaCode = viewModel.physicalDetails.depaCode)
            2 -> OrderFragmentDirections.cancerInspectionToReserveSuccess(resp.subscribeId, viewModel.selectedProductRow.id.toString(), viewModel.selectedProductRow.depaName,
                viewModel.selectedProductRow.name, reserveType = 2, depaCode = viewModel.selectedProductRow.depaCode)
            else -> OrderFragmentDirections.toReserveSuccess(
                resp.subscribeId,
                viewModel.vaccineItem.vaccineCode,
                viewModel.vaccineItem.departmentName,
                vaccineVo.name,
                viewModel.vaccineItem.simpleCityName,
                viewModel.vaccineItem.catalogCustomName,
                productId = viewModel.vaccineItem.productId.toString(),
                catalogCustomId = viewModel.vaccineItem.catalogCustomId,
                depaCode = viewModel.vaccineItem.departmentCode,
                multipleSubscribeFlag = viewModel.selectedLinkmans.size > 1
            )
        }
        // The amount due is the online payment price, plus the
        // service fee when the checkbox is ticked and payMode != 1. For example, 5000 + 1000 fen
        // gives 6000, so payment is needed. When the total is zero, the order goes straight to the
        // success page whatever resp.status is.
        if ((if (binding.checkbox.isChecked && payMode != 1) onlinePaymentPrice + vaccineVo.serviceFee else onlinePaymentPrice) > 0L) {
            // A positive amount with any status other than -1 or 0 matches no branch, so nothing
            // happens.
            when (resp.status) {
                -1 -> {
                    // p is the remark when set, else the shown total; p2 is whether the service
                    // fee is charged (checkbox ticked and payMode not 1), p3 whether the order
                    // itself has an online amount, count the number of selected linkmen.
                    val payFragment = PayBottomFragment.newInstance(
                        sub = resp.subscribeId,
                        vaccinename = if (orderType.orderType == 1) viewModel.physicalDetails.name else vaccineVo.name,
                        p = if (remark.isNotEmpty()) remark else binding.totalprice.text.toString(),
                        s = 1,
                        p2 = binding.checkbox.isChecked && payMode != 1,
                        p3 = onlinePaymentPrice > 0L,
                        businessType = orderType.orderType,
                        count = viewModel.selectedLinkmans.size
                    )
                    // The "oder" tag keeps a second result from stacking another payment sheet on
                    // the one already shown; the duplicate is only logged.
                    if (parentFragmentManager.findFragmentByTag("oder") == null) {
                        payFragment.show(parentFragmentManager, "oder")
                    } else {
                        Log.w("Dialog", "Dialog is already shown or added.")
                    }
                }

                0 -> {
                    controller.navigate(success)
                }
            }
        } else {
            // Also taken when the service fee alone would be due but the checkbox is unticked or
            // payMode is 1, since the fee is then left out of the sum.
            controller.navigate(success)
        }
    }

    /**
     * Fills the vaccine order views from vo and the shared vaccineItem, reports the page view, and
     * wires the info icon, service content button and service checkbox. The branch on
     * appointmentProcess decides where the name, factory and specification come from and whether
     * the person and time rows show; the price rows follow pay, price and onlinePaymentPrice.
     */
    private fun bindVaccineInfo(vo: VaccineVo) {
        EventTracker.getInstance().trackVaccineOrderView(
            viewModel.vaccineItem.departmentVaccineId,
            viewModel.vaccineItem.name,
            viewModel.vaccineItem.catalogName,
            viewModel.vaccineItem.catalogCustomName,
            formatDecimal(vo.price / 100.0, 2).toString(),
            viewModel.vaccineItem.departmentCode,
            viewModel.vaccineItem.departmentName,
            "",
            viewModel.vaccineItem.items.firstOrNull()?.factoryName ?: "",
            when (viewModel.linkman.relationType) {
                1 -> "本人"
                2 -> "父母"
                3 -> "子女"
                4 -> "夫妻"
                5 -> "亲属"
                6 -> "朋友"
                else -> "其他"
            },
            "否"
        )
        val payPrice = if (vo.pay) vo.onlinePaymentPrice else 0L
        // appointmentProcess 2 takes its texts from vaccineItem and hides the person and, further
        // down, the time rows.
        if (viewModel.vaccineItem.appointmentProcess == 2) {
            binding.name.text = viewModel.vaccineItem.name
            binding.factory.text = viewModel.vaccineItem.factoryName
            binding.specification.text = viewModel.vaccineItem.specifications
            val item = viewModel.vaccineItem
            // An empty factoryName with at least one item switches all three texts to the first
            // item's values.
            if (TextUtils.isEmpty(item.factoryName) && item.items.size > 0) {
                binding.name.text = item.items[0].name
                binding.factory.text = item.items[0].factoryName
                binding.specification.text = item.items[0].specifications
            }
            binding.person.gone()
            binding.personPrefix.gone()
            // In this branch the dose is either "所有针次" (all doses) for isSubscribeAll 1 or "单针"
            // (single dose).
            if (vo.isSubscribeAll == 1) {
                binding.dose.text = "所有针次"
            } else {
                binding.dose.text = "单针"
            }
        } else {
            binding.name.text = vo.name
            binding.factory.text = vo.factoryName
            binding.specification.text = vo.specifications
            // Several linkmen are joined with joinToString's default ", " separator; with none
            // selected, the single linkman's name is shown.
            binding.person.text = if (viewModel.selectedLinkmans.isNotEmpty()) {
                viewModel.selectedLinkmans.joinToString(transform = { it.name })
            } else {
                viewModel.linkman.name
            }
            // A specific dose is shown only when chooseIndex is non-zero, the order is not for all
            // doses and a vaccine program exists; chooseIndex 2 then shows the numeral at index 2
            // of chineseNumerals. Every other case shows all doses.
            if (viewModel.chooseIndex != 0 && vo.isSubscribeAll != 1) {
                if (!vo.vaccineProgram.isNullOrEmpty()) {
                    binding.dose.text = "第" + chineseNumerals[viewModel.chooseIndex] + "针"
                } else {
                    binding.dose.text = "所有针次"
                }
            } else {
                binding.dose.text = "所有针次"
            }
        }
        // Markup orders show the city under "接种地区" (vaccination area) instead of the department
        // under "接种门诊" (vaccination clinic).
        if (viewModel.vaccineItem.isMarkup == 1) {
            binding.hospitalPrefix.text = "接种地区"
            binding.hospital.text = viewModel.vaccineItem.cityName
            binding.priceType.text = "价格"
        } else {
            binding.hospitalPrefix.text = "接种门诊"
            binding.priceType.text = "价格"
            binding.hospital.text = viewModel.vaccineItem.departmentName
        }
        val noticeSpan = clickable(noticeTitle) {
            showTipDialog()
        }
        val span = spannable { append(noticeSpan) }
        binding.notice.text = textWithSpan(agreementText, span)
        binding.notice.movementMethod = LinkMovementMethod.getInstance()
        // The notice line is built with its clickable title as for checkups, then hidden for
        // vaccine orders.
        binding.notice.visibility = View.GONE
        binding.infoIcon.setOnClickListener { onInfoIconClick(it) }
        binding.serviceContent.btn.setOnClickListener { onServiceContentClick(it) }
        binding.signCount.visibility = View.GONE
        // Without a time row the subsribeDate lookup is skipped, so process-2 orders need no date
        // in the session.
        if (viewModel.vaccineItem.appointmentProcess == 2) {
            binding.time.gone()
            binding.timePrefix.gone()
        } else {
            val subscribe = viewModel.sessionSubscription["subsribeDate"] as String
            val subscribeTime =
                "${viewModel.selectedTimeSlot.startTime}~${viewModel.selectedTimeSlot.endTime}"
            binding.time.text = "${subscribe} ${subscribeTime}"
        }
        val price = vo.price
        val emptySuffix = ""
        // A zero price hides both the price and its label.
        if (price == 0L) {
            binding.price.visibility = View.GONE
            binding.priceType.visibility = View.GONE
        } else {
            // With three linkmen the text ends in " x3"; with one it has no suffix.
            binding.price.text = "¥ " + removeTrailingZeros(formatDecimal(vo.price / 100.0, 2)) +
                    (if (viewModel.selectedLinkmans.size > 1) " x" + viewModel.selectedLinkmans.size else "")
        }
        // The online price row is filled only when payment is enabled and the amount is non-zero;
        // the label textView139 is hidden when it equals the full price.
        if (vo.onlinePaymentPrice != 0L && vo.pay) {
            binding.onlinePayPrice.text = "¥ " + removeTrailingZeros(formatDecimal(vo.onlinePaymentPrice / 100.0, 2)) +
                    (if (viewModel.selectedLinkmans.size > 1) " x" + viewModel.selectedLinkmans.size else emptySuffix)
            if (vo.onlinePaymentPrice == vo.price) {
                binding.textView139.visibility = View.GONE
            }
        } else {
            // Without online payment the discount row is hidden, and the pay-at-clinic row shows
            // only when the vaccine has a positive price.
            binding.discountPrice.visibility = View.GONE
            if (vo.price > 0L) {
                binding.signCount.visibility = View.VISIBLE
            }
        }
        val orderBinding = binding
        // buyService is set once the page is started, from the checkbox state at that moment and a
        // positive service fee.
        lifecycleScope.launchWhenStarted {
            buyService = orderBinding.checkbox.isChecked && vo.serviceFee > 0L
        }
        // The listener gets the same binding captured above, so it reads the checkbox of this
        // view.
        binding.checkbox.setOnClickListener { onCheckboxClick(orderBinding, it) }
    }

    /**
     * Tracks the tap and opens the same popup the checkbox opens when ticked.
     */
    private fun onInfoIconClick(v: View) {
        EventTracker.getInstance().trackClick("提交订单页信息图标")
        showAxbPopup()
    }

    /**
     * Collapses the bottom sheet attached to serviceContentContainer; the view must have a
     * BottomSheetBehavior, or from() throws.
     */
    private fun onServiceContentClick(v: View) {
        val bottomSheetBehavior =
            BottomSheetBehavior.from(binding.serviceContentContainer)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Every tap is tracked, but only a tap that leaves the box ticked opens the popup.
     */
    private fun onCheckboxClick(binding: FragmentOrderBinding, v: View) {
        trackEvent(Event.order_info_sv_count)
        if (binding.checkbox.isChecked) {
            EventTracker.getInstance().trackClick("提交订单页勾选按钮")
            showAxbPopup()
        }
    }

    /**
     * Requests the checkup price for the given map and writes realAmount, converted from fen, into
     * totalprice; a failed request writes "¥ -", which blocks the checkup submit.
     */
    fun calCheckUpOnlinePayPrice(calCouponsChecUpPriceReq: Map<String, Long>) {
        lifecycleScope.launchWhenCreated {
            val checkupPriceResp = viewModel.apiRepository.calCheckupPrice(calCouponsChecUpPriceReq)
            if (checkupPriceResp.ok && checkupPriceResp.data != null) {
                binding.totalprice.text =
                    "¥ " + removeTrailingZeros(formatDecimal(checkupPriceResp.data!!.realAmount / 100.0, 2))
            } else {
                binding.totalprice.text = "¥ -"
                showToast("支付异常，请联系客服")
            }
        }
    }

    /**
     * Requests the vaccine price and updates the total, the pay-at-clinic row and the per-person
     * detail from the result. Each call launches its own coroutine, so quick successive calls can
     * finish in any order and the last to finish sets the texts.
     */
    fun calVacciOnlinePayPrice(calCouponsSubscribePriceReq: Map<String, Long>) {
        lifecycleScope.launchWhenCreated {
            val calSubPriceVo =
                if (viewModel.sessionSubscription.containsKey("multipleSubscribeFlag") && viewModel.sessionSubscription["multipleSubscribeFlag"] == true) {
                    // The + operator returns a new map, so the caller's map stays unchanged; with
                    // three linkmen the request gains linkmanCount 3.
                    calCouponsSubscribePriceReq + ("linkmanCount" to viewModel.selectedLinkmans.size.toLong())
                } else {
                    calCouponsSubscribePriceReq
                }
            val calSubscribePriceVoResult = viewModel.apiRepository.getSubscribePrice(calSubPriceVo)

            if (calSubscribePriceVoResult.ok && calSubscribePriceVoResult.data != null) {
                val data = calSubscribePriceVoResult.data!!
                binding.totalprice.text =
                    "¥ " + removeTrailingZeros(formatDecimal(data.realAmount / 100.0, 2))
                // Pay-at-clinic pricing applies only to vaccine orders; it hides textView139 and
                // shows the clinic price, e.g. " x3" appended for three people.
                if (data.payAtHospital && orderType.orderType == 0) {
                    binding.textView139.gone()
                    binding.priceHospital.visible()
                    binding.priceHospitalPrefix.visible()
                    binding.priceHospital.text = formatPrice(data.payAtHospitalPrice) +
                            (if (data.linkmanCount > 1L) " x" + data.linkmanCount else "")
                } else {
                    binding.priceHospital.gone()
                    binding.priceHospitalPrefix.gone()
                }
                // The per-person detail shows only for more than one person and a positive amount;
                // each tap on detail flips checkboxCompose2 between shown and gone.
                if (data.linkmanCount > 1L && data.realAmount > 0L) {
                    binding.linkmanCount.visible()
                    binding.linkmanCount.text = "共" + data.linkmanCount + "人"
                    binding.detail.visible()
                    binding.detail.setSingleOnClickListener {
                        binding.checkboxCompose2.visibility =
                            if (binding.checkboxCompose2.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    }
                    // setContent replaces the composed content with LinkmanPriceDetail for this
                    // response's data on each successful request.
                    binding.checkboxCompose2.setContent {
                        LinkmanPriceDetail(data)
                    }
                } else {
                    binding.detail.gone()
                    binding.linkmanCount.gone()
                    binding.linkmanCount.text = ""
                }
            } else {
                // On failure the pay-at-clinic and detail rows keep whatever the previous request
                // set.
                binding.totalprice.text = "¥ -"
                showToast("支付异常，请联系客服")
            }
        }
    }

    /**
     * Registers the tracking title callback, collects the payment and submit results for the whole
     * fragment lifecycle, and starts the server time request. vaccineVo is copied from the view
     * model here, before onViewCreated replaces it with the fetched detail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        SensorsDataAPI.sharedInstance().d1(orderType.orderType)
        // For the listed event names whose $title equals the page annotation's "提交订单", the title
        // is replaced by one naming the order kind; the callback returns true for every event.
        SensorsDataAPI.sharedInstance().setTrackEventCallBack { eventName, eventProperties ->
            if ((eventName == "\$AppViewScreen" || eventName == "\$AppPageLeave" || eventName == "10022"
                        || eventName == "10015" || eventName == "10028" || eventName == "10023"
                        || eventName == "10024" || eventName == "10027" || eventName == "10016"
                        || eventName == "10017")
                && eventProperties?.getString("\$title").equals("提交订单")
                && eventProperties != null
            ) {
                var title = "订单提交"
                when (orderType.orderType) {
                    0 -> {
                        SensorsDataAPI.sharedInstance().Y0("疫苗订单提交")
                        runOnMain { }
                        title = "疫苗订单提交"
                    }

                    1 -> {
                        SensorsDataAPI.sharedInstance().Y0("体检订单提交")
                        runOnMain { }
                        title = "体检订单提交"
                    }

                    2 -> {
                        SensorsDataAPI.sharedInstance().Y0("两癌订单提交")
                        runOnMain { }
                        title = "两癌订单提交"
                    }

                    else -> {
                        SensorsDataAPI.sharedInstance().Y0("订单提交")
                        runOnMain { }
                    }
                }
                // put overwrites the existing $title, so the event is sent under the kind-specific
                // name.
                eventProperties.put("\$title", title)
            }
            true
        }
        super.onCreate(savedInstanceState)
        // Captured once, so handleSubmitResult navigates with the same controller for the
        // fragment's whole lifecycle.
        val navController = findNavController()

        vaccineVo = viewModel.vaccineVo
        lifecycleScope.launch {
            // repeatOnLifecycle restarts the collection each time the fragment is started and
            // cancels it when stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                payResultFlow.collect { paid ->
                    if (paid) {
                        // Resetting to false first lets a later true count as a new value; a
                        // StateFlow does not emit a value equal to its current one.
                        payResultFlow.value = false
                        checkPayResult()
                    }
                }
            }
        }
        // Starts the App.payResultFlow listener; its results also end in checkPayResult.
        OrderLoadCoroutine(this).run()   // a payment result (App.payResultFlow) re-checks the order; nothing started it

        lifecycleScope.launchWhenStarted { // not while the submit page (AddSubFragment) covers it: the result needs this page's view
            // The observer is tied to the fragment itself, not to the view lifecycle.
            viewModel.toastMessage.observe(this@OrderFragment) { // the fragment itself as owner
                showToast(it)
            }
            // collect never returns, so everything after it in this block would not run; each
            // non-null SubmitDetailResp is handled only while the fragment is at least started.
            viewModel.submitDetailFlow.filterNotNull()
                .onEach { }
                .collect { resp ->
                    handleSubmitResult(resp, navController)
                }
        }

        // Fills nowTime once the server answers.
        lifecycleScope.launch {
            nowTime = viewModel.apiRepository.getCurrentTime()
        }
    }

    /** The member status of the signed-in user (VipInfo.memberStatus; 1 = member). */
    var memberStatus = 0
        /**
         * Only setMemberStatus changes it from outside the class; MemberStatusLoader calls it with
         * the fetched status.
         */
        private set

    /**
     * Stores the member status fetched by MemberStatusLoader.
     */
    fun setMemberStatus(status: Int) {
        memberStatus = status
    }

    /** A ticked membership covers the service package (payMode 1): it is then not charged on its own. */
    fun setMemberLoading(covered: Boolean) {
        // true sets payMode 1 and false sets 0; handleSubmitResult and the payment sheet's p2 read
        // payMode.
        payMode = if (covered) 1 else 0
    }

    /** True for a multi-person booking (the session's multipleSubscribeFlag). */
    fun isMultipleSubscribe(): Boolean = viewModel.sessionSubscription["multipleSubscribeFlag"] == true

    /** A payment result arrived (App.payResultFlow): check it and leave for the result page. */
    fun reloadOrder() {
        // Delegates to checkPayResult, so its navigation rules apply to each payment result.
        checkPayResult()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Logs the teardown; binding is no longer usable after this.
        println("OrderFragment.onDestroyView")
    }
}
