/*
 * Posts the same event 10129 payload as the guide go tap, calls l() on the controller and clears
 * tab selections. It then goes to the address manager destination using options from
 * MessageNavOptionsBuilder.
 */
package com.fenlatec.yuemiao.ui.activity

import android.os.Bundle
import android.view.View
import com.app.hubert.guide.core.a_2
import com.fenlatec.yuemiao.R
import org.json.JSONObject
import q5.v_2
import app.mitavio.EventTracker

internal class MessageGoClickListener(
    private val controller: a_2,
    private val activity: HomeActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        EventTracker.instance.postEvent(
            10129,
            JSONObject().apply {
                put("ext1", "商城新功能引导首页")
                put("ext2", "去看看")
                put("ext3", "")
                put("ext4", "")
            })
        controller.l()
        // Selections are cleared before navigate is called, so this step happens even if
        // navigation then fails.
        activity.clearTabSelections()
        activity.navController.M(
            R.id.action_global_addressManagerFragment,
            Bundle(),
            v_2.a(MessageNavOptionsBuilder(activity))
        )
    }
}
