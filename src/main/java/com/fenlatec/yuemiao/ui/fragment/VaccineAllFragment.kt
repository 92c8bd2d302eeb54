/*
 * Shows the vaccine catalog as a four-column grid and opens the vaccine list for the tapped entry.
 * When the view is created, it sets up a binder adapter for catalog items. It then collects the
 * view model's UI state while the view is at least started, and asks the view model to load
 * catalogs for the current city code. Each lifecycle callback calls the superclass first, then
 * forwards the same arguments to the tracking hook.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.settings.PageTitle
import app.ui.empty.UiState
import app.util.viewBinding
import com.chad.library.adapter.base.BaseBinderAdapter
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentVaccineAllBinding
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.viewmodel.VaccineAllViewModel
import tracking.FragmentLifecycleHook
import kotlinx.coroutines.launch
import region.RegionRepository

@PageTitle(title = "全部疫苗")
class VaccineAllFragment : Fragment(R.layout.fragment_vaccine_all) {

    private val binding by viewBinding(FragmentVaccineAllBinding::bind)
    private val viewModel by viewModels<VaccineAllViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding.recyclerView
        // No span size lookup is set, so each catalog item takes one of the four cells in a row.
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        val catalogAdapter = BaseBinderAdapter()
        catalogAdapter.addItemBinder(HomeHeader2.CatalogVo::class.java, CatalogAdapter(), null)
        recyclerView.adapter = catalogAdapter
        catalogAdapter.setOnItemClickListener { quickAdapter, itemView, position ->
            val item = quickAdapter.getItem(position)
            // getItem is untyped, so this check keeps taps on anything other than a CatalogVo from
            // navigating; the item's id and name become the list screen's arguments.
            if (item is HomeHeader2.CatalogVo) {
                itemView.findNavController().navigate(
                    VaccineAllFragmentDirections.actionVaccineAllToVaccineList(item.id, item.name)
                )
            }
        }

        lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarts when it
            // returns, so adapter updates only reach a started view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        // The grid is left untouched until data or an error arrives.
                        UiState.Initial -> {

                        }

                        is UiState.Success -> {
                            // setList replaces the whole adapter list with the loaded catalogs.
                            catalogAdapter.setList(uiState.data)
                        }

                        is UiState.Error -> { showCustomToast(uiState.code) }
                    }
                }
            }
        }

        // 获取疫苗
        viewModel.loadCatalogs(RegionRepository.instance.cityCode)
        // The hook is called only after the adapter, the state collector and the load request are
        // in place.
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * Show and hide transactions don't trigger onPause or onResume, so hidden changes are
     * forwarded separately.
     */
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

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}
