/*
 * Drives the bean card on CommunityHomeFragment: while the view is resumed, it counts down
 * browseTimeSec seconds from lastAwardTime. When the countdown ends, it swaps jinduContainer for
 * wancengContainer, shows beansCount and reports taskId through doTask. browseTimeSec is the
 * shared state and is set to 0 once the time has passed. Each resume builds a new timer from the
 * wall clock, so progress carries over across pauses.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.activity.safelyNavigate
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import app.config.AppConfig
import ext.setAnimateBouncing
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

private suspend fun beanTimeCoroutine(fragment: CommunityHomeFragment){
    // With zero browse time there is nothing to count, so the card is hidden once the fragment
    // resumes and the loop below skips every pass.
    if (fragment.browseTimeSec == 0) {
        fragment.lifecycle.withResumed {
            hide(fragment.binding.beanTime.root)
        }
    }

    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        if (fragment.browseTimeSec > 0) {
            fragment.binding.beanTime.root.run {
                show(this)
                isClickable = false
                // The deadline is lastAwardTime plus browseTimeSec in milliseconds; if it has
                // already passed, the card goes straight to the finished state with no timer and
                // no doTask call.
                if (System.currentTimeMillis() >= fragment.lastAwardTime + fragment.browseTimeSec * 1000) {
                    fragment.browseTimeSec = 0
                    hide(fragment.binding.beanTime.jinduContainer)
                    show(fragment.binding.beanTime.wancengContainer)
                } else {
                    show(fragment.binding.beanTime.jinduContainer)
                    hide(fragment.binding.beanTime.wancengContainer)
                    // Progress is counted in whole seconds, so max is browseTimeSec and onTick
                    // sets the seconds already elapsed.
                    fragment.binding.beanTime.progressBar.max = fragment.browseTimeSec
                    // The duration is the time left to the deadline: with browseTimeSec 30 and 12
                    // s gone, it runs 18000 ms, and a tick at 17000 ms left sets progress to 30 -
                    // 17 = 13.
                    val timer = object : CountDownTimer(
                        fragment.lastAwardTime + fragment.browseTimeSec * 1000 - System.currentTimeMillis(),
                        1000L
                    ) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Timer callbacks cannot suspend, so each one launches a coroutine,
                            // and withResumed holds the view update until the fragment is resumed.
                            fragment.lifecycleScope.launch {
                                fragment.lifecycle.withResumed {
                                    fragment.binding.beanTime.progressBar.progress =
                                        fragment.browseTimeSec - (millisUntilFinished / 1000).toInt()
                                }
                            }
                        }

                        override fun onFinish() {
                            fragment.lifecycleScope.launch {
                                fragment.lifecycle.withResumed {
                                    fragment.browseTimeSec = 0
                                    hide(fragment.binding.beanTime.jinduContainer)
                                    show(fragment.binding.beanTime.wancengContainer)
                                    fragment.binding.beanTime.beanCountText.text =
                                        "+" + fragment.beansCount + "健康豆"
                                    fragment.binding.beanTime.root.setAnimateBouncing {
                                        hide(fragment.binding.beanTime.root)
                                        fragment.findNavController().safelyNavigate(
                                            R.id.action_to_web,
                                            Bundle().apply {
                                                putString("url", AppConfig.pointsSystemUrl)
                                            }
                                        )
                                    }
                                }
                                // The task is reported only after the finished state has been
                                // shown, outside the withResumed block.
                                val resp = App.apiService.doTask(fragment.taskId)
                                resp.ok
                            }
                        }
                    }
                    timer.start()
                    // The countdown runs only while resumed; the next resume starts a fresh one.
                    try {
                        // Keeps this pass suspended, so the finally block cancels the timer
                        // exactly when the view leaves RESUMED.
                        awaitCancellation()
                    } finally {
                        timer.cancel()
                    }
                }
            }
        }
    }
}
