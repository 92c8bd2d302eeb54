/*
 * Wires a vaccine detail screen to its data. load() asks the fragment's view model for a LiveData
 * of VaccineItem and a LiveData of contacts, and hands both to a VaccineDetailItemHandler
 * observer. When a UI config is present, it also fetches the user's coupons into a Compose strip
 * whose entries can be claimed. Last, it attaches two click listeners that reuse the same two
 * LiveData objects: one marks the current contact in the footer list, the other fills the bottom
 * sheet with the current VaccineItem's items. All UI work goes through the fragment, adapters,
 * dialog and binding passed in, which this class only holds.
 */
package com.fenlatec.yuemiao.ui.fragment

import adapter.BinderAdapter
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import util.reportEvent
import app.binding.RecyclerDialogBinding
import app.ui.fragment.ImageAdapter2
import app.ui.fragment.VaccineItemAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.CouponAbleVo
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.VaccineItem
import kotlinx.coroutines.launch
import app.settings.ClickTracker

class LoadCouponsCoroutine(
    private val fragment: VaccineDetailFragment,
    private val otherVaccineAdapter: BinderAdapter,
    private val couponAdapter: BinderAdapter,
    private val imageAdapter: ImageAdapter2,
    private val footerAdapter: BinderAdapter,
    private val vaccineImageAdapter: ImageAdapter2,
    private val vaccineAdapter: VaccineItemAdapter,
    private val footerView: View,
    private val dialog: BottomSheetDialog,
    private val binding: RecyclerDialogBinding,
    private val linkmanItem: LinkmanAdapterItem
) {

    /**
     * This must run while the fragment's view exists, because it observes with viewLifecycleOwner.
     * The observer is registered before the coupon request, so detail data can render while that
     * request is still pending.
     */
    suspend fun load() {
        val couponsLiveData = fragment.viewModel.couponsLive(
            fragment.args.vaccineId, true
        )
        val linkmans = fragment.viewModel.loadPageRange()
        couponsLiveData.observe(
            fragment.viewLifecycleOwner,
            VaccineDetailItemHandler(
                fragment,
                linkmans,
                otherVaccineAdapter,
                couponAdapter,
                imageAdapter,
                footerAdapter,
                vaccineImageAdapter,
                vaccineAdapter,
                footerView,
                dialog,
                binding
            )
        )
        // The coupon strip is built only when a UI config is loaded and the request returns a
        // non-empty list. Otherwise couponComposeView's visibility is left as it was.
        if (App.session.uiConfig != null) {
            val resp = fragment.viewModel.apiRepository
                .getMyCoupons(fragment.args.vaccineId, 1001)
            if (resp.ok && resp.data != null && resp.data!!.isNotEmpty()) {
                fragment.binding.couponComposeView.isVisible = true
                // Each coupon gets its own MutableState, so a single entry can be swapped later
                // without rebuilding the whole list.
                val couponList = mutableStateListOf<MutableState<CouponAbleVo>>()
                resp.data!!.forEach { coupon ->
                    couponList += mutableStateOf(coupon)
                }
                fragment.binding.couponComposeView.setContent {
                    showAbleCoupon(
                        couponList,
                        horizontalPadding = 8.dp,
                        verticalPadding = 8.dp
                    ) { index, list ->
                        fragment.lifecycleScope.launch {
                            // The claim sends the coupon's cop and cp fields. It runs in the
                            // fragment's lifecycleScope, so it is cancelled once the fragment is
                            // destroyed.
                            val params = mutableMapOf<String, String>()
                            params["cop"] = list[index].value.cop
                            params["cp"] = list[index].value.cp
                            val receiveResp = fragment.viewModel.apiRepository.receive(params = params)
                            if (receiveResp.ok) {
                                showToast("领取成功")
                                list[index].value.status = 2
                                // Setting status to 2 only changes a field that Compose does not
                                // observe. Storing a fresh state holding a copy into the state
                                // list is what makes the row recompose with the new status.
                                list[index] = mutableStateOf(
                                    (list[index].value.copy())
                                )
                            } else {
                                showToast(receiveResp.msg)
                            }
                        }
                    }
                }
            }
        }

        // Both listeners are set only after the coupon request above has returned.
        fragment.binding.linkmanLayout.setOnClickListener {
            onFooterClick(fragment, linkmans, otherVaccineAdapter, footerView, dialog, binding, linkmanItem, it)
        }

        fragment.binding.otherVaccineLayout.setOnClickListener {
            onOtherVaccineClick(fragment, otherVaccineAdapter, couponsLiveData, binding, dialog, it)
        }
    }

    companion object {
        /**
         * Marks the selected contact in the footer list before rebinding the footer. If the
         * LiveData has no value, the selection is skipped. If the contact is absent, indexOfFirst
         * gives -1, and that value is still passed to selectPosition.
         */
        private fun onFooterClick(
            fragment: VaccineDetailFragment,
            linkmans: LiveData<List<Linkman>>,
            otherVaccineAdapter: BinderAdapter,
            footerView: View,
            dialog: BottomSheetDialog,
            binding: RecyclerDialogBinding,
            linkmanItem: LinkmanAdapterItem,
            v: View
        ) {
            fragment.reportEvent(Event.product_details_user_count)
            linkmans.value?.indexOfFirst {
                it.id == fragment.selectedLinkman.id
            }?.let { linkmanItem.selectPosition(it) }
            fragment.bindFooter(
                otherVaccineAdapter,
                linkmans,
                footerView,
                dialog,
                binding,
            )
            ClickTracker.trackClick(v)
        }

        /**
         * Refills the bottom sheet list from the latest VaccineItem on every tap. The adapter is
         * cleared first, and a missing value or null items list is passed to setItems as is.
         */
        private fun onOtherVaccineClick(
            fragment: VaccineDetailFragment,
            otherVaccineAdapter: BinderAdapter,
            couponsLiveData: LiveData<VaccineItem>,
            binding: RecyclerDialogBinding,
            dialog: BottomSheetDialog,
            v: View
        ) {
            fragment.reportEvent(Event.product_details_other_count)
            otherVaccineAdapter.clear()
            otherVaccineAdapter.setItems(couponsLiveData.value?.items)
            binding.bindDialogView(
                title = "选择同类疫苗",
                onCloseClick = {
                    dialog.dismiss()
                }
            )
            dialog.show()
            binding.root.requestLayout()
            ClickTracker.trackClick(v)
        }
    }
}
