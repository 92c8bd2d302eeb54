/*
 * Shows one paged message list, chosen by the navigation argument type. Types 1, 2 and 3 load app
 * notifications, 22 loads community service messages, -1 loads announcements and -2 loads a notice
 * list in a single call. A single SelectedAdapter renders all four bean classes through binders
 * keyed by class. The loaders share requestMap as paging state, which pull-to-refresh resets
 * before reloading. Taps are routed by item class, and for app notifications by objectType, to a
 * navigation action, an intent or a web page. Long presses and the delete button open a confirm
 * dialog that removes the item once the view model's delete succeeds.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.ActivityNotFoundException
import app.ui.fragment.NoticeType as ServiceNoticeType
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.network.bean.WxMiniParams
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.preference.R as PreferenceR
import app.settings.ClickTracker
import app.settings.PageTitle
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.Extensions.saveRecyclerState
import com.fenlatec.yuemiao.Extensions.setupVeilRecycler
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentMessageSystemBinding
import com.fenlatec.yuemiao.network.bean.AnnouncementVo
import com.fenlatec.yuemiao.network.bean.AppNotificationDTO
import com.fenlatec.yuemiao.network.bean.CommunityServiceNoticeVo
import com.fenlatec.yuemiao.network.bean.Notice
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.view.EndLoadMoreView
import com.fenlatec.yuemiao.view.ToastHelper
import com.fenlatec.yuemiao.view.list.MarginItemDecoration
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.MessageBadgeViewModel
import com.fenlatec.yuemiao.viewmodel.SystemMessageViewModel
import app.util.AnalyticsReporter
import app.util.viewBinding
import app.config.ServerConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.navigation.AppNavigator
import app.navigation.UriRouter
import org.json.JSONObject
import tracking.PageTracker
import app.navigation2.GlobalDirections

/**
 * The adapter and its binders are created when the fragment is constructed, so they already exist
 * when onCreate sets the load-more footer and when onViewCreated attaches the adapter.
 */
@PageTitle(title = "服务通知")
class SystemMessageFragment : Fragment(R.layout.fragment_message_system) {

    internal val binding by viewBinding(FragmentMessageSystemBinding::bind)

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity. It provides the
     * department detail for type 3 and carries the showMemberTip flag.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    /**
     * Activity-scoped view model that pages app notifications and community messages and marks app
     * notifications as read.
     */
    private val messageBadgeViewModel by activityViewModels<MessageBadgeViewModel>()
    /**
     * Scoped to this fragment through ownerProducer. It serves the announcement and notice queries
     * and both delete calls.
     */
    private val systemMessageViewModel by viewModels<SystemMessageViewModel>(ownerProducer = { this })

    /**
     * type selects the list and the click layout, depaCode is used for type 3 and for deleting app
     * notifications, and communityNoticeType is passed only to the community loader.
     */
    private val navArgs by navArgs<SystemMessageFragmentArgs>()

    /**
     * The layout ids of these binders also serve as skeleton placeholders in setupVeilRecycler.
     */
    private val appNotificationProvider = NotificationItemProvider()
    private val announcementProvider = AnnouncementAdapter()
    private val noticeProvider = NoticeAdapter()
    private val communityMessageProvider = CommunityServiceNoticeBinder()
    private val adapter = SelectedAdapter()

    /**
     * Paging state shared by every loader. offset counts items already requested and grows by 10
     * after each successful page, which matches limit. lastMessageId is the cursor for community
     * messages, where 0 marks the first page.
     */
    private val requestMap = RequestMap().apply {
        offset = 0
        limit = 10
        lastMessageId = 0
    }

    // serialises the handling of item taps
    private val lock = Any()

    /**
     * Each list bean class maps to one binder. The click and delete handlers check items against
     * these same classes.
     */
    init {
        adapter.addItemBinder(
            AppNotificationDTO::class.java,
            appNotificationProvider,
            null,
        )
        adapter.addItemBinder(
            AnnouncementVo::class.java,
            announcementProvider,
            null,
        )
        adapter.addItemBinder(
            Notice::class.java,
            noticeProvider,
            null,
        )
        adapter.addItemBinder(
            CommunityServiceNoticeVo.Message::class.java,
            communityMessageProvider,
            null,
        )
    }

