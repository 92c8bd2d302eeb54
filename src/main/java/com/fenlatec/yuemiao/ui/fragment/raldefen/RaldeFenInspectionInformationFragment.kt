/*
 * Drives a screen for booking or rescheduling a screening appointment. The user picks a person
 * (new booking only), a day on a calendar and a time slot, then submits. args.type chooses the
 * mode: 1 loads an existing booking by args.subId and saves a changed date and slot, and any other
 * value books viewModel.productRow for a chosen linkman. Choices travel through the
 * activity-scoped viewModel.requestParams map: a day tap writes the date keys and linkmanId, the
 * slot list writes "subscirbeTimeId", and updateSubmitButton enables the next button only once the
 * required keys are present. getWorkDays fetches per-day availability for the shown month and the
 * one after on load, on refresh and on every month change.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.YueMiaoNetwork
import app.booking.TimeSlotAdapter
import com.haibin.calendarview.Calendar
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentRaldefenInspectionInformationBinding
import com.fenlatec.yuemiao.databinding.MonthPickerBinding
import com.fenlatec.yuemiao.databinding.TimePickerBinding
import com.fenlatec.yuemiao.network.bean.Data
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.ui.fragment.LinkmanPickerSheet
import com.fenlatec.yuemiao.ui.fragment.showConfirmDialog
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.view.ToastHelper
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import app.util.ScreenUtils
import org.threeten.bp.format.DateTimeFormatter
import tracking.FragmentLifecycleHook
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.AnalyticsReporter
import app.util.setClickListener
import util.trackEvent
import util.trackPageEnd
import util.trackPageStart
import app.util.viewBinding
import java.util.concurrent.ConcurrentHashMap

@PageTitle(title = "两癌信息填写")
class RaldeFenInspectionInformationFragment : Fragment(R.layout.fragment_raldefen_inspection_information) {
  internal val binding by viewBinding(FragmentRaldefenInspectionInformationBinding::bind)
  /**
   * Scoped to the activity, so requestParams, productRow, selectedId, departmentId and dataBlock
   * outlive this view and can be shared with other fragments of the same activity.
   */
  internal val viewModel: HomeViewModel by activityViewModels()
  /**
   * type 1 selects the reschedule mode, and subId names the existing booking; every other type
   * value means a new booking.
   */
  internal val args: RaldeFenInspectionInformationFragmentArgs by navArgs()

  /**
   * The person the booking is for. An id of 0 is treated as no person chosen when a day is tapped.
   * In reschedule mode initData replaces it with one holding only the id and the id card number.
   */
  internal var linkman = Linkman()

  private val weekDays = listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.back.visibility = View.VISIBLE
    binding.textView126.visibility = View.VISIBLE

    // The view model outlives this view, so date and slot keys left from an earlier visit are
    // dropped here; otherwise the next-button checks could pass with a stale choice.
    viewModel.requestParams.remove("subsribeDate")
    viewModel.requestParams.remove("subscirbeTimeId")
    viewModel.requestParams.remove("subscribeDate")
    viewModel.requestParams.remove("subscribeId")

    // Submission stays disabled until updateSubmitButton sees every required choice.
    binding.next.setBackgroundResource(R.drawable.shape_next_f)
    binding.next.isEnabled = false

    // Pull-to-refresh reruns initData; both of its load paths end by stopping the refresh
    // indicator.
    binding.refresh.setOnRefreshListener {
      initData()
    }

    initData()

    if (args.type == 1) {
      binding.appointedLayout.visibility = View.GONE
      binding.linkmanLayout.visibility = View.GONE

      binding.next.text = "确认修改"
      binding.textView126.text = "修改时间"

      binding.next.setOnClickListener {
        // This check uses "subsribeDate" while the value is read from "subscribeDate"; the day
        // handler always writes both keys with the same string.
        if (viewModel.requestParams.keys.contains("subsribeDate").not()) {
          ToastHelper.showToast(requireContext(), "请选择日期")
          ClickTracker.trackClick(it)
          return@setOnClickListener
        }

        if (viewModel.requestParams.keys.contains("subscirbeTimeId").not()) {
          ToastHelper.showToast(requireContext(), "请选择时间段")
          ClickTracker.trackClick(it)
          return@setOnClickListener
        }

        // The reschedule request is the existing booking id plus the new date and slot id, both as
        // strings.
        val params = mutableMapOf<String, Any>()
        params["subscribeId"] = args.subId
        params["subscribeDate"] = viewModel.requestParams["subscribeDate"].toString()
        params["subscirbeTimeId"] = viewModel.requestParams["subscirbeTimeId"].toString()

        // Runs on the view lifecycle, so the save coroutine is cancelled if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { SaveChangesCoroutine(this@RaldeFenInspectionInformationFragment, params) }
        ClickTracker.trackClick(it)
      }
    } else {
      binding.selectLinkmanLayout.visibility = View.VISIBLE
      binding.nameLayout.visibility = View.VISIBLE

      binding.inspectionName.text = viewModel.productRow.name
      binding.depName.text = viewModel.productRow.depaName
      binding.inspectionPreInfo.text = viewModel.productRow.subscribedPrompt

      // The alert bar is shown only when the product has a booking prompt.
      if (viewModel.productRow.subscribedPrompt.isEmpty()) {
        binding.alertBar.visibility = View.GONE
      } else {
        binding.alertBar.visibility = View.VISIBLE
      }

      // Seeds the shared parameters with the product's department code and id.
      viewModel.requestParams["depaCode"] = viewModel.productRow.depaCode
      viewModel.requestParams["productId"] = viewModel.productRow.id

      binding.next.setOnClickListener {
        trackEvent(Event.order_date_next_count)

        // No key check is done here, unlike the reschedule handler; validation and the booking
        // call are left to SubmitAppointmentCoroutine.
        lifecycleScope.launch { SubmitAppointmentCoroutine(this@RaldeFenInspectionInformationFragment, it) }
        ClickTracker.trackClick(it)
      }

      // A pending id in viewModel.departmentId is offered as the person to preselect, with a
      // callback that resets it to -1. Choosing a person updates both name labels and runs
      // bindLinkman.
      val selectLinkmanDialog = LinkmanPickerSheet(
        fragment = this,
        title = "选择体检人",
        fetchLinkmen = { viewModel.loadLinkmen() },
        selectedLinkmanId = { linkman.id },
        pendingSelectedLinkmanId = { viewModel.departmentId },
        clearPendingSelectedLinkmanId = {
          viewModel.departmentId = -1
        },
        onLinkmanSelected = {
          binding.selectedLinkmanName.text = it.name
          binding.checkUpUser.text = it.name

          bindLinkman(it)
        },
        onLoadingFinished = {
          binding.refresh.finishRefresh()
        },
        onSheetContentChanged = {

        }
      )

      binding.selectLinkmanLayout.setOnClickListener {
        trackEvent(Event.product_details_user_count)
        selectLinkmanDialog.show()
        ClickTracker.trackClick(it)
      }

      selectLinkmanDialog.observeLinkmen()
    }

    // One dialog and one pair of inflated picker bindings are made per view and reused for every
    // month-picker and time-slot opening from this view.
    val timePickerBottomSheetDialog = BottomSheetDialog(requireContext())
    val timePickerBinding: TimePickerBinding = TimePickerBinding.inflate(layoutInflater)
    val monthPickerBinding: MonthPickerBinding = MonthPickerBinding.inflate(layoutInflater)
    timePickerBottomSheetDialog.setCancelable(false)
    timePickerBottomSheetDialog.setCanceledOnTouchOutside(true)

    // Calendar entry for today; not used further
    val currentDay = Calendar()
    currentDay.day = binding.calendarView.curDay
    currentDay.year = binding.calendarView.curYear
    currentDay.month = binding.calendarView.curMonth

    binding.back.setOnClickListener {
      trackEvent(Event.write_info_back_count)
      findNavController().popBackStack()
      ClickTracker.trackClick(it)
    }

    // Opens the month picker at day 1 of the calendar's cur month.
    binding.popMonthSelect.setOnClickListener {
      val date = LocalDate.of(
        binding.calendarView.curYear,
        binding.calendarView.curMonth,
        1
      )
      setupMonthPicker(timePickerBottomSheetDialog, monthPickerBinding, date)
      ClickTracker.trackClick(it)
    }

    binding.calendarView.setOnCalendarInterceptListener(object : CalendarView.o_3 {
      override fun b(calendar: Calendar): Boolean {
        return false
      }

      override fun a(calendar: Calendar): String {
        return ""
      }
    })

    // The header label uses the year年month月 form and is rewritten on every month change.
    binding.selectedMonth.text =
      "${binding.calendarView.curYear}年${binding.calendarView.curMonth}月"

    // Each month change reloads availability for that month and the next, using the product id
    // last stored in viewModel.selectedId by getWorkDays.
    binding.calendarView.setOnMonthChangeListener { year, month ->
      binding.selectedMonth.text = "${year}年${month}月"

      val date = (LocalDate.of(year, month, 1))
      getWorkDays(viewModel.selectedId, "${year}-${month}-01", date)
    }

    // Until bindLinkman replaces these handlers, tapping the date or time field without a chosen
    // slot only prompts for a date.
    binding.inspectionTimeE.setOnClickListener {
      if (viewModel.requestParams.keys.contains("subscirbeTimeId").not()) {
        showCustomToast("请选择日期")
      }
      ClickTracker.trackClick(it)
    }

    binding.inspectionDateE.setOnClickListener {
      if (viewModel.requestParams.keys.contains("subscirbeTimeId").not()) {
        showCustomToast("请选择日期")
      }
      ClickTracker.trackClick(it)
    }

    binding.calendarView.setOnCalendarSelectListener(object :
      CalendarView.j_2 {
      override fun b(calendar: Calendar?) {

      }

      override fun a(calendar: Calendar?, p1: Boolean) {
        if (calendar != null) {
          val calendarView = binding.calendarView

          val bottomSheetDialog = timePickerBottomSheetDialog
          val pickerBinding = timePickerBinding

          // For a month of 1 or more the day is formatted with padding, so month 3 day 5 ends in
          // "-03-05". It is stored under both date keys before the person check, so the keys stay
          // set even when no person is chosen and the handler returns early.
          val month = calendar.month
          if (month >= 1) {
            val date = LocalDate.of(
              calendar.year,
              calendar.month,
              calendar.day
            ).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            viewModel.requestParams["subsribeDate"] = date

            viewModel.requestParams["subscribeDate"] = date

            if (linkman.id == 0L) {
              showToast("请选择体检人")
              return
            }

            viewModel.requestParams["linkmanId"] = linkman.id
            if (linkman.idCardNo != null) {
              viewModel.requestParams["idCardNo"] = linkman.idCardNo!!
            }
            // A new day invalidates any earlier slot: the slot key, its label and dataBlock are
            // reset, and the button is rechecked before slots are fetched.
            viewModel.requestParams.remove("subscirbeTimeId")
            binding.inspectionTimeE.text = ""
            viewModel.dataBlock = Data()
            updateSubmitButton()

            // The callback carries the tapped day and the shared dialog and picker binding; its
            // onWorkTimesLoaded is handed to the slot coroutine.
            val callback = WorkTimeResultCallback(
              calendarView = calendarView,
              fragment = this@RaldeFenInspectionInformationFragment,
              day = calendar,
              dialog = bottomSheetDialog,
              binding = pickerBinding
            )

            // Reschedule mode and new bookings use different slot queries, and both run only while
            // the fragment is at least started.
            if (args.type == 1) {
              lifecycleScope.launchWhenStarted {
                WorkTimeFetchCoroutine(this@RaldeFenInspectionInformationFragment, callback::onWorkTimesLoaded)
              }
            } else {
              lifecycleScope.launchWhenStarted {
                WorkTimeQueryCoroutine(this@RaldeFenInspectionInformationFragment, callback::onWorkTimesLoaded)
              }
            }
          }
        }
      }
    })

    FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
  }

  /**
   * Applies a newly chosen person. It shows the id-card prompt when the person has no id card
   * number, warns when their sex type is not 女, clears any chosen date and slot so they are picked
   * again for this person, and swaps the date and time field handlers. The warning does not stop
   * the selection; updateSubmitButton keeps the button disabled for such a person.
   */
  private fun bindLinkman(linkman: Linkman) {
    if (linkman.idCardNo.isNullOrEmpty()) {
      binding.idCardCheckLayout.visibility = View.VISIBLE
      // The edit screen receives the person's id under the key "id".
      binding.gotoBindIdCard.setOnClickListener {
        findNavController().navigate(
          R.id.nav_link_edit, bundleOf("id" to linkman.id)
        )
        ClickTracker.trackClick(it)
      }
    } else {
      binding.idCardCheckLayout.visibility = View.GONE
    }

    this.linkman = linkman

    if (linkman.getSexType() != "女") {
      showCustomToast("该筛查仅适用于女性")
    }

    binding.calendarView.f()

    // With the slot key removed, the updateSubmitButton call below always disables the button.
    viewModel.requestParams.remove("subsribeDate")
    viewModel.requestParams.remove("subscirbeTimeId")

    binding.inspectionTimeE.text = ""
    updateSubmitButton()

    binding.tips.visibility = View.GONE

    // These replace the handlers set in onViewCreated: while tips is visible, its text is shown
    // instead of the date prompt.
    binding.inspectionTimeE.setOnClickListener {
      if (viewModel.requestParams.keys.contains("subscirbeTimeId").not()) {
        if (binding.tips.visibility == View.VISIBLE) {
          showCustomToast(binding.tips.text.toString())
        } else {
          showCustomToast("请选择日期")
        }
      }
      ClickTracker.trackClick(it)
    }

    binding.inspectionDateE.setOnClickListener {
      if (viewModel.requestParams.keys.contains("subscirbeTimeId").not()) {
        if (binding.tips.visibility == View.VISIBLE) {
          showCustomToast(binding.tips.text.toString())
        } else {
          showCustomToast("请选择日期")
        }
      }
      ClickTracker.trackClick(it)
    }

  }

  /**
   * Emptied at the start of every getWorkDays call, before the availability queries are launched.
   */
  val mSchemeDatesMap = ConcurrentHashMap<String, Calendar>()

  /**
   * Month strings are not zero-padded: month 3 of year Y gives "Y-3-01".
   */
  val currentMonthStart: String
    get() = "${binding.calendarView.curYear}-${binding.calendarView.curMonth}-01"

  /**
   * Loads per-day availability for curMonth and the following month and hands each result to
   * SchemeDatesCallback in that order. The following month is computed from localDate, not from
   * curMonth: a December localDate gives January of the next year, written as "Y-1-01". In
   * new-booking mode the queries send viewModel.productRow.id, and the productId argument only
   * fills requestParams and selectedId; in reschedule mode the argument itself is sent.
   */
  fun getWorkDays(
    productId: Long, curMonth: String,
    localDate: LocalDate = LocalDate.now(),
    reserved: Long = 0
  ) {
    viewModel.requestParams["productId"] = productId
    viewModel.requestParams["month"] = curMonth

    viewModel.selectedId = productId
    this.mSchemeDatesMap.clear()

    val date = localDate.plusMonths(1)

    // Runs only while the fragment is resumed. The two queries are awaited one after another, and
    // the refresh indicator is stopped after both.
    lifecycleScope.launchWhenResumed {
      val params = mutableMapOf<String, Any>()
      params["month"] = curMonth

      val callback = SchemeDatesCallback(this@RaldeFenInspectionInformationFragment)

      if (args.type != 1) {
        params["productId"] = viewModel.productRow.id

        val result = YueMiaoNetwork.getService().inspectionFindSubscribeAmountByDaysV3(params)
        callback.applySchemeDates(result)

        // for the next month
        params["month"] = "${date.year}-${date.monthValue}-01"
        val result2 = YueMiaoNetwork.getService().inspectionFindSubscribeAmountByDaysV3(params)
        callback.applySchemeDates(result2)
      } else {
        params["productId"] = productId

        val result = YueMiaoNetwork.getService().inspectionFindSubscribeAmountByDays4UpDateV3(params)
        callback.applySchemeDates(result)

        // for the next month
        params["month"] = "${date.year}-${date.monthValue}-01"
        val result2 =
          YueMiaoNetwork.getService().inspectionFindSubscribeAmountByDays4UpDateV3(params)
        callback.applySchemeDates(result2)
      }
      binding.refresh.finishRefresh()
    }
  }

  /**
   * In reschedule mode it loads the booking, fills the labels and shared parameters from it,
   * rebuilds linkman from its ids, then loads availability for the calendar's current month; a
   * failed response shows its message instead. Otherwise it loads availability for productRow
   * directly.
   */
  fun initData() {
    if (args.type == 1) {
      viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        val resp = viewModel
          .apiService
          .getInspectionSubscribeDetail(args.subId)

        // Stopped before the result is checked, so a failed response also ends the refresh.
        binding.refresh.finishRefresh()

        if (resp.ok && resp.data != null) {
          val data = resp.data!!

          AnalyticsReporter.getInstance()
            .trackProduct(
              data.id,
              data.productName,
              data.depaCode,
              data.depaName,
              ""
            )

          binding.inspectionName.text = data.productName
          binding.checkUpUser.text = data.userRealName
          binding.depName.text = data.depaName

          binding.checkUpUser.visibility = View.VISIBLE
          binding.checkUpUserLabel.visibility = View.VISIBLE

          viewModel.requestParams["depaCode"] = data.depaCode
          viewModel.requestParams["productId"] = data.productId
          viewModel.requestParams["linkmanId"] = data.linkmanId
          viewModel.requestParams["idCardNo"] = data.idCard
          viewModel.requestParams["subscribeId"] = args.subId

          // Only id and idCardNo are set, which is enough for the day handler's linkman.id check;
          // the reschedule branch of updateSubmitButton does not read the name.
          linkman = Linkman(
            idCardNo = data.idCard,
            id = data.linkmanId
          )

          getWorkDays(data.productId, currentMonthStart)
        } else {
          showToast(resp.msg)
        }
      }
    } else {
      val productId = viewModel.productRow.id
      val curMonth = currentMonthStart
      getWorkDays(productId, curMonth)
    }
  }

  /**
   * Reschedule needs a date and a slot. A new booking also needs a person with a non-empty name
   * whose sex type is 女.
   */
  private fun updateSubmitButton() {
    if (args.type == 1) {
      if (viewModel.requestParams.keys.contains("subsribeDate") &&
        viewModel.requestParams.keys.contains("subscirbeTimeId")
      ) {
        binding.next.isEnabled = true
        binding.next.setBackgroundResource(R.drawable.shape_next)
      } else {
        binding.next.setBackgroundResource(R.drawable.shape_next_f)
        binding.next.isEnabled = false
      }
    } else {
      if (linkman.name.isNotEmpty() &&
        viewModel.requestParams.keys.contains("subsribeDate") &&
        viewModel.requestParams.keys.contains("subscirbeTimeId") &&
        linkman.getSexType() == "女"
      ) {
        binding.next.isEnabled = true
        binding.next.setBackgroundResource(R.drawable.shape_next)
      } else {
        binding.next.setBackgroundResource(R.drawable.shape_next_f)
        binding.next.isEnabled = false
      }
    }
  }

  private fun setupMonthPicker(
    dialog: BottomSheetDialog,
    monthPickerBinding: MonthPickerBinding,
    date: LocalDate
  ) {
    // The picker setup waits until the fragment is resumed.
    lifecycleScope.launchWhenResumed {
      MonthPickerSetup(date, dialog, monthPickerBinding, this@RaldeFenInspectionInformationFragment).setUp()
    }
  }

  /**
   * Shows a day's slots in a three-column sheet, or a tip dialog when the list is null or empty.
   * The tapped slot is recorded in requestParams and in dataBlock.
   */
  fun showTimePicker(
    bottomSheetDialog: BottomSheetDialog,
    timePickerBinding: TimePickerBinding,
    timeList: List<Data>?
  ) {
    if (timeList == null || timeList.isEmpty()) {
      showConfirmDialog(
        title = "温馨提示",
        content = "当天已无可预约时间,\n请选择其他日期",
        confirmBtnText = "确定",
        confirmListener = { },
        cancelListener = { },
        layoutId = R.layout.layout_dialog_tip,
        isSingleContain = true
      )
      return
    }

    bottomSheetDialog.setContentView(timePickerBinding.root)

    timePickerBinding.list.layoutManager = GridLayoutManager(
      context,
      3,
      RecyclerView.VERTICAL,
      false
    )

    val adapter = BaseBinderAdapter()
    val binder = TimeSlotAdapter()
    adapter.addItemBinder(Data::class.java, binder, null)
    timePickerBinding.list.adapter = adapter

    // The height cap counts the unfiltered list: 18 slots on a screen 2000 pixels tall set the
    // list to 1240 pixels.
    if (timeList.size > 16) {
      timePickerBinding.list.layoutParams.height = (ScreenUtils.getScreenHeight() * 0.62).toInt()
    }

    timePickerBinding.title.setClickListener {
      bottomSheetDialog.dismiss()
    }

    // Only slots with maxSub above 0 are listed.
    adapter.setList(timeList.filter {
      it.maxSub > 0
    })

    // Opens fully expanded and cannot be dragged; a title click or a slot choice dismisses it.
    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    bottomSheetDialog.behavior.isDraggable = false
    bottomSheetDialog.behavior.isGestureInsetBottomIgnored

    bottomSheetDialog.show()

    adapter.setOnItemClickListener { ada, view, position ->
      System.out.println("adapter = [$ada], view = [$view], position = [$position]")

      bottomSheetDialog.dismiss()

      // The label reads "startTime~endTime". The slot id becomes "subscirbeTimeId", which
      // updateSubmitButton and the reschedule handler require.
      val text = (ada.getItem(position) as Data).run {
        "${this.startTime}~${this.endTime}"
      }
      binding.inspectionTimeE.text = text
      viewModel.requestParams["subscirbeTimeId"] = (ada.getItem(position) as Data).id

      viewModel.dataBlock = ada.getItem(position) as Data

      updateSubmitButton()
    }
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    FragmentLifecycleHook.onHiddenChanged(this, hidden)
  }

  override fun onPause() {
    super.onPause()
    // Page-time tracking pairs this end with the start in onResume under the same label.
    trackPageEnd("填写接种信息")
    FragmentLifecycleHook.onPause(this)
  }

  override fun onResume() {
    super.onResume()
    trackPageStart("填写接种信息")
    FragmentLifecycleHook.onResume(this)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
  }

}
