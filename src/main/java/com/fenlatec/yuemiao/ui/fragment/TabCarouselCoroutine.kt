package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Tab 轮播循环协程
 *
 * 每 3 秒切换一次搜索提示文案，在 Compose 内容渲染区域展示。
 *
 * @param fragment 首页 Fragment 实例，用于访问搜索提示数据
 * @param index Compose State 对象，持有当前展示的文案索引（通过 index.value 驱动 UI 刷新）
 */
suspend fun tabCarouselLoop(fragment: HomeFragment2, index: MutableState<Int>) {
    // 首次延迟 3 秒再开始第一次轮播
    delay(3000)
    // Runs until the coroutine is cancelled. With one hint the index stays at 0.
    while (true) {
        // 获取当前索引并递增，到达列表末尾时回到 0
        if (index.value == fragment.searchHints.size - 1) {
            index.value = 0
        } else {
            index.value = index.value + 1
        }
        // 每 3 秒切换一次
        delay(3000)
    }
}
