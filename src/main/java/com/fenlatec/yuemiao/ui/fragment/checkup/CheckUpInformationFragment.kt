/*
 * Everything the user picks goes into the activity-scoped requestParams map, so the coroutine
 * helpers and later screens read the same values. Day marks are loaded two months at a time into
 * schemeDates. Tapping a day asks for that day's slots, and the open ones are shown in a bottom
 * sheet that is reused. Choosing a day drops the slot, and choosing an examinee drops both day and
 * slot, so a slot never outlives what it was picked for. The type argument selects the fetch and
 * save endpoints and which header fields are filled.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.checkup.ui.TimeSlotItemAdapter
import app.util.viewBinding
import com.haibin.calendarview.Calendar
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentCheckupInformationBinding
import com.fenlatec.yuemiao.databinding.MonthPickerBinding
import com.fenlatec.yuemiao.databinding.TimePickerBinding
import com.fenlatec.yuemiao.network.bean.Data
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import java.util.concurrent.ConcurrentHashMap

/**
 * Check-up booking form: the examinee, the day (calendar marks from the server) and the time slot of the
 * package in HomeViewModel.physicalDetails (type 0, then on to the order), or a new day and slot for the
 * booking args.subId (type 1, saved at once). The chosen values live in the shared HomeViewModel.requestParams.
 */
class CheckUpInformationFragment : Fragment(R.layout.fragment_checkup_information) {
    /**
     * The view model is activity-scoped, so its requestParams and physicalDetails are shared with
     * the screens before and after this one.
     */
    internal val binding by viewBinding(FragmentCheckupInformationBinding::bind)
    internal val viewModel: HomeViewModel by activityViewModels()
    internal val args: CheckUpInformationFragmentArgs by navArgs()

    /** The examinee; id 0 until one is chosen (type 1 takes the booking's). */
    internal var currentLinkman = Linkman()

    /** Marked days of the loaded months, keyed by Calendar.toString(): "1.0" bookable, "0.0" full. */
    internal val schemeDates = ConcurrentHashMap<String, Calendar>()

    /**
     * Filled by the loadLinkmen observer; for type 1 it stays empty, since the examinee picker is
     * hidden.
     */
    private var linkmen: List<Linkman> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view-model is the activity's: a day or slot of an earlier visit must not count.
        listOf("subsribeDate", "subscribeDate", "subscirbeTimeId").forEach { viewModel.requestParams.remove(it) }
        binding.back.setOnClickListener { findNavController().popBackStack() }
        // A pull re-runs initData, and every path through initData finishes the refresh.
        binding.refreshLayout.setOnRefreshListener { initData() }

