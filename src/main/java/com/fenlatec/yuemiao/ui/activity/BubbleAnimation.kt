/*
 * Shows the UGC bubble once: records the key under "UGCBUBBLE", sets the bubble text from the
 * response, then chains three alpha animations on the bubble view.
 */
package com.fenlatec.yuemiao.ui.activity

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.UcgBubbleBeen

class BubbleAnimation(
  private val key: String, private val activity: HomeActivity, private val resp: BaseResp<UcgBubbleBeen>
) :
  () -> Unit {

  override fun invoke() {
    // The key is stored before the animation starts.
    App.mmkv.put("UGCBUBBLE", key)

    activity.binding.bubbleText.text = resp.data.config.bubble.content

    // fade in, hold, then fade out
    activity.binding.bubbleView.animate().alpha(1.0f).setDuration(500L).withEndAction {
      // Animates alpha from 1 to 1, so this step only holds the bubble visible for 1000 ms, giving
      // a 2000 ms sequence in all.
      activity.binding.bubbleView.animate().alpha(1.0f).setDuration(1000L).withEndAction {
        activity.binding.bubbleView.animate().alpha(0.0f).setDuration(500L).start()
      }.start()
    }.start()
  }
}
