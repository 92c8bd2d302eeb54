/*
 * Shows notices in a refreshable, paged list and lets the user delete or open them. A refresh
 * resets the cursor in requestMap to 0 and calls communityData, which either replaces or appends
 * rows and stores the server's next cursor; each filterType emission also reloads. Tapping
 * tv_state deletes a notice through the view model, removes the row only on success and refreshes
 * the unread badge. Tapping an AppNotificationDTO row marks it read and routes by noticeType to a
 * web fragment, bottom sheet or dialog.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentMessageSystemBinding
import com.fenlatec.yuemiao.network.bean.AppNotificationDTO
import com.fenlatec.yuemiao.network.bean.CommunityServiceNoticeVo
import com.fenlatec.yuemiao.network.bean.ReadedRequest
import com.fenlatec.yuemiao.viewmodel.SystemMessageViewModel
import app.navigation.AppNavigator
import app.network.YueMiaoNetwork

class SystemMessageFragment : Fragment(R.layout.fragment_message_system) {

    internal val binding by viewBinding(FragmentMessageSystemBinding::bind)
    private val adapter = MessageAdapter()
    private val args by navArgs<SystemMessageFragmentArgs>()
    /**
     * The owner is the parent fragment, so this instance is shared with the parent and with any
     * sibling scoped the same way; requireParentFragment throws if there is no parent.
     */
    private val badgeViewModel: BadgeViewModel by viewModels({ requireParentFragment() })  // 小圆点viewModel
    private val viewModel: SystemMessageViewModel by viewModels()

    // 社区通知分页参数
    private val requestMap = mutableMapOf<String, Any>().also {
        it["lastMessageId"] = 0L
        it["limit"] = 10
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    private fun initView() {
        binding.refreshLayout.autoRefresh()

        binding.recyclerview.init(adapter, R.layout.pager_empty)

        binding.refreshLayout.setOnRefreshListener {
            // A cursor of 0 makes communityData treat the response as the first page and replace
            // the list instead of appending.
            requestMap["lastMessageId"] = 0L

            communityData()
        }
    }

    private fun initObserver() {
        // Each emission reloads from the stored cursor without resetting it, so a page after the
        // first is appended to the current rows.
        viewModel.filterType.collectFlowOnLifecycle1(this) {
            communityData()
        }

        adapter.addChildClickViewIds(R.id.tv_state)
        // The item is read at click time and passed to delMsg; the position is not used again
        // after the request finishes.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position]
            if (view.id == R.id.tv_state) {
                delMsg(item, position)
            }
        }

        adapter.setOnDebouncedItemClick { _, _, position ->
            val item = adapter.data[position]

            when (item) {
                is AppNotificationDTO -> {
                    onItemClick(item)
                }
            }
        }
    }

    /**
     * Only the two handled types act; any other item, including null, is ignored.
     */
    private fun delMsg(item: Any?, position: Int) {
        if (item is AppNotificationDTO) {
            lifecycleScope.launchWhenStarted {
                val resp = viewModel.deleteNotice(args.type, item.id, args.code)
                if (resp.ok) {
                    // The row is looked up again by item when the response arrives. Removal
                    // happens only after the server confirms the delete.
                    val index = adapter.data.indexOf(item)
                    if (index >= 0) adapter.removeAt(index)
                    badgeViewModel.refreshUnreadCount()
                } else {
                    ToastUtils2.showToast(resp.msg)
                }
            }
        } else if (item is CommunityServiceNoticeVo.Message) { //社区通知
            lifecycleScope.launchWhenStarted {
                val resp = viewModel.deleteCommunityNotice(item.id)
                if (resp.ok) {
                    val index = adapter.data.indexOf(item)
                    if (index >= 0) adapter.removeAt(index)
                    badgeViewModel.refreshUnreadCount()
                } else {
                    ToastUtils2.showToast(resp.msg)
                }
            }
        }
    }

    /**
     * Navigation waits until the fragment is at least STARTED; with no argument an empty bundle is
     * sent.
     */
    fun openFragment(bundle: Bundle = bundleOf()) {
        lifecycleScope.launchWhenStarted {
            AppNavigator.openWebFragment(R.id.activityFragment, bundle)
        }
    }

    /**
     * 点击事件接口
     */
    fun onItemClick(item: AppNotificationDTO) {
        // The read request runs in its own coroutine, and its result is ignored, so navigation
        // below does not wait for it.
        MarkNoticeRead(item.noticeType, item)
        when (item.noticeType) {
            NoticeType.APPOINTMENT_RESULT -> {
                val b = bundleOf("url" to AppointmentType.APPOINTMENT_HANDLER)
                openFragment(b)
            }

            NoticeType.APPOINTMENT_REMINDER -> {
                openFragment()
            }

            NoticeType.VACCINE_GUIDE -> ShowVaccineGuide(item)

            NoticeType.ACTIVITY_REMINDER -> {
                when (item.buttonType) {
                    // Throws ClassCastException if the host activity is not MainActivity.
                    ButtonType.COMMENT_ONLY -> {
                        (activity as MainActivity).setRateOrderBottomSheet(
                            item.objectId,
                            REVIEW_TYPE_ACTIVITY
                        )
                    }
                    ButtonType.REGISTER -> {
                        openFragment(bundleOf("id" to item.objectId, "isReserved" to true))
                    }
                    else -> {}
                }
            }

            NoticeType.APPOINT_LOTTERY_SUCCESS -> {
                openFragment(bundleOf("isLottery" to true))
            }

            NoticeType.COMPLETE_USER_INFO -> {
                EditInfoFragment().show(parentFragmentManager, "editInfo")
            }

            else -> {}
        }
    }

    private fun ShowVaccineGuide(item: Any) {
        lifecycleScope.launchWhenStarted {
            // The cast holds because onItemClick passes only an AppNotificationDTO.
            val resp = YueMiaoNetwork.service.vaccineArticleDetail((item as AppNotificationDTO).objectId)
            if (resp.ok && resp.data != null) {
                val bundle = Bundle()
                bundle.putString("title", resp.data!!.title)
                bundle.putString("content", resp.data!!.content)
                AppNavigator.openWebFragment(R.id.appFragment, bundle)
            } else {
                ToastUtils2.showToast(resp.msg)
            }
        }
    }

    private fun MarkNoticeRead(type: Int, item: Any) {
        lifecycleScope.launchWhenStarted {
            // Integer division drops the last three digits, for example a noticeType of 2003 gives
            // 2.
            YueMiaoNetwork.service.readNotice(ReadedRequest(type / 1000, (item as AppNotificationDTO).id))
        }
    }


    /**
     * 社区通知列表
     */
    private fun communityData() {
        // The coroutine suspends while the view lifecycle is below CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The cursor is read when the coroutine runs, not when it is launched.
            val lastMessageId: Long = requestMap["lastMessageId"] as Long
            val limit: Int = requestMap["limit"] as Int
            val resp = viewModel.getCommunityNotices(lastMessageId, limit)
            if (resp.ok) {
                binding.refreshLayout.finishRefresh()
                if (resp.data != null) {
                    // With cursor 0 the list is replaced, and a null or empty messageList clears
                    // it; otherwise rows are appended and the current load-more is finished.
                    if (requestMap["lastMessageId"] as Long == 0L) {
                        if (resp.data!!.messageList.isNullOrEmpty()) {
                            adapter.setList(emptyList())
                        } else {
                            adapter.setList(resp.data!!.messageList)
                        }
                    } else {
                        adapter.addData(resp.data!!.messageList)
                        adapter.loadMoreModule.loadMoreComplete()
                    }

                    // A short page ends paging, for example 7 rows against a limit of 10 calls
                    // loadMoreEnd.
                    if (resp.data!!.messageList.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd()
                    }

                    // The server's lastMessageId becomes the cursor for the next request.
                    requestMap["lastMessageId"] = resp.data!!.lastMessageId

                    // Runs after every successful page, so the badge count is refreshed once the
                    // notices are marked read.
                    viewModel.markAllRead(10)
                    badgeViewModel.refreshUnreadCount()
                }
            } else {
                // Passing false ends the refresh as a failure while keeping the current rows.
                binding.refreshLayout.finishRefresh(false)
                ToastUtils2.showToast(resp.msg)
            }
        }
    }

    /**
     * 公告列表
     */
    private fun fetchNoticeList() {
        lifecycleScope.launchWhenStarted {
            val resp = YueMiaoNetwork.service.getNoticeList(args.code)
            if (resp.ok && resp.data != null) {
                adapter.setList(resp.data!!)
            } else {
                ToastUtils2.showToast(resp.msg)
            }
        }
    }
}
