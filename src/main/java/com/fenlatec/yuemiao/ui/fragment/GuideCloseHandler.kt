/*
 * Click handler for the guide's close button. It posts event 10129 with the guide name in ext1,
 * the close label in ext2 and empty ext3 and ext4, then calls l on the guide.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.app.hubert.guide.core.Controller
import org.json.JSONObject
import app.mitavio.EventTracker

internal class GuideCloseHandler(
    private val guide: Controller?,
) : (View) -> Unit {

    override fun invoke(view: View) {
        EventTracker.getInstance().postEvent(10129, JSONObject().apply {
            put("ext1", "商城新功能引导个人中心")
            put("ext2", "关闭")
            put("ext3", "")
            put("ext4", "")
        })
        // With no controller the event is still posted and only l is skipped.
        guide?.l()
    }

}
