/*
 * Runs as a no-argument callback that stores the bubble key, fills HomeActivity's bubble text from
 * the API response and plays a fade sequence on the bubble container. Each animation stage starts
 * the next one from its end action, so the stages run in strict order and last about 2000 ms in
 * total (500 + 1000 + 500).
 */
package com.fenlatec.yuemiao.ui.activity

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.UcgBubbleBeen
import com.fenlatec.yuemiao.ui.fragment.ModuleRouter

class BubbleShowAction(private val bubbleKey: String, private val activityRef: HomeActivity, private val apiData: BaseResp<UcgBubbleBeen>) : () -> Unit {

    override fun invoke() {
        // The key is written under "UGCBUBBLE" before anything is shown, so it is stored even if
        // the animation never finishes.
        App.keyValueStore.putString("UGCBUBBLE", bubbleKey)
        activityRef.binding.textView2.setText(apiData.data.config.bubble.content)
        // Starting from alpha 0 makes the first stage a real fade-in, whatever alpha the view had
        // before.
        activityRef.binding.constraintBubble.setAlpha(0.0f)
        ModuleRouter.show(activityRef.binding.constraintBubble)
        // Fade in, hold fully visible, then fade out and hide the bubble.
        activityRef.binding.constraintBubble.animate().alpha(1.0f).setDuration(500L).withEndAction {
            // This stage animates from 1 to 1, so it changes nothing on screen and only holds the
            // bubble for 1000 ms.
            activityRef.binding.constraintBubble.animate().alpha(1.0f).setDuration(1000L).withEndAction {
                activityRef.binding.constraintBubble.animate().alpha(0.0f).setDuration(500L).withEndAction {
                    ModuleRouter.hide(activityRef.binding.constraintBubble)
                    // Setting alpha back to 0 after the hide means the next invoke again starts
                    // from transparent.
                    activityRef.binding.constraintBubble.setAlpha(0.0f)
                }.start()
            }.start()
        }.start()
    }
}
