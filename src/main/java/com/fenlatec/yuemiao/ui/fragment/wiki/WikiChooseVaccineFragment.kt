/*
 * Shows a paged list of health articles for one module and region. Arguments become fields in
 * onCreate, those fields fill a RequestMap in onViewCreated, and the adapter's empty action uses
 * that map to fetch pages through the activity-scoped HomeViewModel's API service. Each response
 * is passed, with the same map, to the adapter's loadByOffset. After calling super, each lifecycle
 * callback also reports to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.Extensions.saveRecyclerState
import com.fenlatec.yuemiao.Extensions.setupVeilRecycler
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentListBinding
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.view.DefaultLoadMoreView
import com.fenlatec.yuemiao.view.list.MarginItemDecoration
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import tracking.FragmentLifecycleHook
import app.util.viewBinding

class WikiChooseVaccineFragment() : Fragment(R.layout.fragment_list) {
    private val binding by viewBinding(FragmentListBinding::bind)
    val adapter = SelectedAdapter()
    /**
     * Stays -1 when the fragment has no arguments, and the request block then returns without
     * calling the API.
     */
    private var moduleId: Long = -1
    private var moduleName: String = ""
    private var regionCode: String = ""

    /**
     * The values go into the fragment arguments, from which onCreate sets the fields, so an instance
     * rebuilt through the no-argument constructor gets them too.
     */
    constructor(moduleId: Long, moduleName: String, regionCode: String) : this() {
        arguments = bundleOf("moduleId" to moduleId, "moduleName" to moduleName, "regionCode" to regionCode)
    }

    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * One instance per fragment, filled in onViewCreated and handed to loadByOffset with every
     * response.
     */
    val requestMap = RequestMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key gives 0 for moduleId and empty strings for the two text fields, so -1 is
        // kept only when arguments are null.
        arguments?.run { moduleId = getLong("moduleId"); moduleName = getString("moduleName", ""); regionCode = getString("regionCode", "") }
        saveRecyclerState { binding.recyclerView }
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every time the view is rebuilt, the map is reset to offset 0 with pages of 10 rows;
        // moduleType is always 1.
        requestMap.offset = 0
        requestMap.limit = 10
        requestMap.moduleId = moduleId
        requestMap.moduleType = 1L
        requestMap.regionCode = regionCode
        // The predicate skips position 0, so every row except the first gets a top margin of 10.
        val gridPostDecoration = MarginItemDecoration(
            marginTop = 10
        ) { position -> position >= 1 }
        binding.recyclerView.getRecyclerView().addItemDecoration(gridPostDecoration)
        val articleAdapter = ArticleAdapter(moduleName)
        adapter.addItemBinder(ChooseVaccineContentVo::class.java, articleAdapter)
        adapter.loadMoreModule.loadMoreView = DefaultLoadMoreView()
        adapter.runEmptyAction(true) {
            // The request waits until the fragment is resumed and is cancelled along with
            // lifecycleScope.
            lifecycleScope.launchWhenResumed {
                if (requestMap.moduleId == -1L) {
                    return@launchWhenResumed
                }
                val resp = viewModel.apiService.findHealthArticlePage(requestMap.map)
                // Only a successful response that has both data and rows reaches the adapter; any
                // other response is ignored silently.
                if (resp.ok && resp.data != null && resp.data?.rows != null) {
                    adapter.loadByOffset(resp.data!!, requestMap)
                }
            }
        }
        binding.recyclerView.setupVeilRecycler(adapter, articleAdapter.getLayoutId())
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}
