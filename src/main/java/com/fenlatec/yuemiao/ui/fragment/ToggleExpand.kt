/*
 * Click handler that toggles a group of views between shown and hidden, using the expand label's
 * current text as the state, and then asks the fragment to refresh its scroll hint.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 展开数据
 */
class ToggleExpand constructor(
    private val fragment: SubDetailFragment,
    private val list: List<View>
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Any label other than the collapse text is treated as collapsed, so the click expands.
        if (fragment.binding.tvExpandInfo.text ==  "收起信息") {
            for (view in list) {
                hide(view)
            }
            fragment.binding.ivExpandInfo.setImageResource(R.drawable.right_arrow_down)
            fragment.binding.tvExpandInfo.text = "展开信息"
        } else {
            for (view in list) {
                show(view)
            }
            fragment.binding.ivExpandInfo.setImageResource(R.drawable.right_arrow_up)
            fragment.binding.tvExpandInfo.text = "收起信息"
        }

        // Waits 100 ms and checks the fragment is still added before updating.
        fragment.lifecycleScope.launch {
            delay(100)
            if (fragment.isAdded && !fragment.isDetached) {
                withContext(Dispatchers.Main) {
                    fragment.updateScrollHint()
                }
            }
        }
    }
}
