/*
 * A TimerTask whose run, called on the timer's thread, only hands work to the popup's
 * lifecycleScope. That work is a DetailLoadCoroutine built from the item and both adapter pairs,
 * whose load does the reload.
 */
package com.fenlatec.yuemiao.view

import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseBinderAdapter
import com.fenlatec.yuemiao.network.bean.VaccineItem
import com.fenlatec.yuemiao.ui.fragment.ImageListAdapter
import java.util.TimerTask

// Timer tick: reloads the vaccine detail once the popup is at least started.
class VaccineRefreshTask(
    private val pop: ConvenientOrderProDetailPop,
    private val item: VaccineItem,
    private val adapter: BaseBinderAdapter,
    private val imageAdapter: ImageListAdapter,
    private val adapter2: BaseBinderAdapter,
    private val imageAdapter2: ImageListAdapter
) : TimerTask() {
    override fun run() {
        // Each run launches a separate coroutine. Its block waits until the lifecycle is at least
        // STARTED, and lifecycleScope cancels it when the lifecycle is destroyed.
        pop.lifecycleScope.launchWhenStarted {
            DetailLoadCoroutine(
                pop,
                item,
                adapter,
                imageAdapter,
                adapter2,
                imageAdapter2,
            ).load()
        }
    }
}
