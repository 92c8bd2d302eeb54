/*
 * Handles a click by building a chat link URL with business type 1 and opening it in a web
 * fragment from the checkup detail destination. The clicked view itself is never used.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import android.view.View
import com.fenlatec.yuemiao.R
import app.navigation.AppNavigator
import app.util.MetadataBuilder

object ChatLinkClickListener : (View) -> Unit {
    override fun invoke(v: View) {
        val url = MetadataBuilder("https://wx.clinic-service.example/vip/chatlink.html?tjyycpxq&subSource=sub_source_5&groupid=YOUR_GROUP_ID&fallback=1").setBusinessType(
            1
        ).buildUrl()
        // The built URL is passed in the bundle under the key "url".
        AppNavigator.openWebFragment(R.id.checkUpDetailFragment, Bundle().apply {
            putString("url", url)
        })
    }
}
