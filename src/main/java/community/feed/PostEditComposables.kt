/*
 * Holds two composable lambdas that draw light-gray 14sp prompt text with a 24sp line height, one
 * prompting for a post title and one for post content. Because they are stored as values, callers
 * can pass them directly wherever composable content is accepted.
 */
package community.feed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object PostEditComposables {

    val titleText: @Composable () -> Unit = {
        Text(
            text = "吸引人的标题可获得更多赞",
            style = TextStyle(
                color = Color(0xFFC8CACC),
                fontSize = 14.sp,
                lineHeight = 24.sp
            )
        )
    }

    val contentText: @Composable () -> Unit = {
        Text(
            text = "内容写的好，小编推荐跑不了～",
            style = TextStyle(
                color = Color(0xFFC8CACC),
                fontSize = 14.sp,
                lineHeight = 24.sp
            )
        )
    }

}
