/*
 * Shows the detail page of one message, notice or announcement, picking the backend call from the
 * navigation arguments and filling a title, a time line, a tag line and an X5 WebView with the
 * returned HTML. loadContent runs inside the lifecycle scope and hands the response to one of four
 * show methods. The two message paths retry the whole load once after a failure, then close the
 * page. Links inside the rendered HTML are never followed in place but opened in a separate web
 * destination. While the page exists it also records a state of the "HomeActivity" float in
 * onCreate and acts on it again in onDestroy.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Bitmap
import app.ui.fragment.NoticeType as ServiceNoticeType
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.network.YueMiaoNetwork
import com.lzf.easyfloat.EasyFloat
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentMessageDetailBinding
import com.fenlatec.yuemiao.network.bean.AnnouncementVo
import com.fenlatec.yuemiao.network.bean.AppNotificationDTO
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Notice
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.ycbjie.webviewlib.client.JsX5WebViewClient
import tracking.FragmentLifecycleHook
import ik.v_2
import kotlinx.coroutines.delay
import app.navigation.AppNavigator
import app.navigation.UriRouter
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.AnalyticsReporter
import app.util.viewBinding

/**
 * Every lifecycle callback calls super first and then reports the same event to
 * FragmentLifecycleHook, so the tracking sees the fragment's state after the framework has updated
 * it.
 */
@PageTitle(title = "消息详情")
class MessageDetailFragment : Fragment(R.layout.fragment_message_detail) {
    /**
     * Bound lazily from the inflated layout, so it may only be touched between onViewCreated and
     * the view's destruction; the show methods rely on the lifecycle scope to respect that.
     */
    private val binding by viewBinding(FragmentMessageDetailBinding::bind)
    /**
     * Four fields drive the page: ismessage and objectType choose the message endpoint, type
     * chooses the announcement endpoint or marks the clinic-home case, and id is sent to every
     * call.
     */
    private val navArgs by navArgs<MessageDetailFragmentArgs>()

    /**
     * Shared by both message paths and raised after every response, success or failure, so at most
     * one automatic reload happens per fragment instance.
     */
    private var retryCount = 0

    private var webPageLoaded = false

    /**
     * Undoes what onCreate did only when onCreate set showFloat, so a float that was never acted
     * on here is left alone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (showFloat) {
            EasyFloat.a.g("HomeActivity")
            App.homeFloatHidden = false
        }
    }

    /**
     * Set only in onCreate, read only in onDestroy; false means onDestroy does nothing to the
     * float.
     */
    private var showFloat = false

    /**
     * Runs once per instance, before the view exists, so the float state is recorded even if the
     * view is later recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (EasyFloat.a.f("HomeActivity")) {
            EasyFloat.a.e("HomeActivity")
            showFloat = true
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.trackResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.trackUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * The client is installed before loadContent starts, so it is already in place when a show
     * method calls loadData later on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.webViewClient = object : JsX5WebViewClient(binding.webView, requireContext()) {
            override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
                super.onPageStarted(p0, p1, p2)
            }

            // Any navigation the page asks for with a non-null URL is sent to the web destination
            // under the key "url", and returning true stops the X5 view from loading it itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                if (url != null) {
                    findNavController().navigate(
                        R.id.action_navigate_to_web,
                        bundleOf("url" to url)
                    )
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Older X5 and WebView versions call this string overload instead of the request one,
            // so both are overridden to route links the same way.
            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    findNavController().navigate(
                        R.id.action_navigate_to_web,
                        bundleOf("url" to url)
                    )
                    return true
                }
                return super.shouldOverrideUrlLoading(view, "")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                webPageLoaded = true
            }
        }
        loadContent()
        FragmentLifecycleHook.trackViewCreated(this, view, savedInstanceState)
    }

    /**
     * launchWhenStarted suspends the block whenever the fragment drops below STARTED, so the
     * network call and the view updates never run while the page is stopped. Calling this again
     * from a retry launches a fresh coroutine instead of repeating the old one.
     */
    private fun loadContent() {
        lifecycleScope.launchWhenStarted {
            // Message links carry ismessage; all other entry points use type alone, and any type
            // except -1 and -2 loads nothing and leaves the views empty.
            if (navArgs.ismessage) {
                // 服务通知
                if (navArgs.objectType == ServiceNoticeType.FU_WU_TONG_ZHI_1048.code) {
                    val resp = YueMiaoNetwork.getService()
                        .getReplyMessage(navArgs.id)
                    showNoticeDetail(resp)
                } else { // 推送消息
                    val resp =
                        YueMiaoNetwork.getService()
                            .getAppNotificationDetail(navArgs.type, navArgs.id)
                    showAppNotification(resp)
                }
            } else {
                when (navArgs.type) {
                    -1 -> { // 首页公告
                        AnalyticsReporter.getInstance()
                            .reportEvent237(navArgs.id, "约苗首页公告")
                        // The announcement and hospital-notice calls report an analytics event
                        // first, and their failures do not retry.
                        val resp = YueMiaoNetwork.getService()
                            .getAnnouncementDetail(navArgs.id)
                        showAnnouncement(resp)
                    }

                    -2 -> { // 门诊首页公告
                        AnalyticsReporter.getInstance()
                            .reportEvent237(navArgs.id, "门诊主页公告")
                        val resp = YueMiaoNetwork.getService()
                            .getHospitalNoticeDetail(navArgs.id.toLong())
                        showNotice(resp)
                    }

                    else -> return@launchWhenStarted
                }
            }
        }
    }

