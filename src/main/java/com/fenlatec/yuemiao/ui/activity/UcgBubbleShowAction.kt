/*
 * Shows a bubble on navLayout. It records bubbleId in kvStore under UGCBUBBLE and sets the text
 * from the response. It then chains three animations: a 500 ms fade in, a 1000 ms hold at full
 * opacity, and a 500 ms fade out.
 */
package com.fenlatec.yuemiao.ui.activity

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.UcgBubbleBeen

class UcgBubbleShowAction(
    private val bubbleId: String,
    private val activity: HomeActivity,
    private val resp: BaseResp<UcgBubbleBeen>
) : () -> Unit {
    override fun invoke() {
        // The id is stored before the animations start, so it is recorded even if they never
        // finish.
        App.kvStore.put(
            "UGCBUBBLE",
            bubbleId
        )
        activity.binding.nameText.setText(resp.data.config.bubble.content)
        activity.binding.navLayout.animate()
            .alpha(1.0f)
            .setDuration(500)
            .withEndAction { showBubble(activity) }
            .start()
    }

    companion object {
        private fun showBubble(activity: HomeActivity) {
            // Animating to alpha 1 while already at 1 changes nothing visible, so this step only
            // waits 1000 ms before the fade-out.
            activity.binding.navLayout.animate()
                .alpha(1.0f)
                .setDuration(1000)
                .withEndAction {
                    hideBubble(activity)
                }
                .start()
        }

        private fun hideBubble(activity: HomeActivity) {
            activity.binding.navLayout.animate()
                .alpha(0.0f)
                .setDuration(500)
                .start()
        }
    }
}
