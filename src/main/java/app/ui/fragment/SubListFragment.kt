/*
 * Shows one of five paged lists, picked by `type`, and fills a single PagingAdapter with pages
 * fetched from the app's network service. onViewCreated registers the item binder for that type,
 * hooks up pull-to-refresh and load-more, and resets the paging fields of `params`. loadData then
 * sends `params.map` to the matching endpoint and passes the response together with `params` to
 * setPagination. `params` is the state shared by every entry point: refresh, month-tab changes
 * from the activity-scoped HomeViewModel, and load-more all change it before calling loadData.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import app.adapter.PagingAdapter
import app.mitavio.viewBinding
import app.binding.FragmentListBinding
import app.directions.Directions
import app.home.viewmodel.HomeViewModel
import app.tracking.trackHiddenChanged
import app.tracking.trackPause
import app.tracking.trackResume
import app.tracking.trackUserVisibleHint
import app.tracking.trackViewCreated
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.Extensions.bindRecycler
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.network.bean.InspectionRegisterDetail
import com.fenlatec.yuemiao.network.bean.InspectionSubscribeDetail
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SubListFragment : Fragment(R.layout.fragment_list) {
    /**
     * Read once in onViewCreated to pick the binder and again on every loadData to pick the
     * endpoint, so it must be set before the view is created. A value outside 0..4 registers no
     * binder and loads nothing.
     */
    var type = 0

    /**
     * When null, the status field already in `params` is left as it is. Otherwise loadData copies
     * it into params.status for types 0, 2 and 3, or into params.queryStatus for type 1. Type 4
     * ignores it.
     */
    var status: Int? = null

    private val binding: FragmentListBinding by viewBinding(FragmentListBinding::bind)
    private val viewModel: HomeViewModel by activityViewModels()
    val adapter = PagingAdapter()
    /**
     * Holds the query for every request (offset, limit, month, status and flags), and
     * setPagination receives it along with each page.
     */
    val params = RequestMap()

    /**
     * Used only for type 0. The cast to SubscribeVo holds because that branch registers only a
     * SubscribeVo binder. Clicks on any view other than tv_update are ignored.
     */
    private fun onSubscribeClick(ad: BaseQuickAdapter<*, *>, v: View, position: Int) {
        when (v.id) {
            R.id.tv_update -> {
                val item = ad.getItem(position) as SubscribeVo
                // Fills the time-choosing action from the clicked row's subscribe, vaccine and
                // department data, with showAllPeople fixed at 1.
                val action = Directions.actionFactory.secKillChooseSubTimeAction(
                    secKillAppointmentId = item.subscribe.id,
                    seckillId = item.subscribe.seckillId,
                    vaccineName = item.vaccine.name,
                    vaccineFactoryName = item.vaccine.factoryName,
                    vaccineSpecifications = item.vaccine.specifications,
                    vaccineDepartmentName = item.department.name,
                    vaccineCity = item.subscribe.userNickName,
                    vaccineIndex = item.subscribe.vaccineIndex,
                    showAllPeople = 1
                )
                Navigation.findNavController(v).navigate(action)
            }
            else -> {

            }
        }
    }

    /**
     * Pull-to-refresh goes back to the first page of 10 rows and keeps the other query fields,
     * such as month and status.
     */
    private fun onRefresh() {
        params.offset = 0
        params.limit = 10
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector runs only while the fragment is at least STARTED and starts again each
        // time it returns there. collectLatest cancels the handling of an older index once a newer
        // one arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                //月份切换时重新加载列表
                viewModel.tabIndexState.collectLatest { index ->
                    if (params.map.containsKey("month") && params.month != index) {
                        params.offset = 0
                    }
                    params.month = index
                    loadData()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each type registers exactly one item class, so the rows a response returns must match
        // that class.
        when (type) {
            0 -> {
                val binder = SubItemBinder(this)
                adapter.addItemBinder<SubscribeVo>(binder)
                adapter.addChildClickViewIds(
                    R.id.tv_update
                )
                adapter.setOnItemChildClickListener { ad, v, position ->
                    onSubscribeClick(ad, v, position)
                }
                binding.recyclerView.bindRecycler(adapter, binder.layoutId)
                // Only the type 0 query sets seckill to false.
                params.seckill = false
            }
            1 -> {
                val binder = RegisterDetailAdapter()
                adapter.addItemBinder<RegisterDetailVo>(binder)
                binding.recyclerView.bindRecycler(adapter, binder.layoutId)
            }
            2 -> {
                val binder = CheckUpSubscribeAdapter()
                adapter.addItemBinder<CheckUpSubscribeVo>(binder)
                binding.recyclerView.bindRecycler(adapter, binder.layoutId)
            }
            3 -> {
                val binder = InspectionSubscribeProvider()
                adapter.addItemBinder<InspectionSubscribeDetail>(binder)
                binding.recyclerView.bindRecycler(adapter, binder.layoutId)
            }
            4 -> {
                val binder = InspectionRegisterAdapter()
                adapter.addItemBinder<InspectionRegisterDetail>(binder)
                binding.recyclerView.bindRecycler(adapter, binder.layoutId)
            }
        }
        binding.recyclerView.setBackgroundResource(R.color.base_bg)

        // The predicate is false for position 0, so the first item is treated differently from
        // every later one by this decoration.
        binding.recyclerView.recyclerView.addItemDecoration(
            ItemOffsetDecoration(
                12,
                headerCount = -1,
                footerCount = -1
            ) { i: Int -> i > 0 }
        )
        // Every new view starts from the first page of 10 rows with v set to "1", even when the
        // fragment instance is reused.
        params.offset = 0
        params.limit = 10
        params.v = "1"
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        // Load-more calls loadData with `params` as setPagination last left them. It does not
        // reset the offset the way onRefresh does.
        adapter.setOnLoadMore(false) {
            loadData()
        }
        // The favorite flag is cleared before the refresh starts, so a single flag causes one
        // auto-refresh and no repeat when the fragment starts again.
        lifecycleScope.launchWhenStarted {
            if (viewModel.isFavorite()) {
                viewModel.setFavorite(false)
                binding.refreshLayout.autoRefresh()
            }
        }
        trackViewCreated(this, view, savedInstanceState)
    }

    /**
     * Requests wait until the fragment is resumed because the results update `binding`. A response
     * counts as a success only if it is ok and has non-null rows. On success the refresh finishes,
     * the placeholder background is cleared, the statistics are pushed to the view model (not for
     * type 4), and the page goes to setPagination. Otherwise the refresh is ended with a failure
     * state.
     */
    fun loadData() {
        lifecycleScope.launchWhenResumed {
            when (type) {
                0 -> {
                    status?.let {
                        params.status = it
                    }
                    // `+` builds a new map, so findMultipleFlag is sent with this request only and
                    // is never stored in params.map.
                    val httpResult = App.yueMiaoService.list(
                        (params.map + (
                            "findMultipleFlag" to
                            true
                        )).toMap()
                    )
                    if (httpResult.ok && httpResult.data?.rows != null) {
                        // 空协程，不执行任何操作
                        lifecycleScope.launch {
                        }
                        binding.refreshLayout.finishRefresh()
                        binding.recyclerView.setBackgroundResource(android.R.color.transparent)
                        viewModel.statisticsGroups.set(httpResult.data.statisticsGroups)
                        adapter.setPagination(httpResult.data, params)
                    } else {
                        binding.refreshLayout.finishRefresh(false)
                    }
                }
                1 -> {
                    status?.let {
                        params.queryStatus = it
                    }
                    val httpResult = App.yueMiaoService.getMyRegisterList(params.map)
                    if (httpResult.ok && httpResult.data?.rows != null) {
                        binding.refreshLayout.finishRefresh()
                        binding.recyclerView.setBackgroundResource(android.R.color.transparent)
                        viewModel.statisticsGroups.set(httpResult.data.statisticsGroups)
                        adapter.setPagination(httpResult.data, params)
                    } else {
                        binding.refreshLayout.finishRefresh(false)
                    }
                }
                2 -> {
                    status?.let {
                        params.status = it
                    }
                    // Types 2 and 3 run their request inside adapter.refresh and, on failure, also
                    // show the server's msg as a toast.
                    adapter.refresh {
                        lifecycleScope.launchWhenCreated {
                            val httpResult =
                                App.yueMiaoService.checkupPageList(params.map)
                            if (httpResult.ok && httpResult.data?.rows != null) {
                                binding.refreshLayout.finishRefresh()
                                binding.recyclerView.setBackgroundResource(android.R.color.transparent)
                                viewModel.statisticsGroups.set(httpResult.data.statisticsGroups)
                                adapter.setPagination(httpResult.data, params)
                            } else {
                                binding.refreshLayout.finishRefresh(false)
                                showToast(httpResult.msg)
                            }
                        }
                    }
                }
                3 -> {
                    status?.let {
                        params.status = it
                    }
                    // A fresh timestamp is put in `params` on every type 3 load, so consecutive
                    // requests differ in this field.
                    params.t = System.currentTimeMillis()
                    adapter.refresh {
                        lifecycleScope.launchWhenCreated {
                            val httpResult =
                                App.yueMiaoService.subscribePageList(params.map)
                            if (httpResult.ok && httpResult.data?.rows != null) {
                                binding.refreshLayout.finishRefresh()
                                binding.recyclerView.setBackgroundResource(android.R.color.transparent)
                                viewModel.statisticsGroups.set(httpResult.data.statisticsGroups)
                                adapter.setPagination(httpResult.data, params)
                            } else {
                                binding.refreshLayout.finishRefresh(false)
                                showToast(httpResult.msg)
                            }
                        }
                    }
                }
                // Type 4 sends params.map without applying `status` and leaves statisticsGroups
                // untouched.
                4 -> {
                    val httpResult = App.yueMiaoService.registerPageList(params.map)
                    if (httpResult.ok && httpResult.data?.rows != null) {
                        binding.refreshLayout.finishRefresh()
                        binding.recyclerView.setBackgroundResource(android.R.color.transparent)
                        adapter.setPagination(httpResult.data, params)
                    } else {
                        binding.refreshLayout.finishRefresh(false)
                    }
                }
            }
        }
    }

    /**
     * This and the following overrides only pass each lifecycle or visibility change to the
     * tracking helpers after the superclass call.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        trackResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        trackUserVisibleHint(this, isVisibleToUser)
    }
}
