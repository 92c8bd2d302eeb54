/*
 * When invoked, navigates from the detail fragment to the HPV vaccine recommendation screen,
 * passing the response's vaccine code and both coordinates as strings.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo
import kotlin.jvm.internal.Ref

class VaccineRecommendNavAction(
    private val resp: BaseResp<RegisterDetailVo>,
    private  val latitude: Ref.ObjectRef<Double>,
    private val longitude: Ref.ObjectRef<Double>,
    private val fragment: RegisterDetailFragment,
) : () -> Unit {
    override fun invoke() {
        // Coordinates are read when this runs, not when it is constructed, so later updates to the
        // references are used.
        fragment.findNavController()
            .navigate(
                RegisterDetailDirections.toHpvVaccineRecommend(
                    resp.data.vaccineCode, latitude.element.toString(),
                    longitude.element.toString()
                )
            )
    }
}
