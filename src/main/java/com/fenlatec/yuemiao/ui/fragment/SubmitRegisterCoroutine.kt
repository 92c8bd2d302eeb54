/*
 * Saves a register-activity record from the code and name of the region held in the shared
 * reference. On success it shows a toast and navigates back; otherwise it shows the server message
 * and colours the tip.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.TextView
import androidx.navigation.fragment.findNavController
import api.ApiClient
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AllRegionDataVo
import com.fenlatec.yuemiao.network.bean.RegisterActivityVo
import app.ui.util.getFragmentColor
import kotlin.jvm.internal.Ref
import util.DateFormatUtils

suspend fun submitRegisterCoroutine(
    region: Ref.ObjectRef<AllRegionDataVo>,
    fragment: ChooseCityFragment,
    tvTip: Ref.ObjectRef<TextView>
) {
    val apiService = ApiClient.getService()
    val formatedDate = DateFormatUtils.getNowString()
    val formatedTime = DateFormatUtils.getNowString()
    // region.element must already hold the chosen region, because its code and name go into the
    // record.
    val resp1 = apiService.saveOrUpdateRegisterActivity(
        RegisterActivityVo(
            formatedDate,
            0L,
            formatedTime,
            region.element.code,
            region.element.name
        )
    )
    if (resp1.ok) {
        ToastUtils2.showCustomToast("添加成功")
        fragment.findNavController().popBackStack()
    } else {
        ToastUtils2.showCustomToast(resp1.msg)

        // The tip turns accent-coloured on any failure, including code 1101, before the screen may
        // be popped.
        tvTip.element.setTextColor(fragment.getFragmentColor(R.color.colorAccent))
        if (resp1.code == "1101") {
            fragment.findNavController().popBackStack()
        }
    }
}
