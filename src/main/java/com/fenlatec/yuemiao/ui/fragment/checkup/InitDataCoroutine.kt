/*
 * Wires the linkman picker of the checkup screen. start() loads the linkman list from the view
 * model and observes it through LinkmanListHandler for the view's lifetime. It also routes adapter
 * item clicks, checkbox clicks and date-card clicks to static helpers. Each helper receives the
 * fragment, dialog and adapter as parameters and delegates to fragment methods, so the shared
 * state lives in the fragment and in selectedItem.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.chad.library.adapter.base.BaseBinderAdapter
import adapter.BinderAdapter
import util.trackEvent
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.ui.fragment.LinkmanAdapterItem
import app.checkup.FunctionObserver
import app.settings.ClickTracker

class InitDataCoroutine(
    private val fragment: CheckUpInformationFragment,
    private val adapter: BinderAdapter,
    private val footer: View,
    private val dialog: BottomSheetDialog,
    private val selectedItem: LinkmanAdapterItem,
) {
    fun start() {
        val data = fragment.viewModel.loadLinkmen()
        fragment.binding.refreshLayout.startRefresh()
        //关联人列表
        data.observe(
            fragment.viewLifecycleOwner,
            FunctionObserver(LinkmanListHandler(fragment, adapter, data, footer, dialog))
        )
        adapter.setOnItemClickListener { baseBinderAdapter, view, position ->
            onItemClick(fragment, dialog, baseBinderAdapter, view, position)
        }
        adapter.setOnItemChildClickListener { baseBinderAdapter, view, position ->
            onChildCheckChanged(fragment, dialog, baseBinderAdapter, view, position)
        }
        //管理就诊人
        fragment.binding.dateCard.setOnClickListener {
            // The date card, not the footer view, opens linkman management through onFooterClick.
            onFooterClick(fragment, data, adapter, footer, dialog, selectedItem, it)
        }
    }

    companion object {
        private fun onItemClick(
            fragmentd: CheckUpInformationFragment,
            dialogd: BottomSheetDialog,
            adapter: BaseBinderAdapter,
            view: View,
            position: Int
        ) {
            // Row clicks select the row whichever view inside it was clicked.
            fragmentd.handleChildCheck(adapter, position, dialogd)
        }

        private fun onChildCheckChanged(
            fragmentd: CheckUpInformationFragment,
            dialogd: BottomSheetDialog,
            adapter: BaseBinderAdapter,
            view: View,
            position: Int,
        ) {
            // Child clicks matter only for the check box, and only when the click leaves it
            // checked; unchecking does nothing.
            when (view.id) {
                R.id.check -> {
                    val check = view as CheckBox
                    if (check.isChecked) {
                        fragmentd.handleChildCheck(adapter, position, dialogd)
                    }
                }
            }
        }

        /**
         * 管理关联人
         * */
        private fun onFooterClick(
            fragmentd: CheckUpInformationFragment,
            datad: LiveData<List<Linkman>>,
            adapter: BinderAdapter,
            footerd: View,
            dialogd: BottomSheetDialog,
            selectedItem: LinkmanAdapterItem,
            viewd: View
        ) {
            trackEvent(fragmentd, Event.product_details_user_count)
            // indexOfFirst gives -1 when the current linkman is absent, and that -1 is still
            // stored; null arises only when the LiveData holds no list yet, which leaves
            // selectedIndex as it was.
            val index = datad.value?.indexOfFirst {
                it.id == fragmentd.currentLinkman?.id
            }
            if (index != null) {
                selectedItem.selectedIndex = index
            }
            // setupFooter runs after selectedIndex is updated, so it sees the current linkman's
            // position.
            fragmentd.setupFooter(adapter, datad, footerd, dialogd)
            ClickTracker.trackClick(viewd)
        }
    }

}
