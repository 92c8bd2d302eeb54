/*
 * Shows one vaccine module's articles as a paged list inside the pager. onCreate reads the module
 * id, name and region code from the fragment arguments. onViewCreated copies them into requestMap
 * and sets up the adapter. The adapter's load-more callback fetches a page through the repository
 * of the activity's shared HomeViewModel, then hands the rows and requestMap to setPageData.
 */
package app.wiki

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.PagingBinderAdapter
import app.mitavio.viewBinding
import app.binding.FragmentListBinding
import app.home.viewmodel.HomeViewModel
import app.ui.fragment.ItemOffsetDecoration
import com.fenlatec.yuemiao.Extensions.bindRecycler
import com.fenlatec.yuemiao.Extensions.bindToLifecycle
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.ui.fragment.wiki.ChooseVaccineContentBinder
import com.fenlatec.yuemiao.view.LoadMoreLoadingView

class WikiChooseVaccineFragment : Fragment(R.layout.fragment_list) {

    private val binding by viewBinding(FragmentListBinding::bind)
    val listAdapter = PagingBinderAdapter()
    /**
     * activityViewModels scopes this to the host activity, so every module page shares one
     * HomeViewModel.
     */
    private val viewModel by activityViewModels<HomeViewModel>()

    /**
     * -1 means no module; a fragment built without arguments keeps it so, and the loader then
     * returns without requesting.
     */
    private var moduleId = -1L
    private var moduleName: String = ""
    private var regionCode: String = ""
    /**
     * Passed to setPageData with each response, so the adapter sees the offset and limit the page
     * was requested with.
     */
    var requestMap = RequestMap()

    /**
     * Values go into the fragment arguments, from which onCreate sets the fields, so a fragment
     * rebuilt through the no-arg constructor gets them too.
     */
    constructor(
        moduleId: Long,
        moduleName: String,
        regionCode: String
    ) : this() {
        arguments = bundleOf("moduleId" to moduleId, "moduleName" to moduleName, "regionCode" to regionCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing moduleId key reads as 0 and missing strings read as empty; with no arguments
        // at all, moduleId keeps its -1.
        arguments?.run { moduleId = getLong("moduleId"); moduleName = getString("moduleName", ""); regionCode = getString("regionCode", "") }
        bindToLifecycle { binding.recyclerView }
    }

    override fun onResume() {
        super.onResume()
        kl.a_2.d(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //初始化请求参数
        requestMap.offset = 0
        // Each new view starts again at offset 0 with pages of 10 rows, taking module and region
        // from the values read in onCreate.
        requestMap.limit = 10
        requestMap.moduleId = moduleId
        requestMap.moduleType = 1
        requestMap.regionCode = regionCode

        binding.recyclerView.recyclerView.addItemDecoration(
            ItemOffsetDecoration(
                10,
                orientation = 1,
                itemCountFn = {
                    it >= 1
                })
        )
        val vaccineSublimeBinder = ChooseVaccineContentBinder(moduleName)

        listAdapter.addItemBinder(ChooseVaccineContentVo::class.java, vaccineSublimeBinder, null)
        listAdapter.loadMoreModule.loadMoreView = LoadMoreLoadingView()
        // The callback runs on each load-more request, and launchWhenResumed holds the fetch until
        // the fragment is at least resumed.
        listAdapter.enableLoadMore(true){
            lifecycleScope.launchWhenResumed {
                // no module selected yet, nothing to load
                if(requestMap.moduleId==-1L){
                    return@launchWhenResumed
                }
                val resp = viewModel.getApiRepository().getHealthArticlePage(requestMap.map)
                // A failed response, or one with no data or no rows, is dropped and nothing is
                // added to the list.
                if (resp.ok && resp.data != null && resp.data!!.rows != null){
                    listAdapter.setPageData(resp.data!!, requestMap)
                }
            }
        }
        binding.recyclerView.bindRecycler(listAdapter, vaccineSublimeBinder.t())
        kl.a_2.b(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        kl.a_2.f(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        kl.a_2.c(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        kl.a_2.e(this, isVisibleToUser)
    }
}
