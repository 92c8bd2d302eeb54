/*
 * Polls the home recommend zone and turns card visibility into one-time post exposure events.
 * exposureWatchLoop wakes every 100 ms and skips the pass until homeHeader and recordsReady both
 * hold values. It then runs exposureWatchCheck on the main thread, because that function reads
 * view positions. The check pairs each template-6 card with a post by position and keeps one
 * HomeBrowsePostsRecord per visible post in the view model's browse records, which acts as the
 * shared exposure state.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.mitavio.EventTracker
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HomeBrowsePostsRecord
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 曝光监听循环协程
 *
 * 该协程每 100ms 检查一次推荐内容区域的曝光状态，
 * 当帖子卡片进入可视区域时记录曝光时间，停留满 500ms 时上报曝光事件。
 */
suspend fun exposureWatchLoop(fragment: HomeFragment2) {
    // The loop has no exit condition, so it ends only when the calling coroutine is cancelled;
    // delay and withContext both observe that cancellation.
    while (true) {
        // 数据未就绪时同样等待 100ms 再检查
        delay(100)
        val viewModel = fragment.viewModel
        if (viewModel.homeHeader.value == null) continue
        if (viewModel.recordsReady.value == null) continue
        // 切换到主线程操作 View
        withContext(Dispatchers.Main) {
            // 遍历模板6的帖子卡片，检测曝光状态
            exposureWatchCheck(fragment)
        }
    }
}

/**
 * 曝光检测逻辑
 *
 * 判定策略：
 * 1. 计算推荐根视图和底部 Tab 栏的屏幕坐标
 * 2. 对于每个帖子卡片，判断是否进入可视区域
 * 3. 在可视区域超过 500ms 时标记为有效曝光（state = 1）并上报
 * 4. 脱离可视区域时，若未满足有效曝光条件则清除记录
 */
private fun exposureWatchCheck(fragment: HomeFragment2) {
    val viewModel = fragment.viewModel
    val headerVo = viewModel.homeHeader.value ?: return
    val headerList = headerVo.recommendZoneVoList ?: return

    for (i in headerList.indices) {
        val layoutVo = headerList[i]
        // 仅处理模板6
        if (layoutVo.template != 6) continue

        // Container child i is taken to be the view built from headerList[i]. A child that is not
        // a ConstraintLayout throws ClassCastException.
        val characterCard = fragment.headerTwoBinding.container.getChildAt(i) as ConstraintLayout
        val boardCard = characterCard.findViewById<LinearLayout>(R.id.topicCont)
        // Child j of topicCont is paired with postItems[j], so the views and the list must stay in
        // the same order.
        for (j in 0 until boardCard.childCount) {
            val cardView = boardCard.getChildAt(j)
            val now = System.currentTimeMillis()
            val records = viewModel.browseRecords()
            // 在浏览记录中查找当前帖子
            val recordIndex = records.indexOfFirst { record ->
                record.id == layoutVo.postItems[j].id
            }
            // 获取推荐根视图在屏幕上的坐标
            val locationX = IntArray(2)
            // Only index 1 of each location array, the y coordinate in window space, is read
            // below.
            fragment.binding.recommendRoot.getLocationInWindow(locationX)
            // 获取底部 Tab 栏的屏幕坐标
            val locationY = IntArray(2)
            val homeActivity = fragment.requireActivity() as HomeActivity
            homeActivity.binding.tabBar.getLocationInWindow(locationY)
            // 获取当前卡片的屏幕坐标
            val locationZ = IntArray(2)
            cardView.getLocationInWindow(locationZ)

            // 判断卡片是否在可视区域内：卡片顶部不高于推荐根视图底部减去卡片高度*0.25，
            // 且不低于底部 Tab 栏顶部减去卡片高度*0.75
            if (locationZ[1] >= locationX[1] + fragment.binding.recommendRoot.measuredHeight - cardView.measuredHeight * 0.25 &&
                locationZ[1] <= locationY[1] - cardView.measuredHeight * 0.75) {
                // This branch is reached when the card top lies inside the window above. For
                // example, a root top of 200, a root height of 1000, a card height of 400 and a
                // tab bar top of 2000 give a window of 1100 to 1700. A card at 1200 enters this
                // branch, and a card at 1800 falls to the else branch.
                if (recordIndex == -1) {
                    // 新进入可视区域：创建浏览记录
                    val newRecord = HomeBrowsePostsRecord()
                    newRecord.id = layoutVo.postItems[j].id
                    newRecord.startTime = now
                    records.add(newRecord)
                } else {
                    // 已在记录中：判断是否满足有效曝光条件（停留 >= 500ms 且尚未标记有效）
                    if ((now - records[recordIndex].startTime) >= 500 &&
                        records[recordIndex].state == 0) {
                        // State is set before tracking, so later passes fail the state == 0 test
                        // and the post is reported at most once per record.
                        records[recordIndex].state = 1
                        // 上报帖子曝光跟踪事件
                        EventTracker.getInstance().trackEvent265(
                            layoutVo.postItems[j].id,
                            layoutVo.postItems[j].topicName,
                            "平台首页"
                        )
                    }
                }
            } else if (recordIndex != -1) {
                // 卡片脱离可视区域：若未达到有效曝光则移除记录
                if (records[recordIndex].state == 0) {
                    // Records already at state 1 are kept, so a post that scrolls out and back is
                    // not reported again while its record remains in the list.
                    fragment.viewModel.browseRecords().removeAt(recordIndex)
                }
            }
        }
    }
}
