/*
 * Counts the given milliseconds down in one-second ticks and hands each tick and the finish to
 * coroutines on the fragment's lifecycle scope, which update the bean-time panel.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class BeanCountDownTimer(
    private val fragment: WikiFragment,
    millis: Long
) : CountDownTimer(millis, 1000L) {

    override fun onFinish() {
        fragment.lifecycleScope.launch {
            BeanTimerFinishCoroutine(fragment).invoke()
        }
    }

    override fun onTick(l: Long) {
        fragment.lifecycleScope.launch {
            BeanTimerTickCoroutine(fragment, l).run()
        }
    }
}