    /**
     * Passes a lambda to saveRecyclerState so the recycler is looked up later rather than here,
     * before the view exists. The footer text then depends on type: 4 gets the one-month notice, 2
     * and 22 get the one-year notice, and every other type keeps the adapter's own footer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saveRecyclerState { binding.veilRecyclerView }
        when (navArgs.type) {
            4 -> {
                adapter.loadMoreModule.loadMoreView = (EndLoadMoreView("仅支持查看一个月内的消息"))
            }

            2 -> {
                adapter.loadMoreModule.loadMoreView = (EndLoadMoreView("仅支持查看一年内的消息"))
            }

            22 -> {
                adapter.loadMoreModule.loadMoreView = (EndLoadMoreView("仅支持查看一年内的消息"))
            }
        }
    }

    /**
     * Lifecycle and visibility changes are forwarded to PageTracker together with this fragment.
     * onViewCreated reports to it at the end of view setup.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        PageTracker.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        PageTracker.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        PageTracker.onResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        PageTracker.setUserVisibleHint(this, isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The predicate always returns true, so every row gets the 20 margin.
        binding.veilRecyclerView.getRecyclerView().addItemDecoration(MarginItemDecoration(20) { true })
        // Picks the skeleton layout: community rows for 22, app-notification rows for 1, 2 and 3,
        // and announcement rows for -1 and -2. Any other type, such as 4, skips setupVeilRecycler.
        when (navArgs.type) {
            1, 2, 3, 22 -> {
                binding.veilRecyclerView.setupVeilRecycler(
                    adapter,
                    if (navArgs.type == 22) communityMessageProvider.getLayoutId() else appNotificationProvider.layoutId,
                )
            }

            -1, -2 -> {
                binding.veilRecyclerView.setupVeilRecycler(
                    adapter,
                    announcementProvider.getLayoutId(),
                )
            }
        }

        // For type 3 the department header is made visible at once and filled when the detail
        // arrives. Observing with viewLifecycleOwner stops delivery once this view is destroyed.
        if (navArgs.type == 3) {
            binding.contentLayout.visibility = View.VISIBLE

            homeViewModel.getDepartmentDetail(navArgs.depaCode)
                .observe(viewLifecycleOwner, Observer { resp ->
                    if (resp.ok) {
                        val departmentVo = resp.data
                        binding.textSecond.text = departmentVo.worktimeDesc
                        Glide.with(requireContext())
                            .load(departmentVo.imgUrl)
                            .placeholder(R.drawable.shape_round_stroke_bg)
                            .into(binding.imageFirst)
                        binding.textFirst.text = departmentVo.name

                        // The header becomes clickable only after a successful response, and it
                        // opens the department index for departmentVo.code.
                        binding.contentLayout.setOnClickListener {
                            val action =
                                SystemMessageFragmentDirections2.toDepartmentIndexAction(departmentVo.code)
                            findNavController().navigate(action)
                            ClickTracker.trackClick(it)
                        }
                    } else {
                        // On failure the header stays visible but unfilled, and the server message
                        // is shown as a toast.
                        resp.msg.showToast()
                    }
                })
        }

        // Whole-row clicks do nothing. Taps are handled through the child click on the content
        // view below.
        adapter.setOnItemClickListener { _, _, _ ->
        }

        // The content id comes from the preference library's resources. Both views must be
        // registered here for setOnItemChildClickListener to receive them.
        adapter.addChildClickViewIds(R.id.delete_message_tv, PreferenceR.id.content)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                PreferenceR.id.content -> {
                    // All routing for one tap runs while holding lock.
                    synchronized(lock) {
                        val msg = adapter.getItem(position)
                        // The when branches are tried in order and the first match wins. action
                        // stays null for branches that start their own screen (1044 and links) and
                        // for 1005 and 1011, so nothing is navigated for them afterwards.
                        if (msg is AppNotificationDTO) {
                            var action: NavDirections? = null
                            val objectType = msg.objectType
                            val objectId = msg.objectId
                            when {
                                // objectId is parsed with toLong here and in most branches below.
                                // A non-numeric objectId makes String.toLong throw
                                // NumberFormatException.
                                objectType in listOf(

                                    ServiceNoticeType.FU_WU_TONG_ZHI_1021.code,
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1024.code,
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1025.code,
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1026.code,
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1027.code,

                                    ) -> {
                                    action = GlobalDirections.inspectionSubDetailAction(objectId.toLong())
                                }

                                objectType in listOf(ServiceNoticeType.FU_WU_TONG_ZHI_1010.code) -> {
                                    // Opens the seckill list with 0 and an empty id, whereas 1016
                                    // below passes 1 and the message's objectId.
                                    action = GlobalDirections.secKillListAction(0, "")
                                }


                                objectType in listOf(
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1008.code,
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1009.code,
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1022.code,
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1028.code,
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1029.code,
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1030.code,
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1031.code,
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1032.code,
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1033.code,
                                ) -> {
                                    action = GlobalDirections.subDetailAction(objectId.toLong())
                                }

                                objectType in listOf(
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1036.code,
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1037.code,
                                ) -> {
                                    action = GlobalDirections.lotteryDerailAction(objectId.toLong())
                                }

                                objectType in listOf(
                                    ServiceNoticeType.JUMP_TO_COMMENT_PAGE.code,
                                ) -> {
                                    // Carries no arguments and goes to the global reviews
                                    // destination.
                                    action = ActionOnlyNavDirections(R.id.action_global_myReviewsFragment)
                                }

                                objectType in listOf(
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1048.code,
                                ) -> {
                                    // Passes objectId unparsed as the detail id, together with the
                                    // notice's own objectType.
                                    action = SystemMessageFragmentDirections2.toMessageDetailAction(
                                        1,
                                        msg.objectId,
                                        "服务通知",
                                        true,
                                        objectType
                                    )
                                }

                                objectType in listOf(
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1044.code,
                                ) -> {
                                    // A notice without a link opens nothing and is only marked
                                    // read.
                                    if (msg.jumpUrl.isNullOrEmpty()) {
                                        lifecycleScope.launch {
                                            readLinklessNoticeSuspend(msg)
                                        }
                                    } else {
                                        val url = msg.jumpUrl.lowercase()
                                        if (url.startsWith("yuemiaoapp://")) {
                                            // setClass makes the intent explicit, so the link is
                                            // handled by HomeActivity rather than resolved by the
                                            // system.
                                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                                setClass(requireContext(), HomeActivity::class.java)
                                                data = Uri.parse(msg.jumpUrl)
                                            }
                                            startActivity(intent)
                                        } else {
                                            // Any other URL opens in the web fragment under the
                                            // "url" key.
                                            val bundle = Bundle()
                                            bundle.putString("url", msg.jumpUrl)
                                            AppNavigator.openWebFragment(
                                                R.id.action_global_webFragment,
                                                bundle
                                            )
                                        }
                                    }
                                }

                                // These codes still reach the mark-read call after the when.
                                objectType in setOf(1005, 1011) -> {
                                    // no page to open for these types
                                }

                                // This branch and the next few match plain integer codes rather
                                // than ServiceNoticeType entries.
                                objectType in setOf(1015) -> {
                                    action =
                                        SystemMessageFragmentDirections2.toRegisterDetailAction(objectId.toLong())
                                }

                                objectType in setOf(1007) -> {
                                    action = ActionOnlyNavDirections(R.id.mineBaby)
                                }

                                objectType == 1016 -> {
                                    action =
                                        GlobalDirections.secKillListAction(1, objectId)
                                }

                                objectType in listOf(
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1017.code,
                                ) -> {
                                    action =
                                        GlobalDirections.secKillDetailAction(objectId.toLong())
                                }

                                objectType in listOf(
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1018.code,
                                ) -> {
                                    action = GlobalDirections.vaccineDetailAction(objectId.toLong())
                                }

                                objectType in listOf(
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1019.code,
                                ) -> {
                                    action = GlobalDirections.vaccineDetailAction(objectId.toLong())
                                }

                                objectType in listOf(
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1020.code,
                                ) -> {
                                    action =
                                        SystemMessageFragmentDirections2.toSubDetailAction(objectId.toLong())
                                }

                                objectType in listOf(
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1040.code,
                                ) -> {
                                    action =
                                        SystemMessageFragmentDirections2.toSecKillDetailAction(objectId.toLong())
                                }

                                objectType in listOf(
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1041.code,
                                ) -> {
                                    action =
                                        SystemMessageFragmentDirections2.toVaccineDetailAction(objectId.toLong())
                                }

                                objectType in listOf(
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1042.code,
                                ) -> {
                                    // The flag is set on the activity-scoped view model before
                                    // navigating, so other fragments of the same activity can see
                                    // it after this one leaves.
                                    homeViewModel.showMemberTip = true
                                    action = ActionOnlyNavDirections(R.id.seckillFragment)
                                }

                                // Opens sub detail with only the parsed objectId.
                                objectType in listOf(1001, 1002, 1003, 1004, 1006, 1013, 1014, 1049) -> {
                                    action = SystemMessageFragmentDirections2.toSubDetailAction(objectId.toLong())
                                }

                                // Same destination as the branch above, with the extra arguments 0
                                // and 2.
                                objectType in listOf(1053, 1054) -> {
                                    action = SystemMessageFragmentDirections2.toSubDetailAction(
                                        objectId.toLong(),
                                        0,
                                        2
                                    )
                                }

                                objectType in listOf(1001, 1002, 1003, 1004, 1006, 1013, 1014) -> {
                                    action = SystemMessageFragmentDirections2.toSubDetailAction(
                                        objectId.toLong()
                                    )
                                }

                                // Both this code and the 1056 branch below open the same order
                                // detail for the parsed objectId.
                                objectType in listOf(
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1057.code,

                                    ) -> {
                                    action =
                                        SystemMessageFragmentDirections2.toSubSsyOrderDetailAction(
                                            objectId.toLong()
                                        )
                                }

                                objectType in listOf(
                                    ServiceNoticeType.FU_WU_TONG_ZHI_1056.code,

                                    ) -> {
                                    action =
                                        SystemMessageFragmentDirections2.toSubSsyOrderDetailAction(
                                            objectId.toLong()
                                        )
                                }

                                else -> {
                                    // Fallback for every other objectType. A msg.type of 3 selects
                                    // the first title, and any other value selects the second.
                                    // Without a link, message detail opens with msg.id, not
                                    // objectId. With a link, it is handled the same way as in the
                                    // 1044 branch.
                                    val type: Int = msg.type
                                    val title = if (type == 3) {
                                        "门诊消息"
                                    } else {
                                        "平台消息"
                                    }
                                    if (msg.jumpUrl.isNullOrEmpty()) {
                                        action =
                                            SystemMessageFragmentDirections2.toMessageDetailAction(
                                                type,
                                                msg.id,
                                                title
                                            )
                                    } else {
                                        val url = msg.jumpUrl.lowercase()
                                        if (url.startsWith("yuemiaoapp://")) {
                                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                                setClass(requireContext(), HomeActivity::class.java)
                                                data = Uri.parse(msg.jumpUrl)
                                            }
                                            startActivity(intent)
                                        } else {
                                            val bundle = Bundle()
                                            bundle.putString("url", msg.jumpUrl)
                                            AppNavigator.openWebFragment(
                                                R.id.action_global_webFragment,
                                                bundle
                                            )
                                        }
                                    }
                                }
                            }
                            // Every tapped app notification is marked read, whichever branch ran.
                            // The call is launched asynchronously, so navigation below does not
                            // wait for it, and lifecycleScope cancels it if the fragment is
                            // destroyed.
                            lifecycleScope.launch {
                                markNoticeReadSuspend(objectType, msg)
                            }
                            action?.let {
                                findNavController().navigate(it)
                            }
                        } else if (msg is AnnouncementVo) {
                            // Sends the analytics event with the announcement id and a list label
                            // before routing, so every tapped announcement is reported whatever
                            // its forwardType.
                            val analyticsReporter: AnalyticsReporter =
                                AnalyticsReporter.getInstance()
                            val extras = JSONObject()
                            extras.put("ext1", msg.id)
                            extras.put("ext2", "公告列表")
                            analyticsReporter.sendDelayed(10130, extras)

                            // forwardType 1 and any unknown value open announcement detail with
                            // type -1, 2 follows a link, and 3 opens a mini program from the
                            // origin id and link url.
                            when (msg.forwardType) {
                                1 -> {
                                    val action =
                                        SystemMessageFragmentDirections2.toMessageDetailAction(
                                            -1,
                                            msg.id.toString(),
                                            "公告详情",
                                            false
                                        )
                                    findNavController().navigate(action)
                                }

                                2 -> {
                                    // appLinkUrl takes precedence over linkUrl. If both are empty,
                                    // only the link-error toast is shown.
                                    if (msg.appLinkUrl.isNotEmpty()) {
                                        val url = msg.appLinkUrl.lowercase()
                                        // Only links with this fixed prefix, compared in
                                        // lowercase, are sent as an implicit ACTION_VIEW intent.
                                        // Other app links go through UriRouter.
                                        if (url.startsWith("yuemiaoapp://ymh5/yuemiao/value")) {
                                            try {
                                                val intent = Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(msg.appLinkUrl)
                                                )
                                                // The implicit intent may match no installed
                                                // activity. The ActivityNotFoundException is caught
                                                // and shown as the link-error toast.
                                                requireContext().startActivity(intent)
                                            } catch (e: ActivityNotFoundException) {
                                                ToastHelper.showToast(requireContext(), "链接错误，无法跳转")
                                            }
                                        } else {
                                            UriRouter.route(requireContext(), msg.appLinkUrl)
                                        }
                                    } else {
                                        if (msg.linkUrl.isNotEmpty()) {
                                            UriRouter.route(requireContext(), msg.linkUrl)
                                        } else {
                                            ToastHelper.showToast(requireContext(), "链接错误，无法跳转")
                                        }
                                    }
                                }

                                3 -> {
                                    AppNavigator.showMiniProgramDialog(WxMiniParams(msg.miniappOriginId, msg.miniappLinkUrl))
                                }

                                else -> {
                                    val action =
                                        SystemMessageFragmentDirections2.toMessageDetailAction(
                                            -1,
                                            msg.id.toString(),
                                            "公告详情",
                                            false
                                        )
                                    findNavController().navigate(action)
                                }
                            }
                        } else if (msg is Notice) {
                            // Notices always open detail with type -2, whatever their content.
                            val action = SystemMessageFragmentDirections2.toMessageDetailAction(
                                -2,
                                msg.id.toString(),
                                "公告详情",
                                false
                            )
                            findNavController().navigate(action)
                        } else if (msg is CommunityServiceNoticeVo.Message) {
                            // jumpType 0 means the message has no target. For a non-zero jumpType,
                            // postDeleted is compared with true, so a null value counts as not
                            // deleted and the jump proceeds.
                            if (msg.jumpType != 0) {
                                if (msg.postDeleted == true) {
                                    "帖子已被删除".showToast()
                                } else {
                                    when (msg.jumpType) {
                                        // Every occurrence of the literal "123456" in the
                                        // configured template is replaced with jumpId, and the
                                        // result opens in the web fragment. jumpType values other
                                        // than 10 and 20 do nothing.
                                        10 -> {
                                            findNavController().navigate(
                                                R.id.action_global_webFragment,
                                                bundleOf(
                                                    "url" to ServerConfig.instance.messageUrlTemplate
                                                        .replace("123456", msg.jumpId)
                                                )
                                            )
                                        }

                                        // jumpId is parsed to Long for postId, so a non-numeric id
                                        // throws NumberFormatException.
                                        20 -> {
                                            findNavController().navigate(
                                                R.id.action_postDetailFragment,
                                                bundleOf(
                                                    "type" to 1,
                                                    "postId" to msg.jumpId.toLong(),
                                                )
                                            )
                                        }
                                    }
                                }
                            } else {
                                // For a message without a target, the deleted-post toast appears
                                // only when it is not editable, brief is 10 and targetType is 1.
                                // All other combinations do nothing.
                                if (msg.editable || msg.brief != 10 || msg.targetType != 1) {
                                } else {
                                    "帖子已被删除".showToast()
                                }
                            }
                        }
                    }
                }

                // The dialog decides from the item's class whether it can be deleted.
                R.id.delete_message_tv -> {
                    showDeleteDialog(adapter, position)
                }
            }
        }

        adapter.addChildLongClickViewIds(PreferenceR.id.content)

        adapter.setOnItemChildLongClickListener { adapter, view, position ->
            // a swiped-open row ignores long presses
            val swipe = adapter.getViewByPosition(position, R.id.swipe_layout)
            // getViewByPosition can return null, which counts as 0 and lets the dialog open. A
            // positive scrollX on the swipe layout means the row is swiped open.
            if ((swipe?.scrollX ?: 0) > 0) return@setOnItemChildLongClickListener true

            when (view.id) {
                PreferenceR.id.content -> {
                    showDeleteDialog(adapter, position)
                }
            }
            // Returning true consumes the long press, so it does not also count as a tap.
            true
        }

        // Loading starts from a coroutine launched in lifecycleScope. Type -2 launches again with
        // launchWhenCreated, fetches its list once and gets no refresh listener.
        lifecycleScope.launch {
            when (navArgs.type) {
                -2 -> {
                    lifecycleScope.launchWhenCreated {
                        fetchNoticeListSuspend()
                    }
                }
                -1 -> {
                    // Announcements page by offset only, so refresh resets just offset before
                    // reloading.
                    val action: suspend CoroutineScope.() -> Unit = {
                        loadAnnouncements()
                    }
                    binding.refreshLayout.setOnRefreshListener { refreshlayout ->
                        requestMap.offset = 0
                        adapter.reload { lifecycleScope.launch(block = action) }
                        // finishRefresh runs right after the reload starts, so the pull indicator
                        // closes without waiting for the request.
                        refreshlayout.finishRefresh()
                    }
                    adapter.reload { lifecycleScope.launch(block = action) }
                }

                1, 2, 3, 22 -> {
                    // type is sent with every page request, and depaCode is added only for the
                    // department list of type 3.
                    requestMap.type = navArgs.type
                    if (navArgs.type == 3) {
                        requestMap.depaCode = navArgs.depaCode
                    }

                    // Both loaders are built, and type 22 chooses the community one for both
                    // refresh and the first load.
                    val action2: () -> Unit = {
                        lifecycleScope.launch {
                            loadAppNotices()
                        }
                    }

                    val action: () -> Unit =
                        {
                            lifecycleScope.launch {
                                loadCommunityNotices()
                            }
                        }

                    // Refresh clears both offset and lastMessageId, so whichever loader is active
                    // starts again from its first page.
                    binding.refreshLayout.setOnRefreshListener { refreshlayout ->
                        requestMap.offset = 0
                        requestMap.lastMessageId = 0
                        adapter.reload(
                            loader = if (navArgs.type == 22) action else action2
                        )
                        refreshlayout.finishRefresh()
                    }
                    adapter.reload(loader = if (navArgs.type == 22) action else action2)
                }
            }
        }
        // Reported to PageTracker only after the list, listeners and loading have been set up.
        PageTracker.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * Only app notifications and community messages can be deleted; any other item class opens no
     * dialog. Confirming runs the matching delete, and cancelling does nothing.
     */
    private fun showDeleteDialog(adapter: BaseQuickAdapter<*, *>, position: Int) {
        when (val item = adapter.getItem(position)) {
            is AppNotificationDTO -> {
                XPopup.Builder(context)
                    .asConfirm(
                        " ",
                        "删除该消息",
                        "取消",
                        "确定",
                        { deleteNotification(item, position) },
                        null,
                        false,
                        R.layout.dialog_global_confirm
                    ).F()
            }

            is CommunityServiceNoticeVo.Message -> {
                XPopup.Builder(context)
                    .asConfirm(
                        " ",
                        "删除该消息",
                        "取消",
                        "确定",
                        { deleteCommunityMessage(item, position) },
                        null,
                        false,
                        R.layout.dialog_global_confirm
                    ).F()
            }
            else -> {}
        }
    }

