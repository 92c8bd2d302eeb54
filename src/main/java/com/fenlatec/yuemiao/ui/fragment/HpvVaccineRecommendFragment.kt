/*
 * Shows HPV vaccine types as horizontal tabs above a vertical list of departments loaded from the
 * network. onViewCreated builds one RequestMap from the navigation arguments. A tab click sets a
 * new vaccine code in it and reloads from page 1. A department click opens the vaccine detail
 * screen. The other lifecycle overrides call super and then forward the event to
 * FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import tracking.FragmentLifecycleHook
import app.network.YueMiaoNetwork
import app.settings.PageTitle
import app.util.viewBinding
import com.chad.library.adapter.base.BaseBinderAdapter
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.viewmodel.HomeViewModel

@PageTitle(title = "Hpv疫苗推荐")
class HpvVaccineRecommendFragment : Fragment(R.layout.fragment_hpv_vaccine_recommend) {

    private val binding by viewBinding(ViewBindingFactory)
    /**
     * The arguments are parsed from the fragment's bundle on first access, and ArgumentsProvider
     * throws if that bundle is null.
     */
    private val args by NavArgsLazy(HpvVaccineRecommendFragmentArgs::class, ArgumentsProvider(this))
    /**
     * The store, extras and factory all come from the host activity, so this HomeViewModel is the
     * activity-scoped instance shared with any other fragment of that activity.
     */
    private val homeViewModel by createViewModelLazy(
        HomeViewModel::class,
        ActivityViewModelStoreProvider(this),
        CreationExtrasProvider(null, this),
        ViewModelFactoryProvider(this)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            hpvCatalogRv.layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL, false
                )
            val baseItemBinder = TabTitleProvider()
            val adapter =
                BaseBinderAdapter().also { ba ->
                    ba.addItemBinder(
                        Pair::class.java as Class<Pair<String, String>>,
                        baseItemBinder,
                        null
                    )
                    hpvCatalogRv.adapter = ba
                    ba.setList(vaccineTypes)
                }
            hpvDepartmentRv.run {
                val selectedAdapter = SelectedAdapter()
                selectedAdapter.addItemBinder(DepartmentVo::class.java, DepartmentAdapter(), null)
                layoutManager =
                    LinearLayoutManager(
                        this@HpvVaccineRecommendFragment.context,
                        LinearLayoutManager.VERTICAL, false
                    )
                this.adapter = selectedAdapter
                selectedAdapter.setOnItemClickListener { adapter, _, position ->
                    val departmentVo = adapter.getItem(position) as DepartmentVo
                    val direction =
                        HpvRecommendDirections.toVaccineDetail(
                            departmentVo.depaVaccId,
                            departmentVo.imgUrl
                        )
                    findNavController().navigate(direction)
                }
                // The tab click listener below reuses this same RequestMap, so every reload keeps
                // the latitude, longitude and limit taken from the arguments.
                val requestMap = RequestMap()
                requestMap.vaccineCode = args.vaccCode
                requestMap.latitude = args.lat.toDouble()
                requestMap.longitude = args.lng.toDouble()
                requestMap.pageNumber = 1
                requestMap.limit = 10
                loadData(requestMap, selectedAdapter)

                // Setting pageNumber back to 1 starts the new vaccine code from its first page
                // instead of carrying on with the previous code's paging.
                adapter.setOnItemClickListener { _, _, position ->
                    baseItemBinder.selectPosition(position)
                    val hpvCode = vaccineTypes.get(position).first
                    requestMap.vaccineCode = hpvCode
                    requestMap.pageNumber = 1
                    loadData(requestMap, selectedAdapter)
                }
                // indexOfFirst gives -1 when args.vaccCode matches no entry in vaccineTypes, and
                // that value is passed to selectPosition as it is.
                baseItemBinder.selectPosition(
                    vaccineTypes.indexOfFirst {
                        it.first == args.vaccCode
                    }
                )
            }
        }
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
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
        FragmentLifecycleHook.onFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.onFragmentUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * The request runs inside the adapter's runEmptyAction, in a coroutine that launchWhenCreated
     * holds back until the lifecycle is at least CREATED.
     */
    fun loadData(
        requestMap: RequestMap,
        selectedAdapter: SelectedAdapter
    ) {
        selectedAdapter.runEmptyAction {
            lifecycleScope.launchWhenCreated {
                val data =
                    YueMiaoNetwork.service
                        .hpvDepartments(requestMap.map)
                val loadMoreData = data.data
                // A page is applied only when the response is ok and has non-null data and rows;
                // in every other case, including null data, the server message is shown.
                if (data.ok && loadMoreData != null && loadMoreData.rows != null) {
                    selectedAdapter
                        .loadByPageNumber(
                            loadMoreData,
                            requestMap
                        )
                } else {
                    showToast(data.msg)
                }
            }
        }
    }
}
