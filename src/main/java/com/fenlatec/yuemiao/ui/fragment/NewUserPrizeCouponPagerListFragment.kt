/*
 * Shows one status-filtered list of new-user prize items as a pager page, loaded through
 * HomeViewModel's apiService. onResume wires SelectedAdapter with a NewUserListItemVo binder, a
 * load-more view, the layout manager and pull-to-refresh, then calls loadData. loadData resets
 * requestMap to the first page and hands a successful Pagination to adapter.loadByOffset. Several
 * lifecycle callbacks also forward to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.viewBinding
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentListNewUserPrizeCouponBinding
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.NewUserListItemVo
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.view.DefaultLoadMoreView
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import tracking.FragmentLifecycleHook

class NewUserPrizeCouponPagerListFragment() : Fragment(R.layout.fragment_list_new_user_prize_coupon) {
    private val binding by viewBinding(FragmentListNewUserPrizeCouponBinding::bind)
    var circleName: String = ""
    var status: Int = -1

    val adapter = SelectedAdapter()

    var requestMap = RequestMap()

    private val viewModel by activityViewModels<HomeViewModel>()

    var tag = 0

    /**
     * Copies one pager entry's name, type and tag into the fields; the no-argument constructor
     * keeps the defaults, such as status -1.
     */
    constructor(circleName: String, status: Int, tag: Int) : this() {
        this.circleName = circleName
        this.status = status
        this.tag = tag
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)


    }


    override fun onResume() {
        super.onResume()
        // The row binder is built from this page's status and registered for NewUserListItemVo
        // items.
        val diffUtil = NewUserPrizeAdapter(status)
        adapter.addItemBinder(NewUserListItemVo::class.java, diffUtil, null)

        adapter.loadMoreModule.loadMoreView = DefaultLoadMoreView()

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        binding.recyclerView.adapter = adapter

        // The alpha byte 00 makes the empty view's background fully transparent.
        adapter.emptyBinding.root.setBackgroundColor(Color.parseColor("#00FFFFFF"))

        // Pull-to-refresh runs the same first-page load as onResume.
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }

        loadData()

        FragmentLifecycleHook.onResume(this)


    }


    private fun loadData() {

        // Each load resets to offset 0 with a page size of 10, so a refresh always starts again at
        // the first page.
        requestMap.limit = 10
        requestMap.offset = 0
        requestMap.status = status


        adapter.runEmptyAction(true) {
            // The request block runs only while the fragment is resumed, within its
            // lifecycleScope.
            lifecycleScope.launchWhenResumed {
                val resp = viewModel.apiService.getPrizeBagList(requestMap.map)
                // A page is loaded only when the call succeeds with a Pagination that has rows;
                // otherwise the refresh is finished and the server message is shown.
                if (resp.ok && resp.data != null && resp.data!!.rows != null) {
                    // finishRefresh is called on both branches, so the refresh indicator stops
                    // whether or not the call succeeds.
                    binding.refreshLayout.finishRefresh()
                    // requestMap goes along with the page so the adapter knows the offset that was
                    // requested.
                    adapter.loadByOffset(resp.data!!, requestMap)
                } else {
                    binding.refreshLayout.finishRefresh()
                    showCustomToast(resp.msg)
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After each superclass call, these callbacks pass the event on to FragmentLifecycleHook.
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)


    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)


    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)


    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.onUserVisibleHint(this, isVisibleToUser)


    }

}
