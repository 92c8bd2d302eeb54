/*
 * Shows a bottom sheet of linkmen to choose from, fed by a LiveData source that is observed on the
 * fragment's view lifecycle. Each emission caches the list and redraws the rows with the current
 * one marked. The footer that adds a member appears only when there are fewer than ten entries. It
 * then resolves a selection and reports it through onLinkmanSelected. Tapping a row or checking
 * its box selects it and dismisses the sheet, while the edit icon and the footer navigate away.
 * observeLinkmen must run once the fragment's view exists, because show only redraws the cached
 * list.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.LayoutBottomListBinding
import com.fenlatec.yuemiao.network.bean.Linkman
import app.settings.ClickTracker

class LinkmanPickerSheet(
    private val fragment: Fragment,
    private val title: String,
    private val fetchLinkmen: () -> LiveData<List<Linkman>>,
    private val selectedLinkmanId: () -> Long,
    private val pendingSelectedLinkmanId: () -> Long,
    private val clearPendingSelectedLinkmanId: () -> Unit,
    private val onLinkmanSelected: (Linkman) -> Unit,
    private val onBeforeAdd: () -> Unit = {},
    private val onBeforeEdit: (Linkman) -> Unit = {},
    private val onLoadingFinished: () -> Unit = {},
    private val onSheetContentChanged: LayoutBottomListBinding.(Boolean) -> Unit = {}
) {
    // Last emitted list, cached so show and chooseLinkman can redraw without refetching; it is
    // empty until the first emission.
    private var linkmen: List<Linkman> = emptyList()
    // The source being observed, kept so observeLinkmen can drop its observers before subscribing
    // again and avoid duplicate callbacks.
    private var linkmenData: LiveData<List<Linkman>>? = null

    private val binding = LayoutBottomListBinding.inflate(fragment.layoutInflater)
    private val linkmanSelector = FamilyMemberAdapter()
    private val adapter = BaseBinderAdapter().apply {
        addItemBinder(Linkman::class.java, linkmanSelector)
    }
    private val footerView = fragment.layoutInflater.inflate(R.layout.add_footer, null)
    private val dialog = BottomSheetDialog(fragment.requireContext()).apply {
        // Dragging is turned off, so the sheet can't be swiped away.
        behavior.isDraggable = false
    }

    init {
        binding.confirmText.text = title
        binding.listView.layoutManager = LinearLayoutManager(fragment.requireContext())
        binding.listView.adapter = adapter
        binding.closeImage.setOnClickListener(::onCloseClick)
        dialog.setContentView(binding.root)
        // These ids must be registered for onItemChildClick to receive taps on the checkbox and
        // the edit icon.
        adapter.addChildClickViewIds(R.id.check, R.id.edit)
        adapter.setOnItemClickListener(::onItemClick)
        adapter.setOnItemChildClickListener(::onItemChildClick)
        footerView.setOnClickListener(::onAddClick)
        // When the family edit result asks for a refresh, refetch so that added or edited members
        // appear.
        fragment.listenFamilyEditResult { needRefresh ->
            if (needRefresh) {
                observeLinkmen()
            }
        }
    }

    private fun onCloseClick(view: View) {
        dialog.dismiss()
        ClickTracker.trackClick(view)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (val data = adapter.getItem(i)) {
            is Linkman -> {
                chooseLinkman(data)
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (view.id) {
            R.id.check -> {
                val checkBox = view as CheckBox
                // Only a checkbox that ends up checked selects; unchecking does nothing.
                if (checkBox.isChecked) {
                    when (val data = adapter.getItem(i)) {
                        is Linkman -> {
                            chooseLinkman(data)
                        }
                    }
                }
            }

            R.id.edit -> {
                when (val data = adapter.getItem(i)) {
                    is Linkman -> {
                        // The caller hook runs before navigating, and the sheet is dismissed after
                        // navigating.
                        onBeforeEdit(data)
                        fragment.findNavController().navigate(
                            VaccineDetailFragmentDirections.actionToTitledPage(data.id)
                        )
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    private fun onAddClick(view: View) {
        onBeforeAdd()
        dialog.dismiss()
        fragment.findNavController().navigate(
            VaccineDetailFragmentDirections.actionToTitledPage(isOwner = false, title = "添加家庭成员")
        )
        ClickTracker.trackClick(view)
    }

    private fun applyLinkmen(list: List<Linkman>) {
        // The mark comes from the selectedLinkmanId callback, so it follows whatever id the caller
        // currently holds.
        val selectedLinkman = list.filter { it.id == selectedLinkmanId() }
        linkmanSelector.selected = selectedLinkman
        // The footer is removed first so repeated redraws never stack copies. It is added back
        // only under ten entries: 9 rows show it, 10 hide it.
        adapter.removeAllFooterView()
        adapter.setList(list)
        if (list.size < 10) {
            adapter.addFooterView(footerView)
        }
        onSheetContentChanged(binding, list.isEmpty())
    }

    internal fun observeLinkmen() {
        // Detach the previous source before subscribing, or every emission from the old and new
        // sources would select again.
        linkmenData?.removeObservers(fragment.viewLifecycleOwner)
        fetchLinkmen().also {
            linkmenData = it
        }.observe(fragment.viewLifecycleOwner) { list ->
            linkmen = list
            onLoadingFinished()
            applyLinkmen(list)
            // A resolved pick is pushed to the caller after every non-empty emission, even when it
            // is unchanged.
            pickSelectedLinkman(list)?.let { selectedItem ->
                onLinkmanSelected(selectedItem)
            }
        }
    }

    private fun pickSelectedLinkman(list: List<Linkman>): Linkman? {
        if (list.isEmpty()) {
            return null
        }
        val pendingId = pendingSelectedLinkmanId()
        // A positive pending id wins only when it is found in the list, and is then cleared so it
        // applies once. An unmatched one stays pending for the next emission.
        if (pendingId > 0) {
            val pendingLinkman = list.firstOrNull { it.id == pendingId }
            if (pendingLinkman != null) {
                clearPendingSelectedLinkmanId()
                return pendingLinkman
            }
        }
        // Fallback order is current id, then the default entry, then the first row. For ids [5, 7]
        // with 7 as default and current id 9, this picks 7; with no default it picks 5.
        val currentLinkmenId = selectedLinkmanId()
        return list.firstOrNull { it.id == currentLinkmenId }
            ?: list.firstOrNull { it.isDefault == 1 }
            ?: list.first()
    }

    private fun chooseLinkman(item: Linkman) {
        // The caller is notified before the redraw, so if it updates what selectedLinkmanId
        // returns, the mark moves to the new choice.
        onLinkmanSelected(item)
        applyLinkmen(linkmen)
        dialog.dismiss()
    }

    fun show() {
        applyLinkmen(linkmen)
        dialog.show()
    }
}
