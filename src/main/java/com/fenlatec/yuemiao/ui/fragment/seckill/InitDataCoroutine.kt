/*
 * Fills the seckill list screen from API calls made one after another in a coroutine, each awaited
 * before the next starts. A failed response only shows its message as a toast and does not stop
 * the later requests. Results go into the fragment's header binding, the refresh layout, the
 * adapter, the fragment's count and its reminder button.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import androidx.navigation.fragment.findNavController
import api.ApiClient
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import app.navigation2.GlobalDirections
import app.settings.ClickTracker

/**
 * 依次请求未完成预约、秒杀列表和提醒状态，并更新页面
 */
suspend fun SecKillListFragment.initDataCoroutine(
    adapter: SelectedAdapter,
    fragment: SecKillListFragment
) {
    // Lets the header and footer show even when the list is empty, so the uncompleted-subscription
    // entry can still appear with no items.
    adapter.headerWithEmptyEnable = true
    adapter.footerWithEmptyEnable = true
    val getUnSubRes = ApiClient.getService().getUncompletedSub()
    if (getUnSubRes.ok) {
        if (getUnSubRes.data) {
            //存在未完成任务时，展示条目，否则隐藏
            fragment.headerBinding.UnCompletedSub.show()
            fragment.headerBinding.UnCompletedSub.setOnClickListener {
                val action =
                    GlobalDirections.subListAction(title = "我的预约")
                fragment.findNavController().navigate(action)
                ClickTracker.trackClick(it)
            }
        } else {
            fragment.headerBinding.UnCompletedSub.hide()
        }
    } else {
        getUnSubRes.msg.showToast()
    }
    //加载秒杀列表
    val seckill = ApiClient.getService().seckillList(fragment.cityCode)
    // Runs before the ok check, so the refresh indicator stops on failure too.
    fragment.binding.refreshLayout.finishRefresh()
    if (seckill.ok) {
        val list = seckill.data
        updateEmptyState(fragment, list)

        App.saveSeckillNow(ApiClient.getService().seckillNow2())
        adapter.setList(list)
        adapter.loadMoreModule.setOnLoadMoreListener {
        }
        // Every item arrives in this one response, so load-more is marked ended at once.
        adapter.loadMoreModule.loadMoreEnd()
        fragment.count = list.size
    } else {
        seckill.msg.showToast()
    }
    val res = ApiClient.getService().hasRegisterActivity(fragment.cityCode)
    if (res.ok && res.data != null) {
        // The flag is inverted, so data true passes false to updateReminderButton; ok with null
        // data falls to the toast branch.
        fragment.updateReminderButton(!(res.data!!))
    } else {
        res.msg.showToast()
    }
}
