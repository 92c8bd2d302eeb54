/*
 * Runs the screen where a user picks a day and a time slot for a flash-sale vaccine booking, then
 * submits it or moves on to the order flow. The navigation argument type chooses the path: types 0
 * and 1 load an existing booking by subId and submit through onSubmitClick, while any other type
 * loads vaccine details into the dose chips and continues through onNext. getWorkDays fills
 * schemeCache with the bookable days, and the calendar select listener adds the tapped day to it,
 * so both write the marks the calendar draws. Tapping a day loads its slots and opens the shared
 * bottom sheet through showTimePicker, which sets selectedTime; onSubmitClick needs both
 * selectedDate and selectedTime to be set.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import app.common.DateFormatUtils
import app.util.ScreenUtils
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.NetworkClient
import app.settings.ClickTracker
import app.settings.PageTitle
import app.ui.util.SubscribeTimeBinder
import com.haibin.calendarview.Calendar
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentSeckillChooseSubtimeBinding
import com.fenlatec.yuemiao.databinding.TimePickerBinding
import com.fenlatec.yuemiao.network.bean.SubscribeDayTimesVo
import com.fenlatec.yuemiao.network.bean.SubscribeDayVo
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.network.bean.VaccineVo
import com.fenlatec.yuemiao.ui.fragment.CalendarUtils
import com.fenlatec.yuemiao.ui.fragment.ChipTextProvider
import com.fenlatec.yuemiao.ui.fragment.MoneyFormatter
import com.fenlatec.yuemiao.ui.fragment.ToastUtils2
import com.fenlatec.yuemiao.ui.fragment.VaccinationInformationFragmentDirections
import com.fenlatec.yuemiao.ui.fragment.showConfirmDialog
import com.fenlatec.yuemiao.view.ToastHelper
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import tracking.FragmentTracker
import app.util.AnalyticsReporter
import app.util.AnalyticsTracker
import app.util.viewBinding
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@PageTitle(title = "秒杀信息填写")
class SecKillChooseSubTimeFragment : Fragment(R.layout.fragment_seckill_choose_subtime) {

    private val binding by viewBinding(FragmentSeckillChooseSubtimeBinding::bind)
    /**
     * Scoped to the activity, so seckillDetail, currentLinkman, subscribeDetail and requestParams
     * are shared with the screens before and after this one.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Supplies type, subId, seckiilId, vaccineName and linkmanName; type picks the path in
     * onViewCreated and the popUpTo target after a submit.
     */
    private val args: SecKillChooseSubTimeFragmentArgs by navArgs()
    /**
     * Holds every calendar day that was loaded or tapped, keyed by Calendar.toString(). Both
     * getWorkDays and the select listener write here, and each write replaces the entry under the
     * same key. Entries are never removed, so days from months viewed earlier stay in the map.
     */
    val schemeCache = ConcurrentHashMap<String, Calendar>()

    /**
     * An empty string means no day is chosen yet; otherwise it holds the tapped day in yyyy-MM-dd
     * form, which is sent to the server unchanged.
     */
    var selectedDate = ""
    /**
     * Null means no slot is chosen; it is set only when a slot in the bottom sheet is tapped and
     * cleared whenever a different day is picked.
     */
    var selectedTime: SubscribeDayTimesVo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flash-sale detail and current linkman must already be in the shared view model,
        // because they are read here before any view exists.
        super.onCreate(savedInstanceState)

        AnalyticsReporter.getInstance().reportVaccineInfoFill(
            viewModel.seckillDetail.vaccineCode,
            viewModel.seckillDetail.vaccineName,
            viewModel.seckillDetail.catalogName,
            viewModel.seckillDetail.catalogCustomName,
            "",
            viewModel.seckillDetail.depaCode,
            viewModel.seckillDetail.departmentName,
            "",
            viewModel.seckillDetail.factoryName,
            when (viewModel.currentLinkman.relationType) {
                // relationType 1 to 6 each map to their own label and any other value falls
                // through to the else label; the same table is repeated for the submit reports
                // below.
                1 -> "本人"
                2 -> "父母"
                3 -> "子女"
                4 -> "夫妻"
                5 -> "亲属"
                6 -> "朋友"
                else -> "其他"
            },
            "是"
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTracker.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.pageEnd(this, "填写接种信息")
        FragmentTracker.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.pageStart(this,"填写接种信息")
        FragmentTracker.onResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTracker.setUserVisibleHint(this, isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.visibility = View.VISIBLE
        binding.textView126.visibility = View.VISIBLE
        // The fragment instance can outlive its view, so the choice made on an earlier view is
        // cleared here to stop a stale day or slot from being submitted.
        selectedTime = null
        selectedDate = ""
        // Types 0 and 1 edit an existing booking, so the vaccine and prompt panels are hidden and
        // the booking summary is shown instead.
        if (args.type == 0 || args.type == 1) {
            binding.vaccineInfoLayout.visibility = View.GONE
            binding.promptLayout.visibility = View.GONE
            binding.subscribeInfoLayout.visibility = View.VISIBLE
            // launchWhenStarted suspends the block while the fragment is below STARTED, so the
            // bindings are only touched while the view is in use.
            lifecycleScope.launchWhenStarted {
                val res =
                    NetworkClient.getService().getSubDetail(args.subId)
                res.let {
                    if (it.ok && it.data != null) {
                        // Stored so that onSubmitClick can later read
                        // subscribe.departmentVaccineId for its analytics reports.
                        viewModel.subscribeDetail = it.data as SubscribeVo

                        val data = it.data as SubscribeVo
                        binding.vaccineNameText.text = data.vaccine.name
                        binding.factoryNameText.text = data.vaccine.factoryName
                        binding.specificationsText.text = data.vaccine.specifications
                        binding.userNameText.text = data.subscribe.userNickName
                        // When isMarkupDepa is 1 the row is labelled as a region and shows the
                        // city name; any other value labels it as a clinic and shows the
                        // department name.
                        if (data.department.isMarkupDepa == 1) {
                            binding.departmentLabel.text = "接种地区"
                            binding.departmentValueText.text = data.department.cityName
                        } else {
                            binding.departmentLabel.text = "接种门诊"
                            binding.departmentValueText.text = data.department.name
                        }
                        // An inoculateIndex of 0 shows the all-doses text; for example, an index
                        // of 2 takes entry 2 of getChineseNumbers and wraps it in the dose
                        // wording.
                        binding.doseText.text =
                            if (data.vaccine.inoculateIndex == 0) "所有针次" else "第${
                                CalendarUtils.getChineseNumbers()[data.vaccine.inoculateIndex]
                            }针"
                        binding.extraInfoLayout.visibility = View.GONE
                    } else {
                        ToastUtils2.showCustomToast(it.msg)
                    }
                }

            }

            // This runs straight away, alongside the detail request, to load the bookable days of
            // the month the calendar shows at first.
            getWorkDays(
                viewModel.getInoculateIndex(),
                getCurrentMonthFirstDay(),
                0
            )
            binding.submitButton.text = "提交预约"
            // Only types 0 and 1 reach onSubmitClick, so the popUpTo choice inside it only ever
            // sees those two types.
            binding.submitButton.setOnClickListener(this::onSubmitClick)
        } else {
            lifecycleScope.launch{
                // Sends whatever requestParams the earlier screens put into the shared view model.
                val res = viewModel.apiService.getVaccine(viewModel.requestParams)

                binding.calendarView.f()
                if (res.ok && res.data != null) {
                    // The result is also stored in the view model for the later order screens.
                    viewModel.vaccineDetail = res.data as VaccineVo
                    val data = res.data as VaccineVo
                    if (TextUtils.isEmpty(data.prompt)) {
                        binding.promptLayout.visibility = View.GONE
                    } else {
                        binding.promptText.text = data.prompt
                    }
                    // initDoseList also loads the first dose's bookable days, so the calendar
                    // fills only after this response arrives.
                    initDoseList(data)
                    binding.vaccineTitleText.text = data.name
                    // price is divided by 100 and rounded to two places before stripZeros; for
                    // example, 12850 becomes 128.5. The row is shown only when the price is above
                    // zero.
                    binding.priceText.text = "¥ " + MoneyFormatter.stripZeros(MoneyFormatter.round(data.price / 100.0, 2))
                    if (data.price > 0) {
                        binding.priceText.visibility = View.VISIBLE
                        binding.priceLabel.visibility = View.VISIBLE
                    } else {
                        binding.priceText.visibility = View.GONE
                        binding.priceLabel.visibility = View.GONE
                    }
                    binding.departmentNameText.text = viewModel.vaccineItem.departmentName
                    binding.linkmanNameText.text = viewModel.selectedLinkman.name
                }

            }
            // On this path the button checks the request parameters rather than selectedDate or
            // selectedTime.
            binding.submitButton.setOnClickListener(this::onNext)
        }


        // One bottom sheet and one inflated picker layout are built per view and reused by every
        // later showTimePicker call, so each call only swaps the adapter.
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val timePickerBinding = TimePickerBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(timePickerBinding.root)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        val calendarView = binding.calendarView
        val calendarDay = Calendar()
        calendarDay.setDay(calendarView.curDay)
        calendarDay.setYear(calendarView.curYear)
        calendarDay.setMonth(calendarView.curMonth)
        binding.back.setOnClickListener(this::onBackClick)
        binding.prevMonthButton.setOnClickListener { onPrevMonthClick(calendarView, it) }
        binding.nextMonthButton.setOnClickListener { onNextMonthClick(calendarView, it) }
        calendarView.setOnCalendarInterceptListener(object : CalendarView.f {
            override fun a(schemeData: Calendar?, isSelect: Boolean) {

            }

            // This first intercept listener only applies until getWorkDays installs its own
            // listener after the days load.
            override fun b(day: Calendar?): Boolean {
                return true
            }
        })
        // Month labels use the calendar's own year and month with no zero padding; onMonthChanged
        // keeps them up to date afterwards.
        binding.monthText.text = "${calendarView.curYear}年${calendarView.curMonth}月"
        calendarView.setOnMonthChangeListener { year, month ->
            onMonthChanged(year, month)

        }

        calendarView.setOnCalendarSelectListener(object : CalendarView.j_2 {
            override
            fun a(schemeData: Calendar?, isClick: Boolean) {
                // Only real taps are handled, so selection events that did not come from a click
                // never start a slot request.
                if (!isClick) {
                    return
                }
                if (schemeData == null) {
                    return
                }


                // Guards LocalDate.of, which throws for a month below 1; a day without a valid
                // month is ignored.
                if (schemeData.getMonth() >= 1) {
                    val selectDate =
                        LocalDate.of(schemeData.getYear(), schemeData.getMonth(), schemeData.getDay())
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    // Picking a different day clears the chosen slot and its text, because a slot
                    // from one day is not valid for another; tapping the same day keeps it.
                    if (selectDate != selectedDate) {
                        selectedTime = null
                        binding.timeText.text = ""
                    }
                    selectedDate = selectDate!!
                    lifecycleScope.launchWhenStarted {
                        val res = NetworkClient.getService()
                            .getSeckillDayTimes(args.subId, args.seckiilId, selectDate)
                        if (res.ok) {
                            // maxSub is summed over every slot of the day; for example, slots of 0
                            // and 3 give 3 and the mark is cleared, while slots of 0 and 0 give 0
                            // and the day is marked full.
                            var maxSub = 0
                            if ((res.data as List<SubscribeDayTimesVo>).isNotEmpty()) {
                                for (subscribeDayTimesVo in res.data as List<SubscribeDayTimesVo>) {
                                    maxSub = subscribeDayTimesVo.maxSub + maxSub
                                }
                                if (maxSub <= 0) {
                                    calendarView.f()
                                    schemeData.setScheme("满")
                                    // The tapped Calendar object replaces the entry getWorkDays
                                    // stored under the same key, so the new mark is what the
                                    // calendar draws next.
                                    schemeCache[schemeData.toString()] = schemeData
                                    calendarView.setSchemeDate(schemeCache)
                                    calendarView.update()
                                } else {
                                    schemeData.setScheme("")
                                    schemeCache[schemeData.toString()] = schemeData
                                    calendarView.setSchemeDate(schemeCache)
                                    calendarView.update()
                                }
                            }

                            // Opens even for an empty list, in which case showTimePicker shows the
                            // no-slots dialog instead of the sheet.
                            showTimePicker(bottomSheetDialog, timePickerBinding, res.data as List<SubscribeDayTimesVo>)
                            // Each successful load replaces this listener, so tapping the time
                            // text always reopens the slots of the day loaded last.
                            binding.timeText.setOnClickListener { view ->
                                showTimePicker(
                                    bottomSheetDialog,
                                    timePickerBinding,
                                    res.data as List<SubscribeDayTimesVo>
                                )
                                ClickTracker.trackClick(view)

                            }
                        } else {
                            ToastUtils2.showCustomToast(res.msg)
                        }

                    }
                }
            }

            override fun b(schemeData: Calendar?) {
            }
        })
        FragmentTracker.onViewCreated(this, view, savedInstanceState)

    }

    private fun onSubmitClick(view: View) {
        // Checks run in a fixed order, day first and then slot, and each early return still
        // records the click.
        if (selectedDate.isEmpty()) {
            ToastUtils2.showCustomToast("请选择日期")
            ClickTracker.trackClick(view)
            return
        }
        if (selectedTime == null) {
            ToastUtils2.showCustomToast("请选择时间段")
            ClickTracker.trackClick(view)
            return
        }
        // departmentVaccineId comes from subscribeDetail, which is only filled once the
        // getSubDetail response in onViewCreated succeeds.
        AnalyticsReporter.getInstance().reportOrderSubmit(
            viewModel.subscribeDetail.subscribe.departmentVaccineId,
            viewModel.seckillDetail.vaccineName,
            viewModel.seckillDetail.catalogName,
            viewModel.seckillDetail.catalogCustomName,
            "",
            "",
            "",
            viewModel.seckillDetail.depaCode,
            viewModel.seckillDetail.departmentName,
            "",
            viewModel.seckillDetail.factoryName,
            when (viewModel.currentLinkman.relationType) {
                1 -> "本人"
                2 -> "父母"
                3 -> "子女"
                4 -> "夫妻"
                5 -> "亲属"
                6 -> "朋友"
                else -> "其他"
            },
            "是"
        )

        lifecycleScope.launchWhenStarted {
            // Sends the chosen day as a yyyy-MM-dd string together with the wid of the chosen
            // slot.
            val res = NetworkClient.getService().submitDateTime(
                args.subId,
                args.seckiilId,
                selectedDate,
                selectedTime!!.wid
            )
            res.let {
                if (it.ok) {
                    AnalyticsReporter.getInstance().reportSubmitSuccess(
                        viewModel.subscribeDetail.subscribe.departmentVaccineId,
                        viewModel.seckillDetail.vaccineName,
                        viewModel.seckillDetail.catalogName,
                        viewModel.seckillDetail.catalogCustomName,
                        "",
                        "",
                        "",
                        viewModel.seckillDetail.depaCode,
                        viewModel.seckillDetail.departmentName,
                        "",
                        viewModel.seckillDetail.factoryName,
                        when (viewModel.currentLinkman.relationType) {
                            1 -> "本人"
                            2 -> "父母"
                            3 -> "子女"
                            4 -> "夫妻"
                            5 -> "亲属"
                            6 -> "朋友"
                            else -> "其他"
                        },
                        "是",
                        App.getTrackingId(),
                        ""
                    )
                    // The response data is read as a Number and converted to Long, which becomes
                    // the first argument of the success screen.
                    val action = SecKillNavigation.actionSecKillChooseSubTimeFragmentToSecKillSubmitSuccessFragment(
                        (it.data as Number).toLong(),
                        args.vaccineName,
                        args.linkmanName
                    )
                    findNavController().navigate(action, navOptions {
                        // Type 0 clears the stack back to the flash-sale vaccine list and type 1
                        // back to the calendar screen, so going back from the success screen skips
                        // this form.
                        when (args.type) {
                            0 -> popUpTo = R.id.secKillVaccineListFragment
                            1 -> popUpTo = R.id.calendarFragment
                        }
                    })
                } else {
                    ToastUtils2.showCustomToast(it.msg)
                }
            }

        }
        // The click is recorded as soon as the request starts, not when its result comes back.
        ClickTracker.trackClick(view)
    }

    private fun onNext(v: View) {
        lifecycleScope.launch{

            // Whether a day and a slot were chosen is judged only by these keys being present in
            // the shared requestParams map.
            if (!viewModel.requestParams.keys.contains("subsribeDate")) {
                ToastHelper.showToast(requireContext(), "请选择日期")
                return@launch
            }
            if (!viewModel.requestParams.keys.contains("subscirbeTime")) {
                ToastHelper.showToast(requireContext(), "请选择时间段")
                return@launch
            }
            // Asks the server whether booking is open for this department vaccine; on failure the
            // message is shown and nothing navigates.
            val res =
                NetworkClient.getService().isAppointmentTime(viewModel.vaccineItem.departmentVaccineId)
            res.let {
                if (!it.ok) {
                    ToastHelper.showToast(requireContext(), it.msg)
                    return@launch
                }
                // Only vaccine codes 2503, 2504 and 2505 ask which extra fields must be filled;
                // every other code goes straight to the order screen.
                when (viewModel.vaccineItem.vaccineCode) {
                    "2503", "2504", "2505" -> {
                        lifecycleScope.launch{
                            val resp =
                                NetworkClient.getService().needFillFields(viewModel.vaccineItem.departmentCode,(viewModel.selectedLinkman.id))
                            resp.let {
                                if (it.ok && it.data != null) {
                                    // A non-empty list of field ids is converted to an IntArray
                                    // and passed to the extra-information screen; an empty list
                                    // goes to the order screen, and a failed or null response
                                    // navigates nowhere.
                                    if ((it.data as List<*>).size > 0) {
                                        val act =
                                            VaccinationInformationFragmentDirections.toCovid19Action(
                                                (it.data as Collection<Int>).toIntArray()
                                            )
                                        findNavController().navigate(act)
                                    } else {
                                        findNavController().navigate(VaccinationInformationFragmentDirections.toOrderAction())
                                    }
                                }
                            }
                        }
                    }
                    else ->
                        findNavController().navigate(VaccinationInformationFragmentDirections.toOrderAction())
                }
            }

        }
        ClickTracker.trackClick(v)
    }

     fun onBackClick(view: View) {
        // Returns to the flash-sale vaccine list while keeping it on the stack; if that screen is
        // not on the back stack, a plain pop is done instead.
        val popBackStack = findNavController().popBackStack(R.id.secKillVaccineListFragment, false)
        if (!popBackStack) {
            findNavController().popBackStack()
        }
        ClickTracker.trackClick(view)
    }

     fun onPrevMonthClick(calendarView: CalendarView, view: View) {
        calendarView.o(true)
        ClickTracker.trackClick(view)
    }

     fun onNextMonthClick(calendarView: CalendarView, view: View) {
        calendarView.n(true)
        ClickTracker.trackClick(view)
    }

    fun onMonthChanged(year: Int, month: Int) {
        // Keeps the header in step with the calendar, then reloads the marks for the month now
        // shown.
        binding.monthText.text = year.toString() + "年" + month + "月"
        // The date is built without zero padding, so month 3 gives a string ending in -3-01.
        getWorkDays(viewModel.getInoculateIndex(), "$year-$month-01", 0)
    }

    fun getCurrentMonthFirstDay() =
        binding.calendarView.curYear.toString() + "-" + binding.calendarView.curMonth + "-01"

    fun initDoseList(vaccineTypes: VaccineVo) {

        // Four columns are used only when doses are listed one by one, meaning isSubscribeAll is
        // not 1 and vaccineProgram is not empty; otherwise there is a single all-doses chip on
        // three columns.
        var spanCount = 3
        if (vaccineTypes.isSubscribeAll != 1 && !vaccineTypes.vaccineProgram.isNullOrEmpty()) {
            spanCount = 4
        }
        binding.doseList.layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
        val chipTextProvider = ChipTextProvider()
        val baseBinderAdapter = BaseBinderAdapter()
        baseBinderAdapter.addItemBinder(String::class.java, chipTextProvider, null)
        binding.doseList.adapter = baseBinderAdapter

        val data = arrayListOf<String>()

        if (vaccineTypes.isSubscribeAll == 1) {
            data.add("所有针次")
        } else if (vaccineTypes.vaccineProgram.isNullOrEmpty()) {
            data.add("所有针次")
        } else {
            // There is one chip per comma-separated entry; for example, a program of three entries
            // gives chips built from getChineseNumbers entries 1, 2 and 3.
            val size = vaccineTypes.vaccineProgram.split(",").size
            for (index in 0 until  size) {
                val s = CalendarUtils.getChineseNumbers()[index+1]
                data.add("第${s}针")
            }
        }
        baseBinderAdapter.setList(data)
        // Loads the days for dose 1 to match the first chip, which is highlighted on the next
        // line.
        getWorkDays(1, getCurrentMonthFirstDay(), 0)
        chipTextProvider.selectedPosition = 0
        baseBinderAdapter.setOnItemClickListener { adapter, view, position ->
            chipTextProvider.selectedPosition = position
            // Every chip is redrawn so the old highlight is cleared, then the days are reloaded
            // for the tapped dose, whose number is one more than its position.
            baseBinderAdapter.notifyDataSetChanged()
            getWorkDays(position+1, getCurrentMonthFirstDay(), 0)
        }
    }

     fun showTimePicker(bottomSheetDialog: BottomSheetDialog, timePickerBinding: TimePickerBinding, workTime: List<SubscribeDayTimesVo>) {
        // An empty slot list shows a one-button tip dialog and leaves the sheet closed.
        if (workTime.isEmpty()) {
            showConfirmDialog(
                "温馨提示",
                "当天已无可预约时间,\n请选择其他日期",
                "",
                "确定",
                {},
                {},
                R.layout.layout_dialog_tip,
                true
            )
            return
        } else {
            timePickerBinding.list.layoutManager =
                GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            val baseBinderAdapter = BaseBinderAdapter()
            baseBinderAdapter.addItemBinder(
                SubscribeDayTimesVo::class.java,
                SubscribeTimeBinder(),
                null
            )
            timePickerBinding.list.adapter = baseBinderAdapter
            // More than 16 slots fix the list height at 62 percent of the screen height; for
            // example, a 2000 pixel screen gives 1240 pixels.
            if (workTime.size > 16) {
                timePickerBinding.list.layoutParams.height =
                    (ScreenUtils.getScreenHeight() * 0.62).toInt()
            }
            baseBinderAdapter.setList(workTime)
            // The sheet opens fully expanded and cannot be dragged, so all slots are shown at
            // once.
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.behavior.isDraggable = false
            bottomSheetDialog.behavior.isGestureInsetBottomIgnored
            bottomSheetDialog.show()
            baseBinderAdapter.setOnItemClickListener { adapter, view, position ->
                println("adapter = [$adapter], view = [$view], position = [$position]")
                // The sheet is closed before the slot is read, and the chosen slot's start and end
                // times fill the time text.
                bottomSheetDialog.dismiss()
                val subscribeDayTimesVo = adapter.getItem(position) as SubscribeDayTimesVo
                binding.timeText.text = "${subscribeDayTimesVo.startTime}~${subscribeDayTimesVo.endTime}"
                selectedTime = subscribeDayTimesVo
            }
        }
    }

    // Loads the bookable days and marks them (full days with "满") on the calendar
    fun getWorkDays(doseIndex: Int, curMonth: String, departmentVaccineId: Long) {
        // The request sends only subId and seckiilId, so every call gets the same list of days
        // whatever dose or month is passed in.
        lifecycleScope.launchWhenStarted {
            val res = NetworkClient.getService().subscribeDays(
                args.subId,
                args.seckiilId
            )

            if (res.ok && res.data != null) {
                for (subscribeDay in res.data as List<SubscribeDayVo>) {
                    val schemeData = Calendar()
                    try {
                        // A day that fails to parse is skipped with a printed stack trace, and the
                        // remaining days are still added.
                        val parse = DateFormatUtils.parse(subscribeDay.day, "yyyy-MM-dd")!!
                        schemeData.setDay(parse.date)
                        // java.util.Date counts years from 1900 and months from 0, so both are
                        // shifted back into calendar form; a parsed month of 0 becomes 1.
                        schemeData.setYear(parse.year + 1900)
                        schemeData.setMonth(parse.month + 1)
                        // A day whose total is 0 or less gets the full mark; any other day is
                        // cached without a mark.
                        if (subscribeDay.total <= 0) {
                            schemeData.setScheme("满")
                        }
                        schemeCache[schemeData.toString()] = schemeData
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val view = binding.calendarView
                // This replaces the intercept listener on every load, so the newest listener reads
                // the cache as it stands at that moment.
                view.setOnCalendarInterceptListener(object : CalendarView.f{
                    override fun a(schemeData: Calendar?, isSelect: Boolean) {
                        // A toast is shown when the intercepted day carries any scheme.
                        if (schemeData != null && schemeData.hasScheme()) {
                            ToastUtils2.showCustomToast("此日已无号啦，请选择其他日期")
                        }
                    }

                    // Only days returned by the server can be selected
                    override fun b(day: Calendar?): Boolean {
                        // While the cache is empty, every day gets true; once it has entries, a
                        // day found in the cache gets false and any other day gets true.
                        if (schemeCache.size <= 0) return true
                        if (day != null && day.getMonth() >= 1) {
                            LocalDate.now()
                            LocalDate.of(day.getYear(), day.getMonth(), day.getDay())
                            if (day.getScheme() != null) {
                                return !schemeCache.containsValue(day)
                            }
                            return !schemeCache.containsValue(day)
                        }
                        return true
                    }
                })
                // The scheme map and redraw are applied together while holding the view's lock.
                synchronized(view) {
                    view.setSchemeDate(schemeCache)
                    view.update()
                }
            }else{
                ToastUtils2.showCustomToast(res.msg)
            }
        }
    }
}
