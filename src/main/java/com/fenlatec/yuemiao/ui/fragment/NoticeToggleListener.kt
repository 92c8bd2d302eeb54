/*
 * Click handler that expands or collapses the notice list. It flips the visibility of every notice
 * row after the second, swaps the icon and toggle label, then asks the fragment to refresh its
 * scroll hint after a short delay.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import databinding.FragmentOrderDetailBinding
import com.fenlatec.yuemiao.network.bean.VaccineArticleVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoticeToggleListener(
    private val binding: FragmentOrderDetailBinding,
    private val articles: List<VaccineArticleVo>,
    private val fragment: SubDetailFragment
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // Only the first two notices stay visible when collapsed
        val isExpanded = binding.noticeLl[2].isVisible
        // Rows are addressed by article index, so rows 0 and 1 are never touched.
        articles.forEachIndexed { idx, _ ->
            if (idx >= 2) {
                if (isExpanded) {
                    binding.noticeLl[idx].hide()
                } else {
                    binding.noticeLl[idx].show()
                }
            }
        }
        if (isExpanded) {
            binding.noticeIcon.setImageResource(2131232098)
            fragment.getBinding().noticeToggleText.text = "展开信息"
        } else {
            binding.noticeIcon.setImageResource(2131231897)
            fragment.getBinding().noticeToggleText.text = "收起信息"
        }
        // The fragment may be removed during the 100 ms wait, so it is checked again and
        // updateScrollHint runs only while it is still added and attached.
        fragment.lifecycleScope.launch {
            delay(100)
            if (!fragment.isAdded)
                return@launch
            if (fragment.isDetached)
                return@launch
            withContext(Dispatchers.Main) {
                fragment.updateScrollHint()
            }
        }

    }
}
