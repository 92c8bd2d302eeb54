package com.fenlatec.yuemiao.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.PublishedContent
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import navigation.GlobalNavigator

// App deep links open in HomeActivity, any other address in the in-app web page.
internal fun forwardUrlClick(content: PublishedContent, fragment: SubDetailFragment): (View) -> Unit = {
    if (content.forwardUrl.lowercase().startsWith("yuemiaoapp://")) {
        val intent = Intent(Intent.ACTION_VIEW)
        // setClass makes the intent explicit, so HomeActivity always receives it rather than the
        // system choosing a handler for the VIEW action.
        intent.setClass(fragment.requireContext(), HomeActivity::class.java)
        intent.data = Uri.parse(content.forwardUrl)
        ActivityUtils.startActivity(intent)
    } else {
        GlobalNavigator.navigate(
            R.id.action_global_public_h5_fragment,
            Bundle().apply {
                // The web page receives the address unchanged, under the "url" key.
                putString("url", content.forwardUrl)
            }
        )
    }
}
