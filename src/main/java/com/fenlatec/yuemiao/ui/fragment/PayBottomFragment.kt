/*
 * Shows a payment-method bottom sheet and carries one payment from method choice to a result
 * signal. A caller sets up the single shared instance through newInstance. The view then loads the
 * allowed methods for the order, preselects the first one and starts a payment-time countdown.
 * Pressing pay asks the server for a prepay order, with the endpoint chosen by doseIndex, and
 * hands it to WeChat or Alipay: directly when payScene is 1, through CpcnPay when it is 3 or 4.
 * Each outcome goes out as a (method, success) pair on App.paymentChannel, and
 * shouldNotifyOnDismiss decides whether closing the sheet also sends a failure pair.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.mitavio.PayResult
import app.binding.OptionsDialogBinding
import app.config.AppConfig
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import app.ui.fragment.PaymentMethod
import ao.e1_2
import com.alipay.sdk.app.PayTask
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.PrePayResponse
import com.fenlatec.yuemiao.network.bean.VaccineServicePackagePayReq
import com.fenlatec.yuemiao.network.bean.VipPayPreRequest
import com.fenlatec.yuemiao.network.bean.WxPrePayResponse
import com.fenlatec.yuemiao.view.ToastHelper
import com.fenlatec.yuemiao.wxapi.WXPayEntryActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import db.CpcnPay
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

@SensorsDataFragmentTitle(title = "支付底部弹窗")
class PayBottomFragment : BottomSheetDialogFragment(), CompoundButton.OnCheckedChangeListener {
    private lateinit var binding: OptionsDialogBinding

    /**
     * Set when a CpcnPay Alipay payment starts; the STARTED block in onViewCreated treats a return
     * to the sheet with this set as a failed Alipay payment.
     */
    var aliPayPending = false

    /**
     * Picks the payment route: 1 calls the WeChat and Alipay SDKs directly, while 3 and 4 go
     * through CpcnPay; with any other value, onViewCreated shows a toast and loads no pay ways.
     */
    var payScene = 0
    var subjectId = 0L
    /**
     * Chooses both the pay-ways order type and the prepay endpoint in onPayButtonClick; the values
     * 2 and 3 also hide the countdown and store a subscribe id.
     */
    var doseIndex = 0
    /**
     * Sent as the fourth VipPayPreRequest argument, with -1 sent as null.
     */
    var expireTimeMillis = -1L
    var personCount = 0
    /**
     * Shown as "xN" in two labels only when above 1; for example, 3 gives "x3".
     */
    var unitCount = 0
    /**
     * When false, valueText is hidden; when isVaccineService is false, valueText is also hidden
     * and the footer is replaced.
     */
    var isVip: Boolean = false
    var isVaccineService: Boolean = false
    var endTime = LocalDateTime.now().plusMinutes(30)
    var nowTime = LocalDateTime.now()
    var vaccineName: String = ""
    /**
     * Remaining payment time. The countdown shrinks this field itself, so a view created again on
     * the same instance starts from the time left, not from the original value.
     */
    var between = Duration.ofMinutes(30)
    /**
     * While true, any dismissal emits WechatPay to false. Each path that reports its own outcome
     * clears this first, so the collector does not get a second pair from onDismiss.
     */
    var shouldNotifyOnDismiss = true

    // Looked up on each use: the one shared sheet outlives its activity, whose view model it must not keep.
    private val viewModel: HomeViewModel get() = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    /**
     * Sent as payType.code in every prepay request; stays WechatPay until a box is checked or the
     * first returned pay way is preselected.
     */
    private var payType = PaymentMethod.WechatPay

    var title: String = ""

    companion object {
        /**
         * Every newInstance call returns this one shared instance, so it resets each field, including
         * shouldNotifyOnDismiss and aliPayPending, to keep no state from an earlier payment.
         */
        val instance: PayBottomFragment by lazy { PayBottomFragment() }

        /**
         * Parameter names differ from the fields: p is the title, s is the pay scene, p2 and p3
         * are the VIP and vaccine-service flags, businessType goes to doseIndex, couponId to
         * expireTimeMillis, count to personCount and linkmanCount to unitCount.
         */
        fun newInstance(
            sub: Long,
            vaccinename: String,
            p: String,
            s: Int,
            p2: Boolean = false,
            p3: Boolean = false,
            endTime: LocalDateTime = LocalDateTime.now().plusMinutes(30),
            nowTime: LocalDateTime = LocalDateTime.now(),
            between: Duration = Duration.ofMinutes(30),
            businessType: Int = 0,
            couponId: Long = -1,
            count: Int = 0,
            linkmanCount: Int = 0
        ): PayBottomFragment {
            instance.subjectId = sub
            instance.title = p
            instance.isVip = p2
            instance.isVaccineService = p3
            instance.endTime = endTime
            instance.nowTime = nowTime
            instance.vaccineName = vaccinename
            instance.between = between
            instance.shouldNotifyOnDismiss = true
            instance.aliPayPending = false
            instance.payScene = s
            instance.doseIndex = businessType
            instance.expireTimeMillis = couponId
            instance.personCount = count
            instance.unitCount = linkmanCount
            return instance
        }
    }

    /**
     * Bound to the main looper, so the Alipay result produced on a worker thread in payWithAliPay
     * is parsed, emitted and closes the sheet on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                payResultCode -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    onPayResult(payResult)
                }
            }
        }
    }

    /**
     * The handler reads this only when a message arrives, after this initializer has run, even
     * though the handler is declared above it.
     */
    private val payResultCode = 10000

    /**
     * Only resultStatus "9000" counts as success. Either way one AliPay pair is emitted and the
     * sheet closes; the success branch clears shouldNotifyOnDismiss first, and payWithAliPay has
     * already cleared it for the direct route.
     */
    private fun handlePayResult(payResult: PayResult) {
        payResult.parseResult()
        if (TextUtils.equals(payResult.resultStatus, "9000")) {
            shouldNotifyOnDismiss = false
            println("payResult = $payResult")
            App.paymentChannel.tryEmit(PaymentMethod.AliPay to true)
        } else {
            println("payResult = $payResult")
            println(App.paymentChannel.subscriptionCount.value)
            App.paymentChannel.tryEmit(PaymentMethod.AliPay to false)
                .let { println(it) }
        }
        closeSheet()
    }

    /**
     * Runs PayTask.payV2 on a new thread because it blocks until the Alipay flow returns; the raw
     * result map comes back through handler as a payResultCode message.
     */
    fun payWithAliPay(orderInfo: String) {
        shouldNotifyOnDismiss = false
        lifecycleScope.launch(e1_2.c()) {
            val thread = Thread {
                val alipay = PayTask(requireActivity())
                val result: Map<String, String> = alipay.payV2(orderInfo, true)
                Log.i("msp", result.toString())
                val msg = Message().apply {
                    what = payResultCode
                    obj = result
                }
                handler.sendMessage(msg)
            }
            thread.start()
        }
    }

    /**
     * Sends the prepay data to WXPayEntryActivity only when WeChat is installed and reports a
     * support level at or above the fixed minimum. An older client only gets a toast; a missing
     * client gets a toast plus a WechatPay-to-true pair on the channel.
     */
    fun payWithWechatApp(wxPrePayData: PrePayResponse) {
        val app = App
        if (app.wxApi.isWXAppInstalled) {
            // 判断当前版本是否支持微信支付API
            if (app.wxApi.wxAppSupportAPI >= 570425345) {
                WXPayEntryActivity.sendPayRequest(wxPrePayData)
            } else {
                ToastHelper.showToast(requireContext(), "安装的微信版本过低,请升级")
            }
        } else {
            ToastHelper.showToast(requireContext(), "未安装微信,支付失败")
            shouldNotifyOnDismiss = false
            app.paymentChannel.tryEmit(PaymentMethod.WechatPay to true)
        }
    }

    /**
     * Runs the same install and version checks as payWithWechatApp, but passes only
     * wxAppPrePayResponse, with the app's WeChat id, to CpcnPay.wechatPay.
     */
    fun payWithWechatSdk(wxPrePayData: PrePayResponse) {
        val app = App
        if (app.wxApi.isWXAppInstalled) {
            if (app.wxApi.wxAppSupportAPI >= 570425345) {
                CpcnPay.wechatPay(requireContext(), App.WX_APP_ID, wxPrePayData.wxAppPrePayResponse)
            } else {
                ToastHelper.showToast(requireContext(), "安装的微信版本过低,请升级")
            }
        } else {
            ToastHelper.showToast(requireContext(), "未安装微信,支付失败")
            shouldNotifyOnDismiss = false
            app.paymentChannel.tryEmit(PaymentMethod.WechatPay to true)
        }
    }

    //cpcn支付宝支付
    fun payAliPayOfCPCN(orderInfo: String) {
        lifecycleScope.launch(e1_2.c()) {
            aliPayPending = true
            CpcnPay.aliPay(requireActivity(), orderInfo) {
                val payResult = PayResult(it.resultStatus, it.result, it.isSuccess)
                onPayResult(payResult)
            }
        }
    }

    /**
     * Only a newly checked box changes payType; unchecking a box leaves the last choice in place.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            when (buttonView) {
                binding.optionOne -> {
                    payType = PaymentMethod.AliPay
                }
                binding.optionTwo -> {
                    payType = PaymentMethod.WechatPay
                }
                binding.optionThree -> {
                    payType = PaymentMethod.UnionPay
                }
            }
        }
        hl.o_2.r(buttonView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OptionsDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Runs for every dismissal, including closeOnError and a user swipe, and emits the generic
     * WechatPay failure pair unless a payment path cleared the flag.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (shouldNotifyOnDismiss){
            println("PayBottomFragment.onDismiss")
            App.paymentChannel.tryEmit(PaymentMethod.WechatPay to false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each time the fragment reaches STARTED, for example on returning from the Alipay app, a
        // pending CpcnPay Alipay payment is reported as failed and the sheet closes.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (aliPayPending) {
                    shouldNotifyOnDismiss = false
                    App.paymentChannel.tryEmit(PaymentMethod.AliPay to false)
                    closeSheet()
                }
            }
        }

        binding.run {
            val checkBox4 = optionOne
            val checkBox5 = optionTwo
            val checkBox6 = optionThree
            labelText.text = title

            if (unitCount > 1) {
                summaryText.text = "x${unitCount}"

                detailText.text = "x${unitCount}"
            }
            lifecycleScope.launch {
                // Only scenes 1, 3 and 4 have a payment route; for any other scene the sheet stays
                // open and no pay ways are requested.
                if (payScene != 1 && payScene != 3 && payScene != 4) {
                    showCustomToast("无法确定支付类型", false)
                    return@launch
                }

                lifecycleScope.launch {

                    // For example, doseIndex 0 gives order type 1001 and 1 gives 2001, while 2, 3
                    // and any other value share 3001.
                    val orderType = when (doseIndex) {
                        0 -> {
                            1001
                        }
                        1 -> {
                            2001
                        }
                        else -> {
                            3001
                        }
                    }

                    val resp = viewModel.apiRepository.getPayWays(
                        orderType = orderType,
                        vaccinatePlanId = subjectId,
                    )

                    val data = resp.data
                    // Falls back to a fixed message when the server sends none. closeOnError
                    // leaves shouldNotifyOnDismiss set, so onDismiss emits the WechatPay failure
                    // pair.
                    if (!resp.ok || data == null) {
                        if (resp.msg.isNullOrEmpty()) {
                            showCustomToast("获取支付信息失败", false)
                        } else {
                            showCustomToast(resp.msg, false)
                        }
                        closeOnError()
                        return@launch
                    }
                    // Codes map 1 to WeChat, 2 to Alipay and 3 to UnionPay; unknown codes are
                    // skipped, and a duplicate only repeats the same visibility change.
                    for (type in data) {
                        when (type) {
                            1 -> {
                                captionText.visibility = View.VISIBLE
                                checkBox5.visibility = View.VISIBLE
                            }
                            2 -> {
                                titleText.visibility = View.VISIBLE
                                checkBox4.visibility = View.VISIBLE
                            }
                            3 -> {
                                priceText.visibility = View.VISIBLE
                                checkBox6.visibility = View.VISIBLE
                            }
                        }
                    }
                    // The first returned code is preselected and written to payType directly. An
                    // empty list leaves every box unchecked and payType at its earlier value.
                    if (data.isNotEmpty()) {
                        when (data[0]) {
                            1 -> {
                                checkBox5.isChecked = true
                                payType = PaymentMethod.WechatPay
                            }
                            2 -> {
                                checkBox4.isChecked = true
                                payType = PaymentMethod.AliPay
                            }
                            3 -> {
                                checkBox6.isChecked = true
                                payType = PaymentMethod.UnionPay
                            }
                        }
                    }
                    footerText.text = "· ${vaccineName}  "

                    if (!isVip) {
                        valueText.visibility = View.GONE
                    }
                    if (!isVaccineService) {
                        valueText.visibility = View.GONE
                        footerText.text = "· 接种服务包"
                    }

                    // With a negative remaining time, or with doseIndex 2 or 3, the hint is hidden
                    // but keeps its space.
                    if (between.isNegative || doseIndex == 2 || doseIndex == 3) {
                        hintText.visibility = View.INVISIBLE
                    } else {
                        // Countdown of the remaining payment time, one tick per second
                        lifecycleScope.launch {
                            (0 until between.seconds.toInt()).forEach {
                                // Each tick shows the time before subtracting. With 90 seconds the
                                // text starts at "1:30", then shows "1:29" a second later, and the
                                // last text shown is "0:01".
                                hintText.text =
                                    "剩余支付时间 ${between.toMinutesPart()}:${between.toSecondsPart().toString().padStart(2, '0')}"
                                between = between.minusSeconds(1)

                                delay(1000L)
                            }
                        }
                    }
                }
            }

            // The three boxes share one listener, which maps the checked view back to a
            // PaymentMethod.
            checkBox4.setOnCheckedChangeListener(this@PayBottomFragment)
            checkBox5.setOnCheckedChangeListener(this@PayBottomFragment)
            checkBox6.setOnCheckedChangeListener(this@PayBottomFragment)
        }

        binding.actionButton.setOnClickListener {
            onPayButtonClick(it)
        }
        kl.a_2.b(this, view, savedInstanceState)
    }

    private fun enableClick() {
        binding.actionButton.isClickable = true
    }

    /**
     * Disables the button for two seconds so repeated taps don't send repeated prepay requests,
     * then asks the server for a prepay order and starts the SDK it names.
     */
    private fun onPayButtonClick(view: View) {
        binding.apply {
            actionButton.isClickable = false
            actionButton.postDelayed({
                enableClick()
            }, 2000)
        }

        lifecycleScope.launch {
            // doseIndex picks the endpoint; any value outside 0 to 3 builds a local response with
            // empty WeChat data and an empty Alipay string, with no request sent.
            val resp: BaseResp<PrePayResponse> = when(doseIndex) {
                0 -> {
                    viewModel.apiRepository.prePay(
                        id = subjectId,
                        paymentType = payType.code
                    )

                }

                1 -> {
                    viewModel.apiRepository.prePayCheckUp(
                        appointmentId = subjectId,
                        payWay = payType.code
                    )
                }

                2 -> {
                    viewModel.apiRepository.prePayMemberSubscribe(
                        VipPayPreRequest(
                            payType.code,
                            "ANDROID",
                            subjectId,
                            if (expireTimeMillis != -1L) expireTimeMillis else null,
                            personCount
                        )
                    )
                }

                //接种服务包
                3 -> {
                    viewModel.apiRepository.prePayServicePackage(
                        VaccineServicePackagePayReq(
                            paymentType = payType.code,
                            subId = subjectId
                        )
                    )
                }
                else -> {
                    BaseResp(
                        data = PrePayResponse(
                            wxPrePayResponse = WxPrePayResponse(),
                            alipayResponse = ""
                        )
                    )
                }
            }
            val data = resp.data
            // A failed prepay only shows the server message; the sheet stays open, and the button
            // works again after its two-second delay.
            if (!resp.ok || data == null) {
                ToastHelper.showToast(requireContext(), resp.msg)
                if (resp.code == "9999") {
                }
                return@launch
            }
            // Subscribe ids are kept on the activity's view model for the membership (2) and
            // service package (3) flows.
            if (doseIndex == 2) {
                viewModel.saveSubscribeId(data.subscribeId)
            }
            if (doseIndex == 3) {
                viewModel.saveServiceSubscribeId(data.subscribeId)
            }

            // The server's paymentType, not the checked box, picks the SDK. 1 launches WeChat and
            // closes the sheet at once; 2 starts Alipay and leaves closing to the result handling;
            // other values launch nothing.
            when (data.paymentType) {
                1 -> {
                    shouldNotifyOnDismiss = false
                    when (payScene) {
                        1 -> {
                            payWithWechatApp(data)
                        }
                        3, 4 -> {
                            payWithWechatSdk(data)
                        }
                    }
                    closeSheet()
                }
                2 -> {
                    val alipayResponse = data.alipayResponse
                    when (payScene) {
                        1 -> {
                            payWithAliPay(alipayResponse)
                        }
                        3, 4 -> {
                            payAliPayOfCPCN(alipayResponse)
                        }
                    }
                }
            }
        }
        hl.o_2.r(view)
    }

    private fun onPayResult(payResult: PayResult) {
        handlePayResult(payResult)
    }

    /**
     * Uses dismissAllowingStateLoss so the sheet can close from the Alipay handler or a CpcnPay
     * callback even after the host's state has been saved.
     */
    private fun closeSheet() {
        dismissAllowingStateLoss()
    }

    /**
     * Used only when loading the pay ways fails; plain dismiss keeps shouldNotifyOnDismiss in
     * effect through onDismiss.
     */
    private fun closeOnError() {
        dismiss()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        kl.a_2.f(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        kl.a_2.c(this)
    }

    override fun onResume() {
        super.onResume()
        kl.a_2.d(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        kl.a_2.e(this, isVisibleToUser)
    }
}