    /**
     * runCatch turns the view model call into success or failure. On success the item is removed
     * from the adapter by value. On failure the exception message is shown when it is not null,
     * and the list is unchanged.
     */
    private fun deleteNotification(item: AppNotificationDTO, position: Int) {
        lifecycleScope.launch {
            systemMessageViewModel.runCatch {
                deleteAppNotice(item.type, item.id, navArgs.depaCode)
            }.onSuccess {
                adapter.remove(item)
            }.onFailure { e ->
                e.message?.showToast()
            }
        }
    }

    /**
     * The community delete call takes a list of ids, and this sends one containing only this
     * message's id.
     */
    private fun deleteCommunityMessage(item: CommunityServiceNoticeVo.Message, position: Int) {
        lifecycleScope.launch {
            systemMessageViewModel.runCatch {
                deleteCommunityNotice(mutableListOf(item.id))
            }.onSuccess {
                adapter.remove(item)
            }.onFailure { e ->
                e.message?.showToast()
            }
        }
    }

    /**
     * Marks the notice read using the objectType captured at tap time and the notice's own id.
     */
    private suspend fun markNoticeReadSuspend(objectType: Int, msg: AppNotificationDTO) {
        messageBadgeViewModel.readAppNotice(objectType, msg.id)
    }

    private suspend fun readLinklessNoticeSuspend(msg: AppNotificationDTO) {
        messageBadgeViewModel.readAppNotice(msg.objectType, msg.id)
    }

