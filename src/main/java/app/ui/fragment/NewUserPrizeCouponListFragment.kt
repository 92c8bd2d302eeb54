/*
 * Shows a pull-to-refresh list of prize-bag items filtered by status, loaded from the
 * activity-scoped HomeViewModel's repository. Each onResume wires the adapter, binder and refresh
 * listener, then calls loadData. loadData sends a first-page request (offset 0, limit 10) and
 * passes the result and the same RequestMap to the adapter's loadByOffset. Both the success and
 * failure paths end the refresh spinner.
 */
package app.ui.fragment

import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter as PagingBinderAdapter
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.viewBinding
import app.home.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentListNewUserPrizeCouponBinding
import com.fenlatec.yuemiao.network.bean.NewUserListItemVo
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.view.LoadMoreLoadingView

/**
 * status is passed to the request and to the item binder. circleName and page are not read in the
 * code shown.
 */
class NewUserPrizeCouponListFragment(private val circleName: String =
                                         "",
                                     private val status: Int = -1, private val page: Int = 0) :
    Fragment(R.layout.fragment_list_new_user_prize_coupon) {

    private val binding by viewBinding(FragmentListNewUserPrizeCouponBinding::bind)

    private var requestMap = RequestMap()

    val adapter = PagingBinderAdapter()

    private val viewModel by activityViewModels<HomeViewModel>()

    /**
     * This runs on every resume, not just once, so the list is fetched again from offset 0 each
     * time the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // The binder gets the same status as the request, so rows are drawn for the status being
        // filtered.
        val itemBinder = NewUserPrizeAdapter(status)
        adapter.addItemBinder(NewUserListItemVo::class.java, itemBinder, null)
        adapter.loadMoreModule.loadMoreView = LoadMoreLoadingView()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The empty view's background is set to a fully transparent colour, so the empty view lets
        // whatever is behind it show through.
        adapter.emptyBinding.root.setBackgroundColor(Color.parseColor("#00FFFFFF"))
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        loadData()
    }

    /**
     * Each call resets offset to 0, so both pull-to-refresh and resume reload from the first page.
     * Later pages depend on loadByOffset advancing the shared requestMap.
     */
    private fun loadData() {
        requestMap.limit = 10
        requestMap.offset = 0
        requestMap.status = status
        adapter.runEmptyAction(true) {
            // launchWhenResumed suspends the block while the fragment is below RESUMED, so the
            // binding is touched only while the view is active.
            lifecycleScope.launchWhenResumed {
                val response = viewModel.apiRepository.getPrizeBagList(requestMap.map)
                when {
                    // rows is checked too, so setPageData never gets a body without a list.
                    // Otherwise the refresh is finished and the server message is shown.
                    response.ok && response.data != null && response.data?.rows != null -> {
                        binding.refreshLayout.finishRefresh()
                        // The same requestMap goes to the adapter, so the offset and limit used
                        // for the request travel with the data.
                        adapter.loadByOffset(response.data!!, requestMap)
                    }
                    else -> {
                        binding.refreshLayout.finishRefresh()
                        showCustomToast(response.msg)
                    }
                }
            }
        }

    }

}
