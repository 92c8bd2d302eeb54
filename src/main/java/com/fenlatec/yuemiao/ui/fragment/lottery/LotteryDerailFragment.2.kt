/*
 * Shows one lottery's detail in a Compose view and counts down to its next phase boundary. Each
 * load first fetches the server's current time, then the detail for the navigation argument id. On
 * success, the start, end and open times choose which boundary to count toward. The countdown job
 * writes the remaining time into Compose state on every tick and calls the same load when it
 * finishes, so the page moves between phases by reloading.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.network.bean.LotteryDetail
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import tracking.FragmentLifecycleHook
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import network.ApiClient
import app.settings.PageTitle
import time.Clock
import time.TimeRange
import util.countDownCoroutines
import util.parseClock
import util.toClock

@PageTitle(title = "摇号详情")
class LotteryDerailFragment : Fragment() {
    internal val viewModel: HomeViewModel by activityViewModels()
    private val args: LotteryDerailFragmentArgs by navArgs()

    private var loading: Boolean = false
    /**
     * Compose state read by the detail content; it starts with id -2 before any load finishes, and
     * a failed load copies it with -1.
     */
    internal var lotteryDetail: LotteryDetail by mutableStateOf(LotteryDetail(-2L))
    /**
     * Server time from the last load; ticks don't advance it, and only countDown changes between
     * loads.
     */
    private var nowClock: Clock by mutableStateOf(Clock.zero())

    private var countDown: TimeRange by mutableStateOf(TimeRange.EMPTY)
    /** The server time and the running countdown, as the detail content reads them. */
    internal val currentTime: org.threeten.bp.LocalDateTime get() = nowClock.dateTime
    internal val countdown: TimeRange get() = countDown

    /**
     * Kept so the next load can stop this countdown before starting its own, which leaves one
     * ticking at a time.
     */
    private var countDownJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // The block reruns each time the fragment reaches STARTED, so returning to the page
            // fetches fresh server time and detail.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                loadLotteryDetail()
            }
        }
    }

    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme(setTextColors = true) {
                    // The content gets the fragment for its state and callbacks and the
                    // ComposeView as its second argument, and the returned value is then invoked
                    // to draw.
                    SheetContent(this@LotteryDerailFragment, this)()
                }
            }
        }
    }

    /**
     * These overrides keep the default behaviour and only pass each event on to
     * FragmentLifecycleHook.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    /** A cancelled entry reloads the detail, so the phase and button match the server. */
    internal fun onCancelSuccess() = loadLotteryDetail()
    /**
     * Lets the content trigger the same reload that the lifecycle and the countdown use.
     */
    internal fun loadDetail() = loadLotteryDetail()

    /** The member index the registrant picker confirmed last. */
    internal var handleValueOfSelectedIndex = 0

    private fun loadLotteryDetail() {
        lifecycleScope.launch {
            // The countdown runs from the server's time, not the device clock. If this call fails,
            // the load is marked failed.
            val nowRes = ApiClient.getService().lotteryNow2()
            if (nowRes.ok && nowRes.data != null) {
                nowClock = nowRes.data.toClock()
            } else {
                lotteryDetail = lotteryDetail.copy(-1)
                return@launch
            }

            // The flag is true only while the detail request is in flight.
            loading = true
            val detailRes = ApiClient.getService().lotteryDetail(args.id)
            loading = false
            if (detailRes.ok && detailRes.data != null) {
                lotteryDetail = detailRes.data

                // A blank time string becomes Clock.zero() and is not parsed.
                val startTime = if (lotteryDetail.startTime.isBlank())
                    Clock.zero() else lotteryDetail.startTime.parseClock()
                val endTime = if (lotteryDetail.endTime.isBlank())
                    Clock.zero() else lotteryDetail.endTime.parseClock()
                val openTime = if (lotteryDetail.openTime.isBlank())
                    Clock.zero() else lotteryDetail.openTime.parseClock()

                // Count down to the next of start, end and open time, then reload
                when {
                    // Example: with now 09:00, start 10:00 and end 12:00, this branch counts one
                    // hour to start. At 11:00 the next branch counts one hour to end. Once now is
                    // not before open time, no branch matches and no new countdown starts.
                    nowClock.isBefore(startTime) -> {
                        val rang = TimeRange.between(nowClock, startTime)
                        // Waiting for the old job to finish stops its ticks and its reload from
                        // running alongside the new countdown.
                        while (countDownJob?.isActive == true) {
                            countDownJob?.cancelAndJoin()
                        }
                        // Each tick turns the remaining milliseconds into a TimeRange for the UI,
                        // and onFinish starts a new load that picks the next branch from fresh
                        // server time.
                        countDownJob = rang.millis().countDownCoroutines(onTick = {
                            countDown = TimeRange.fromMillis(it)
                        }, onFinish = {
                            loadLotteryDetail()
                        }, lifecycleScope)
                    }
                    // Start has passed and end has not, so the countdown runs to end time.
                    nowClock.isNotBefore(startTime) && nowClock.isBefore(endTime) -> {
                        val rang = TimeRange.between(nowClock, endTime)
                        while (countDownJob?.isActive == true) {
                            countDownJob?.cancelAndJoin()
                        }
                        countDownJob = rang.millis().countDownCoroutines(onTick = {
                            countDown = TimeRange.fromMillis(it)
                        }, onFinish = {
                            loadLotteryDetail()
                        }, lifecycleScope)
                    }
                    // End has passed and open time has not, so the countdown runs to open time.
                    nowClock.isNotBefore(endTime) && nowClock.isBefore(openTime) -> {
                        val rang = TimeRange.between(nowClock, openTime)
                        while (countDownJob?.isActive == true) {
                            countDownJob?.cancelAndJoin()
                        }
                        countDownJob = rang.millis().countDownCoroutines(onTick = {
                            countDown = TimeRange.fromMillis(it)
                        }, onFinish = {
                            loadLotteryDetail()
                        }, lifecycleScope)
                    }
                }
            } else {
                // -1 marks a failed load
                lotteryDetail = lotteryDetail.copy(-1)
            }
        }
    }
}
