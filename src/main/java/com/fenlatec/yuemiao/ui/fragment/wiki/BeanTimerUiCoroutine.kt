/*
 * Sets up the bean-time panel from the browse start time and duration. When the deadline has
 * passed, it shows the finished container; otherwise it shows the progress container and starts a
 * countdown for the remaining time. A zero or negative duration leaves the panel untouched.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show

internal class BeanTimerUiCoroutine(private val fragment: WikiFragment) {
    suspend fun run() {
        if (fragment.getBrowseTimeSec3() > 0) {
            show(fragment.bindingOf().beanTime.root)
            fragment.bindingOf().beanTime.root.isClickable = false
            // The deadline is the start time plus the duration in ms; for example, a start of 1000
            // with 30 seconds gives 31000.
            if (System.currentTimeMillis() >= fragment.getBrowseStartTime() + fragment.getBrowseTimeSec3()
                * 1000
            ) {
                fragment.setBrowseTimeSec(0)
                hide(fragment.bindingOf().beanTime.jinduContainer)
                show(fragment.bindingOf().beanTime.wancengContainer)
            } else {
                show(fragment.bindingOf().beanTime.jinduContainer)
                hide(fragment.bindingOf().beanTime.wancengContainer)
                fragment.bindingOf().beanTime.progressBar.max = fragment.getBrowseTimeSec3()
                // The remaining ms are positive here, because the deadline check above failed.
                val l: Long =
                    fragment.getBrowseStartTime() + fragment.getBrowseTimeSec3() * 1000 - System.currentTimeMillis()
                // Each run of this setup starts a new timer.
                BeanCountDownTimer(fragment, l).start()
            }
        }
    }
}
