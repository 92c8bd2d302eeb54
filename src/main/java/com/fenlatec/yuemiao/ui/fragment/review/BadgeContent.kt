/*
 * Draws a small red outlined number badge, shown only when tabIndex is 0 and the shared count is
 * above zero. A null count is read as 0, so nothing is drawn until a count is set. The instance is
 * invoked as a composable and reads reviewCount while composing, so a later write to that
 * MutableState recomposes the badge with the new number.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.ui.fragment.fontFamily

/**
 * Badge 内容：按 tabIndex==0 且 reviewCount>0 绘制数字角标。
 */
internal class BadgeContent(
    private val tabIndex: Int,
    private val reviewCount: MutableState<Int?>,
) {
    /** The pending count (none loaded yet: 0). */
    private fun readTabIndex(count: MutableState<Int?>): Int = count.value ?: 0

    /**
     * Invoked with the badge's BoxScope, which is never used directly.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        /**
         * 角标内容。
         *
         * 说明：
         * - 仅当 tabIndex == 0 且数量大于 0 时显示。
         * - 数量超过 99 时显示 “99+”。
         */
        if (tabIndex == 0 && readTabIndex(reviewCount) > 0) {
            // Counts above 99 collapse to a fixed label: 100 or 250 show "99+", while 99 shows
            // "99" and 7 shows "7".
            val text = if (readTabIndex(reviewCount) > 99) "99+" else readTabIndex(reviewCount).toString()
            // The fixed 12dp height with a 12dp minimum width keeps one digit compact, while "99+"
            // widens the badge. The border comes before the padding, so the 3dp padding sits
            // inside the outline.
            Text(
                text = text,
                modifier = Modifier
                    .border(
                        width = .5.dp,
                        color = Color(0xFFFF5243),
                        shape = RoundedCornerShape(6.dp)
                    )
                    .widthIn(min = 12.dp)
                    .height(12.dp)
                    .padding(horizontal = 3.dp),
                color = Color(0xFFFF5243),
                fontSize = 9.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}
