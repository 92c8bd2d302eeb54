/*
 * Handles a tap on the announcement strip. It either shows the privacy popup, or it logs the click
 * for the current announcement and then opens the announcement list. Because it is a function
 * value, it can be passed directly as a click callback.
 */
package com.fenlatec.yuemiao.ui.fragment

import analytics.Analytics
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import privacy.PrivacyChecker

class AnnouncementClickAction(
    private val fragment: HomeFragment2,
    private val announcements: List<HomeHeader2.Announcement>,
    private val index: MutableState<Int>
) : () -> Unit {
    fun openAnnouncement() {
        // While agreement is still pending, the method returns early, so it neither tracks the
        // click nor navigates.
        if (PrivacyChecker.needsPrivacyAgreement()) {
            fragment.showPrivacyPopup()
            return
        }
        with(Analytics.getInstance()) {
            // num is one-based: index 0 is reported as 1.
            trackItemClick(
                refer = "公告",
                url = announcements[index.value].title,
                popup = "公告",
                position = "SystemMessageFragment",
                num = index.value + 1
            )
        }
        fragment.findNavController().navigate(Routes.toSystemMessage(-1, title = "公告列表"))
    }

    override fun invoke() {
        openAnnouncement()
        return
    }
}
