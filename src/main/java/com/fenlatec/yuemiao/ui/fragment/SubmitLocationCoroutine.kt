/*
 * Saves a register-activity record built from a geolocation response's id and city, then shows a
 * toast with the outcome. It pops the back stack on success or when the response code is "1101".
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import api.ApiClient
import com.fenlatec.yuemiao.network.bean.GeoResp
import com.fenlatec.yuemiao.network.bean.RegisterActivityVo
import util.DateFormatUtils

suspend fun submitLocationCoroutine(
    resp: GeoResp,
    fragment: ChooseCityFragment
) {
    val apiService = ApiClient.getService()
    val formatedDate = DateFormatUtils.getNowString()
    val formatedTime = DateFormatUtils.getNowString()
    // The date and time fields both take the current-time string, and the second argument is fixed
    // at 0.
    val resp1 = apiService.saveOrUpdateRegisterActivity(
        RegisterActivityVo(
            formatedDate,
            0L,
            formatedTime,
            resp.id,
            resp.city
        )
    )
    if (resp1.ok) {
        ToastUtils2.showCustomToast("添加成功")
        fragment.findNavController().popBackStack()
    } else {
        ToastUtils2.showCustomToast(resp1.msg)
        if (resp1.code == "1101") {
            fragment.findNavController().popBackStack()
        }
    }
}
