/*
 * Toggles the vaccine notice list between showing its first two rows and showing every row. The
 * expand icon and label are swapped to match, and a scroll-hint refresh is launched after each
 * toggle.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentOrderDetailBinding
import com.fenlatec.yuemiao.network.bean.VaccineArticleVo
import kotlinx.coroutines.launch

class VaccineGuideToggleAction(
    private val binding: FragmentOrderDetailBinding,
    private val list: List<VaccineArticleVo>,
    private val fragment: SubDetailFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The third notice row tells whether the extra rows are currently expanded
        val childrenView: View = binding.noticeLl[2]
        if (childrenView.visibility == View.VISIBLE) {
            // Rows are indexed by list position, so noticeLl needs at least as many children as
            // there are list entries; with three entries, only row 2 is hidden or shown.
            list.forEachIndexed { index, _ ->
                if (index >= 2)
                    binding.noticeLl[index].hide()
            }
            binding.expandIv.setImageResource(R.drawable.ic_expand)
            fragment.binding.expandTv.text = "展开信息"
        } else {
            list.forEachIndexed { index, _ ->
                if (index >= 2)
                    binding.noticeLl[index].show()
            }

            binding.expandIv.setImageResource(R.drawable.ic_collapse)
            fragment.binding.expandTv.text = "收起信息"
        }
        // The refresh is launched after every toggle, in either direction, on the fragment's
        // lifecycleScope.
        fragment.lifecycleScope.launch {
            fragment.vaccineGuideCoroutine()
        }
    }
}
