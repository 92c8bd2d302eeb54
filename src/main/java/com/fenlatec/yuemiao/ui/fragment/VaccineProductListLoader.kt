/*
 * Applies one page of department products to the fragment's list. It first fetches display
 * settings, and when a catalog filter returned no rows it may add a header button. That button
 * leads to a consent dialog, to openXdmDialog, or to a web page. It then replaces or extends the
 * adapter data, depending on whether offset is zero, and inserts the view model's
 * privateOutPatientData item at its 1-based displayPosition when that position falls in this page
 * and no catalog filter is set. Finally it either advances the request offset or ends loading.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker
import analytics.DataRepository
import analytics.onceClick
import app.binding.PrivacyDialogBinding
import app.binding.XdmEntryBinding
import a9.a0_2
import b7.a_2
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.Pagination
import ik.o_2
import w6.c_2

suspend fun loadVaccineProductList(
    fragment: VaccineProductListFragment,
    it: BaseResp<Pagination<DepartmentVo>>
) {
    // This suspends on a second request, so the adapter is only updated after it returns.
    val displaySettings = fragment.viewModel.api.getDisplaySettings()
    val displaySetting = displaySettings.data
    // Without display settings the empty-state entry is skipped, but the page update still runs.
    if (null != displaySetting && fragment.request.map.containsKey("childCataLogId") && it.data.rows.isEmpty()) {
        // The header is skipped only when the version is exactly "4.7.2" and display is 0. Any
        // other version or display value shows it.
        if ("4.7.2" != displaySetting.version || displaySetting.display != 0
        ) {
            val xdmBinding =
                XdmEntryBinding.inflate(fragment.layoutInflater)
            fragment.adapter.addHeaderView(xdmBinding.root)
            xdmBinding.xdmButton.setOnClickListener { view ->
                AnalyticsTracker.trackEvent(fragment, Event.product_list_go_xdm)
                // The package-name check chooses between the consent path and opening a web page
                // with a VIEW intent.
                if (com.blankj.utilcode.util.b_2.a("com.evrodor.yeemiao")) {
                    // Consent is read from kvStore under "XDMPrivacy" with false as the default,
                    // so on first use the dialog is built. PrivacyConfirmClick writes true there.
                    if (!App.kvStore["XDMPrivacy", false]) {
                        val dialogBinding = PrivacyDialogBinding.inflate(fragment.layoutInflater)
                        // The object returned here is the one that show() opens at the end of this
                        // branch and that the confirm and cancel handlers dismiss.
                        val xpopup = a_2.b(
                            c_2(fragment.requireContext()),
                            null,
                            dialogBinding.root,
                            false,
                            true,
                            false,
                            false
                        )
                            .b(false)
                            .a(false)
                        dialogBinding.titleText.text = "授权确认"
                        dialogBinding.messageText.text =
                            "应用需要获取您的手机号，用于小豆苗APP的注册及登录。"
                        // The agreement text is built from five string pieces. The color and
                        // lambda given after each bracketed title call openUserAgreement and
                        // openPrivacyPolicy.
                        a0_2
                            .t(dialogBinding.agreementText)
                            .a("我已阅读并同意")
                            .a("《小豆苗用户协议》")
                            .j(
                                fragment.resources.getColor(com.fenlatec.yuemiao.R.color.text_blue),
                                false
                            ) { openUserAgreement(fragment) }
                            .a("及")
                            .a("《小豆苗隐私政策》")
                            .j(
                                fragment.resources.getColor(com.fenlatec.yuemiao.R.color.text_blue),
                                false
                            ) { openPrivacyPolicy(fragment) }
                            .h()
                        // 确认按钮
                        dialogBinding.tvConfirm.onceClick(PrivacyConfirmClick(dialogBinding, xpopup, fragment))
                        // 取消按钮
                        dialogBinding.tvCancel.onceClick(PrivacyCancelClick(xpopup))
                        xpopup.show()
                    } else {
                        fragment.openXdmDialog()
                    }
                } else {
                    // Any exception from starting the activity, such as no app handling the Uri,
                    // is printed and swallowed.
                    try {
                        val webUri =
                            Uri.parse("https://dm.yeemiao.com/ym-health/#/share-middle?path=main%2Fhome%2Fhealth")
                        val webIntent = Intent(Intent.ACTION_VIEW, webUri)
                        fragment.startActivity(webIntent)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                o_2.r(view)
            }
        }
    }
    fragment.binding.refreshLayout.u()
    val rowCount = it.data.rows.size
    // Offset 0 means the first page, so the list is replaced rather than extended.
    if (it.data.offset == 0) {
        val products = it.data.rows
        // displayPosition is 1-based, with -1 meaning none. For example, position 3 with 10 rows
        // inserts at index 2, while position 11 is not inserted on this page.
        if (fragment.viewModel.privateOutPatientData
                .displayPosition != -1 && fragment.viewModel.privateOutPatientData.displayPosition <= products.size
            && !fragment.request.map.containsKey("childCataLogId")
        ) {
            products.add(
                fragment.viewModel.privateOutPatientData.displayPosition - 1,
                fragment.regionConverter.invoke(
                    fragment.viewModel.privateOutPatientData
                )
            )
        }
        // 如果是刷新的时候，那么就要清空一次
        DataRepository.instance.clear()
        fragment.adapter.setList(products)
    } else {
        val products = it.data.rows
        // Later pages are matched against the rows already shown. With 20 shown and 10 new rows,
        // positions 21 to 30 fit, and position 25 goes to index 25 - 20 - 1 = 4 of the new rows.
        if (fragment.viewModel.privateOutPatientData
                .displayPosition != -1 && fragment.viewModel.privateOutPatientData.displayPosition > fragment.adapter.data
                .size && fragment.viewModel.privateOutPatientData.displayPosition <= fragment.adapter.data.size + products.size
            && !fragment.request.map.containsKey("childCataLogId")
        ) {
            products.add(
                fragment.viewModel.privateOutPatientData.displayPosition - fragment.adapter.data
                    .size - 1,
                fragment.regionConverter.invoke(
                    fragment.viewModel.privateOutPatientData
                )
            )
        }
        // Tells the load-more module that this page has arrived.
        fragment.adapter.addData(products)
        fragment.adapter.loadMoreModule.loadMoreComplete()
    }

    // A full page means more may follow, so offset moves forward by limit. With limit 20, a page
    // of 20 rows moves offset from 40 to 60, while 15 rows end the list.
    if (rowCount > 0 && rowCount >= fragment.request.limit) {
        fragment.request.offset += fragment.request.limit
    } else {
        // A position beyond total is appended after the last row. For example, position 50 with 12
        // total rows puts the item at the end.
        if (fragment.viewModel.privateOutPatientData
                .displayPosition != -1 && fragment.viewModel.privateOutPatientData.displayPosition > it.data.total
            && !fragment.request.map.containsKey("childCataLogId")
        ) {
            fragment.adapter.addData(
                fragment.regionConverter.invoke(
                    fragment.viewModel.privateOutPatientData
                )
            )
        }
        fragment.adapter.loadMoreModule.loadMoreEnd()
        if (fragment.viewModel.privateOutPatientData.displayPosition <= it.data.total) {

        } else {

        }
    }
}

/**
 * Navigates to the destination with the given id, passing the user agreement address and title
 * under "url" and "title".
 */
fun openUserAgreement(fragment: VaccineProductListFragment) {
    val bundle = Bundle()
    bundle.putString("url", "https://dm.yeemiao.com/agreement/User_Agreement_V6_2.html")
    bundle.putString("title", "小豆苗用户协议")
    fragment.findNavController().navigate(2131364380, bundle)
}

/**
 * Uses the same destination and keys as openUserAgreement, with the privacy policy's address and
 * title.
 */
fun openPrivacyPolicy(fragment: VaccineProductListFragment) {
    val bundle = Bundle()
    bundle.putString("url", "https://dm.yeemiao.com/agreement/User_Privacy_Policy_V2_0.html")
    bundle.putString("title", "小豆苗隐私政策")
    fragment.findNavController().navigate(2131364380, bundle)
}
