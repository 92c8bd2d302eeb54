/*
 * Wraps a Compose State holding a mixed list and returns that list's current size on each call.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State

internal class ActivityListSize(
    private val state: State<List<Any>>
) : () -> Int {

    override fun invoke(): Int {
        return state.readObjectList().size
    }

}
