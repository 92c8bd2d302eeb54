/*
 * Shows a half-sheet where the user confirms a child's vaccination booking. On view creation it
 * sets the texts from the navigation arguments and loads shot times for the first listed shot id
 * on the calendar's selected day. It also watches the booking deadline to run a countdown or
 * disable the button. Picking a calendar date arms the action button, which sends the shared view
 * model's work-time parameters to one of two endpoints and returns after a successful reply.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.network.NetworkClient
import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.WorkTime
import dagger.hilt.android.AndroidEntryPoint
import gb.CalendarDay
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import zl.TimeRange

/**
 * 填写接种信息半弹窗
 */
@AndroidEntryPoint
class VaccinationInformationFragment :
    BaseFragment<FragmentDialogInputBirthdayBinding>(FragmentDialogInputBirthdayBinding::inflate) {
    private val args by navArgs<VaccinationInformationFragmentArgs>()

    /**
     * Scoped to the activity, so the shot-time data and request parameters are shared with other
     * fragments of the same activity.
     */
    private val viewModel by activityViewModels<ShotTimeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        dealBackEvent {
            findNavController().navigateUp()
        }
        binding.tipView.text = "请确认并填写接种信息(孩子)"
        // The same openType check at the click handler decides whether submitWorkTime or
        // confirmWorkTime is called.
        if (args.openType == 7) {
            binding.actionButton.text = "提交预约信息"
        } else {
            binding.actionButton.text = "确认预约"
        }

        // 不拦截任何日期，交给选择回调处理
        binding.calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: CalendarDay): Boolean = false

            override fun onCalendarInterceptClick(calendar: CalendarDay, isClick: Boolean) {}
        })

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: CalendarDay) {}

            override fun onCalendarSelect(calendar: CalendarDay, isClick: Boolean) {
                // The button gets its handler only once a date is selected, and each new selection
                // replaces the previous handler.
                binding.actionButton.setOnClickListener {
                    val function: (BaseResp<WorkTime>) -> Unit = { resp ->
                        if (resp.ok) {
                            lifecycleScope.launch {
                                delay(1000)
                                // Waits one second after an ok reply, then pops back to the fixed
                                // destination id and keeps that destination on the stack.
                                findNavController().popBackStack(2131364839, false)
                            }
                        }
                    }
                    if (args.openType == 7) {
                        lifecycleScope.launch {
                            function(NetworkClient.apiService().submitWorkTime(viewModel.workTimeParams()))
                        }
                    } else {
                        lifecycleScope.launch {
                            function(NetworkClient.apiService().confirmWorkTime(viewModel.workTimeParams()))
                        }
                    }
                }
            }
        })

        // A null list gives no ids, and entries that are not numbers become -1, so "12|ab|5"
        // yields [12, -1, 5].
        val shotIds = args.shotIdList?.split('|')?.map { it.toIntOrNull() ?: -1 }.orEmpty()
        if (shotIds.isNotEmpty()) {
            // Only the first id is loaded.
            showShots(shotIds, 0)
        }
        initData()
    }

    /**
     * 展示预约倒计时
     */
    private fun initData() {
        viewModel.rushTime.observe(viewLifecycleOwner) { rushTime ->
            val time = (rushTime?.time ?: 0L) - System.currentTimeMillis()
            if (time > 0) {
                countDown({ seconds ->
                    lifecycleScope.launchWhenStarted {
                        // The seconds are split into hours, minutes and seconds, shown without
                        // zero padding.
                        val range = TimeRange.of(seconds)
                        binding.countdownText.text =
                            range.hours.toString() + "时" + range.minutes + "分" + range.seconds + "秒"
                    }
                }, time, {
                    // Runs when the countdown ends and applies the same disabled state as the
                    // branch below.
                    lifecycleScope.launchWhenStarted {
                        binding.actionButton.isClickable = false
                        binding.actionButton.setOnClickListener(null)
                        binding.actionButton.setBackgroundResource(R.drawable.bg_common_btn_disable)
                        binding.actionButton.text = "活动预约已结束"
                    }
                })
            } else {
                lifecycleScope.launchWhenStarted {
                    binding.actionButton.isClickable = false
                    binding.actionButton.setOnClickListener(null)
                    binding.actionButton.setBackgroundResource(R.drawable.bg_common_btn_disable)
                    binding.actionButton.text = "活动预约已结束"
                }
            }
        }
    }

    private fun showShots(shotIds: List<Int>, index: Int) {
        lifecycleScope.launch {
            loadShotTime(shotIds[index], getShotTimeText())
        }
    }

    /**
     * Month and day are not zero-padded, so month 3 and day 5 appear as "-3-5" before the midnight
     * time.
     */
    suspend fun getShotTimeText(): String = binding.calendarView.selectedCalendar.year.toString() +
            "-" +
            binding.calendarView.selectedCalendar.month +
            "-" +
            binding.calendarView.selectedCalendar.day +
            " 00:00:00"

    /**
     * 获取接种时间
     */
    private fun loadShotTime(
        shotId: Int,
        time: String,
        doOnEnd: () -> Unit = {},
        delayMillis: Long = 0L
    ) {
        // Waits delayMillis, fetches through the view model, then calls doOnEnd; by default there
        // is no wait and no end action.
        lifecycleScope.launch {
            delay(delayMillis)
            viewModel.getMultiShotTime(shotId, time)
            doOnEnd()
        }
    }

    private fun dealBackEvent(function: () -> Unit) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            function()
        }
    }
}
