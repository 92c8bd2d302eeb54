/*
 * Hides the bean-time panel once the fragment is resumed if the browse time is zero, then reruns
 * the panel setup each time the view lifecycle resumes.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed

internal class BeanTimerStartCoroutine(private val fragment: WikiFragment) {
    suspend fun run() {
        if (fragment.getBrowseTimeSec3() == 0) {
            fragment.lifecycle.withResumed {
                BeanTimerHideLambda(fragment)()
            }
        }

        // The block is cancelled when the view lifecycle drops below resumed and is restarted on
        // the next resume.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.RESUMED
        ) {
            BeanTimerUiCoroutine(fragment).run()
        }
    }
}
