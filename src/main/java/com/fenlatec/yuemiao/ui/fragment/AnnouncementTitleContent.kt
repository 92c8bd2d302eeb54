/*
 * Renders one announcement title as small, single-line text inside an animated content switcher.
 * The index handed in by the animation picks the title, so the outgoing and incoming slots each
 * show their own title during a transition.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HomeHeader2

class AnnouncementTitleContent(
    private val announcements: List<HomeHeader2.Announcement>,
    private val index: MutableState<Int>
) {
    /**
     * The scope and the stored index are not read here. targetState must be a valid position in
     * announcements. A long title is cut to one line and ends in an ellipsis.
     */
    @Composable
    fun showTitle(
        scope: AnimatedVisibilityScope,
        targetState: Int
    ) {
        // Shows the title at the animated target index.
        Text(
            text = announcements[targetState].title,
            color = colorResource(R.color.announcement_text),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
