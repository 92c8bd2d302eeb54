/*
 * Switches the time card to its finished state. It resets browseTimeSec to 0, hides jinduContainer
 * and shows wancengContainer. The reward text is built from beansCount, so a beansCount of 5
 * renders "+5" followed by the unit label.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.jinduContainer
import com.fenlatec.yuemiao.ui.fragment.rewardText
import com.fenlatec.yuemiao.ui.fragment.wancengContainer
import com.fenlatec.yuemiao.ui.fragment.show
import app.util.setClickListener

class ProgressRewardAction(
    private val fragment: WikiFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.browseTimeSec = 0
        fragment.binding.timeBinding.jinduContainer.hide()
        fragment.binding.timeBinding.wancengContainer.show()
        fragment.binding.timeBinding.rewardText.text = "+${fragment.beansCount}健康豆"
        // From here on, tapping the card hides it and opens the welfare URL.
        fragment.binding.timeBinding.root.setClickListener(NestedRootClickAction(fragment))
    }
}
