/*
 * Runs a keyword search as a suspend call. The server first classifies the keyword, and the reply
 * then either starts an in-app search with the current region code or opens a link, either an
 * app-scheme deep link in HomeActivity or a web page. History is saved and an analytics event is
 * sent only when the reply is ok. A failed reply just shows its message as a toast.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import app.util.AnalyticsReporter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.ToastUtils2
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.navigation.AppNavigator
import app.network.YueMiaoNetwork

suspend fun keywordSearch(
    keyword: String,
    loading: MutableState<Boolean>,
    fragment: HomeSearchFragment,
    view: ComposeView,
    state: MutableState<String>
) {
    StateStringHelper.setBoolean(loading, false)

    val list = YueMiaoNetwork.getService().searchKeywords(keyword, 1)
    if (list.ok) {
        // A reply with no data is treated as type 1, so an ok reply with nothing in it falls back
        // to a plain search.
        if (list.data == null) {
            list.data = ChooseVaccineKeywords(type = 1)
        }
        fragment.viewModel.saveHistory(keyword)
        // Types other than 1 and 2 do nothing here, though history has already been saved and
        // analytics still run below.
        when ((list.data as ChooseVaccineKeywords).type) {
            1 -> {
                fragment.viewModel.search(
                    keyword,
                    RegionViewModel.instance.regionCodeOrEmpty,
                    2,
                    fragment.loadingPopupView
                )
            }
            2 -> {
                // links with the app's own scheme are opened inside HomeActivity
                if (list.data!!.appJumpUrl.isNotEmpty() && list.data!!.appJumpUrl.lowercase().startsWith("yuemiaoapp://")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClass(view.context, HomeActivity::class.java)
                    intent.data = Uri.parse(list.data!!.appJumpUrl)
                    ActivityUtils.startActivity(intent)
                } else {
                    // A url shorter than two characters, such as "a", is skipped, so nothing
                    // opens.
                    if (list.data!!.url.isNotEmpty() && list.data!!.url.length > 1) {
                        val bundle = Bundle()
                        bundle.putString("url", list.data!!.url)
                        AppNavigator.openWebFragment(
                            R.id.action_home_search_top_to_web,
                            bundle
                        )
                    }
                }
            }
        }
        // Reports the text currently in the field, not the keyword argument, so the two can
        // differ.
        AnalyticsReporter.instance.reportSearch(
            StateStringHelper.getText(state),
            "否",
            "首页",
            "全部",
            true,
            false
        )
    } else {
        ToastUtils2.showCustomToast(list.msg)
    }
}
