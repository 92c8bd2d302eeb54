/*
 * Turns the notice dialog's visibility state into a flow, wraps it in FilteredNoticeFlow and hands
 * it to h_2.h together with NoticeReadSaveCoroutine, which is bound to the host fragment and
 * notice.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import com.fenlatec.yuemiao.network.bean.Notice

import kotlinx.coroutines.flow.h_2

/**
 * 收集公告弹窗可见性状态的 Flow，
 * 并交给 NoticeReadSaveCoroutine 处理。
 */
class DepartmentIndexNoticeCollector(
    private val visibleState: MutableState<Boolean>,
    private val hostFragment: DepartmentIndexFragment,
    private val notice: Notice
) {
    /**
     * snapshotFlow emits the current visibility first and then each distinct later change, and
     * start must be called from a coroutine.
     */
    suspend fun start() {
        // 1.从 Compose 状态转换为 Flow
        val visibilityFlow = h_2.m(snapshotFlow { visibleState.value })

        // 2.包装 Flow
        val filteredFlow = FilteredNoticeFlow(visibilityFlow)

        // 3.收集 Flow
        h_2.h(filteredFlow, NoticeReadSaveCoroutine(hostFragment, notice)::invoke)
    }
}
