/*
 * Lets a member edit reminder settings: three switches plus up to two regions and two vaccines,
 * all held in homeViewModel.reminderSelection at activity scope. onCreate asks the fragment view
 * model for the stored setup, and each non-null value from selectionFlow replaces
 * reminderSelection and is redrawn by updateUi. Switch listeners, delete buttons and picker
 * navigation change that shared object in place, then updateUi redraws it. Save rebuilds the code
 * and id lists from the chosen items and posts the whole object through apiService, leaving the
 * page only when the reply is a true result.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.flags.ProductListState
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.setClickListener
import app.util.viewBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentVipReminderSelectionBinding
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.utils.SimpleImmersionVBFragment
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@PageTitle(title = "会员提醒疫苗选择")
class ReminderVaccineSelectionFragment :
    SimpleImmersionVBFragment(R.layout.fragment_vip_reminder_selection) {

    val binding by viewBinding(FragmentVipReminderSelectionBinding::bind)
    /**
     * Last vertical offset from the scroll listener. It is a fragment field, so it outlives a
     * destroyed and recreated view.
     */
    private var scrollY = 0
    /**
     * Remembers which toolbar background is applied, so updateToolbar calls setBackgroundResource
     * only when the offset crosses the threshold.
     */
    private var toolbarState = 0 // 0 透明 1 实心
    /**
     * Read only in initViews, where true pre-checks switchReplaceSub before the stored values are
     * applied.
     */
    private var forceSubscribe = false // 为true则是强制订阅 否则为自由订阅
    /**
     * True only while updateUi sets the three switches. The checked-change listeners read it to
     * skip trackClick.
     */
    private var isUpdatingUi = false

    /**
     * showTip picks an entry by list position, not by the pair's first value. Positions 0, 1 and 2
     * match the tip icons for the replace, SMS and expanded-age switches.
     */
    private val tips = listOf(
        0 to "在他人取消订阅/订阅失效等情况下，门诊将释放出少量可订阅名额，勾选后您将会收到app新增订阅通知，由于可订阅名额较少，为避免系统高频打扰或影响其他重要消息提醒，可不必勾选。",
        1 to "勾选后，门诊新开订阅/预约/秒杀/摇号等消息，将通过短信方式进行提醒，由于短信仅具备通知功能，无法直接跳转预约，为避免过度打扰，建议不勾选。",
        2 to "开启后针对HPV九价疫苗将只会收到扩龄接种的疫苗新增订阅/预约通知"
    )

    override fun initImmersionBar() {
        TODO("Not yet implemented")
    }

    override fun immersionBarEnabled() = false

    /**
     * Activity scope keeps the selection alive while the city and vaccine pickers are on top, and
     * shares it with other fragments of the same activity.
     */
    val homeViewModel by activityViewModels<HomeViewModel>()
    val viewModel by viewModels<ReminderVaccineSelectionViewModel>()
    private var popupView: BasePopupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance. A view recreated on return from the back stack does not
        // trigger a new request, but pull-to-refresh calls this again.
        viewModel.getVipSetupInfo()
    }

    /**
     * With one region, the first row and the add row show. With three, rows show items 0 and 1 and
     * the add row hides, so later items never appear. Vaccines follow the same rule.
     */
    private fun updateUi() {
        isUpdatingUi = true
        binding.switchReplaceSub.isChecked = homeViewModel.reminderSelection.subscribe == 1
        binding.switchMsgSub.isChecked = homeViewModel.reminderSelection.sendSms
        binding.switchJustOldSub.isChecked = homeViewModel.reminderSelection.remindExpandAge
        isUpdatingUi = false

        if (homeViewModel.reminderSelection.regionList.isNotEmpty()) {
            if (homeViewModel.reminderSelection.regionList.size == 1) {
                binding.constraintLayoutCityOne.visibility = View.VISIBLE
                binding.constraintLayoutCityOne2.visibility = View.GONE
                binding.constraintLayoutCityAdd.visibility = View.VISIBLE
                binding.tvCityOne.text = homeViewModel.reminderSelection.regionList[0].name
            } else {
                binding.constraintLayoutCityOne.visibility = View.VISIBLE
                binding.constraintLayoutCityOne2.visibility = View.VISIBLE
                binding.constraintLayoutCityAdd.visibility = View.GONE
                binding.tvCityOne.text = homeViewModel.reminderSelection.regionList[0].name
                binding.tvCityOne2.text = homeViewModel.reminderSelection.regionList[1].name
            }
        } else {
            binding.constraintLayoutCityOne.visibility = View.GONE
            binding.constraintLayoutCityOne2.visibility = View.GONE
            binding.constraintLayoutCityAdd.visibility = View.VISIBLE
        }

        if (homeViewModel.reminderSelection.optionalVaccineList.isNotEmpty()) {
            if (homeViewModel.reminderSelection.optionalVaccineList.size == 1) {
                binding.constraintLayoutVaccineOne.visibility = View.VISIBLE
                binding.constraintLayoutVaccineOne2.visibility = View.GONE
                binding.constraintLayoutVaccineAdd.visibility = View.VISIBLE
                binding.tvVaccineOne.text =
                    homeViewModel.reminderSelection.optionalVaccineList[0].catalogCustomName
            } else {
                binding.constraintLayoutVaccineOne.visibility = View.VISIBLE
                binding.constraintLayoutVaccineOne2.visibility = View.VISIBLE
                binding.constraintLayoutVaccineAdd.visibility = View.GONE
                binding.tvVaccineOne.text =
                    homeViewModel.reminderSelection.optionalVaccineList[0].catalogCustomName
                binding.tvVaccineOne2.text =
                    homeViewModel.reminderSelection.optionalVaccineList[1].catalogCustomName
            }
        } else {
            binding.constraintLayoutVaccineOne.visibility = View.GONE
            binding.constraintLayoutVaccineOne2.visibility = View.GONE
            binding.constraintLayoutVaccineAdd.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initData()
    }

    fun initData() {
        updateUi()
        // Draws the current selection at once, before any load arrives. repeatOnLifecycle(CREATED)
        // on the view lifecycle keeps collecting until the view is destroyed, and collectLatest
        // cancels an unfinished block when a newer value comes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.selectionFlow.collectLatest { data ->
                    binding.refreshLayout.finishRefresh()
                    // A failed load (null) only ends the refresh; the shown selection stays.
                    if (data == null) return@collectLatest
                    // Swaps in the whole object, so switch changes and deletions made before this
                    // emission are dropped.
                    homeViewModel.reminderSelection = data
                    updateUi()
                }
            }
        }
    }

    fun initListeners() {
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            this.scrollY = scrollY
            updateToolbar()
        }
        binding.ivBack.setClickListener {
            findNavController().popBackStack()
        }

        binding.tvCancle.setClickListener {
            findNavController().popBackStack()
        }

        // 保存提交数据

        binding.tvSave.setClickListener {
            // The listeners already keep these three in sync; copying them again makes Save use
            // exactly what is shown.
            homeViewModel.reminderSelection.subscribe = if (binding.switchReplaceSub.isChecked) 1 else 0
            homeViewModel.reminderSelection.sendSms = binding.switchMsgSub.isChecked
            homeViewModel.reminderSelection.remindExpandAge = binding.switchJustOldSub.isChecked

            // Clearing first means a second Save after a failed one sends each code and id once,
            // not twice.
            homeViewModel.reminderSelection.regionCodes.clear()
            homeViewModel.reminderSelection.optionalVaccineIds.clear()
            for (region in homeViewModel.reminderSelection.regionList) {
                homeViewModel.reminderSelection.regionCodes.add(region.code)
            }
            for (vaccine in homeViewModel.reminderSelection.optionalVaccineList) {
                homeViewModel.reminderSelection.optionalVaccineIds.add(vaccine.id)
            }

            // Uses the fragment's scope, not the view's. Success needs ok plus data equal to true.
            // Ok with false or null data falls to the else branch and shows msg.
            lifecycleScope.launch {
                val it = viewModel.apiService.saveSeckillRegister(homeViewModel.reminderSelection)
                if (it.ok && it.data != null && it.data) {
                    showCustomToast("保存成功")
                    findNavController().popBackStack()
                } else {
                    showCustomToast(it.msg)
                }
            }
        }

        // The add rows show only while a list has fewer than two items, so the interface caps each
        // list at two.
        binding.constraintLayoutCityAdd.setClickListener {
            findNavController().navigate(
                VaccineSelectionDirections.toChooseCity(
                    2
                )
            )
        }

        binding.constraintLayoutVaccineAdd.setClickListener {
            findNavController().navigate(
                VaccineSelectionDirections.toOptionalVaccine()
            )
        }

        binding.delectCityOne.setClickListener {
            // Removing index 0 shifts the second region to index 0, and updateUi then shows it in
            // the first row.
            homeViewModel.reminderSelection.regionList.removeAt(0)
            updateUi()
        }

        binding.delectCityOne2.setClickListener {
            // This row is visible only when the list holds two or more items, so index 1 exists
            // when it is clicked.
            homeViewModel.reminderSelection.regionList.removeAt(1)
            updateUi()
        }

        binding.delectVaccineOne.setClickListener {
            homeViewModel.reminderSelection.optionalVaccineList.removeAt(0)
            updateUi()
        }

        binding.delectVaccineOne2.setClickListener {
            homeViewModel.reminderSelection.optionalVaccineList.removeAt(1)
            updateUi()
        }

        binding.refreshLayout.setOnRefreshListener {
            // The collector in initData calls finishRefresh on every emission, including null,
            // which ends the spinner.
            viewModel.getVipSetupInfo()
        }

        // CompoundButton fires this listener on programmatic changes too, so updateUi setting
        // isChecked also writes the value back; isUpdatingUi keeps those changes out of trackClick.
        binding.switchReplaceSub.setOnCheckedChangeListener { buttonView, isChecked ->
            homeViewModel.reminderSelection.subscribe = if (isChecked) 1 else 0

            if (!isUpdatingUi) ClickTracker.trackClick(buttonView)
        }

        binding.switchMsgSub.setOnCheckedChangeListener { buttonView, isChecked ->
            homeViewModel.reminderSelection.sendSms = isChecked

            if (!isUpdatingUi) ClickTracker.trackClick(buttonView)
        }

        binding.switchJustOldSub.setOnCheckedChangeListener { buttonView, isChecked ->
            homeViewModel.reminderSelection.remindExpandAge = isChecked

            if (!isUpdatingUi) ClickTracker.trackClick(buttonView)
        }

        binding.imgReplaceSubTip.setClickListener {
            showTip(0)
        }

        binding.imgMsgSubTip.setClickListener {
            showTip(1)
        }

        binding.imgJustOldSubTip.setClickListener {
            showTip(2)
        }
    }

    /**
     * The returned popup is kept in popupView so the confirm lambda can act on it. The custom
     * layout replaces the default confirm view.
     */
    private fun showTip(index: Int) {
        popupView = XPopup.Builder(context)
            .asConfirm(
                "设置说明",
                tips[index].second,
                "取消",
                "我知道了",
                {
                    popupView?.n()
                },
                null,
                true,
                R.layout.pop_vip_input_double_btn
            ).show()
    }


    /**
     * scrollY 31 in state 0 turns the toolbar solid, and 29 in state 1 turns it transparent.
     * Exactly 30 matches neither branch, so the current state stays.
     */
    fun updateToolbar() {
        if (this.scrollY > 30 && this.toolbarState == 0) {
            this.toolbarState = 1
            binding.toolbar.setBackgroundResource(R.color.toolbar_bg_color)
        } else if (this.scrollY < 30 && this.toolbarState == 1) {
            this.toolbarState = 0
            binding.toolbar.setBackgroundResource(android.R.color.transparent)
        }
    }

    fun initViews() {
        ProductListState.fitStatusBar(binding.toolbar)
        ProductListState.fitStatusBar(binding.tvTitle)

        // A recreated view gets a new toolbar, so a retained offset over 30 needs the solid
        // background set again.
        if (scrollY > 30) {
            binding.toolbar.setBackgroundResource(R.color.toolbar_bg_color)
        }

        if (this.forceSubscribe) {
            binding.switchReplaceSub.isChecked = true
        }

        // initViews runs before initListeners, so these assignments fire no checked-change
        // listener and need no isUpdatingUi guard.
        binding.switchReplaceSub.isChecked = homeViewModel.reminderSelection.subscribe == 1
        binding.switchMsgSub.isChecked = homeViewModel.reminderSelection.sendSms
        binding.switchJustOldSub.isChecked = homeViewModel.reminderSelection.remindExpandAge
    }

}
