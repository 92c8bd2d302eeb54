package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Bitmap
import app.util.AnalyticsReporter

class ShareChoiceCallback(
    private val fragment: ReserveSuccessFragment,
    private val count: Int,
    private val limit: Int,
) : (Int, Boolean, Bitmap) -> Unit {
    override fun invoke(channel: Int, success: Boolean, bitmap: Bitmap) {
        // Every result is reported before any handling. An unknown channel code gets an empty
        // label, and the success flag is reported as a yes/no label.
        AnalyticsReporter.getInstance().reportShareResult(
            when (channel) {
                1 -> "约苗社区"
                2 -> "微信好友"
                3 -> "朋友圈"
                4 -> "微博"
                5 -> "保存"
                else -> ""
            },
            if (success) "是" else "否"
        )
        // Channel 1 is handled regardless of the result; the others only on success
        if (channel == 1) {
            fragment.postToCommunity(
                bitmap = bitmap,
                memberBuff = count,
                shareType = channel,
                vaccineName = fragment.args.vaccineName,
                popup = fragment.popupViewForSuccessBottom,
                vaccineType = limit
            )
            // Returning here keeps channel 1 out of the success branch below, so the post is
            // never made twice.
            return
        }
        if (success) {
            fragment.postToCommunity(
                bitmap = bitmap,
                memberBuff = count,
                shareType = channel,
                vaccineName = fragment.args.vaccineName,
                popup = fragment.popupViewForSuccessBottom,
                vaccineType = limit
            )
        }
    }
}
