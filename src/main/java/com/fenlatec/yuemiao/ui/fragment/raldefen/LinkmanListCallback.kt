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
        // With no linkmen to pick from, the list sheet opens, as when the date card is clicked.
        if (linkmen.isEmpty()) {
            handleLinkmanList(fragment, adapter, data, footer, dialog)
        } else {
            // Prefer the pending selection, then the default linkman, then the first one.
            val selectedId = inspectionViewModelOf(fragment).selectedId
            val selectedLinkman = linkmen.firstOrNull { it.id == selectedId }
            if (selectedLinkman == null) {
                // A linkman counts as default only when isDefault is exactly 1.
                val defaultLinkman = linkmen.firstOrNull { it.isDefault == 1 }
                if (defaultLinkman == null) {
                    // The list is non-empty in this branch, so index 0 exists.
                    bindingOf(fragment).weekText.text = linkmen[0].name
                    bindingOf(fragment).monthText.text = linkmen[0].name
                    refreshLinkman(fragment, linkmen[0])
                } else {
                    bindingOf(fragment).weekText.text = defaultLinkman.name
                    bindingOf(fragment).monthText.text = defaultLinkman.name
                    refreshLinkman(fragment, defaultLinkman)
                }
            } else {
                // Cleared so the pending selection applies once; later list updates pick the
                // default or first linkman.
                inspectionViewModelOf(fragment).selectedId = -1
                bindingOf(fragment).weekText.text = selectedLinkman.name
                bindingOf(fragment).monthText.text = selectedLinkman.name
                refreshLinkman(fragment, selectedLinkman)
            }
        }
    }
}
