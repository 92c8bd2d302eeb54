/*
 * Navigates to the HPV vaccine recommendation destination with the vaccine code and the latitude
 * and longitude as strings.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo
import kotlin.jvm.internal.Ref

class ViewMoreClickAction(private val resp: BaseResp<RegisterDetailVo>, private val latitude: Ref.ObjectRef<Double>, private val longitude: Ref.ObjectRef<Double>, private val fragment: RegisterDetailFragment) : () -> Unit {
    override fun invoke() {
        // The coordinates are read from the shared cells at tap time. resp.data must be non-null
        // here, or the call throws.
        val nav = RegisterDetailDirections
            .toHpvVaccineRecommend(resp.data!!.vaccineCode, latitude.element.toString(), longitude.element.toString())
        fragment.findNavController().navigate(nav)
    }
}
