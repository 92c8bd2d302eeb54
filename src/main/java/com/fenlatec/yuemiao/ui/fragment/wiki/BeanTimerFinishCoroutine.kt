/*
 * Finishes the browse-time bean task: it first updates the bean-time card on the resumed fragment,
 * then reports the task id through the service's doTask call.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.lifecycle.withResumed
import app.mitavio.setShapeClickListener
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show

 internal class BeanTimerFinishCoroutine(
    val fragment3: WikiFragment
) {
    suspend operator fun invoke() {
        // withResumed suspends until the lifecycle is at least RESUMED before running the block,
        // so the view updates wait for a live fragment.
        fragment3.lifecycle.withResumed {
            fragment3.browseTimeSec3 = 0
            fragment3.bindingOf().beanTime.jinduContainer.hide()
            fragment3.bindingOf().beanTime.wancengContainer.show()
            // For beansCount3 = 5 the label reads +5健康豆.
            fragment3.bindingOf().beanTime.beansCountText.text = "+" + fragment3.beansCount3 + "健康豆"
            fragment3.bindingOf().beanTime.root.setShapeClickListener(OpenBeanRulesClick(fragment3))
        }
        val app = App
        val orderCompleteResp = app.getService().doTask(fragment3.taskId4)
        orderCompleteResp.ok
    }
}
