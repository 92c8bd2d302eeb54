/*
 * Runs on each linkman list: an empty list goes to handleLinkmanList. Otherwise one linkman is
 * chosen, its name is written to both weekText and monthText, and it is passed to refreshLinkman.
 * The pending selectedId in the view model is read here and cleared once used.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import androidx.lifecycle.LiveData
import app.adapter.BinderAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.network.bean.Linkman

class LinkmanListCallback(
    private val fragment: RaldeFenInspectionInformationFragment,
    private val adapter: BinderAdapter,
    private val data: LiveData<List<Linkman>>,
    private val footer: View,
    private val dialog: BottomSheetDialog,
) : (List<Linkman>) -> Unit {

    override fun invoke(linkmen: List<Linkman>) {
        if (linkmen.isEmpty()) {
            handleLinkmanList(fragment, adapter, data, footer, dialog)
        } else {
            // Prefer the pending selection, then the default linkman, then the first one.
            val selectedId = fragment.viewModel.selectedId
            val selectedLinkman = linkmen.firstOrNull { it.id == selectedId }
            if (selectedLinkman == null) {
                val defaultLinkman = linkmen.firstOrNull { it.isDefault == 1 }
                if (defaultLinkman == null) {
                    // Neither a pending nor a default match, so the first entry is used; the list
                    // is known to be non-empty in this branch.
                    fragment.binding.weekText.text = linkmen[0].name
                    fragment.binding.monthText.text = linkmen[0].name
                    refreshLinkman(fragment, linkmen[0])
                } else {
                    fragment.binding.weekText.text = defaultLinkman.name
                    fragment.binding.monthText.text = defaultLinkman.name
                    refreshLinkman(fragment, defaultLinkman)
                }
            } else {
                // Resetting to -1 makes the pending choice one-shot. For example, with ids 3, 5
                // and 7 and selectedId 5, this list picks 5, and the next list falls back to the
                // default or first entry.
                fragment.viewModel.selectedId = -1
                fragment.binding.weekText.text = selectedLinkman.name
                fragment.binding.monthText.text = selectedLinkman.name
                refreshLinkman(fragment, selectedLinkman)
            }
        }
    }
}
