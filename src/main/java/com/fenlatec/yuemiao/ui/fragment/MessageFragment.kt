/*
 * Shows a paged list of notification surfaces in a veil recycler through selectedAdapter.
 * onViewCreated wires up the header entries, read-all, long-press delete and the empty-state
 * retry, then loads the first page. load() fetches with the shared requestMap and either hands the
 * page to the adapter or shows the error message. The mark-read, read-all and delete actions are
 * suspend helpers that take this fragment, and each is launched in lifecycleScope.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.Extensions.setupVeilRecycler
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AppNotificationSurface
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.viewmodel.AdvertisementViewModel
import com.fenlatec.yuemiao.viewmodel.MessageBadgeViewModel
import com.fenlatec.yuemiao.viewmodel.MessageFragmentViewModel
import com.lxj.xpopup.XPopup
import ads.AdPlacement
import app.util.viewBinding
import kotlinx.coroutines.launch

/**
 * Message centre (nav destination messageFragment): the notification surfaces by category
 * (service, platform, clinic, community; NotificationItemBinder opens each list), the three
 * community entries of the header, "read all", delete on long press, and the notification banner.
 */
class MessageFragment : Fragment(R.layout.fragment_message) {

    internal val binding by viewBinding(MessageBindingFunction)
    internal val messageFragmentViewModel by viewModels<MessageFragmentViewModel>()
    internal val messageBadgeViewModel by activityViewModels<MessageBadgeViewModel>()
    internal val advertisementViewModel by activityViewModels<AdvertisementViewModel>()
    internal val selectedAdapter = SelectedAdapter()
    /**
     * The same paging state is used by reload() and by the empty-state retry, and it asks for 20
     * items per request.
     */
    private val requestMap = RequestMap().apply { offset = 0; limit = 20 }

    init {
        // The binder is registered at construction, before onViewCreated attaches the adapter to
        // the recycler.
        selectedAdapter.addItemBinder(AppNotificationSurface::class.java, NotificationItemBinder(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.veilRecyclerView.setupVeilRecycler(selectedAdapter, R.layout.notify_item)
        binding.composeView.setContent { AdBannerContent(this) }
        advertisementViewModel.getAds(AdPlacement.NOTIFICATION_BANNER)
        // Header: the three community entries clear their unread kind (1, 2, 3) and open the
        // community notices of that kind.
        listOf(binding.imageFirst, binding.imageSecond, binding.imageThird).forEachIndexed { i, entry ->
            entry.setOnClickListener {
                // Mark-read runs in a coroutine while navigation below happens at once, so the
                // next screen does not wait. The badge refresh runs only after the mark-read call
                // returns.
                lifecycleScope.launch {
                    when (i) {
                        0 -> markReadFirstCoroutine(this@MessageFragment)
                        1 -> markReadSecondCoroutine(this@MessageFragment)
                        else -> markReadThirdCoroutine(this@MessageFragment)
                    }
                    messageBadgeViewModel.refresh()
                }
                // communityNoticeType is the entry index plus one, so the second entry (i = 1)
                // opens kind 2.
                findNavController().navigate(
                    SystemMessageFragmentDirections.toSystemMessageFragment(22, "社区通知", communityNoticeType = i + 1)
                )
            }
        }
        binding.textSeventh.setOnClickListener {
            lifecycleScope.launch { clearMessagesCoroutine(this@MessageFragment) }
        }
        selectedAdapter.setOnItemLongClickListener { _, _, position ->
            val item = selectedAdapter.getItem(position) as AppNotificationSurface
            XPopup.Builder(context).asConfirm(" ", "删除该消息", "取消", "确定", {
                lifecycleScope.launch { deleteMessageCoroutine(this@MessageFragment, item, position) }
            }, null, false).show()
            true
        }
        // The retry calls load() with requestMap as it stands and, unlike reload(), does not reset
        // offset to 0.
        selectedAdapter.runEmptyAction(false) { lifecycleScope.launch { load() } }
        reload()
    }

    /** Loads the list again from the first page. */
    fun reload() {
        requestMap.offset = 0
        lifecycleScope.launch { load() }
    }

    private suspend fun load() {
        val resp = messageFragmentViewModel.loadNotifications(requestMap)
        val page = resp.data
        // A failed response, or one with null data, shows resp.msg and makes no adapter call.
        if (resp.ok && page != null) selectedAdapter.loadByOffset(page, requestMap) else showMessage(resp.msg)
    }
}
