/*
 * Shows a paged list of vaccine rows and lets the user pick one, which is added to the reminder
 * selection held in the activity-scoped HomeViewModel before navigating back. onViewCreated sets
 * up the adapter and first-page parameters, then the listeners, then fires the first request. Each
 * result arrives through viewModel.vaccineListFlow. A result with offset 0 replaces the
 * accumulated rows and any other result appends to them. Pull-to-refresh and load-more both call
 * getVipSetupInfo again, and vertical scrolling switches the toolbar background.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.vip.index.VaccineListItemProvider
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentVipVaccineChooseBinding
import com.fenlatec.yuemiao.databinding.HeadVipVaccineChooseBinding
import com.fenlatec.yuemiao.network.bean.ReminderVaccineSelectionVaccineBeen
import com.fenlatec.yuemiao.network.bean.VipVaccineListChooseVo
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.utils.SimpleImmersionVBFragment
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import app.util.setClickListener
import app.util.viewBinding
import app.flags.ProductListState

class VipVaccineListChooseFragment : SimpleImmersionVBFragment(
    com.fenlatec.yuemiao.R.layout.fragment_vip_vaccine_choose,
) {
    private val binding by viewBinding(FragmentVipVaccineChooseBinding::bind)

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    /**
     * Assigned in initViews, so reading it before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerBinding: HeadVipVaccineChooseBinding
    /**
     * Fragment-scoped, so rows and paging state live only as long as this fragment, while
     * homeViewModel is shared across the activity and keeps the selection after popBackStack.
     */
    private val viewModel: VipVaccineListChooseViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first because initListener uses the lateinit adapter.
        initViews()
        initListener()
        loadData()
    }

    private fun loadData() {
        viewModel.getVipSetupInfo()
    }


    private fun initListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Accumulates every dy since the listener was added, so after three 15px scrolls
                // down scrollOffset is 45 and the toolbar turns white.
                scrollOffset += dy

                // Give the toolbar a background once the list has scrolled past 30px, clear it again near the top
                if (scrollOffset > 30 && toolbarState == 0) {
                    toolbarState = 1
                    binding.toolbar.setBackgroundResource(R.color.white)
                } else if (scrollOffset < 30 && toolbarState == 1) {
                    toolbarState = 0
                    binding.toolbar.setBackgroundResource(android.R.color.transparent)
                }
            }
        })
        binding.ivBack.setClickListener {
            findNavController().popBackStack()
        }
        adapter.setOnItemClickListener { adapter, view, position -> onRowClick(adapter, view, position) }
        // The collector is bound to the view lifecycle scope and handles both first-page and
        // load-more results from the same flow.
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.vaccineListFlow.collect {
                    binding.refreshLayout.finishRefresh()
                    // A refresh resets the request offset to 0, so its result replaces the list,
                    // while a load-more result is appended and its loading indicator is closed.
                    if (it.offset == 0) {
                        viewModel.rows.clear()
                        viewModel.rows.addAll(it.rows)
                        adapter.setList(viewModel.rows)
                    } else {
                        viewModel.rows.addAll(it.rows)
                        adapter.setList(viewModel.rows)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                    // A full page means there may be more; otherwise stop loading more
                    if (it.rows.size > 0 && it.rows.size >= viewModel.requestMap.limit) {
                        // With limit 10 and offset 0, a page of 10 rows moves the next request to
                        // offset 10. A page of 7 or 0 rows ends load-more instead.
                        viewModel.requestMap.offset = viewModel.requestMap.offset + viewModel.requestMap.limit
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getVipSetupInfo()
        }

    }

    private fun onRowClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = (adapter.data[position] as VipVaccineListChooseVo.Row)
        // Matches on id only, so a vaccine already in the selection is not added twice. The user
        // gets a toast and is sent back without any change.
        homeViewModel.reminderSelection.optionalVaccineList.forEach {
            if (it.id == bean.id) {
                showCustomToast("已选此疫苗")
                findNavController().popBackStack()
                return
            }
        }

        // Only id and catalogCustomName are copied from the tapped row into the shared selection.
        homeViewModel.reminderSelection.optionalVaccineList.add(
            ReminderVaccineSelectionVaccineBeen(
            id = bean.id,
            catalogCustomName = bean.catalogCustomName,
        ))
        findNavController().popBackStack()

    }

    private fun onRefresh() {
        // Resets to the first page of 10 before requesting, so the result arrives with offset 0
        // and replaces the current rows.
        viewModel.requestMap.map["offset"] = 0
        viewModel.requestMap.map["limit"] = 10
        viewModel.getVipSetupInfo()
    }

    override fun onLazyLoad() {
    }

    /**
     * Assigned in initViews and used by initListener, so it must not be touched before
     * onViewCreated.
     */
    private lateinit var adapter: BaseBinderAdapter

    private fun initViews() {
        ProductListState.fitsStatusBar(binding.toolbar)
        val vaccineListItemProvider = VaccineListItemProvider()
        adapter = SelectedAdapter()
        // Rows of type Row are rendered by vaccineListItemProvider.
        adapter.addItemBinder(VipVaccineListChooseVo.Row::class.java, vaccineListItemProvider, null)

        headerBinding = HeadVipVaccineChooseBinding.inflate(layoutInflater)
        adapter.addHeaderView(headerBinding.root)

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // The first request asks for 10 rows from offset 0.
        viewModel.requestMap.map["offset"] = 0
        viewModel.requestMap.map["limit"] = 10
    }

    private var scrollOffset = 0
    /**
     * 0 means transparent and 1 means white, so the background is only set when scrollOffset
     * crosses 30, not on every scroll event.
     */
    private var toolbarState = 0
}
