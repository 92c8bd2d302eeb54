/*
 * Click handler that starts a refresh for the given subscription through the fragment, then posts
 * tracking event 10106 with two extra fields packed in a JSON object.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.mitavio.EventTracker
import android.view.View
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import org.json.JSONObject

private class ContactClickListener(
    private val fragment: SubDetailFragment,
    private val vo: SubscribeVo
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.launchRefresh(vo)
        val extraObj = JSONObject()
        extraObj.put("ext1", "疫苗")
        extraObj.put("ext2", "通知Ta")
        EventTracker.getInstance().postEvent(10106, extraObj)
    }
}