    /**
     * Success means ok is true and data is non-null; the data is then cast to AppNotificationDTO,
     * so the service must return that type here.
     */
    private suspend fun showNoticeDetail(resp: BaseResp<*>) {
        if (resp.ok && resp.data != null) {
            val data = resp.data as AppNotificationDTO
            binding.textFirst.text = data.title
            binding.textSecond.text = data.createTime
            // The decoded HTML is turned into bytes and sent as base64, so characters like '#' or
            // '%' in the markup are not read as URL syntax by loadData.
            binding.webView.loadData(
                Base64.encodeToString(
                    ContentDecoder.decode(data.content).toByteArray(),
                    Base64.NO_PADDING
                ),
                "text/html",
                "base64"
            )
            binding.textFourth.text = data.depaNoticeTag
        } else {
            // First failure: retryCount is 0, so a toast appears, the coroutine waits 3000 ms and
            // loadContent launches a new request. The second failure sees 1, shows the server
            // message and pops the page.
            if (retryCount < 1) {
                showCustomToast("正在尝试加载中，请稍后……")
                delay(3000)
                loadContent()
            } else {
                showCustomToast(resp.msg)
                findNavController().popBackStack()
            }
        }
        // Runs right after loadContent returns, which is before the relaunched coroutine gets its
        // response, so that response sees the raised count.
        retryCount++
    }


    /**
     * Fills the page from a push notification and then adds an action button that depends on
     * noticeType and the navigation type.
     */
    private suspend fun showAppNotification(resp: BaseResp<*>) {
        if (resp.ok && resp.data != null) {
            val data = resp.data as AppNotificationDTO
            binding.textFirst.text = data.noticeTitle
            // 跳转Route
            if (!data.jumpUrl.isNullOrEmpty()) {
                UriRouter.route(requireContext(), data.jumpUrl)
            } else {
                binding.textSecond.text = data.noticeTime
                binding.webView.loadData(
                    Base64.encodeToString(
                        ContentDecoder.decode(data.noticeContent).toByteArray(),
                        Base64.NO_PADDING
                    ),
                    "text/html",
                    "base64"
                )
                binding.textFourth.text = data.depaNoticeTag
            }
            // Only for this notice type: the validity text appears only when noticeValidHour is
            // non-empty, and the button is made visible with a click listener that leads onward.
            if (data.noticeType == "到苗提醒") {
                if (data.noticeValidHour.isNotEmpty()) {
                    binding.textThird.visibility = View.VISIBLE
                    binding.textThird.text =
                        "请在" + data.noticeValidHour + "小时内预约,过期将取消预约资格"
                }
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setOnClickListener {
                    openDepartment(resp, this, it)
                }
                // Any departmentVaccineId other than -1 opens that vaccine; -1 falls back to the
                // AppNavigator route built from depaCode and catalogId.
                if (data.departmentVaccineId != -1L) {
                    binding.actionButton.visibility = View.VISIBLE
                    binding.actionButton.setOnClickListener {
                        openVaccine(resp, this, it)
                    }
                } else {
                    binding.actionButton.visibility = View.VISIBLE
                    binding.actionButton.setOnClickListener {
                        openNotice(resp, it)
                    }
                }
            }
            // Comes last so that, when type is 2 and depaCode is non-empty, its text and listener
            // replace whatever the reminder step set on the same button.
            if (navArgs.type == 2) {
                if (data.depaCode.isNotEmpty()) {
                    binding.actionButton.text = "进入门诊首页"
                    binding.actionButton.visibility = View.VISIBLE
                    binding.actionButton.setOnClickListener {
                        openDepartmentHome(resp, this, it)
                    }
                }
            }
        } else {
            if (retryCount < 1) {
                showCustomToast("正在尝试加载中，请稍后……")
                delay(3000)
                loadContent()
            } else {
                showCustomToast(resp.msg)
                findNavController().popBackStack()
            }
        }
        retryCount++
    }

