/*
 * On a debug URL, stashes the rating SDK's current dialog in App.dialog and dismisses it so
 * showPendingDialog can show it again later, then opens HomeActivity with the URL as the
 * webDevDebugUrl extra.
 */
package com.fenlatec.yuemiao

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import ig.UrlHandler
import rating.RatingManager

class DebugUrlHandler : UrlHandler {
    override fun onDebugUrl(context: Context?, url: String?) {
        App.apply {
            dialog = RatingManager.getInstance().currentDialog
            dialog?.dismiss()
        }
        ActivityUtils.startActivity(Intent(context, HomeActivity::class.java).also {
            it.putExtra("webDevDebugUrl", url)
        })
    }
}
