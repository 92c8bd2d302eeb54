/*
 * Sets up the fragment's pager screen for one of two modes chosen by index. Index 0 shows the tab
 * strip and the time-range, hint and filter views. It also installs a RegisterListFragmentAdapter,
 * wires the hint popup and the time-range picker, and starts lifecycle-bound coroutines. Index 1
 * hides those views and installs an InspectionRegisterListFragmentAdapter. Both adapters get
 * SubListData.filterLabels.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.view.YueMiaoBubbleAttachPopup
import com.fenlatec.yuemiao.view.YueMiaoPickerDialog
import org.jaaksi.pickerview.picker.a_2
import app.settings.ClickTracker

class TabSetupCoroutine(
    private val fragment: SubListFragment
) {
    suspend fun runForIndex(selected: Int) {
        // Any index other than 0 or 1 leaves the screen unchanged.
        when (selected) {
            0 -> setupTab1()
            1 -> setupTab2()
        }
    }

    private fun setupTab1() {
        ModuleRouter.show(fragment.binding.tab)
        val adapter = RegisterListFragmentAdapter(fragment).apply { setTabs(SubListData.filterLabels) }
        fragment.binding.viewPager.adapter = adapter
        // Runs after the adapter is assigned, so the pager has pages to jump to; false switches
        // without a scroll animation, so currentSelectedTab 2 lands straight on the third page.
        fragment.binding.viewPager.setCurrentItem(fragment.currentSelectedTab, false)
        fragment.binding.timeRangeView.setVisibility(View.VISIBLE)
        fragment.binding.hintView.setVisibility(View.VISIBLE)
        fragment.binding.filterLayout.setVisibility(View.VISIBLE)
        fragment.binding.hintView.setOnClickListener {
            XPopup.Builder(fragment.requireContext())
                .o(true)
                .f(fragment.binding.hintView)
                .m(false)
                .b(YueMiaoBubbleAttachPopup(fragment.requireContext()).M(-DisplayUtils.dpToPx(0)).N(Color.parseColor("#99000000")))
                .F()
            ClickTracker.track(it)
        }
        // Tied to the fragment's lifecycleScope, so the block suspends while the fragment is below
        // the started state and is cancelled when the scope ends.
        fragment.lifecycleScope.launchWhenStarted(TabStartedCoroutine(fragment))
        fragment.binding.timeRangeView.setOnClickListener {
            val yearPicker = a_2.b(fragment.context, 1) { _, _, options ->
                val item = options[0] as RelationType
                fragment.timeRangeFlow.b(item.numericValue)
            }.a()
            yearPicker.w(fragment.subTabsOf)
            (yearPicker.f() as YueMiaoPickerDialog).setTitle("查询时间范围")
            yearPicker.m()
            ClickTracker.track(it)
        }
        fragment.lifecycleScope.launchWhenResumed(TabResumedCoroutine(fragment))
    }

    private fun setupTab2() {
        ModuleRouter.hide(fragment.binding.tab)
        fragment.binding.timeRangeView.setVisibility(View.GONE)
        fragment.binding.hintView.setVisibility(View.GONE)
        fragment.binding.filterLayout.setVisibility(View.GONE)
        fragment.binding.filterDivider.setVisibility(View.GONE)
        // The divider is hidden here, and the pager gets a different adapter type over the same
        // filter labels.
        val adapter = InspectionRegisterListFragmentAdapter(fragment).apply { setTabs(SubListData.filterLabels) }
        fragment.binding.viewPager.adapter = adapter
    }
}
