/*
 * Opens the map screen for the subscribed department, passing its coordinates and a marker URI
 * that carries the coordinates, name and address.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import app.navigation.AppNavigator
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.checkup.CheckUpFragmentDirections

class OpenMapAction(
    private val state: MutableState<CheckUpSubscribeVo?>
) : () -> Unit {
    override fun invoke() {
        // The coordinates go in twice: converted to Float as arguments, and as their own text
        // inside the URI.
        val action = CheckUpFragmentDirections.toMap(
            state.readSubscribe().latitude.toFloat(),
            state.readSubscribe().longitude.toFloat(),
            "https://apis.map.qq.com/uri/v1/marker?marker=coord:${state.readSubscribe().latitude},${state.readSubscribe().longitude};title:${state.readSubscribe().depaName};addr:${state.readSubscribe().depaAddress}"
        )
        AppNavigator.openWebDirections(action)
    }
}
