/*
 * Applies one page of department results to a VaccineProductListFragment's adapter and advances
 * the fragment's request offset. load may add an empty-state view for an empty filtered result. It
 * then splices the outpatient promotion item in at its displayPosition and completes or ends
 * load-more. The fragment's request (offset, limit, map), viewModelRequest.outPatientData and
 * adapter are shared state, so load must run once per response, in page order. The other methods
 * run only from the empty-state button and the consent dialog's links.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.b
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.databinding.DialogXdmPrivacyBinding
import com.fenlatec.yuemiao.databinding.ProductListEmptyXdmBinding
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.Pagination
import dialog.AppDialog
import dialogview.customView
import app.network.YueMiaoNetwork
import span.PrivacyTextBuilder
import app.settings.ClickTracker
import app.util.VaccineStockApi
import app.util.setClickListener
import util.trackEvent

internal class DepartmentListLoader(
    private val fragment: VaccineProductListFragment,
    private val override: BaseResp<Pagination<DepartmentVo>>,
) {
    suspend fun load() {
        // Uses the cached App setting when present, otherwise fetches it; a fetched value is not
        // stored back.
        val displaySetting = App.displaySetting ?: YueMiaoNetwork.service.getDisplaySettings().data
        // Requires a childCataLogId filter and a rows list that is present and empty; null rows
        // skip this.
        if (displaySetting != null && fragment.request.map.containsKey("childCataLogId") && override.data.rows?.isEmpty() == true) {
            // The empty view is added unless version is 5.8.1 and display is 0 at the same time.
            if (("5.8.1" != displaySetting.setting.version) || (0 != displaySetting.setting.display)) {
                val emptyBinding = ProductListEmptyXdmBinding.inflate(fragment.layoutInflater)
                fragment.adapter.p0(emptyBinding.root)
                emptyBinding.actionButton.setOnClickListener(::onGoXdmClick)
            }
        }

        fragment.binding.refreshLayout.o()
        // Counted before any insertion, so size is the number of rows the server sent for this
        // page.
        val size = override.data.rows?.size ?: 0
        if (override.data.offset == 0) {
            if (fragment.viewModelRequest.outPatientData.displayPosition != -1 && fragment.viewModelRequest.outPatientData.displayPosition <= size && !fragment.request.map.containsKey("childCataLogId") && override.data.rows != null) {
                // displayPosition is one-based: for example, 3 with 10 rows inserts at index 2 and
                // becomes the third row.
                val position = fragment.viewModelRequest.outPatientData.displayPosition - 1
                val item = fragment.itemMapper(fragment.viewModelRequest.outPatientData)
                override.data.rows?.add(position, item)
            }
            VaccineStockApi.getInstance().reset()
            fragment.adapter.setList(override.data.rows)
        } else {
            // Inserts only when the one-based position falls inside this page: with 10 adapter
            // items and 10 new rows, positions 11 to 20 qualify.
            if (fragment.viewModelRequest.outPatientData.displayPosition != -1 && fragment.viewModelRequest.outPatientData.displayPosition > fragment.adapter.data.size && fragment.viewModelRequest.outPatientData.displayPosition <= fragment.adapter.data.size + size && !fragment.request.map.containsKey("childCataLogId") && override.data.rows != null) {
                // For example, displayPosition 15 gives 15 - 10 - 1 = 4, so the item lands as
                // overall item 15.
                val position = fragment.viewModelRequest.outPatientData.displayPosition - fragment.adapter.data.size - 1
                val item = fragment.itemMapper(fragment.viewModelRequest.outPatientData)
                override.data.rows?.add(position, item)
            }
            fragment.adapter.addData(override.data.rows ?: emptyList())
            fragment.adapter.loadMoreModule.loadMoreComplete()
        }

        // A short or empty page is treated as the last one.
        if (size <= 0 || size < fragment.request.limit) {
            // A position beyond total is appended after the last row, for example total 8 and
            // position 12.
            if (fragment.viewModelRequest.outPatientData.displayPosition != -1 && fragment.viewModelRequest.outPatientData.displayPosition > override.data.total && !fragment.request.map.containsKey("childCataLogId")) {
                fragment.adapter.addData(fragment.itemMapper(fragment.viewModelRequest.outPatientData))
            }
            fragment.adapter.loadMoreModule.loadMoreEnd()
            fragment.viewModelRequest.outPatientData.displayPosition
            override.data.total
            // On the last page the offset advances by the actual count; otherwise it advances by
            // limit below.
            fragment.request.offset += size
        } else {
            fragment.request.offset += fragment.request.limit
        }

        // Scrolls to the top only while offset is at most 10, for example just after a first page
        // with limit 10.
        if (fragment.request.offset <= 10) {
            fragment.binding.listView.recyclerView.scrollToPosition(0)
        }
    }

    private fun onGoXdmClick(view: View) {
        fragment.trackEvent(Event.product_list_go_xdm)
        if (b.e("")) {
            // Once consent is stored under XDMPrivacy, the dialog is skipped and openXdm runs
            // directly.
            if (App.kv.getBoolean("XDMPrivacy", false)) {
                fragment.openXdm()
            } else {
                val binding = DialogXdmPrivacyBinding.inflate(fragment.layoutInflater)
                val dialog = AppDialog(fragment.requireContext())
                    .customView(null, binding.root, noVerticalPadding = true)
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                binding.bottomText.setText("")
                binding.topText.setText("\u5e94\u7528\u9700\u8981\u83b7\u53d6\u60a8\u7684\u624b\u673a\u53f7\uff0c\u7528\u4e8e\u5c0f\u8c46\u82d7APP\u7684\u6ce8\u518c\u53ca\u767b\u5f55\u3002")
                PrivacyTextBuilder.with(binding.text).append(
                    "\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f"
                ).append(
                    "\u300a\u5c0f\u8c46\u82d7\u7528\u6237\u534f\u8bae\u300b"
                ).setClickSpan(fragment.resources.getColor(2131099699), false, ::openUserAgreement).append(
                    ""
                ).append(
                    ""
                ).setClickSpan(fragment.resources.getColor(2131099699), false, ::openPrivacyPolicy).create().also {
                    binding.tvConfirm.setClickListener {
                        // While the checkbox is unticked, confirm only shows a toast and the
                        // dialog stays open.
                        if (binding.checkBox.isChecked.not()) {
                            showCustomToast("")
                            return@setClickListener
                        }
                        // Consent is saved before opening, so later clicks take the direct path
                        // above.
                        App.kv.putBoolean("XDMPrivacy", true)
                        dialog.dismiss()
                        fragment.openXdm()
                    }
                    binding.tvCancel.setClickListener { dialog.dismiss() }
                    dialog.show()
                }
            }
        } else {
            // Any failure to start the view intent is only printed, and the user stays on the
            // current screen.
            try {
                val uri = Uri.parse("https://dm.yeemiao.com/ym-health/#/share-middle?path=main%2Fhome%2Fhealth")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                fragment.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        ClickTracker.track(view)
    }

    /**
     * Both agreement openers navigate to the same destination, differing only in the url and title
     * arguments.
     */
    private fun openUserAgreement(view: View) {
        val bundle = Bundle().apply {
            putString("url", "https://dm.yeemiao.com/agreement/User_Agreement_V6_2.html")
            putString("title", "\u5c0f\u8c46\u82d7\u7528\u6237\u534f\u8bae")
        }
        fragment.findNavController().navigate(2131364930, bundle)
    }

    private fun openPrivacyPolicy(view: View) {
        val bundle = Bundle().apply {
            putString("url", "https://dm.yeemiao.com/agreement/User_Privacy_Policy_V2_0.html")
            putString("title", "\u5c0f\u8c46\u82d7\u9690\u79c1\u653f\u7b56")
        }
        fragment.findNavController().navigate(2131364930, bundle)
    }
}
