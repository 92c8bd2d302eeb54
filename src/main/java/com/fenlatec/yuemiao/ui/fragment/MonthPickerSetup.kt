/*
 * Builds a non-draggable, fully expanded bottom-sheet picker for a subscription and fills it with
 * prompt text, a reversed month list and a confirm button. Two mutable holders carry state between
 * the lambdas: selectedDate is passed to every load scheduled through scheduleAdapterRefresh, and
 * resultDateCallback is written by the month adapter and read only by the confirm button. The
 * first load starts right after the dialog is shown.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.databinding.MonthPickerSubdetailBinding
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import kotlin.jvm.internal.Ref
import app.util.setClickListener

object MonthPickerSetup {
    fun setup(
        date: zl.f,
        dialogCloseFn: BottomSheetDialog,
        binding: MonthPickerSubdetailBinding,
        subVo: SubscribeVo,
        fragment: SubDetailFragment,
        callback: (zl.f) -> Unit
    ) {
        val selectedDate = Ref.ObjectRef<zl.f>().apply {
            element = date
        }
        // Stays null until the month adapter reports a pick, so tapping the confirm button before
        // then does nothing.
        val resultDateCallback = Ref.ObjectRef<zl.f>()

        dialogCloseFn.setContentView(binding.root)

        dialogCloseFn.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
            isGestureInsetBottomIgnored
        }


        binding.ivClose.setClickListener {
            dialogCloseFn.dismiss()
        }

        // The longer prompt, which adds a sentence about the payment, is used only when
        // onlinePaymentPrice is above zero; zero or negative gets the short one.
        if (subVo.subscribe.onlinePaymentPrice > 0) {
            binding.firstText.text = "为了准确记录您的接种情况，以免影响后续接种计划，请选择您实际接种日期。确认后款项将自动打到门诊账户。"
        } else {
            binding.firstText.text = "为了准确记录您的接种情况，以免影响后续接种计划，请选择您实际接种日期。"
        }
        binding.button6.setClickListener {
            // This only hands the picked value on; the click itself does not dismiss the dialog.
            resultDateCallback.element?.let(callback)
        }
        // Vertical orientation with reverseLayout set, so items are laid out from the bottom up.
        binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(), 1, true)
        val adapter = SelectedAdapter()
        adapter.addItemBinder(
            MonthItem::class.java,
            CalendarMonthAdapter2(
                selectedDate = zl.f.parse(subVo.subscribe.subscribeDate.take(10), bm.b.ofPattern("yyyy-MM-dd")),
                onSelectedDate = { resultDateCallback.element = it }
            ),
            null
        )
        binding.recyclerView.adapter = adapter
        dialogCloseFn.show()
        adapter.loadMoreModule.setOnLoadMoreListener {
            scheduleAdapterRefresh(fragment, selectedDate, date, adapter)
        }
        // The listener has to be registered before this call, which starts the first load instead
        // of waiting for the user to scroll.
        adapter.loadMoreModule.loadMoreToLoading()
    }

    private fun scheduleAdapterRefresh(
        fragment: SubDetailFragment,
        selectedDate: Ref.ObjectRef<zl.f>,
        date: zl.f,
        adapter: SelectedAdapter
    ) {
        fragment.lifecycleScope.launchWhenResumed {
            MonthBackCoroutine(
                selectedDate = selectedDate,
                initSelectedDate = date,
                adapter = adapter
            )
        }
    }
}
