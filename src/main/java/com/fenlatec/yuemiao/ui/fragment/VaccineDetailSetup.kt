/*
 * Wires the vaccine detail screen's data, coupons and click handling once the fragment view
 * exists. setup feeds same-vaccine data from homeViewModel to a VaccineDetailBinder observer, and
 * a liveData builder fetches linkmans for both that binder and the recipient picker. When
 * App.getUser() returns a user, it awaits usable coupons and renders them with Compose. The two
 * click listeners are attached last, and their companion handlers take every dependency as
 * arguments.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import app.network.YueMiaoNetwork
import app.settings.AppSession
import app.settings.ClickTracker
import app.util.AnalyticsReporter
import app.util.AnalyticsTracker
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.databinding.LayoutBottomListBinding
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.VaccineItem
import kotlinx.coroutines.launch

/**
 * The adapters, bottom sheet dialog and its list binding come from the caller and are shared by
 * the observer and both click handlers.
 */
class VaccineDetailSetup(
    private val fragment: VaccineDetailFragment,
    private val concatAdapter: BaseBinderAdapter,
    private val sameVaccineAdapter: BaseBinderAdapter,
    private val vaccineNoticeAdapter: ImageListAdapter,
    private val vaccineItemBinderAdapter: BaseBinderAdapter,
    private val vaccineItemNoticeAdapter: ImageListAdapter,
    private val vaccineProvider: VaccineProvider,
    private val view: View,
    private val dialog: BottomSheetDialog,
    private val binding: LayoutBottomListBinding,
    private val familyMemberAdapter: FamilyMemberAdapter
) {
    /**
     * Suspends on the coupon request, so the chooseLinkman and sameVaccine listeners are attached
     * only after that call returns.
     */
    suspend fun setup() {
        val linkmansLiveData = fragment.homeViewModel.findSameVaccines(
            fragment.navArgs.id,
            true
        )
        // The builder block runs when this LiveData first gets an active observer, and it emits
        // the list once on success.
        val linkmansLiveData1 = liveData {
            val result =
                YueMiaoNetwork.getService().getLinkmanWithError(fragment.navArgs.id)
            if (result.ok && result.data != null) {
                emit(result.data)
            } else {
                showCustomToast(result.msg)
            }
        }
        // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        linkmansLiveData.observe(
            fragment.viewLifecycleOwner,
            VaccineDetailBinder(
                fragment,
                linkmansLiveData1,
                concatAdapter,
                sameVaccineAdapter,
                vaccineNoticeAdapter,
                vaccineItemBinderAdapter,
                vaccineItemNoticeAdapter,
                vaccineProvider,
                view,
                dialog,
                binding
            ).asObserver()
        )
        // Usable coupons are only fetched when a user is present
        if (App.getUser() != null) {
            val res = fragment.homeViewModel.getApiService().getMyUsableCoupons(
                fragment.navArgs.id, 1001
            )
            // A null or empty coupon list leaves couponView's visibility unchanged.
            if (res.ok && res.data?.isNotEmpty() == true) {
                fragment.binding.couponView.isVisible = true
                // Each coupon gets its own MutableState inside a snapshot state list, so a single
                // entry can be replaced and recomposed.
                val coupons = res.data.map {
                    mutableStateOf(it)
                }.toMutableStateList()
                fragment.binding.couponView.setContent {
                    showAbleCoupon(
                        couponsList = coupons,
                        onPadding = { index, list ->
                            fragment.lifecycleScope.launch {
                                // Runs in the fragment's lifecycleScope, so the claim is cancelled
                                // if the fragment is destroyed; the request body carries only the
                                // coupon's cop and cp.
                                val res = fragment.homeViewModel.getApiService().receiveCoupon(
                                    mapOf(
                                        "cop" to list[index].value.cop,
                                        "cp" to list[index].value.cp
                                    )
                                )
                                if (res.ok) {
                                    showCustomToast("领取成功")
                                    // Setting status on the held object alone does not notify
                                    // Compose; replacing the element with a new MutableState of a
                                    // copy changes the list and recomposes that coupon with status
                                    // 2.
                                    list[index].value.status = 2
                                    list[index] = mutableStateOf(list[index].value.copy())
                                } else {
                                    showCustomToast(res.msg)
                                }
                            }
                        },
                        verticalPadding = 8.dp,
                        horizontalPadding = 8.dp,
                    )
                }
            }
        }
        fragment.binding.chooseLinkman.setOnClickListener { view1 ->
            onChooseRecipientClick(
                fragment,
                linkmansLiveData1,
                concatAdapter,
                view,
                dialog,
                binding,
                familyMemberAdapter,
                view1
            )
        }
        fragment.binding.sameVaccine.setOnClickListener { view ->
            onSameVaccineClick(fragment, concatAdapter, linkmansLiveData, binding, dialog, view)
        }
    }

    companion object {
        /**
         * view is handed to the picker, while view1 is the tapped view reported to ClickTracker
         * after the picker opens.
         */
        fun onChooseRecipientClick(
            fragment: VaccineDetailFragment,
            linkmansLiveData1: LiveData<List<Linkman>>,
            concatAdapter: BaseBinderAdapter,
            view: View,
            dialog: BottomSheetDialog,
            binding: LayoutBottomListBinding,
            familyMemberAdapter: FamilyMemberAdapter,
            view1: View
        ) {
            AnalyticsReporter.getInstance().reportEvent278(
                "疫苗详情页",
                AppSession.getInstance().getReferrerPage(),
                "com.fenlatec.yuemiao.ui.fragment.VaccineDetailFragment",
                "选择接种人",
                fragment.vaccineDetail.catalogName,
                fragment.vaccineDetail.id
            )
            AnalyticsTracker.trackEvent(fragment, Event.product_details_user_count)
            linkmansLiveData1.value?.run {
                // indexOfFirst matches by id and yields -1 when no linkman equals
                // fragment.linkman; it runs before showLinkmanPicker, so the selection is set when
                // the picker opens.
                familyMemberAdapter.setSelectedPosition(indexOfFirst { it.id == fragment.linkman.id })
            }
            fragment.showLinkmanPicker(
                concatAdapter,
                linkmansLiveData1,
                view,
                dialog,
                binding
            )
            ClickTracker.trackViewClick(view1)
        }

        /**
         * Reuses the same dialog and binding as the recipient picker, filling the sheet with the
         * latest VaccineItem's items.
         */
        fun onSameVaccineClick(
            fragment: VaccineDetailFragment,
            sameVaccineAdapter: BaseBinderAdapter,
            linkmansLiveData: LiveData<VaccineItem>,
            binding: LayoutBottomListBinding,
            dialog: BottomSheetDialog,
            view: View
        ) {
            AnalyticsReporter.getInstance().reportEvent278(
                "疫苗详情页",
                AppSession.getInstance().getReferrerPage(),
                "com.fenlatec.yuemiao.ui.fragment.VaccineDetailFragment",
                "查看同类疫苗",
                fragment.vaccineDetail.catalogName,
                fragment.vaccineDetail.id
            )
            AnalyticsTracker.trackEvent(fragment, Event.product_details_other_count)
            // Footers are removed first so none stay under the vaccine list; a null value or items
            // is passed to setList as is.
            sameVaccineAdapter.removeAllFooterView()
            sameVaccineAdapter.setList(linkmansLiveData.value?.items)
            binding.initTop("选择同类疫苗", {
                dialog.dismiss()
            })
            dialog.show()
            // After show, the root is asked to lay out again so the sheet measures its new list
            // contents.
            binding.root.requestLayout()
            ClickTracker.trackViewClick(view)
        }
    }
}
