/*
 * Click handler that collapses or expands a group of info views, using the label text as the only
 * record of which state they are in. After switching visibility, arrow and label, it schedules a
 * delayed scroll-hint refresh.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.R
import kotlinx.coroutines.launch

internal class ToggleInfo(
    private val fragment: SubDetailFragment, private val views: List<View>
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(it: View) {
        // A label reading the collapse text means the views are currently shown, so this click
        // hides them; any other text expands them.
        if (SubDetailFragment.getBindingOf(fragment).toggleInfoText.text == "收起信息") {
            views.forEachIndexed { _, view -> view.hide() }
            SubDetailFragment.getBindingOf(fragment).toggleInfoArrow.setImageResource(R.drawable.down_arrow)
            SubDetailFragment.getBindingOf(fragment).toggleInfoText.text = "展开信息"
        } else {
            views.forEachIndexed { _, view -> view.show() }
            SubDetailFragment.getBindingOf(fragment).toggleInfoArrow.setImageResource(R.drawable.up_arrow)
            SubDetailFragment.getBindingOf(fragment).toggleInfoText.text = "收起信息"
        }
        // The refresh runs after the 100 ms delay so the visibility change has been laid out
        // first, and lifecycleScope cancels it if the fragment is destroyed.
        fragment.lifecycleScope.launch {
            delayedRefresh(fragment)
        }
    }
}
