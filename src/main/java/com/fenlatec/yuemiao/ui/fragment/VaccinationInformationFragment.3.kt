/*
 * Drives the vaccination-information step of booking: choosing who gets the shot, which shot, a
 * day on a calendar marked with bookable days, and a time slot, then confirming. `args.type` picks
 * the flow: 1 changes the time of an existing booking, 3 goes on to the register-confirm page, 0
 * lets several linkmen be chosen, and the rest use `confirmAppointment`. Every step writes into
 * the activity-scoped `homeViewModel.subscribeParams` map, which the confirm handlers then check
 * and send. The order is: `initData` loads the vaccine, `showShots` picks the first shot, and
 * `getWorkDays` marks days. Picking a day stores the date and fetches slots, and `showTimePicker`
 * stores the slot.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.mutableStateListOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import api.RetrofitManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.composethemeadapter.MdcTheme
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentVaccinationInformationBinding
import com.fenlatec.yuemiao.databinding.MonthPickerBinding
import com.fenlatec.yuemiao.databinding.TimePickerBinding
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Data
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.GetAwardParams
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.VaccineVo
import com.fenlatec.yuemiao.network.bean.WorkTime
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import app.mitavio.EventTracker
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import util.trackEvent
import util.trackPageEnd
import util.trackPageStart
import app.util.viewBinding
import app.ui.util.countDownCoroutines
import effect.applyClickEffect
import com.haibin.calendarview.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.settings.PageTitle
import app.ui.util.parseDateTime
import app.ui.util.toDateTime
import java.util.concurrent.ConcurrentHashMap
import app.network.YueMiaoNetwork
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.view.ToastHelper

@PageTitle(title = "疫苗信息填写")
class VaccinationInformationFragment : Fragment(R.layout.fragment_vaccination_information) {

    /**
     * Built by `FragmentVaccinationInformationBinding::bind`, which needs the fragment's view, so
     * it is only usable from `onViewCreated` on.
     */
    internal val binding by viewBinding(FragmentVaccinationInformationBinding::bind)

    /**
     * Scoped to the activity, so `subscribeParams`, `linkman` and `vaccineItem` outlive this
     * fragment and are shared with the pages it navigates to.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    internal val viewModel: HomeViewModel get() = homeViewModel
    /**
     * These accessors give the nested callable classes below this fragment's view model, both
     * linkman lists and the switch flow; `ToggleLinkmanSelection`, for instance, edits
     * `selectedLinkmen` through them.
     */
    companion object { internal fun getViewModelOf(f: VaccinationInformationFragment) = f.homeViewModel; internal fun getSelectedLinkmenOf(f: VaccinationInformationFragment) = f.selectedLinkmen; internal fun getAllLinkmenOf(f: VaccinationInformationFragment) = f.allLinkmen; internal fun getNeedsUserCardFlowOf(f: VaccinationInformationFragment) = f.needsUserCardFlow
        /**
         * Lets `ToggleLinkmanSelection` push an edited selection into `subscribeParams` through
         * `dealLinkMan`.
         */
        internal fun refreshSelectedLinkmenOf(f: VaccinationInformationFragment) = f.dealLinkMan()
        /**
         * Runs `showLinkManPopup` for the given id inside this fragment's `lifecycleScope`, so the
         * launched work is cancelled when the fragment is destroyed.
         */
        internal fun loadStatusByIdOf(f: VaccinationInformationFragment, departmentVaccineId: Long) = f.lifecycleScope.launch { showLinkManPopup(f, departmentVaccineId) } }

    /**
     * `args.type` chooses the flow in nearly every method, and `args.subId` is the booking id sent
     * when type 1 changes a time.
     */
    private val args by navArgs<VaccinationInformationFragmentArgs>()

    /**
     * Holds the bookable days returned by the server, keyed by each Calendar's `toString`.
     * `getWorkDays` clears it on every call, then refills it with the current and next month
     * before handing it to `setSchemeDate`.
     */
    val dayCache: ConcurrentHashMap<String, Calendar> = ConcurrentHashMap()

    /**
     * Holds the running lottery countdown, so that `initData` can stop it before starting another
     * one on refresh.
     */
    private var countdownJob: Job? = null

    /**
     * Used in the single-pick flows (`appointmentProcess` 2 or type 3). An id of 0 means nobody
     * has been picked yet, and the calendar listener refuses day clicks in that state.
     */
    internal var selectedLinkman: Linkman = Linkman()

    /**
     * Compose snapshot list, so `LinkmanSelectionPanel` recomposes whenever it changes. It starts
     * with the view model's current linkman.
     */
    private val allLinkmen = mutableStateListOf<Linkman>()

    /**
     * Subset of `allLinkmen` that is ticked in the panel; `dealLinkMan` turns its size into the
     * single or multiple linkman parameters.
     */
    internal val selectedLinkmen = mutableStateListOf<Linkman>()

    /**
     * Stays false until the switch request in `onCreate` returns. `onViewCreated` and the calendar
     * listener read only its value at the moment they run.
     */
    private var needsUserCardFlow = MutableStateFlow(false)

    /**
     * Sunday-first, so index 0 is 周日 and index 6 is 周六.
     */
    private val weekdayNames = listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds both lists with the person already chosen, so the panel opens with that person
        // ticked.
        allLinkmen.add(homeViewModel.linkman)
        selectedLinkmen.add(homeViewModel.linkman)
        // The switch is fetched only outside lottery bookings and outside time changes. The `!= 1`
        // test matches only a stored Int 1; any other value or type counts as not a lottery.
        if ((!homeViewModel.subscribeParams.containsKey("isLottery") || homeViewModel.subscribeParams["isLottery"] != 1)
            && args.type != 1
        ) {
            lifecycleScope.launch {
                val resp = RetrofitManager.service()
                    .getMultipleSubscribeSwitch(homeViewModel.vaccineItem.departmentVaccineId)
                if (resp.ok && resp.data != null) {
                    // Stores the switch value. When it is true, a 10107 exposure event is logged
                    // and one more linkman is offered through `initLinkmansData`.
                    needsUserCardFlow.update { resp.data!! }
                    if (resp.data!!) {
                        EventTracker.getInstance().trackEvent(10107, JSONObject().apply {
                            put("ext1", "按钮曝光")
                        })
                        initLinkmansData()
                    }
                } else {
                    // On failure the server's message is shown, and the switch stays false.
                    showToast(resp.msg)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with `trackPageStart` in `onResume`, so every visible stretch of the page is
        // reported as one span.
        trackPageEnd("填写接种信息")
    }

    override fun onResume() {
        super.onResume()
        trackPageStart("填写接种信息")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyClickEffect(binding.back)
        applyClickEffect(binding.textView126)
        // Since the view model outlives the view, date and time picks left over from an earlier
        // visit are dropped here, under both spellings of the date key, so the user has to pick
        // them again.
        homeViewModel.subscribeParams.remove("subsribeDate")
        homeViewModel.subscribeParams.remove("subscirbeTime")
        homeViewModel.subscribeParams.remove("subscribeDate")
        // Pull-to-refresh re-runs `initData`. The spinner is stopped by `finishRefresh` in
        // `initData` or `getWorkDays`, and by the picker sheet when its loading ends.
        binding.refreshLayout.setOnRefreshListener { initData() }
        initData()

        // The sheet is given lambdas that load linkmen, report the current pick's id, read
        // `addedLinkmanId` and reset it to -1, apply a pick, and call `calendarView.f()`.
        val linkmanPickerBottomSheetController = LinkmanPickerSheet(
            this,
            "选择接种人",
            { homeViewModel.loadLinkmans() },
            { selectedLinkman.id },
            { homeViewModel.addedLinkmanId },
            { homeViewModel.addedLinkmanId = -1L },
            {
                binding.linkmanName.text = it.name
                // A pick shows the name and goes through `selectLinkman`, which also clears the
                // date and slot when the person changes.
                selectLinkman(it, homeViewModel.vaccineItem.isNeedUserCard == 1)
            },
            { binding.calendarView.f() },
            onLoadingFinished = { binding.refreshLayout.finishRefresh() }
        )
        // The picker sheet is wired up only in the single-pick flows.
        if (homeViewModel.vaccineItem.appointmentProcess == 2 || args.type == 3) {
            binding.cardView.setOnClickListener { linkmanPickerBottomSheetController.show() }
            if (args.type == 3) {
                // Type 3 reloads the item from the booking's `departmentVaccineId` and replaces
                // `vaccineItem`. `item!!` throws if the item comes back null.
                homeViewModel.loadVaccineItem(homeViewModel.subscribeVo.subscribe.departmentVaccineId, true)
                    .observe(viewLifecycleOwner) { item ->
                        homeViewModel.vaccineItem = item!!
                        // Items with `isMarkup == 1` show the city as an area; the others show the
                        // clinic name.
                        if (item.isMarkup == 1) {
                            binding.priceLabel.text = "价格"
                            binding.departmentName.text = item.cityName
                            binding.departmentLabel.text = "接种地区"
                        } else {
                            binding.priceLabel.text = "价格"
                            binding.departmentName.text = item.departmentName
                            binding.departmentLabel.text = "接种门诊"
                        }
                        // Linkmen are observed only after `vaccineItem` has been replaced with the
                        // reloaded item.
                        linkmanPickerBottomSheetController.observeLinkmen()
                    }
            } else if (homeViewModel.vaccineItem.appointmentProcess == 2) {
                linkmanPickerBottomSheetController.observeLinkmen()
            }
        }

        // Type 1 changes the time of an existing booking. The new-booking sections and the linkman
        // card are hidden, and the booking's details are filled in from `subscribeVo`.
        if (args.type == 1) {
            binding.resubscribeLayout.visibility = View.VISIBLE
            binding.vaccineLayout.visibility = View.GONE
            binding.promptLayout.visibility = View.GONE
            binding.resubscribeTip.visibility = View.VISIBLE
            binding.confirmButton.text = "确认修改"
            binding.textView126.text = "修改时间"
            val vo = homeViewModel.subscribeVo
            binding.resubscribeVaccineName.text = vo.vaccine.name
            binding.factoryName.text = vo.vaccine.factoryName
            binding.specifications.text = vo.vaccine.specifications
            if (vo.department.isMarkupDepa == 1) {
                binding.priceLabel.text = "价格"
                binding.resubscribeDepartmentLabel.text = "接种地区"
                binding.resubscribeDepartmentName.text = vo.department.cityName
            } else {
                binding.priceLabel.text = "价格"
                binding.resubscribeDepartmentLabel.text = "接种门诊"
                binding.resubscribeDepartmentName.text = vo.department.name
            }
            // Indexed by the 1-based shot number, the same numbering `showShots` uses for its
            // positions.
            binding.shotText.text = "第${chineseNumerals[homeViewModel.vaccineIndex]}针"
            binding.shotTitle.visibility = View.GONE
            binding.cardView.gone()
            binding.shotRecyclerView.gone()
            binding.noCard.gone()
            binding.nickName.text = vo.subscribe.userNickName
            binding.confirmButton.setOnClickListener {
                // The calendar listener writes `subsribeDate` and `subscribeDate` together, so
                // testing one spelling and sending the other gives the same date.
                if (!homeViewModel.subscribeParams.keys.contains("subsribeDate")) {
                    ToastHelper.showToast(requireContext(), "请选择日期")
                    return@setOnClickListener
                }
                if (!homeViewModel.subscribeParams.keys.contains("subscirbeTime")) {
                    ToastHelper.showToast(requireContext(), "请选择时间段")
                    return@setOnClickListener
                }
                val map = mutableMapOf<String, Any?>()
                map["id"] = args.subId
                map["subscribeDate"] = homeViewModel.subscribeParams["subscribeDate"].toString()
                map["subscirbeTime"] = homeViewModel.subscribeParams["subscirbeTime"].toString()
                // On success the page returns to the previous screen; on failure the server's
                // message is shown.
                homeViewModel.updateSubscribeTime(map).observe(viewLifecycleOwner) {
                    if (it.ok) {
                        findNavController().popBackStack()
                    } else {
                        showToast(it.msg)
                    }
                }
            }
        } else if (args.type == 3) {
            binding.confirmButton.setOnClickListener { clickedView ->
                trackEvent(Event.order_date_next_count)
                lifecycleScope.launch {
                    // Only the slot is checked, because a slot can be stored only from the time
                    // picker, which opens after a day is picked.
                    if (!homeViewModel.subscribeParams.containsKey("subscirbeTime")) {
                        ToastHelper.showToast(requireContext(), "请选择时间段")
                    } else {
                        clickedView.findNavController().navigate(R.id.registerConfirmFragment)
                    }
                }
            }
        } else {
            // Other types pass through `confirmAppointment`, which checks linkman, date and slot
            // before asking whether booking is open.
            binding.confirmButton.setOnClickListener { clickedView ->
                trackEvent(Event.order_date_next_count)
                // the date and time check, then the questionnaire (when asked) or the order page
                lifecycleScope.launch { confirmAppointment(clickedView) }
            }
        }

        if (args.type == 0) {
            // Checked once, when the view is created. If the switch is on, the list is reconciled
            // with the server: linkmen the server no longer returns are dropped first, so
            // `map[it.id]!!` is never null when each remaining entry is swapped for the fresh
            // object. Entries whose `showButton` is false are removed after that.
            if (needsUserCardFlow.value) {
                lifecycleScope.launchWhenCreated {
                    val resp = RetrofitManager.service().getLinkmanWithError(homeViewModel.vaccineItem.departmentVaccineId)
                    if (resp.ok && resp.data != null) {
                        val map = resp.data!!.associateBy { it.id }
                        // 去掉已不存在的接种人
                        allLinkmen.removeAll { linkman -> resp.data!!.none { it.id == linkman.id } }
                        selectedLinkmen.removeAll { linkman -> resp.data!!.none { it.id == linkman.id } }
                        allLinkmen.replaceAll { map[it.id]!! }
                        selectedLinkmen.replaceAll { map[it.id]!! }
                        allLinkmen.removeAll { !it.showButton }
                        selectedLinkmen.removeAll { !it.showButton }
                        dealLinkMan()
                    }
                }
            }
            // The panel reports tick changes to `dealLinkMan` and edits to `refreshLinkman`.
            binding.composeView.setContent {
                MdcTheme {
                    LinkmanSelectionPanel(
                        linkmans = allLinkmen,
                        selectedLinkmans = selectedLinkmen,
                        onSelectionChange = { dealLinkMan() },
                        onLinkmanEdited = { refreshLinkman(it) }
                    )
                }
            }
        }

        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val timePickerBinding = TimePickerBinding.inflate(layoutInflater)
        val monthPickerBinding = MonthPickerBinding.inflate(layoutInflater)
        // Back cannot close the sheet, but a touch outside it does.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        val calendarView = binding.calendarView
        // Built from the calendar's current day, month and year.
        val today = Calendar()
        today.setDay(calendarView.curDay)
        today.setYear(calendarView.curYear)
        today.setMonth(calendarView.curMonth)

        // In flow 0, leaving goes through `showBenefitPop`, which pops the page itself unless it
        // shows a retention dialog. The other flows pop at once.
        val onBackPressed: () -> Unit = {
            if (args.type == 0) {
                showBenefitPop()
            } else {
                findNavController().popBackStack()
            }
        }
        binding.back.setOnClickListener { onBackPressed() }
        // Bound to `viewLifecycleOwner`, so the system-back callback goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBackPressed() }
        binding.monthPicker.setOnClickListener {
            // The picker opens on the first day of the month the calendar shows.
            val date = LocalDate.of(binding.calendarView.curYear, binding.calendarView.curMonth, 1)
            showMonthPicker(bottomSheetDialog, monthPickerBinding, date!!)
        }
        calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            // Returning false for every day means no day is intercepted, so every day stays
            // selectable.
            override fun onCalendarIntercept(calendar: Calendar?): Boolean = false

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {}
        })
        binding.monthTitle.text = "${calendarView.curYear}年${calendarView.curMonth}月"
        // Each page turn updates the title and reloads bookable days for that month. For March the
        // month string is "Y-3-01", with no zero padding.
        calendarView.setOnMonthChangeListener { year, month ->
            binding.monthTitle.text = "${year}年${month}月"
            val localDate = LocalDate.of(year, month, 1)
            getWorkDays(homeViewModel.vaccineIndex, "$year-$month-01", localDate!!)
        }
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Checks run in order: a linkman must be picked in single-pick flows, that linkman
                // needs an ID card when the item requires one, and in flow 0 every ticked linkman
                // needs one. Each failure calls `calendarView.f()` and stops. The first and third
                // apply only to real clicks.
                if ((homeViewModel.vaccineItem.appointmentProcess == 2 || args.type == 3)
                    && selectedLinkman.id == 0L && isClick
                ) {
                    showToast("请先选择联系人")
                    calendarView.f()
                    return
                }
                if ((homeViewModel.vaccineItem.appointmentProcess == 2 || args.type == 3)
                    && homeViewModel.vaccineItem.isNeedUserCard == 1
                ) {
                    if (selectedLinkman.idCardNo.isNullOrEmpty() && isClick) {
                        showToast("请先完善证件信息")
                        calendarView.f()
                        return
                    }
                }
                if (args.type == 0 && needsUserCardFlow.value && homeViewModel.vaccineItem.isNeedUserCard == 1) {
                    if (selectedLinkmen.any { it.idCardNo.isNullOrEmpty() } && isClick) {
                        showToast("请先完善证件信息")
                        calendarView.f()
                        return
                    }
                }
                // Days whose month is below 1 are ignored. The date is formatted zero-padded, so
                // March 5 gives "Y-03-05".
                if (calendar != null && calendar.getMonth() >= 1) {
                    val date = LocalDate.of(calendar.getYear(), calendar.getMonth(), calendar.getDay()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    homeViewModel.subscribeParams["subsribeDate"] = date!!
                    homeViewModel.subscribeParams["subscribeDate"] = date
                    // A new day invalidates the earlier slot, so the key, its text and
                    // `selectedTimeSlot` are all reset.
                    homeViewModel.subscribeParams.remove("subscirbeTime")
                    binding.timeText.text = ""
                    homeViewModel.selectedTimeSlot = Data()
                    // A successful response opens the picker with its data; a failed one shows the
                    // message and calls `calendarView.f()`.
                    val onWorkTime: (BaseResp<WorkTime>) -> Unit = { resp ->
                        if (resp.ok) {
                            showTimePicker(resp.data)
                        } else {
                            showToast(resp.msg)
                            calendarView.f()
                        }
                    }
                    // Time changes and multi-linkman bookings post the live params to
                    // `departmentWorkTimes2`.
                    if (args.type == 1) {
                        lifecycleScope.launchWhenStarted {
                            onWorkTime(RetrofitManager.service().departmentWorkTimes2(homeViewModel.subscribeParams))
                        }
                    } else if (homeViewModel.subscribeParams.containsKey("linkmanIdList")) {
                        lifecycleScope.launchWhenStarted {
                            onWorkTime(RetrofitManager.service().departmentWorkTimes2(homeViewModel.subscribeParams))
                        }
                    } else {
                        // A copy is taken, so `isSubmitSubscribeInfo` is added only to this
                        // request and never written into the shared params. Types 3 and 4 send 1,
                        // the others 0.
                        val map = homeViewModel.subscribeParams.toMutableMap()
                        if (args.type != 3 && args.type != 4) {
                            map["isSubmitSubscribeInfo"] = 0
                        } else {
                            map["isSubmitSubscribeInfo"] = 1
                        }
                        homeViewModel.loadWorkTime(map).observe(viewLifecycleOwner, onWorkTime)
                    }
                }
            }
        })
    }

    /**
     * Handles a single pick; an id of 0 is ignored. When an ID card is required and missing, the
     * notice is shown, and its button opens `completeVaccinationInfoFragment` with the linkman's
     * id.
     */
    private fun selectLinkman(linkman: Linkman, needUserCard: Boolean) {
        if (linkman.id == 0L) {
            return
        }
        if (needUserCard) {
            if (linkman.idCardNo.isNullOrEmpty()) {
                binding.noCard.visibility = View.VISIBLE
                binding.completeInfo.setOnClickListener {
                    binding.calendarView.f()
                    val controller = findNavController()
                    val bundle = Bundle().apply { putLong("id", linkman.id) }
                    controller.navigate(R.id.completeVaccinationInfoFragment, bundle)
                }
            } else {
                binding.noCard.visibility = View.GONE
            }
        } else {
            binding.noCard.visibility = View.GONE
        }
        // Compared against `homeViewModel.linkman` before it is overwritten below, so the date and
        // slot are cleared only when the person really changes.
        if (homeViewModel.linkman.id != linkman.id) {
            binding.calendarView.f()
            binding.timeText.text = ""
            homeViewModel.subscribeParams.remove("subsribeDate")
            homeViewModel.subscribeParams.remove("subscirbeTime")
            homeViewModel.subscribeParams.remove("subscribeDate")
        }
        selectedLinkman = linkman
        homeViewModel.linkman = linkman
        homeViewModel.selectedLinkmans = emptyList()
        // Switches the params to single mode: the multi keys are removed and only `linkmanId` is
        // kept.
        homeViewModel.subscribeParams["multipleSubscribeFlag"] = false
        homeViewModel.subscribeParams.remove("linkmanIdList")
        homeViewModel.subscribeParams.remove("linkmanIds")
        homeViewModel.subscribeParams["linkmanId"] = linkman.id
    }

    /**
     * Maps the ticked set onto the params. For two or more, e.g. ids 5 and 8, it sets
     * `linkmanIdList` "5, 8", `linkmanIds` [5, 8] and the flag to true. For one, it sets
     * `linkmanId` and asks the server to check that person. For none, it removes every linkman
     * key.
     */
    private fun dealLinkMan() {
        if (selectedLinkmen.size > 1) {
            homeViewModel.selectedLinkmans = selectedLinkmen
            homeViewModel.linkman = Linkman()
            homeViewModel.subscribeParams.remove("linkmanId")
            homeViewModel.subscribeParams["linkmanIdList"] = selectedLinkmen.map { it.id }.joinToString()
            homeViewModel.subscribeParams["linkmanIds"] = selectedLinkmen.map { it.id }
            homeViewModel.subscribeParams["multipleSubscribeFlag"] = true
        } else if (selectedLinkmen.size == 1) {
            homeViewModel.linkman = selectedLinkmen.first()
            homeViewModel.selectedLinkmans = emptyList()
            homeViewModel.subscribeParams.remove("linkmanIdList")
            homeViewModel.subscribeParams.remove("linkmanIds")
            homeViewModel.subscribeParams["linkmanId"] = selectedLinkmen.first().id
            homeViewModel.subscribeParams["multipleSubscribeFlag"] = false
            // The check's result only shows a toast on failure; the params are already set either
            // way.
            lifecycleScope.launch {
                homeViewModel.checkLinkman(
                    homeViewModel.vaccineItem.departmentVaccineId,
                    selectedLinkmen.first().id,
                    homeViewModel.vaccineItem.departmentCode,
                    homeViewModel.vaccineItem.vaccineCode
                ).observe(viewLifecycleOwner) {
                    if (!it.ok) {
                        showToast(it.msg)
                    }
                }
            }
        } else {
            homeViewModel.linkman = Linkman()
            homeViewModel.selectedLinkmans = emptyList()
            homeViewModel.subscribeParams.remove("linkmanIdList")
            homeViewModel.subscribeParams.remove("linkmanIds")
            homeViewModel.subscribeParams.remove("linkmanId")
            homeViewModel.subscribeParams.remove("multipleSubscribeFlag")
        }
    }

    /**
     * Loads bookable days for one shot. The shared params get `vaccineIndex`, `vaccIndex` and
     * `month`, while a separate map is built for the request. Callers that pass only `curMonth`
     * keep the default `localDate`, so their second request is for the month after today.
     */
    fun getWorkDays(vaccineIndex: Int, curMonth: String, localDate: LocalDate = LocalDate.now(), timestamp: Long = 0L) {
        val map = homeViewModel.subscribeParams
        map["vaccineIndex"] = vaccineIndex
        map["vaccIndex"] = vaccineIndex
        map["month"] = curMonth
        homeViewModel.vaccineIndex = vaccineIndex

        // Cleared before both requests, so the marks never mix shots or earlier months.
        dayCache.clear()

        // `plusMonths` rolls past December, so December gives January of the next year.
        var nextMonth = localDate.plusMonths(1L)

        lifecycleScope.launchWhenCreated {
            val params = mutableMapOf<String, Any?>()
            params["month"] = curMonth

            // Types 1 and 3 take the id from the existing booking. The other types use `getValue`,
            // which throws unless `departmentVaccineId` and `isLottery` are already in the params.
            if (args.type == 1) {
                params["departmentVaccineId"] = homeViewModel.subscribeVo.subscribe.departmentVaccineId
                params["vaccIndex"] = homeViewModel.vaccineIndex
            } else if (args.type == 3) {
                params["departmentVaccineId"] = homeViewModel.subscribeVo.subscribe.departmentVaccineId
                params["vaccIndex"] = homeViewModel.vaccineIndex
            } else {
                params["departmentVaccineId"] = homeViewModel.subscribeParams.getValue("departmentVaccineId")
                params["isLottery"] = homeViewModel.subscribeParams.getValue("isLottery")
                params["vaccIndex"] = homeViewModel.vaccineIndex
            }

            val onWorkDays: (BaseResp<Map<String, String>>) -> Unit = { resp ->
                if (resp.ok && resp.data != null) {
                    // Each key is split on "-" into year, month and day, so it must hold three
                    // numeric parts; "Y-3-05" parses as March 5.
                    resp.data!!.keys.forEach { day ->
                        val parts = day.split("-")
                        val calendar = Calendar()
                        calendar.setYear(parts[0].toInt())
                        calendar.setMonth(parts[1].toInt())
                        calendar.setDay(parts[2].toInt())
                        dayCache[calendar.toString()] = calendar
                    }
                    // Applied after each response, so once both requests finish the calendar shows
                    // both months.
                    binding.calendarView.setSchemeDate(dayCache)
                }
            }

            // 当月之外再加载下一个月
            if (args.type != 1) {
                // The same `params` map is reused with `month` moved to the next month, e.g.
                // "Y-4-01" after "Y-3-01".
                onWorkDays(RetrofitManager.service().findSubscribeAmountByDaysV3(params))
                params["month"] = "" + nextMonth.year + "-" + nextMonth.monthValue + "-01"
                onWorkDays(RetrofitManager.service().findSubscribeAmountByDaysV3(params))
            } else {
                // Type 1 uses the endpoint for changing a booking instead.
                onWorkDays(RetrofitManager.service().findSubscribeAmountByDays4UpDateV3(params))
                params["month"] = "" + nextMonth.year + "-" + nextMonth.monthValue + "-01"
                onWorkDays(RetrofitManager.service().findSubscribeAmountByDays4UpDateV3(params))
            }
            // Stops the spinner only after both months have loaded.
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Suspends until the fragment is at least STARTED, then reads the month the calendar shows, as
     * "Y-M-01".
     */
    suspend fun getCalendarMonth(): String =
        lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
            "${binding.calendarView.curYear}-${binding.calendarView.curMonth}-01"
        }

    /**
     * Type 1 only reloads bookable days. The other types fetch the vaccine, fill the page and call
     * `showShots`, which in turn loads the days.
     */
    fun initData() {
        if (args.type == 1) {
            lifecycleScope.launchWhenStarted {
                getWorkDays(homeViewModel.vaccineIndex, getCalendarMonth())
            }
        } else if (args.type == 3) {
            lifecycleScope.launch {
                val data = homeViewModel.apiService.departmentVaccine(homeViewModel.subscribeParams)
                if (data.ok && data.data != null) {
                    // In type 3 the calendar reset and the spinner stop happen only on success; in
                    // the general branch below they happen whatever the response.
                    binding.calendarView.f()
                    binding.refreshLayout.finishRefresh()
                    homeViewModel.vaccineVo = data.data!!
                    if (TextUtils.isEmpty(data.data!!.prompt)) {
                        binding.promptLayout.visibility = View.GONE
                    } else {
                        binding.prompt.text = data.data!!.prompt
                    }
                    showShots(data.data!!)
                    binding.vaccineName.text = data.data!!.name //疫苗名字
                    // The price is in hundredths: 12850 becomes 128.5 before formatting.
                    binding.price.text = "¥ ${removeTrailingZeros(formatDecimal(data.data!!.price / 100.0, 2))}" //价格
                    // A price of zero or less hides both the price and its label.
                    if (data.data!!.price > 0) {
                        binding.price.visibility = View.VISIBLE
                        binding.priceLabel.visibility = View.VISIBLE
                    } else {
                        binding.price.visibility = View.GONE
                        binding.priceLabel.visibility = View.GONE
                    }
                    binding.personName.gone()
                    binding.personNamePrefix.gone()
                    binding.cardView.visible()
                    binding.confirmButton.text = "确定"
                } else {
                    ToastHelper.showToast(requireContext(), data.msg)
                }
            }
        } else {
            lifecycleScope.launch {
                val data = homeViewModel.apiService.departmentVaccine(homeViewModel.subscribeParams)
                binding.calendarView.f()
                binding.refreshLayout.finishRefresh()
                if (data.ok && data.data != null) {
                    homeViewModel.vaccineVo = data.data!!

                    //上传埋点
                    EventTracker.getInstance().trackVaccineView(
                        homeViewModel.vaccineItem.departmentVaccineId, //接种内容id
                        homeViewModel.vaccineItem.name, //接种内容名称
                        homeViewModel.vaccineItem.catalogName, // 疫苗名称
                        homeViewModel.vaccineItem.catalogCustomName,
                        formatDecimal(data.data!!.price / 100.0, 2), //疫苗价格
                        homeViewModel.vaccineItem.departmentCode, //服务机构id
                        homeViewModel.vaccineItem.departmentName, // 服务机构名称
                        "",
                        homeViewModel.vaccineItem.items[0].factoryName, //疫苗厂商
                        when (homeViewModel.linkman.relationType) {
                            1 -> "本人"
                            2 -> "父母"
                            3 -> "子女"
                            4 -> "夫妻"
                            5 -> "亲属"
                            6 -> "朋友"
                            else -> "其他"
                        }, //预约人
                        "否",
                    )

                    if (TextUtils.isEmpty(data.data!!.prompt)) {
                        binding.promptLayout.visibility = View.GONE
                    } else {
                        binding.prompt.text = data.data!!.prompt
                    }
                    showShots(data.data!!)
                    binding.vaccineName.text = data.data!!.name
                    binding.price.text = "¥ ${removeTrailingZeros(formatDecimal(data.data!!.price / 100.0, 2))}"
                    if (data.data!!.price > 0) {
                        binding.price.visibility = View.VISIBLE
                        binding.priceLabel.visibility = View.VISIBLE
                    } else {
                        binding.price.visibility = View.GONE
                        binding.priceLabel.visibility = View.GONE
                    }
                    if (homeViewModel.vaccineItem.isMarkup == 1) {
                        binding.priceLabel.text = "价格"
                        binding.departmentName.text = homeViewModel.vaccineItem.cityName
                        binding.departmentLabel.text = "接种地区"
                    } else {
                        binding.priceLabel.text = "价格"
                        binding.departmentName.text = homeViewModel.vaccineItem.departmentName
                        binding.departmentLabel.text = "接种门诊"
                    }

                    // `appointmentProcess` 2 shows the picker card; flow 0 hides the single name
                    // because the panel lists people; the rest show the current linkman's name.
                    if (homeViewModel.vaccineItem.appointmentProcess == 2) {
                        binding.personName.gone()
                        binding.personNamePrefix.gone()
                        binding.cardView.visible()
                        binding.confirmButton.text = "确定"
                    } else if (args.type == 0) {
                        binding.personName.gone()
                        binding.personNamePrefix.gone()
                        binding.cardView.gone()
                    } else {
                        binding.personName.text = homeViewModel.linkman.name
                    }
                }
                // Everything after this runs only for lottery bookings.
                if (!homeViewModel.subscribeParams.containsKey("isLottery") || homeViewModel.subscribeParams["isLottery"] != 1) {
                    return@launch
                }
                val endTimeResp = RetrofitManager.service().now()
                if (!endTimeResp.ok || endTimeResp.data == null) {
                    return@launch
                }
                // Uses the server's clock, not the device's.
                val current = endTimeResp.data!!.toLong().toDateTime() //服务器的时间

                // A blank end time falls back to the current time, which gives a zero difference
                // and hides the countdown.
                val end = if (!homeViewModel.lotteryInfo.subscribeEndTime.isBlank()) {
                    parseDateTime(homeViewModel.lotteryInfo.subscribeEndTime) //结束的时间
                } else {
                    current
                }
                val difference = Duration.between(current, end)

                // Refresh re-enters `initData`, so the previous countdown is cancelled and awaited
                // first; otherwise two jobs would write the same text.
                if (countdownJob != null && countdownJob?.isActive == true) {
                    countdownJob?.cancelAndJoin()
                }
                // Only a positive number of seconds starts a countdown; the banner hides itself
                // when the countdown ends.
                if (difference.seconds > 0L) {
                    binding.lotteryCountdown.visible()
                    countdownJob = countDownCoroutines(
                        difference.seconds,
                        scope = lifecycleScope,
                        onTick = { binding.lotteryCountdownTime.text = it.toString() },
                        onFinish = { binding.lotteryCountdown.gone() }
                    )
                } else {
                    lifecycleScope.launchWhenStarted {
                        binding.lotteryCountdown.gone()
                    }
                }
            }
        }
    }

    /**
     * Adds at most one linkman: the first from the server whose `showButton` is true and who is
     * not the first ticked person. Nothing is added while either list is empty.
     */
    fun initLinkmansData() {
        lifecycleScope.launchWhenCreated {
            val data = RetrofitManager.service().getLinkmanWithError(homeViewModel.vaccineItem.departmentVaccineId)
            if (data.ok && data.data != null) {
                for (linkman in data.data!!) {
                    if (selectedLinkmen.isEmpty() || allLinkmen.isEmpty()) continue
                    if (!linkman.showButton) continue
                    if (linkman.id == selectedLinkmen[0].id) continue //去掉选中的
                    allLinkmen.add(linkman)
                    break
                }
            }
        }
    }

    /**
     * 请求福利数据(是否有弹窗:retainPop)
     */
    fun showBenefitPop() {
        // Every outcome ends in leaving the page, either at once or from the dialog's button.
        lifecycleScope.launch {
            val data = RetrofitManager.service().getBenefitPop(
                GetAwardParams(
                    activeTaskType = "5",
                    departmentVaccineId = homeViewModel.vaccineItem.departmentVaccineId,
                    productId = homeViewModel.vaccineItem.productId
                )
            )
            if (data.ok && data.data != null) {
                if (data.data!!.retainPop) {
                    homeViewModel.benefitPopResp = data.data!! //讲弹窗数据缓存

                    // `deadline` is in hours: 50 gives 2天2小时, 48 gives 2天, and 20 gives 20小时.
                    val countBeans = if (data.data!!.retain.deadline >= 24) {
                        if (data.data!!.retain.deadline % 24 == 0L) {
                            "${data.data!!.retain.deadline / 24}天"
                        } else {
                            "${data.data!!.retain.deadline / 24}天${data.data!!.retain.deadline % 24}小时"
                        }
                    } else {
                        "${data.data!!.retain.deadline}小时"
                    }

                    // Builds the message with the period and the bean count highlighted, each
                    // count followed by the bean icon.
                    val builder = SpanUtils()
                        .setLineHeight(22).append("恭喜获得限时福利～，").append(countBeans).setForegroundColor(Color.parseColor("#FFFF7D2A")).setBold()
                        .append("内预约 带“限时福利”的 ${data.data!!.retain.catalogCustomName} 可获得 ")
                        .append(data.data!!.retain.beansCount.toString()).setForegroundColor(Color.parseColor("#FFFF7D2A"))
                        .appendImage(R.drawable.ic_health_bean)
                    // The extra clause for confirmed vaccination is added only when the view model
                    // holds a positive bean count.
                    if (homeViewModel.confirmVaccinationBeans > 0) {
                        builder.append("，确认接种后可再获得 ").append(homeViewModel.confirmVaccinationBeans.toString())
                            .setForegroundColor(Color.parseColor("#FFFF7D2A"))
                            .appendImage(R.drawable.ic_health_bean)
                    }

                    // The callback passed first pops the page, and the second does nothing.
                    showConfirmDialog(
                        "限时福利",
                        builder.create()!!,
                        "",
                        "知道了",
                        { findNavController().popBackStack() },
                        {},
                        R.layout.layout_dialog_tip,
                        true
                    )

                    // The retention label and code depend on whether the confirm-vaccination beans
                    // were shown.
                    EventTracker.getInstance().trackRetainPop(
                        if (homeViewModel.confirmVaccinationBeans > 0) "预约+确认接种挽留" else "预约挽留",
                        if (homeViewModel.confirmVaccinationBeans > 0) "retain02" else "retain01",
                        "疫苗信息填写"
                    )
                } else {
                    findNavController().popBackStack()
                }
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * After an edit, the list is fetched again and the edited person is re-applied through
     * `selectLinkman`, so the ID-card notice reflects the new details. An id the server no longer
     * returns is ignored.
     */
    private fun refreshLinkman(linkmanId: Long) {
        lifecycleScope.launchWhenCreated {
            val resp = RetrofitManager.service().getLinkmanWithError(homeViewModel.vaccineItem.departmentVaccineId)
            if (resp.ok && resp.data != null) {
                resp.data!!.firstOrNull { it.id == linkmanId }?.let {
                    selectLinkman(it, homeViewModel.vaccineItem.isNeedUserCard == 1)
                }
            }
        }
    }

    fun showMonthPicker(bottomSheetDialog: BottomSheetDialog, monthPickerBinding: MonthPickerBinding, date: LocalDate) {
        // Waits until the fragment is RESUMED before showing the sheet.
        lifecycleScope.launchWhenResumed {
            bottomSheetDialog.setContentView(monthPickerBinding.root)
            bottomSheetDialog.show()
        }
    }

    fun showShots(vaccineVo: VaccineVo) {
        // Four columns when specific shots are listed, three when only 所有针次 is shown.
        val column = if (vaccineVo.isSubscribeAll != 1 && !vaccineVo.vaccineProgram.isNullOrEmpty()) 4 else 3
        binding.shotRecyclerView.layoutManager = GridLayoutManager(context, column, GridLayoutManager.VERTICAL, false)

        val textItemBinder = TextItemBinder()
        val adapter = BaseBinderAdapter()
        adapter.addItemBinder(String::class.java, textItemBinder, null)
        binding.shotRecyclerView.adapter = adapter
        val content = mutableListOf<String>()
        val positionList = mutableListOf<Int>()
        // `positionList` holds each button's shot number. Booking every shot gives one entry, 1. A
        // lottery takes `lotteryInfo.vaccineIndex`, so "1,3" gives positions 1 and 3, and a
        // non-numeric part throws. Otherwise `vaccineProgram` with three parts gives 1, 2 and 3.
        if (vaccineVo.isSubscribeAll == 1) {
            content.add("所有针次")
            positionList.add(1)
        } else if (homeViewModel.subscribeParams.containsKey("isLottery") && homeViewModel.subscribeParams["isLottery"] == 1) {
            homeViewModel.lotteryInfo.vaccineIndex.split(",").map { it.toInt() }
                .forEach { i ->
                    content.add("第${chineseNumerals[i]}针")
                    positionList.add(i)
                }
        } else {
            if (vaccineVo.vaccineProgram.isNullOrEmpty()) {
                content.add("所有针次")
                positionList.add(1)
            } else {
                val strings = vaccineVo.vaccineProgram.split(",")
                for (i in strings.indices) {
                    content.add("第" + chineseNumerals[i + 1] + "针")
                    positionList.add(i + 1)
                }
            }
        }

        adapter.setList(content)

        lifecycleScope.launchWhenStarted {
            // Every branch adds at least one position or throws, so `positionList[0]` exists, and
            // the first shot's days are loaded to match the default highlight.
            getWorkDays(positionList[0], getCalendarMonth())
        }

        textItemBinder.select(0) //默认选中第一针

        // Changing the shot drops the date and slot, resets the calendar and reloads bookable days
        // for the new shot number.
        adapter.setOnItemClickListener { _, _, position ->
            textItemBinder.select(position)
            homeViewModel.subscribeParams.remove("subsribeDate")
            homeViewModel.subscribeParams.remove("subscirbeTime")
            homeViewModel.subscribeParams.remove("subscribeDate")
            binding.calendarView.f()
            binding.timeText.text = ""
            lifecycleScope.launchWhenStarted {
                getWorkDays(positionList[position], getCalendarMonth())
            }
        }
    }

    fun showTimePicker(time: WorkTime?) {
        // Null or empty slot data shows a notice asking for another day, and no picker opens.
        if (time?.times?.data.isNullOrEmpty()) {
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
        }
        // The popup is given the ticked count and the slot picked last time.
        val timeBottomPopup = TimeBottomPopup(requireContext(), selectedLinkmen.size, homeViewModel.selectedTimeSlot)
        val popupView = XPopup.Builder(context).t(PopupAnimation.NoAnimation).v(PopupPosition.Bottom)
            .g(false).l(false).k(true).q(false)
            .b(timeBottomPopup)
        // Slots with no capacity left are not listed.
        timeBottomPopup.popupAdapter.setList(time?.times?.data?.filter { it.maxSub > 0 })
        timeBottomPopup.popupAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as Data
            // A slot is accepted only if its `maxSub` covers the number of ticked people; 3 people
            // against a `maxSub` of 2 are refused with a toast.
            if (selectedLinkmen.size <= data.maxSub) {
                timeBottomPopup.n()
                binding.timeText.text = data.startTime + "~" + data.endTime
                // Stores the slot's id, the key every confirm handler checks.
                homeViewModel.subscribeParams["subscirbeTime"] = data.id
                homeViewModel.selectedTimeSlot = data
            } else {
                showToast("不可选择,超出门诊预约时间段可预约量")
            }
        }
        popupView.F()
    }

/**
 *  校验联系人、日期和时间段后确认预约
 */
    suspend fun VaccinationInformationFragment.confirmAppointment(view: View) {
        // Checks, in order, a linkman (only when `appointmentProcess` is 2), then the date, then
        // the slot. It then asks whether booking is currently open, and goes on to image
        // verification only if it is.
        val resp: BaseResp<*>

        if((getViewModelOf(this@confirmAppointment)).vaccineItem.appointmentProcess == 2 &&
            !(getViewModelOf(this@confirmAppointment)).subscribeParams().keys.contains("linkmanId")){

            ToastHelper.showToast(requireContext(), "请选择联系人")
            return
        }
        if (!(getViewModelOf(this@confirmAppointment)).subscribeParams().keys.contains("subsribeDate")){
            ToastHelper.showToast(requireContext(), "请选择日期")
            return
        }
        if (!(getViewModelOf(this@confirmAppointment)).subscribeParams().keys.contains("subscirbeTime")){
            ToastHelper.showToast(requireContext(), "请选择时间段")
            return
        }

        // The button stays unclickable while the open-time request runs, so repeated taps cannot
        // start parallel checks.
        view.isClickable = false
        resp = YueMiaoNetwork.getService().isAppointmentTime((getViewModelOf(this@confirmAppointment)).vaccineItem.departmentVaccineId)
        if (resp.ok) {
            (getViewModelOf(this@confirmAppointment)).vaccineItem.vaccineCode
            // Passes the vaccine code and the whole params map on to
            // `PassImageVerifyActivity.navigateToAppointment`.
            lifecycleScope.launchWhenCreated {
                PassImageVerifyActivity.navigateToAppointment(this@confirmAppointment,
                    (getViewModelOf(this@confirmAppointment)).vaccineItem.vaccineCode, (getViewModelOf(this@confirmAppointment)).subscribeParams())
            }
        } else {
            ToastHelper.showToast(requireContext(), resp.msg)
        }



        // Clickable again after either outcome.
        view.isClickable = true
    }


    /**
     * Click action for the multi-booking button. It runs `showLinkManPopup` for the current item
     * and logs a 10108 click event, the counterpart of the 10107 exposure in `onCreate`.
     */
    class ReportButtonClick(private val fragment: VaccinationInformationFragment) : () -> Unit {
        override fun invoke() {
            getViewModelOf(fragment).vaccineItem.departmentVaccineId.let { loadStatusByIdOf(fragment, it) }
            AnalyticsReporter.getInstance().sendDelayed(10108, JSONObject().apply {
                put("ext1", "按钮点击")
            })
        }
    }

    /**
     * Toggles by id rather than by object identity, so a fresh copy of a ticked person is still
     * recognised, then syncs the params through `dealLinkMan`.
     */
    class ToggleLinkmanSelection(private val fragment: VaccinationInformationFragment, private val linkman: Linkman) : () -> Unit {
        override fun invoke() {
            if(getSelectedLinkmenOf(fragment).any { it.id == linkman.id }){
                val predicate = MatchLinkmanId(linkman)
                getSelectedLinkmenOf(fragment).removeIf { predicate(it) }
            }else{
                getSelectedLinkmenOf(fragment).add(linkman)
            }
            refreshSelectedLinkmenOf(fragment)
        }
    }

    /**
     * Opens `linkmenFragment` with the person's id.
     */
    class NavigateToLinkman(private val fragment: VaccinationInformationFragment, private val linkman: Linkman) : () -> Unit {
        override fun invoke() {
            fragment.findNavController().navigate(R.id.linkmenFragment, Bundle().apply { putLong("id", linkman.id) })
        }
    }

    /**
     * True when the ids are equal, whatever the other fields hold.
     */
    class MatchLinkmanId(private val linkman: Linkman) : (Linkman) -> Boolean {
        override fun invoke(it: Linkman): Boolean {
            return it.id == linkman.id
        }
    }

    /**
     * True when the linkman's id is not among `resp.data`, the same test `onViewCreated` uses to
     * drop removed people.
     */
    class NotInListPredicate(private val resp: BaseResp<List<Linkman>>) : (Linkman) -> Boolean {
        override fun invoke(it: Linkman): Boolean {
            return resp.data.find { linkman -> it.id == linkman.id } == null;
        }
    }

    /**
     * Same test as `NotInListPredicate`.
     */
    class NotInListPredicateAlt(private val resp: BaseResp<List<Linkman>>) : (Linkman) -> Boolean {
        override fun invoke(it: Linkman): Boolean {
            return resp.data.find { linkman -> it.id == linkman.id } == null;
        }
    }

    /**
     * True for linkmen whose `showButton` is false, the ones the panel lists drop.
     */
    object HideButtonFilter : (Linkman) -> Boolean {
        override fun invoke(it: Linkman): Boolean {
            return it.showButton == false;
        }
    }

    /**
     * Same test as `HideButtonFilter`.
     */
    object HideButtonFilterAlt : (Linkman) -> Boolean {
        override fun invoke(it: Linkman): Boolean {
            return it.showButton == false;
        }
    }
}
