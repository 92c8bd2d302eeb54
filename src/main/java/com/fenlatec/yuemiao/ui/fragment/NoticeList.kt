/*
 * Returns the department notice list from the home data in the Compose State on each call,
 * unfiltered.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.Notice

private class NoticeList(
    private val state: State<HPHomeV2Vo>
) : () -> List<Notice> {

    override fun invoke(): List<Notice> {
        return state.readHomeV2().depaNoticeList
    }

}
