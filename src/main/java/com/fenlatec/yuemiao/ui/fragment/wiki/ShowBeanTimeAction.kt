/*
 * Shows the finished bean-time card without any network call: it resets browseTimeSec3, swaps the
 * progress container for the completion container, labels the earned beans and makes the card open
 * the rules page.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.mitavio.setShapeClickListener
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show

 internal class ShowBeanTimeAction(
    val fragment: WikiFragment
) : () -> Unit {
    override fun invoke() {
        fragment.browseTimeSec3 = 0
        fragment.bindingOf().beanTime.jinduContainer.hide()
        fragment.bindingOf().beanTime.wancengContainer.show()
        fragment.bindingOf().beanTime.beansCountText.text = "+" + fragment.beansCount3 + "健康豆"
        fragment.bindingOf().beanTime.root.setShapeClickListener(OpenBeanRulesClick(fragment))
    }
}
