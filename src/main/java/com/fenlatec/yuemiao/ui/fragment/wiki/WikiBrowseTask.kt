package com.fenlatec.yuemiao.ui.fragment.wiki

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.jinduContainer
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.ui.fragment.wancengContainer
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * The health-bean browse task of the wiki tab: while the page is resumed the task card counts down
 * browseTimeSec from startTimeMillis; when the time is up it shows the reward (ProgressRewardAction)
 * and reports the task done. With no task (browseTimeSec 0) the card stays hidden.
 */
internal suspend fun observeProgressLifecycle(fragment: WikiFragment) {
    val timeBinding = fragment.binding.timeBinding
    if (fragment.browseTimeSec == 0) {
        fragment.withResumed { timeBinding.root.hide() }
    }
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        if (fragment.browseTimeSec <= 0) return@repeatOnLifecycle
        timeBinding.root.show()
        timeBinding.root.isClickable = false
        val remaining = fragment.startTimeMillis + fragment.browseTimeSec * 1000L - System.currentTimeMillis()
        if (remaining <= 0) {
            // The time ran out while the page was paused and its timer cancelled: reward and report now.
            ProgressRewardAction(fragment)()
            fragment.lifecycleScope.launch { YueMiaoNetwork.service.doTask(fragment.taskId) }
            return@repeatOnLifecycle
        }
        timeBinding.jinduContainer.show()
        timeBinding.wancengContainer.hide()
        timeBinding.progressBar.max = fragment.browseTimeSec
        val timer = object : CountDownTimer(remaining, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                fragment.lifecycleScope.launch {
                    fragment.withResumed {
                        timeBinding.progressBar.progress = fragment.browseTimeSec - (millisUntilFinished / 1000).toInt()
                    }
                }
            }

            override fun onFinish() {
                fragment.lifecycleScope.launch {
                    fragment.withResumed { ProgressRewardAction(fragment)() }
                    YueMiaoNetwork.service.doTask(fragment.taskId)
                }
            }
        }
        timer.start()
        try {
            awaitCancellation()
        } finally {
            timer.cancel()
        }
    }
}
