/*
 * Click handler that toggles a set of detail views between shown and hidden. The label's current
 * text serves as the state: "收起信息" means the views are shown, so a click hides them and flips the
 * arrow and label. After either branch, it launches DelayedRefreshCoroutine in the fragment's
 * lifecycle scope.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.R
import kotlinx.coroutines.launch

class ToggleInfoListener(
    private val fragment: SubDetailFragment,
    // Read on every click, so the views collected later are toggled too
    private val views: () -> List<View>
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.binding.toggleInfoText.text == "收起信息") {
            views().forEach { it.toGone() }
            fragment.binding.toggleInfoArrow.setImageResource(R.drawable.ic_subs_down)
            fragment.binding.toggleInfoText.text = "展开信息"
        } else {
            views().forEach { it.toVisible() }
            fragment.binding.toggleInfoArrow.setImageResource(R.drawable.ic_subs_up)
            fragment.binding.toggleInfoText.text = "收起信息"
        }
        fragment.lifecycleScope.launch(block = DelayedRefreshCoroutine(fragment))
    }
}
