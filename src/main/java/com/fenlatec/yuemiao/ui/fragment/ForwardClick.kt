/*
 * Click handler for a published content item that routes by its forwardUrl. Deep links with the
 * app's own scheme go to HomeActivity as a VIEW intent. Any other value, including an empty
 * string, goes to the web view destination with the url as its argument.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.PublishedContent
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import java.util.Locale

internal class ForwardClick(
    private val content: PublishedContent,
    private val fragment: SubDetailFragment
) : Function1<View, Unit> {
    /**
     * Lets bindClick accept the instance as a (View) -> Unit function, and passes every call on to
     * onClick.
     */
    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(it: View) {
        // In-app links are handed to HomeActivity, everything else opens in the web view.
        if (content.forwardUrl.lowercase(Locale.ROOT).startsWith("yuemiaoapp://")) {
            val intent = Intent(Intent.ACTION_VIEW)
            // setClass makes the intent explicit, so HomeActivity receives it rather than whatever
            // app the system would pick for the scheme.
            intent.setClass(fragment.requireContext(), HomeActivity::class.java)
            intent.data = Uri.parse(content.forwardUrl)
            ActivityUtils.startActivity(intent)
        } else {
            fragment.findNavController()
                .navigateToAction(R.id.toWebViewFragment, Bundle().apply {
                    putString("url", content.forwardUrl)
                })
        }
    }
}
