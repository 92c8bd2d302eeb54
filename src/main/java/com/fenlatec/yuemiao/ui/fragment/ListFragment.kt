/*
 * Shows one of five paged lists, picked by `type`, in a refreshable recycler, and keeps it in sync
 * with state shared across the activity. onViewCreated registers the one item binder that matches
 * `type` on the shared adapter, and loadData calls the matching endpoint with `requestMap`, then
 * hands each page to the adapter. Loads start when the month in HomeViewModel changes, on each
 * resume, on pull-to-refresh, and, for subscribe types, when OrderSyncViewModel reports a new id.
 * `type` and `status` must be set before onCreate, because every later step branches on them.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.Extensions.setupVeilRecycler
import com.fenlatec.yuemiao.databinding.FragmentListBinding
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.network.bean.InspectionRegisterDetail
import com.fenlatec.yuemiao.network.bean.InspectionSubscribeDetail
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.view.list.MarginItemDecoration
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.OrderSyncViewModel
import tracking.FragmentLifecycleHook
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation2.GlobalDirections
import app.ui.fragment.RegisterDetailAdapter
import app.network.YueMiaoNetwork
import app.util.viewBinding

class ListFragment : Fragment(R.layout.fragment_list) {

    private val binding by viewBinding { FragmentListBinding.bind(it) }
    /**
     * Activity-scoped, so the month, the first-load flag and the statistics are shared with other
     * fragments of the same activity.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val orderSyncViewModel by activityViewModels<OrderSyncViewModel>()

    /**
     * Selects the list kind from 0 to 4. Any other value registers no binder, and loadData then
     * sends no request.
     */
    var type: Int = 0
    /**
     * Optional filter. Null leaves the request map as it is. Types 0, 2 and 3 copy it to `status`,
     * type 1 to `queryStatus`, and type 4 ignores it.
     */
    var status: Int? = null

    /**
     * Last id taken from OrderSyncViewModel. Zero means none yet, since only positive ids are
     * acted on.
     */
    private var selectedId: Long = 0

    /**
     * Holds the latest load coroutine, so the next loadData can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Only these types react to order-sync ids.
     */
    private fun isSubscribeType() = (type == 0) || (type == 2) || (type == 3)

    val adapter = SelectedAdapter()
    /**
     * Holds the paging and filter values that every request reads and that each trigger rewrites
     * before it calls loadData.
     */
    val requestMap = RequestMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest only cancels this block. loadData itself cancels a request that
                // is still running when a newer month arrives.
                homeViewModel.countFlow.collectLatest {
                    // Resets paging whenever an earlier month value changes. The first
                    // emission, before "month" is in the map, keeps the current offset.
                    if (requestMap.map.containsKey("month") && requestMap.month != it) {
                        requestMap.offset = 0
                    }
                    requestMap.month = it
                    loadData()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Non-subscribe types leave the block at once, and repeatOnLifecycle runs it again
                // on each resume.
                if (!isSubscribeType()) return@repeatOnLifecycle
                orderSyncViewModel.countFlow.collectLatest {
                    // Example: selectedId is 42 after onResume. An emission of 42 is ignored,
                    // while 57 reloads from the first page with 10 rows.
                    if (it > 0 && it != selectedId) {
                        selectedId = it
                        requestMap.offset = 0
                        requestMap.limit = 10
                        loadData()
                    }
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onFragmentHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        if (isSubscribeType()) {
            // Runs before the RESUMED collector starts, so that collector sees the id already
            // stored and does not start a second load.
            selectedId = orderSyncViewModel.countFlow.value
        }
        // Resets only the offset. The limit keeps its last value.
        requestMap.offset = 0
        loadData()
        FragmentLifecycleHook.onFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setFragmentUserVisibleHint(this, isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The type decides which row class the adapter can bind and which layout the veil
        // placeholder uses.
        when (type) {
            0 -> {
                val viewType = SubscribeItemBinder(this)

                adapter.addItemBinder(SubscribeVo::class.java, viewType, null)

                adapter.addChildClickViewIds(R.id.check_seckill_subscribe)
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.check_seckill_subscribe -> {
                            // The cast holds because this click wiring exists only for type 0,
                            // whose sole binder is SubscribeVo.
                            val vo = adapter.getItem(position) as SubscribeVo
                            view.findNavController().navigate(
                                GlobalDirections.secKillChooseSubTimeAction(
                                    vo.subscribe.seckillId,
                                    vo.vaccine.name,
                                    vo.vaccine.factoryName,
                                    vo.vaccine.specifications,
                                    vo.department.name,
                                    vo.subscribe.userNickName,
                                    vo.subscribe.vaccineIndex,
                                    1,
                                    vo.subscribe.id
                                )
                            )
                        }
                    }
                }

                binding.recyclerView.setupVeilRecycler(adapter, viewType.layoutId)
                requestMap.isSeckill = false
            }
            1 -> {
                val viewType = RegisterDetailAdapter()
                adapter.addItemBinder(RegisterDetailVo::class.java, viewType, null)
                binding.recyclerView.setupVeilRecycler(adapter, viewType.getLayoutId())
            }
            2 -> {
                val viewType = CheckUpSubscribeAdapter()
                adapter.addItemBinder(CheckUpSubscribeVo::class.java, viewType, null)

                binding.recyclerView.setupVeilRecycler(adapter, viewType.getLayoutId())
            }
            3 -> {
                val viewType = InspectionSubscribeAdapter()
                adapter.addItemBinder(InspectionSubscribeDetail::class.java, viewType, null)

                binding.recyclerView.setupVeilRecycler(adapter, viewType.getLayoutId())
            }
            4 -> {
                val viewType = InspectionRegisterAdapter()
                adapter.addItemBinder(InspectionRegisterDetail::class.java, viewType, null)
                binding.recyclerView.setupVeilRecycler(adapter, viewType.getLayoutId())
            }
        }
        // The shimmer background stays until a successful load makes it transparent.
        binding.recyclerView.setBackgroundResource(R.color.bg_shimmer)

        binding.recyclerView.getRecyclerView().addItemDecoration(
            MarginItemDecoration(marginTop = 12, fromPosition = -1, toPosition = -1, predicate = { it > 0 })
        )

        // Set before the fragment reaches STARTED, so the first request from the month collector
        // or from onResume already carries these values.
        requestMap.offset = 0
        requestMap.limit = 10
        requestMap.v = "1"
        // Pull-to-refresh always restarts from the first page of 10 rows.
        binding.refreshLayout.setOnRefreshListener {
            requestMap.offset = 0
            requestMap.limit = 10

            loadData()
        }

        adapter.runEmptyAction(false) {
            loadData()
        }

        // The flag lives in the activity-scoped view model, so only the first instance to resume
        // auto-refreshes. It is cleared before the call so later instances skip it.
        lifecycleScope.launchWhenResumed {
            if (homeViewModel.isFirstLoad) {
                homeViewModel.isFirstLoad = false
                binding.refreshLayout.autoRefresh()
            }
        }
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * On success every type ends the refresh, clears the shimmer and passes the page with
     * `requestMap` to the adapter. All types except 4 also publish `statisticsGroups`. On failure
     * it ends the refresh as failed, and types 2 and 3 also show the server message.
     */
    fun loadData() {
        try {
            // Each call cancels the request it started before and then starts its own
            // coroutine. The request waits until the fragment is at least STARTED.
            loadJob?.cancel()
            loadJob = lifecycleScope.launchWhenStarted {
                try {
                when (type) {
                    0 -> {
                        status?.apply {
                            requestMap.status = this
                        }

                        // Adds `findMultipleFlag` to a copy, so `requestMap.map` never holds it
                        // for later requests.
                        val result = YueMiaoNetwork.service.list(
                            (requestMap.map + ("findMultipleFlag" to true)).toMutableMap()
                        )
                        val pagination = result.data
                        // A page counts as loaded only if `ok` is set and both `data` and `rows`
                        // are non-null. Anything else takes the failure path.
                        if (result.ok && pagination != null && pagination.rows != null) {
                            lifecycleScope.launch {
                            }
                            binding.refreshLayout.finishRefresh()
                            binding.recyclerView.setBackgroundResource(android.R.color.transparent)
                            // Other screens observing the shared flow receive the counts of the
                            // latest successful page.
                            homeViewModel.statisticsFlow.value = pagination.statisticsGroups
                            adapter.loadByOffset(pagination, requestMap)
                        } else {
                            binding.refreshLayout.finishRefresh(false)
                        }
                    }
                    1 -> {
                        status?.apply {
                            requestMap.queryStatus = this
                        }
                        val result = YueMiaoNetwork.service.myRegister(requestMap.map)
                        val pagination = result.data
                        if (result.ok && pagination != null && pagination.rows != null) {
                            binding.refreshLayout.finishRefresh()
                            binding.recyclerView.setBackgroundResource(android.R.color.transparent)
                            homeViewModel.statisticsFlow.value = pagination.statisticsGroups
                            adapter.loadByOffset(pagination, requestMap)
                        } else {
                            binding.refreshLayout.finishRefresh(false)
                        }
                    }
                    2 -> {
                        status?.apply {
                            requestMap.status = this
                        }
                        adapter.runEmptyAction {
                            // When this block runs, it replaces `loadJob` with its own coroutine,
                            // so the next loadData cancels this request rather than the outer one
                            // that has already finished.
                            loadJob = lifecycleScope.launchWhenCreated {
                                try {
                                val result =
                                    YueMiaoNetwork.service.checkupPageList(requestMap.map)
                                val pagination = result.data
                                if (result.ok && pagination != null && pagination.rows != null) {
                                    binding.refreshLayout.finishRefresh()
                                    binding.recyclerView.setBackgroundResource(android.R.color.transparent)
                                    homeViewModel.statisticsFlow.value = pagination.statisticsGroups
                                    adapter.loadByOffset(pagination, requestMap)
                                } else {
                                    binding.refreshLayout.finishRefresh(false)
                                    showToast(result.msg)
                                }
                                } catch (e: Exception) {
                                    // Rethrown so a cancelled request ends quietly instead of
                                    // being logged as an error.
                                    if (e is CancellationException) throw e
                                    e.printStackTrace()
                                }
                            }

                        }
                    }
                    3 -> {
                        status?.apply {
                            requestMap.status = this
                        }
                        // Set fresh on every call, so each request carries a different `t` value.
                        requestMap.t = System.currentTimeMillis()
                        adapter.runEmptyAction {
                            loadJob = lifecycleScope.launchWhenCreated {
                                try {
                                val result =
                                    YueMiaoNetwork.service.getInspectionSubscribePageList(requestMap.map)
                                val pagination = result.data
                                if (result.ok && pagination != null && pagination.rows != null) {
                                    binding.refreshLayout.finishRefresh()
                                    binding.recyclerView.setBackgroundResource(android.R.color.transparent)
                                    homeViewModel.statisticsFlow.value = pagination.statisticsGroups
                                    adapter.loadByOffset(pagination, requestMap)
                                } else {
                                    binding.refreshLayout.finishRefresh(false)
                                    showToast(result.msg)
                                }
                                } catch (e: Exception) {
                                    if (e is CancellationException) throw e
                                    e.printStackTrace()
                                }
                            }

                        }
                    }
                    // Sends no status filter and leaves `statisticsFlow` unchanged.
                    4 -> {
                        val result = YueMiaoNetwork.service.getInspectionRegisterPageList(requestMap.map)
                        val pagination = result.data
                        if (result.ok && pagination != null && pagination.rows != null) {
                            binding.refreshLayout.finishRefresh()
                            binding.recyclerView.setBackgroundResource(android.R.color.transparent)
                            adapter.loadByOffset(pagination, requestMap)
                        } else {
                            binding.refreshLayout.finishRefresh(false)
                        }
                    }
                }
                } catch (e: Exception) {
                    // Only non-cancellation failures, such as network or parsing errors, are
                    // printed. The list and the refresh state stay as they were.
                    if (e is CancellationException) throw e
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
