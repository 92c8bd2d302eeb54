/*
 * Chooses which contact the vaccine detail screen should use each time a contact list arrives,
 * then shows that contact's name in etLinkman and passes it to updateSubscribeState with the
 * fragment's current subStatus. The choice goes in order: the contact whose id equals
 * homeViewModel.departmentId, then the fragment's current linkman, then the first contact with
 * isDefault equal to 1, then the first contact in the list. An empty list opens the contact picker
 * dialog instead of choosing anyone.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.lifecycle.LiveData
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.databinding.LayoutBottomListBinding
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.VaccineItem

internal class LinkmanPickerCallback(
    private val fragment: VaccineDetailFragment,
    private val adapter: BaseBinderAdapter,
    private val linkmanLiveData: LiveData<List<Linkman>>,
    private val footer: View,
    private val bottomSheetDialog: BottomSheetDialog,
    private val binding: LayoutBottomListBinding,
    private val item: VaccineItem
) : (List<Linkman>) -> Unit {

    override fun invoke(list: List<Linkman>) {
        // An empty list means there is no contact to pick, so the bottom sheet picker opens. This
        // early branch is also what keeps the later list[0] within range.
        if (list.isEmpty()) {
            fragment.showLinkmanDialog(
                adapter,
                linkmanLiveData,
                footer,
                bottomSheetDialog,
                binding
            )
        } else if (list.any { it.id == fragment.homeViewModel.departmentId }) {
            // Here departmentId holds a pending contact id, and a match wins over the fragment's
            // current selection.
            val newLinkman = list.first { it.id == fragment.homeViewModel.departmentId }
            // The pending id is reset to -1 so it is used only once. Later emissions of the list
            // fall through to the checks below.
            fragment.homeViewModel.departmentId = -1L
            fragment.binding.etLinkman.text = newLinkman.name
            fragment.updateSubscribeState(
                newLinkman,
                item,
                fragment.subStatus
            )
        } else if (list.any { it.id == fragment.linkman.id }) {
            // fragment.linkman is replaced with the list's copy of the same id, so the label and
            // subscribe state use the refreshed fields.
            val currentLinkman = list.first { it.id == fragment.linkman.id }
            fragment.linkman = currentLinkman
            fragment.binding.etLinkman.text = fragment.linkman.name
            fragment.updateSubscribeState(
                fragment.linkman,
                item,
                fragment.subStatus
            )
        } else {
            // If no contact is flagged as default, the first entry is used.
            val defaultLinkman = list.firstOrNull { it.isDefault == 1 }
            if (defaultLinkman != null) {
                fragment.binding.etLinkman.text = defaultLinkman.name
                fragment.updateSubscribeState(
                    defaultLinkman,
                    item,
                    fragment.subStatus
                )
            } else {
                fragment.binding.etLinkman.text = list[0].name
                fragment.updateSubscribeState(
                    list[0],
                    item,
                    fragment.subStatus
                )
            }
        }
    }
}
