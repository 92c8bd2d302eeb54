/*
 * Sets up the linkman section: it loads the linkmen as LiveData, starts a refresh and feeds each
 * emitted list to LinkmanListCallback. Row clicks, checkbox checks and date card taps go to the
 * shared selection and list handlers, which all use the same adapter, footer and dialog. Listeners
 * are attached only after loadLinkmen returns.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.Observer
import app.adapter.BinderAdapter
import app.mitavio.logEvent
import app.settings.ClickTracker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.ui.fragment.LinkmanAdapterItem

suspend fun initLinkmanSection(
    fragment: RaldeFenInspectionInformationFragment,
    adapter: BinderAdapter,
    footer: View,
    dialog: BottomSheetDialog,
    selectedItem: LinkmanAdapterItem,
) {
    val data = fragment.viewModel.loadLinkmen()
    fragment.binding.refreshLayout.autoRefresh()
    // The observer is bound to the view lifecycle, so it stops receiving lists once the fragment's
    // view is destroyed.
    data.observe(fragment.viewLifecycleOwner, Observer(LinkmanListCallback(fragment, adapter, data, footer, dialog)))
    adapter.setOnItemClickListener { d, view, position ->
        handleLinkmanSelection(fragment, d, position, dialog)
    }
    adapter.setOnItemChildClickListener { d, view, position ->
        if (view.id == R.id.resCb) {
            val isChecked = (view as CheckBox).isChecked
            // Only a checkbox being checked selects; unchecking does nothing here.
            if (isChecked) {
                handleLinkmanSelection(fragment, d, position, dialog)
            }
        }
    }
    fragment.binding.dateCard.setOnClickListener { clickedView ->
        logEvent(fragment, Event.product_details_user_count)
        data.value?.let { list ->
            selectedItem.setSelectedIndex(list.indexOfFirst { it.id == selectedLinkmanOf(fragment).id })
        }
        handleLinkmanList(fragment, adapter, data, footer, dialog)
        ClickTracker.track(clickedView)
    }
}
