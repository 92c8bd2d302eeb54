/*
 * Observer callback that picks which linkman the checkup screen shows when the list arrives,
 * writes that name into both detail labels and selects it on the fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import adapter.BinderAdapter
import android.view.View
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.network.bean.Linkman

/** 加载关联人列表的回调逻辑*/
class LinkmanListHandler(
    private val fragment: CheckUpInformationFragment,
    private val adapter: BinderAdapter,
    private val data: LiveData<List<Linkman>>,
    private val footer: View,
    private val dialog: BottomSheetDialog
) : (List<Linkman>) -> Unit {
    override fun invoke(linkmen: List<Linkman>) {
        // With no linkmen, only the footer is set up and the labels keep their text.
        if (linkmen.isEmpty()) {
            fragment.setupFooter(adapter, data, footer, dialog)
            return
        }
        // Choice order: the id saved in viewModel.selectedId, then the first entry with isDefault
        // == 1, then the first entry.
        val l = linkmen.find {
            it.id == fragment.viewModel.selectedId
        }
        if (l == null) {
            val l2 = linkmen.firstOrNull { it.isDefault == 1 }
            if (l2 == null) {
                fragment.binding.detailOne.text = linkmen[0].name
                fragment.binding.detailTwo.text = linkmen[0].name
                fragment.selectLinkman(linkmen[0])
            } else {
                fragment.binding.detailOne.text = l2.name
                fragment.binding.detailTwo.text = l2.name
                fragment.selectLinkman(l2)
            }
        } else {
            // Resetting to -1 makes the saved id a one-time choice, so later emissions fall back
            // to the default rule.
            fragment.viewModel.selectedId = -1
            fragment.binding.detailOne.text = l.name
            fragment.binding.detailTwo.text = l.name
            fragment.selectLinkman(l)
        }
    }
}
