/*
 * Returns the home data's department notice list as a no-argument provider, unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.Notice

/**
 * 获取公告列表
 */
private class NoticeListProvider(
    private val homeV2: State<HPHomeV2Vo>,
) : () -> List<Notice> {
    override fun invoke() = getHomeV2(homeV2).depaNoticeList
}