        // The sheets and their bindings are made once per view and reused for every tap;
        // showTimePicker therefore detaches the root before setting it again.
        val timeDialog = BottomSheetDialog(requireContext())
        val timeBinding = TimePickerBinding.inflate(layoutInflater)
        val monthDialog = BottomSheetDialog(requireContext())
        val monthBinding = MonthPickerBinding.inflate(layoutInflater)
        val calendar = binding.calendarView
        // The month is not zero-padded, and the same holds for the month strings sent to the
        // server (May gives "-5-01").
        binding.selectedMonth.text = "${calendar.curYear}年${calendar.curMonth}月"
        calendar.setOnMonthChangeListener { year, month ->
            binding.selectedMonth.text = "${year}年${month}月"
            // Paging the calendar reloads marks for the shown month and the one after it, for
            // viewModel.productId.
            loadCheckUpDays(viewModel.productId, "$year-$month-01", LocalDate.of(year, month, 1))
        }
        binding.popMonthSelect.setOnClickListener {
            showMonthPicker(LocalDate.of(calendar.curYear, calendar.curMonth, 1), monthDialog, monthBinding)
        }
        calendar.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(day: Calendar) {}
            override fun onCalendarSelect(day: Calendar, isClick: Boolean) {
                // LocalDate.of throws for month 0, so such a day returns before any parameter is
                // written.
                if (day.month < 1) return
                val date = LocalDate.of(day.year, day.month, day.day).toString()
                // The date goes under both key spellings. Any slot is removed and the slot text
                // cleared, because a slot belongs to one day.
                viewModel.requestParams["subsribeDate"] = date
                viewModel.requestParams["subscribeDate"] = date
                viewModel.requestParams.remove("subscirbeTimeId")
                binding.inspectionDateE.text = date
                binding.confirmButton.text = ""
                // Type 0 needs an examinee before fetching slots, though the chosen date is
                // already stored. Type 1 takes its examinee from the booking.
                if (args.type != 1 && currentLinkman.id == 0L) {
                    showToast("请选择体检人")
                    return
                }
                // Both fetch variants get the same callback, holding the tapped day and the reused
                // time sheet.
                val callback = TimeSlotCallback(this@CheckUpInformationFragment, calendar, day, timeDialog, timeBinding)
                lifecycleScope.launch {
                    if (args.type == 1) FetchWorkTimeCoroutine(this@CheckUpInformationFragment, callback)(this)
                    else FetchWorkTimeAltCoroutine(this@CheckUpInformationFragment, callback)(this)
                }
            }
        })
        // The button text is the chosen slot; a tap with no date only warns, and with a date it
        // does nothing here.
        binding.confirmButton.setOnClickListener {
            if (!viewModel.requestParams.containsKey("subsribeDate")) showToast("请选择日期")
        }

        // The examinee card is hidden, so only day and slot can change. The save checks date, then
        // slot, and sends the values as strings with args.subId.
        if (args.type == 1) {
            binding.dateCard.visibility = View.GONE
            binding.next.text = "确认修改"
            binding.title.text = "修改时间"
            binding.next.setOnClickListener {
                val params = viewModel.requestParams
                when {
                    !params.containsKey("subsribeDate") -> showToast("请选择日期")
                    !params.containsKey("subscirbeTimeId") -> showToast("请选择时间段")
                    else -> lifecycleScope.launch {
                        SaveInfoCoroutine(this@CheckUpInformationFragment, mapOf(
                            "subscribeId" to args.subId,
                            "subscribeDate" to params["subscribeDate"].toString(),
                            "subscirbeTimeId" to params["subscirbeTimeId"].toString()
                        ))(this)
                    }
                }
            }
        } else {
            // The product comes from the previous screen; its id is kept on the view model for
            // month reloads as well as in requestParams.
            val product = viewModel.physicalDetails
            binding.inspectionName.text = product.name
            binding.depName.text = product.depaName
            binding.inspectionPreInfo.text = product.subscribedPrompt
            binding.alertBar.visibility = if (product.subscribedPrompt.isEmpty()) View.GONE else View.VISIBLE
            viewModel.productId = product.id
            viewModel.requestParams["depaCode"] = product.depaCode
            viewModel.requestParams["productId"] = product.id
            binding.dateCard.setOnClickListener { chooseLinkman() }
            binding.next.setOnClickListener { SubscribeCoroutine(this, it).subscribe() }
            // Each emission replaces the list and selects an examinee, and that selection clears
            // any day or slot already chosen.
            viewModel.loadLinkmen().observe(viewLifecycleOwner) { list ->
                linkmen = list
                // The default examinee first, else the first one.
                (list.firstOrNull { it.isDefault == 1 } ?: list.firstOrNull())?.let { selectLinkman(it) }
            }
        }
        // Runs after all listeners are set, for both types, so the first marks load with the
        // product id stored above (type 0) or fetched (type 1).
        initData()
    }

    private fun chooseLinkman() {
        // With no examinees there is nothing to list, so a toast asks to add one.
        if (linkmen.isEmpty()) {
            showToast("请先添加体检人")
            return
        }
        // Names are mapped from linkmen in order, so the tapped index `which` picks the matching
        // Linkman.
        AlertDialog.Builder(requireContext()).setTitle("选择体检人")
            .setItems(linkmen.map { it.name }.toTypedArray()) { _, which -> selectLinkman(linkmen[which]) }
            .show()
    }

    /** A new examinee drops the chosen day and slot. */
    internal fun selectLinkman(linkman: Linkman) {
        currentLinkman = linkman
        binding.detailOne.text = linkman.name
        binding.detailTwo.text = linkman.name
        viewModel.requestParams["linkmanId"] = linkman.id
        // The confirm check and the type-1 save test "subsribeDate", so removing it makes both ask
        // for a date again.
        viewModel.requestParams.remove("subsribeDate")
        viewModel.requestParams.remove("subscirbeTimeId")
        // The calendar's highlight is cleared too, so the screen matches the emptied parameters.
        binding.calendarView.clearSingleSelect()
        binding.inspectionDateE.text = ""
        binding.confirmButton.text = ""
    }

    /** Type 1 first loads the booking (its product, clinic and examinee). */
    internal fun initData() {
        // Type 0 has nothing to fetch first: the refresh ends at once and marks load from today's
        // month.
        if (args.type != 1) {
            binding.refreshLayout.finishRefresh()
            loadCheckUpDays(viewModel.productId, currentMonthStart(), LocalDate.now())
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val resp = viewModel.apiService.getCheckUpDetail(args.subId)
            // The refresh ends whatever the response; on failure only the server message is shown
            // and no marks load.
            binding.refreshLayout.finishRefresh()
            val data = resp.data
            if (!resp.ok || data == null) {
                showToast(resp.msg)
                return@launch
            }
            binding.inspectionName.text = data.productName
            binding.depName.text = data.depaName
            binding.detailTwo.text = data.userRealName
            // Only id and ID card number are known from the booking; the name is shown from
            // userRealName instead.
            currentLinkman = Linkman(id = data.linkmanId, idCardNo = data.idCard)
            viewModel.productId = data.productId
            viewModel.requestParams["depaCode"] = data.depaCode
            viewModel.requestParams["productId"] = data.productId
            viewModel.requestParams["linkmanId"] = data.linkmanId
            // The booking id is kept in requestParams as well as passed to the save.
            viewModel.requestParams["subscribeId"] = args.subId
            loadCheckUpDays(data.productId, currentMonthStart(), LocalDate.now())
        }
    }

    private fun currentMonthStart() = "${binding.calendarView.curYear}-${binding.calendarView.curMonth}-01"

    /** Marks the days of [month] and of the month after [date]'s (type 1 asks the for-update endpoint). */
    internal fun loadCheckUpDays(productId: Long, month: String, date: LocalDate) {
        viewModel.requestParams["productId"] = productId
        // Clearing first drops marks of months loaded earlier, so only the two months requested
        // now remain.
        schemeDates.clear()
        val next = date.plusMonths(1)
        viewLifecycleOwner.lifecycleScope.launch {
            val callback = SchemeLoadCallback(this@CheckUpInformationFragment)
            // Months are requested one after the other. The second is the month after date: a
            // December date gives January of the next year, since plusMonths rolls the year.
            for (m in listOf(month, "${next.year}-${next.monthValue}-01")) {
                val params = mapOf<String, Any>("month" to m, "productId" to productId)
                callback(
                    if (args.type == 1) viewModel.apiService.checkupFindSubscribeAmountByDays4UpDateV3(params)
                    else viewModel.apiService.checkupFindSubscribeAmountByDaysV3(params)
                )
            }
        }
    }

    /** The day's open slots (maxSub above 0); a tap stores the slot id and shows "start~end". */
    internal fun showTimePicker(dialog: BottomSheetDialog, timeBinding: TimePickerBinding, times: List<Data>?) {
        // Only slots with maxSub above 0 are offered; a null or all-full list shows a toast and no
        // sheet.
        val open = times.orEmpty().filter { it.maxSub > 0 }
        if (open.isEmpty()) {
            showToast("当天已无可预约时间，请选择其他日期！")
            return
        }
        (timeBinding.root.parent as? android.view.ViewGroup)?.removeView(timeBinding.root)
        dialog.setContentView(timeBinding.root)
        // Three slots per row; a new adapter is built on each show with the filtered list.
        timeBinding.list.layoutManager = GridLayoutManager(requireContext(), 3)
        val adapter = BaseBinderAdapter()
        adapter.addItemBinder(Data::class.java, TimeSlotItemAdapter(), null)
        timeBinding.list.adapter = adapter
        adapter.setList(open)
        timeBinding.title.setOnClickListener { dialog.dismiss() }
        adapter.setOnItemClickListener { ada, _, position ->
            val slot = ada.getItem(position) as Data
            dialog.dismiss()
            binding.confirmButton.text = "${slot.startTime}~${slot.endTime}"
            viewModel.requestParams["subscirbeTimeId"] = slot.id
            // The whole slot is kept on the view model as well as its id, for later screens.
            viewModel.dataBlock = slot
        }
        // Expanding at once shows the full grid instead of the sheet's peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }
}
