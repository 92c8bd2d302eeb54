/*
 * Click handler for a published-content banner that sends its forward URL either into the app or
 * to the web page screen.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.navigation.AppNavigator
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.PublishedContent
import com.fenlatec.yuemiao.ui.activity.HomeActivity

internal class ForwardUrlClickListener(
    private val content: PublishedContent,
    private val fragment: SubDetailFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The prefix check ignores case because the URL is lowercased first; HomeActivity gets the
        // original URL as intent data, and every other URL, such as an https link, goes to the web
        // fragment under the "url" key.
        if (content.forwardUrl.lowercase().startsWith("yuemiaoapp://")) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setClass(fragment.requireContext(), HomeActivity::class.java)
                data = Uri.parse(content.forwardUrl)
            }
            ActivityUtils.startActivity(intent)
        } else {
            AppNavigator.openWebFragment(
                R.id.webFragment,
                Bundle().apply {
                    putString("url", content.forwardUrl)
                }
            )
        }
    }
}
