package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Bitmap
import app.util.AnalyticsReporter

internal class ShareResultHandler(
    private val fragment: RegisterSuccessFragment,
    private val shareType: Int,
    private val shareSource: Int
) : (Int, Boolean, Bitmap) -> Unit{
    /**
     * Every share is reported first. The community post follows only under the condition below.
     */
    override fun invoke(channel: Int, isInternalShare: Boolean, bitmap: Bitmap) {
        // A channel code outside 1 to 5 is reported with an empty channel name.
        val channelStr = when (channel){
            1 -> "健康社区"
            2 -> "微信好友"
            3 -> "朋友圈"
            4 -> "微博"
            5 -> "保存"
            else -> ""
        }
        AnalyticsReporter.getInstance().reportShareChannel(channelStr,if (isInternalShare) "是" else "否")
        // Channel 1 is always handled; other channels only for an internal share
        if (channel == 1 || isInternalShare){
            // The vaccine name comes from the fragment's arguments at call time.
            fragment.postToCommunity(
                bitmap,
                shareType,
                channel,
                fragment.args.vaccineName,
                fragment.popupViewForSuccessBottom,
                1,
                shareSource
            )
        }
    }
}