    /**
     * Used only for type -2, which fetches the whole list in one call. It passes true, the value
     * the paged loaders pass for their first page.
     */
    private suspend fun fetchNoticeListSuspend() {
        val resp = systemMessageViewModel.queryNoticeList(navArgs.depaCode)
        if (resp.ok) {
            adapter.appendPage(resp.data, true)
        } else {
            resp.msg.showToast()
        }
    }

    /**
     * A page counts as the first when offset is 0, and offset then grows by 10. For example, after
     * two successful pages offset is 20. On failure offset is unchanged, so the next load requests
     * the same page again.
     */
    private suspend fun loadAnnouncements() {
        val resp = systemMessageViewModel.queryAnnouncementList(requestMap)
        if (resp.ok) {
            adapter.appendPage(resp.data, requestMap.offset == 0)
            requestMap.offset += 10
        } else {
            resp.msg.showToast()
        }
    }

    /**
     * Pages app notifications the same way as announcements: the first page when offset is 0, then
     * 10 more per success, with offset left unchanged on failure.
     */
    private suspend fun loadAppNotices() {
        val resp = messageBadgeViewModel.queryAppNoticeListByPage(requestMap)
        if (resp.ok) {
            adapter.appendPage(resp.data, requestMap.offset == 0)
            requestMap.offset += 10
        } else {
            resp.msg.showToast()
        }
    }

    /**
     * Community messages page by cursor instead of offset. The first page is the one requested
     * with lastMessageId 0.
     */
    private suspend fun loadCommunityNotices() {
        val resp = messageBadgeViewModel.queryCommunityNoticeByPage(requestMap, navArgs.communityNoticeType)
        if (resp.ok) {
            val list = resp.data
            adapter.appendPage(list, requestMap.lastMessageId == 0L)
            // the next page starts after the last message received
            list.lastOrNull()?.let { requestMap.lastMessageId = it.id }
        } else {
            resp.msg.showToast()
        }
    }
}
