/*
 * Returns the current size of the science outreach list in the Compose State, read again on each
 * call.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.ScienceOutreachVo

internal class ScienceOutreachListSize(
    private val state: State<List<ScienceOutreachVo>>
) : () -> Int {

    override fun invoke(): Int {
        return state.readScienceOutreachList().size
    }

}
