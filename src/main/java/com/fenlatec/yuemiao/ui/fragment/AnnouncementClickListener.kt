/*
 * Handles taps on the rotating home announcement. It stops at the privacy dialog, logs the tap
 * twice through EventTracker, then routes on forwardType to the announcement list, a deep link or
 * H5 page, or a mini-app dialog. The item is read from the shared selectedIndex at tap time, so it
 * matches what the rotation last showed. Implementing () -> Unit lets an instance serve directly
 * as a click lambda.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import com.fenlatec.yuemiao.view.ToastHelper
import org.json.JSONObject
import app.ui.PrivacyInitializer
import app.mitavio.EventTracker
import java.util.Locale

private class AnnouncementClickListener(
    private val fragment: HomeFragment2,
    private val announcements: List<HomeHeader2.Announcement>,
    private val selectedIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // Returns before any tracking, so taps made before privacy consent are neither logged nor
        // followed.
        if (PrivacyInitializer.needsPrivacyDialog()){
            fragment.showPrivacyDialog()
            return
        }
        //公告 点击
        EventTracker.getInstance()
            .trackContentClick(
                "公告",
                announcements[selectedIndex.value].title,
                "公告",
                "SystemMessageFragment",
                selectedIndex.value + 1  // 索引从1开始
            )

        val announcement = announcements[selectedIndex.value]
        // Posts event 10130 with the announcement id as ext1 and the home page tag as ext2.
        EventTracker.getInstance().postEvent(10130, JSONObject().apply {
            put("ext1", announcement.id)
            put("ext2", "首页")
        })
        // A forwardType other than 1, 2 or 3 does nothing after tracking.
        when (announcement.forwardType) {
            1 -> {
                val direction = HomeFragmentDirections.actionToSystemMessage(
                    -1,
                    "公告列表"
                )
                fragment.findNavController().navigate(direction)
            }
            2 -> {
                if (announcement.appLinkUrl.isNotEmpty()) {
                    if (announcement.appLinkUrl
                            .lowercase(Locale.ROOT)
                            .contains("yuemiaoapp://ymh5/yuemiao/value")) {
                        // 通过appLinkUrl判断跳转
                        try {
                            val newIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(announcement.appLinkUrl)
                            )
                            fragment.requireContext().startActivity(newIntent)
                        } catch (e: ActivityNotFoundException) {
                            // Reached when no installed activity handles the link; the user gets a
                            // toast instead of a crash.
                            ToastHelper.showToast(
                                fragment.requireContext(),
                                "链接错误，无法跳转"
                            )
                        }
                    } else {
                        fragment.findNavController().navigateToAction(
                            R.id.action_to_h5,
                            Bundle().apply { putString("url", announcement.appLinkUrl) }
                        )
                    }
                } else if (announcement.linkUrl.isNotEmpty()) {
                    // linkUrl is used only when appLinkUrl is empty; if both are empty the tap
                    // does nothing.
                    fragment.findNavController().navigateToAction(
                        R.id.action_to_h5,
                        Bundle().apply { putString("url", announcement.linkUrl) }
                    )
                }
            }
            3 -> {
                HomeZoneHelper.showMiniAppJumpDialog(
                    announcement.miniappLinkUrl,
                    announcement.miniappOriginId
                )
            }
        }
    }
}
