/*
 * Sets the progress bar for one countdown tick once the fragment is resumed.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.lifecycle.withResumed

internal class BeanTimerTickCoroutine(private val fragment: WikiFragment, private val l: Long) {
    suspend fun run() {
        // With 30 seconds total and 12000 ms left, progress becomes 30 - 12 = 18; integer division
        // truncates partial seconds.
        fragment.lifecycle.withResumed {
            // Progress shows the seconds already elapsed
            fragment.bindingOf().beanTime.progressBar.progress =
                fragment.getBrowseTimeSec3() - (l / 1000).toInt()
        }
    }
}
