/*
 * Shows the account-cancellation screen and starts cancellation from its confirm button. On view
 * creation it paints the header gradient, styles the notice labels, wires the back button and a
 * notice link, and binds the confirm button to onViewClicked. A confirm tap is debounced and
 * reported to analytics. A lifecycle-bound coroutine then logs the agreement record and asks the
 * server whether cancellation may proceed. The returned code either navigates onward or opens a
 * notice dialog. Each lifecycle override calls super first, then forwards its arguments to
 * FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.style.TypefaceSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.SpanUtils
import app.config.ServerConfig
import app.config.buildSyncUrl
import app.flags.ProductListState
import app.navigation.route
import app.navigation2.GlobalDirections
import app.network.YueMiaoNetwork
import app.util.AnalyticsReporter
import app.util.setClickListener
import app.util.setGradientBackground
import app.util.viewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentCancellationBinding
import com.fenlatec.yuemiao.databinding.LayoutCancellationNoticeBinding
import com.fenlatec.yuemiao.network.bean.AuthProtocolLogUserRecordRequest
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import kotlinx.coroutines.launch
import app.settings.ClickTracker
import app.settings.PageTitle
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import tracking.FragmentLifecycleHook

@PageTitle(title = "注销账号")
class CancellationFragment : Fragment(R.layout.fragment_cancellation) {

    /**
     * Scoped to the activity, so the tabIndex written here lands on the instance shared by that
     * activity's fragments.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    private val binding by viewBinding(FragmentCancellationBinding::bind)
    /**
     * Elapsed-realtime stamp of the last accepted confirm tap; it starts at 0, so the first tap
     * always passes the 500 ms check.
     */
    private var lastClickTime = 0L

    /**
     * Handles the confirm tap: it rejects repeats, reports the event, then runs the server check
     * asynchronously and reacts to the returned code.
     */
    private fun onViewClicked(view: View) {
        // 防抖处理：记录点击时间
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            ClickTracker.trackClick(view)
            return
        }
        // Only accepted taps move the stamp, so a burst is measured from its last accepted tap,
        // not from the latest rejected one.
        lastClickTime = SystemClock.elapsedRealtime()

        AnalyticsReporter.getInstance().trackEvent(
            sourcePage = "注销",
            targetPage = "注销账号",
            eventElement = "CancellationFragment",
            addparam = "我已知晓 确认注销",
            param1 = "",
            traceId = ""
        )
        // launch returns at once, so the trackClick at the end runs before any reply arrives; work
        // inside is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            // Destructured positionally: the first value is sent as the phone and the second as
            // the token.
            val (phone, token) = App.getAccountInfo()
            // Local time with no zone offset, 24-hour clock, to the second.
            val now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            // Records consent to the delete-account agreement before the eligibility check; the
            // constructor arguments are positional, so their order matters.
            val body = AuthProtocolLogUserRecordRequest(
                phone,
                now,
                arrayListOf("ym-delete-account-agreement"),
                "ym-close-account",
                token
            )
            // Its result is not read, so the check below runs whatever this returns, as long as
            // the call does not throw.
            YueMiaoNetwork.service.logAuthProtocolUserRecord(body)
            val resp = YueMiaoNetwork.service.cancellationCheck()
            // A response that is not ok ends the coroutine with no dialog and no navigation.
            if (resp.ok) {
                val dialogBinding = LayoutCancellationNoticeBinding.inflate(layoutInflater)
                val context: Context = requireContext()
                MaterialDialog(context)
                // A null code also ends silently, and any code other than 1, 91, 92, 93 or 94
                // falls through the when with no effect.
                val code = resp.data ?: return@launch
                when (code) {
                    // Code 1 is the only case that moves on to the next cancellation screen.
                    1 -> {
                        findNavController()
                            .navigate(R.id.action_cancellationFragment_to_cancellationFourFragment)
                    }
                    // Codes 91, 92 and 93 show the same non-cancelable dialog and differ only in
                    // the tabIndex set before navigating (0, 1 and 2). The list action is always
                    // built with 0 and the same title, and the cancel button does nothing.
                    91 -> {
                        // 有预约订单未完成
                        showNoticeDialog(
                            title = "温馨提示",
                            message = "您当前有未完成的预约单，请完成后再注销",
                            cancelText = "我知道了",
                            confirmText = "去查看",
                            onConfirm = {
                                // 去查看 - 跳转到我的预约
                                viewModel.tabIndex = 0
                                val directions = GlobalDirections.subListAction(0, "我的预约")
                                findNavController().navigate(directions)
                            },
                            onCancel = { },
                            layoutId = R.layout.layout_dialog_confirm,
                            cancelable = false
                        )
                    }
                    // Same as 91, but it selects tabIndex 1.
                    92 -> {
                        // 有预约订单未完成
                        showNoticeDialog(
                            title = "温馨提示",
                            message = "您当前有未完成的预约单，请完成后再注销",
                            cancelText = "我知道了",
                            confirmText = "去查看",
                            onConfirm = {
                                // 去查看 - 跳转到我的预约
                                viewModel.tabIndex = 1
                                val directions = GlobalDirections.subListAction(0, "我的预约")
                                findNavController().navigate(directions)
                            },
                            onCancel = { },
                            layoutId = R.layout.layout_dialog_confirm,
                            cancelable = false
                        )
                    }
                    // Same as 91, but it selects tabIndex 2.
                    93 -> {
                        // 有预约订单未完成
                        showNoticeDialog(
                            title = "温馨提示",
                            message = "您当前有未完成的预约单，请完成后再注销",
                            cancelText = "我知道了",
                            confirmText = "去查看",
                            onConfirm = {
                                // 去查看 - 跳转到我的预约
                                viewModel.tabIndex = 2
                                val directions = GlobalDirections.subListAction(0, "我的预约")
                                findNavController().navigate(directions)
                            },
                            onCancel = { },
                            layoutId = R.layout.layout_dialog_confirm,
                            cancelable = false
                        )
                    }
                    // A pending mall order routes to ServerConfig's mallPageUrl instead of the
                    // appointments list.
                    94 -> {
                        // 有商城订单进行中
                        showNoticeDialog(
                            title = "温馨提示",
                            message = "您有商城订单正在进行中，请订单完成后再注销",
                            cancelText = "取消",
                            confirmText = "查看",
                            onConfirm = {
                                requireContext().route(ServerConfig.instance.mallPageUrl)
                            },
                            onCancel = { },
                            layoutId = R.layout.layout_dialog_confirm,
                            cancelable = false
                        )
                    }
                }
            }
        }
        // A rejected tap is tracked before its early return, and an accepted one here, so each tap
        // is tracked exactly once.
        ClickTracker.trackClick(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置渐变背景
        binding.topBack.setGradientBackground(
            colorArray = intArrayOf(
                Color.parseColor("#FFFFBBB9"),
                Color.parseColor("#FFFFFFFF")
            )
        )
        // Reports the back tap before popping, so the event is sent even though the screen is
        // leaving.
        binding.back.setClickListener {
            AnalyticsReporter.getInstance().trackEvent(
                sourcePage = "注销",
                targetPage = "注销账号",
                eventElement = "CancellationFragment",
                addparam = "返回",
                param1 = "",
                traceId = ""
            )
            findNavController().popBackStack()
        }
        // Apply flag to main title and return button
        ProductListState.applyFlag(binding.back)
        ProductListState.applyFlag(binding.homeTitle)

        // 以常规样式创建自定义字体的 Typeface
        val medium = ResourcesCompat.getFont(requireContext(), R.font.pingfang_medium)
        // NORMAL style keeps the medium face without synthetic bold or italic. SpanUtils applies
        // setSpans to the segment appended just before it, so only the second part of each label
        // gets this face.
        val italic = Typeface.create(medium, Typeface.NORMAL)
        // 设置2号
        SpanUtils.with(binding.labelFour)
            .append("2.注销账号视为")
            .append("您自动放弃该账号下的健康豆、优惠券权益。")
            .setSpans(TypefaceSpan(italic))
            .create()
        // 设置3号
        SpanUtils.with(binding.labelNine)
            .append("3.")
            .append("注销账号后，您的个人信息及您自主填写的家庭成员信息、预约单信息、健康豆商城订单信息将无法找回。")
            .setSpans(TypefaceSpan(italic))
            .create()
        // 设置6号
        SpanUtils.with(binding.labelSix)
            .append("未尽事宜请您查看")
            .append("约苗账号注销须知")
            .setClickSpan(Color.parseColor("#FF0078F5"), false) {
                // Passes the tapped widget on, so openNoticeUrl can report it to ClickTracker
                // after routing.
                openNoticeUrl(it)
            }
            .create()
        // Every tap reaches onViewClicked, which applies its own 500 ms debounce.
        binding.confirmButton.setOnClickListener { onViewClicked(it) }
        // Called last, once all views and listeners are bound.
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * Opens the URL that buildSyncUrl derives from the server config, then tracks the tap; only
     * the notice link in labelSix calls this.
     */
    private fun openNoticeUrl(view: View) {
        val context: Context = requireContext()
        context.route(ServerConfig.instance.buildSyncUrl())
        ClickTracker.trackClick(view)
    }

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

    /**
     * Still forwarded to the hook so that hosts which call this legacy method reach it.
     */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}