    /**
     * Unlike the message paths there is no retry: a failure only shows the server message and
     * leaves the page open and empty.
     */
    private fun showAnnouncement(resp: BaseResp<*>) {
        if (resp.ok && resp.data != null) {
            val data = resp.data as AnnouncementVo
            binding.textFirst.text = data.title
            // Padding is reset on the time line and 16.dp is put under the tag line, changing the
            // spacing only on this layout path.
            binding.textSecond.text = v_2.a1(data.modifyTime, 10)
            binding.textSecond.setPadding(0, 0, 0, 0)
            binding.textFourth.setPadding(0, 0, 0, 16.dp)
            binding.webView.loadData(
                Base64.encodeToString(
                    ContentDecoder.decode(data.content).toByteArray(),
                    Base64.NO_PADDING
                ),
                "text/html",
                "base64"
            )
        } else {
            showCustomToast(resp.msg)
        }
    }

    /**
     * Same layout as showAnnouncement but reads a Notice, so the hospital-notice call must return
     * that type.
     */
    private fun showNotice(resp: BaseResp<*>) {
        if (resp.ok && resp.data != null) {
            val data = resp.data as Notice
            binding.textFirst.text = data.title
            binding.textSecond.text = v_2.a1(data.modifyTime, 10)
            binding.textSecond.setPadding(0, 0, 0, 0)
            binding.textFourth.setPadding(0, 0, 0, 16.dp)
            binding.webView.loadData(
                Base64.encodeToString(
                    ContentDecoder.decode(data.content).toByteArray(),
                    Base64.NO_PADDING
                ),
                "text/html",
                "base64"
            )
        } else {
            showCustomToast(resp.msg)
        }
    }

    /**
     * 跳入门诊
     */
    private fun openDepartment(resp: BaseResp<*>, fragment: Fragment, view: View) {
        // Reached only from a listener set after the success check, so data is already known to be
        // a non-null AppNotificationDTO.
        val data = resp.data as AppNotificationDTO
        fragment.findNavController()
            .navigate(VaccineNavDirections.forCode(data.depaCode))
        ClickTracker.trackClick(view)
    }

    /**
     * 跳入疫苗
     */
    private fun openVaccine(resp: BaseResp<*>, fragment: Fragment, view: View) {
        val data = resp.data as AppNotificationDTO
        fragment.findNavController()
            .navigate(VaccineNavDirections.forDepartment(data.departmentVaccineId))
        ClickTracker.trackClick(view)
    }

    /**
     * 跳转其他路由
     */
    private fun openNotice(resp: BaseResp<*>, view: View) {
        val data = resp.data as AppNotificationDTO
        // Unlike the other openers this one does not use the fragment's NavController; it passes
        // depaCode and catalogId straight to AppNavigator.
        AppNavigator.navigateByType(data.depaCode, 1, 0, data.catalogId)
        ClickTracker.trackClick(view)
    }

    /**
     * 跳转门诊首页
     */
    private fun openDepartmentHome(resp: BaseResp<*>, fragment: Fragment, view: View) {
        // Goes to the same destination as openDepartment, built from depaCode, but is only wired
        // up for the type 2 case.
        val data = resp.data as AppNotificationDTO
        fragment.findNavController()
            .navigate(VaccineNavDirections.forCode(data.depaCode))
        ClickTracker.trackClick(view)
    }
}
