/*
 * Shows the user's collected departments in a list, opens a department's index page on tap, and
 * lets the user cancel a collection from a row. The list is fetched when the fragment starts and
 * again on each app refresh event. Each response is handed to the adapter together with the shared
 * paging request. Rows are drawn by the pageHelper binder, and lifecycle and visibility callbacks
 * are forwarded to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import api.NetworkClient
import app.settings.ClickTracker
import app.settings.PageTitle
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.Extensions.saveRecyclerState
import com.fenlatec.yuemiao.Extensions.setupVeilRecycler
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentMycollectionBinding
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import tracking.FragmentLifecycleHook
import app.util.viewBinding

@PageTitle(title = "收藏门诊")
class MyCollectionFragment : Fragment(R.layout.fragment_mycollection) {

    private val binding: FragmentMycollectionBinding by viewBinding(FragmentMycollectionBinding::bind)
    private val viewModel: HomeViewModel by activityViewModels()
    private val adapter = SelectedAdapter()

    /**
     * Paging arguments for the collection query: offset 0 with limit 10 asks for the first ten
     * departments. The same object goes to loadByOffset with each response.
     */
    private val request = RequestMap().apply {
        this.offset=0
        this.limit=10
    }
    /**
     * Binder for DepartmentVo rows; its layout id also shapes the veil placeholder set up in
     * onViewCreated.
     */
    val pageHelper = DepartmentAdapter2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reload the collected departments whenever the app signals a change
        lifecycleScope.launchWhenStarted {
            App.refreshEvents().onStart { emit(Unit) }   // the list loads on opening too
                .collectLatest {
                    adapter.runEmptyAction {
                        this@MyCollectionFragment.lifecycleScope.launchWhenStarted {
                            // Launched on the fragment's lifecycleScope, so the fetch waits until
                            // the fragment is started and belongs to the fragment, not to the
                            // collector that started it.
                            val res = NetworkClient.getService().getDepartmentCollects(request.limit, request.offset)
                            // Loads only when the call succeeded and the page carries a rows list.
                            // An error, a null payload or null rows all fall to a toast with the
                            // server message.
                            if(res.ok&&res.data!=null&& res.data?.rows!=null ){
                                // Switches the empty state back on after onViewCreated turned it
                                // off, so an empty result can show it only once a load has
                                // succeeded.
                                adapter!!.isUseEmpty = true
                                adapter.loadByOffset(res.data!!,request)
                            }else{
                                showCustomToast(res.msg)
                            }
                        }
                    }
                }
        }

        lifecycleScope.launchWhenStarted {
            // Registers the row binder once the fragment is started, after onViewCreated has
            // attached the adapter.
            adapter.addItemBinder(DepartmentVo::class.java, pageHelper, null)
            saveRecyclerState { binding.veilRecyclerView }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.veilRecyclerView.setupVeilRecycler(adapter = adapter, layout = pageHelper.getLayoutId())
        // Keeps the empty view hidden while the first load is pending.
        adapter!!.isUseEmpty = false
        binding.imageFirst.setOnClickListener {
            findNavController().popBackStack()
            ClickTracker.trackViewOnClick(it)
        }
        // A tap on the row opens that department's index page, passing its code under "code".
        adapter.setOnItemClickListener { adapter, view, position ->
            println("adapter = [$adapter], view = [$view], position = [$position]")
            val dto = adapter.getItem(position) as DepartmentVo
            findNavController().navigate(
                R.id.departmentIndexFragment, Bundle().apply {
                    putString("code", dto.code)
                }
            )

        }
        // Only these two child views report taps to the child click listener below; other ids do
        // nothing.
        adapter.addChildClickViewIds(R.id.tvClick, R.id.content)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val dto = adapter.getItem(position) as DepartmentVo
            when (view.id) {
                 R.id.content -> {
                     val dto = adapter.getItem(position) as DepartmentVo
                     findNavController().navigate(
                         R.id.departmentIndexFragment, Bundle().apply {
                             putString("code", dto.code)
                         }
                     )
                 }
                 R.id.tvClick -> {
                     lifecycleScope.launch {
                         // Cancels the collection of this row's department by its code. The toast
                         // shows either the success text or the server's message.
                         val res = NetworkClient.getService().cancelDepartmentCollect(dto.code)
                         if(res.ok){
                             showCustomToast(message="取消收藏成功")
                             // Removes the row holding the tapped department, if still present. On
                             // failure the list is left unchanged.
                             val index = adapter.data.indexOf(dto)
                             if (index >= 0) adapter.removeAt(index)
                         }else{
                             showCustomToast(message= res.msg)
                         }
                     }
                 }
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
        FragmentLifecycleHook.setFragmentUserVisibleHint(this, isVisibleToUser)
    }

}
