/*
 * Draws a row of star icons that shows a rating and lets the user change it by tapping a star or
 * dragging sideways, reporting each change through a callback. The rating is held in composable
 * state, seeded once from initialRating. Taps set it to a whole number, while drags move it by
 * fractions and clamp it. A separate helper maps a rating to a satisfaction label.
 */
package ratingbar

import com.fenlatec.yuemiao.R
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import image.icon
import modifiers.customClickable

/**
 * 星级评分控件
 *
 * 支持拖动和点击评分
 *
 * @param initialRating 初始评分
 * @param starCount 最大评分数
 * @param starSize 每个星星的尺寸
 * @param spacing 每个星星的间距
 * @param clickable 是否可点击
 * @param onRatingChanged 评分变化后触发，参数为评分
 */
@Composable
fun RatingBar(
    initialRating: Float,
    starCount: Float,
    starSize: Dp = 24.dp,
    spacing: Dp = 4.dp,
    clickable: Boolean = true,
    onRatingChanged: (Float) -> Unit = {},
) {
    // Because the state is remembered, later changes to initialRating do not reset it.
    var rating by remember { mutableStateOf(initialRating) }
    // The pointerInput block below restarts only when clickable or starCount change, so it reads
    // the callback through this holder to always call the latest lambda.
    val currentOnRatingChanged by rememberUpdatedState(onRatingChanged)

    Row(verticalAlignment = Alignment.CenterVertically) {
        // starCount is truncated, so 4.5 draws four stars.
        for (idx in 0 until starCount.toInt()) {
            if (idx > 0) {
                Spacer(Modifier.width(spacing))
            }
            // The fractional part is dropped, so a rating of 2.9 fills only the first two stars.
            val isFilled = idx < rating.toInt()
            icon(
                id = if (isFilled) {
                    R.mipmap.icon_rating_star_03
                } else {
                    R.mipmap.icon_rating_star_04
                },
                null,
                modifier = Modifier
                    .size(starSize)
                    .customClickable(enabled = clickable) {
                        // Tapping the star at index 2 sets the rating to exactly 3.
                        rating = idx + 1f
                        onRatingChanged(rating)
                    }
                    .pointerInput(clickable, starCount) {
                        if (!clickable) return@pointerInput
                        // Every 20 px of horizontal movement changes the rating by one star. For
                        // example, a rating of 2 dragged 30 px right becomes 3.5 and is then
                        // clamped to the range 1 to starCount.
                        detectHorizontalDragGestures(
                            onDragStart = { },
                            onDragEnd = { },
                            onDragCancel = { },
                            onHorizontalDrag = { change, _ ->
                                // 拖动手指时，按水平位移逐步增减评分，系数取 20f
                                val deltaX = change.positionChange().x
                                rating += (deltaX / 20f)
                                // Clamp rating between 1 and starCount
                                rating = rating.coerceIn(1f, starCount)
                                currentOnRatingChanged(rating)
                            }
                        )
                    },
            )
        }
    }
}

/**
 * Runs block once, immediately, on the calling thread.
 */
fun Fragment.runBlock(flag: Int = 1, block: () -> Unit = {}) {
    block()
}

/**
 * 根据评分返回对应的满意度文字
 */
fun ratingDescription(rating: Float): String {
    // Thresholds are tested from highest down, so 4.7 maps to the second label. Values below 1, or
    // NaN, fall through to else.
    return when {
        rating >= 5f -> "很满意"
        rating >= 4f -> "满意"
        rating >= 3f -> "一般"
        rating >= 2f -> "不满意"
        rating >= 1f -> "很不满意"
        else -> ""
    }
}
