/*
 * Click handler that opens a map web page for the subscription's department. The latitude and
 * longitude are converted to Float for the destination arguments. They are also embedded, together
 * with the department name and address, into a marker URI string passed as the page url.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import app.navigation.AppNavigator

class OpenMapAction(
    private val state: MutableState<CheckUpSubscribeVo>
) : Function0<Unit> {
    override fun invoke() {
        val action = CheckUpFragmentDirections.toMap(
            lat = state.value.latitude.toFloat(),
            lng = state.value.longitude.toFloat(),
            url = "https://apis.map.qq.com/uri/v1/marker?marker=coord:" +
                    "${state.value.latitude},${state.value.longitude}" +
                    ";title:${state.value.depaName}" +
                    ";addr:${state.value.depaAddress}"
        )
        AppNavigator.openWebDirections(action)
    }
}
