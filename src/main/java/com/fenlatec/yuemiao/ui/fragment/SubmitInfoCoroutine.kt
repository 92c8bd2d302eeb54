/*
 * Suspends while it posts the fragment's collected covidFields map to submitCollection. On an ok
 * response it navigates to the order fragment; otherwise it shows the server message as a toast.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.view.ToastHelper

internal suspend fun submitInfo(fragment: Covid_19Fragment) {
    val fieldsMap = fragment.covidFields.map

    //提交covid-19相关信息
    val resp = com.fenlatec.yuemiao.App.apiService.submitCollection(fieldsMap)

    // Both branches touch the fragment's navigation or context, so the fragment must still be
    // attached when the response returns.
    if (resp.ok) {
        //提交成功后跳转
        Covid19FragmentDirections.toOrderFragment()
            .let { fragment.findNavController().navigate(it) }
    } else
        ToastHelper.showToast(fragment.requireContext(), resp.msg)
}
