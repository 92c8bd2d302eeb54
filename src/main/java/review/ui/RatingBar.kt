/*
 * Draws a row of star images for a rating and lets the user change it by tapping a star or
 * dragging sideways, and also holds a text label lookup for ratings and a small Fragment helper.
 * The rating lives in local Compose state seeded once from initialRating. Each star reads that
 * state to choose a filled or grey image. A tap sets a whole-number rating, while a drag moves it
 * by a fraction of the pixels moved, clamped to the star count. Each change is passed to the
 * caller's callback.
 */
package review.ui

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment

import coil.compose.AsyncImage

import com.fenlatec.yuemiao.R

import app.feed.noRippleClickable

@Composable
fun RatingBar(
    initialRating: Float,
    count: Float,
    size: Dp = 24.dp,
    spacing: Dp = 4.dp,
    enabled: Boolean = true,
    onRatingChange: (Float) -> Unit = {}
) {
    // Because remember has no key, initialRating is read only on first composition, and later
    // values passed in do not reset the stars.
    var rating by remember {
        mutableStateOf(initialRating)
    }
    val currentOnRatingChange by rememberUpdatedState(onRatingChange)
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Star count is count truncated, so 5.7 draws five stars, while the drag clamp still uses
        // the unrounded count.
        repeat(count.toInt()) { index ->
            if (index > 0) {
                Spacer(modifier = Modifier.width(spacing))
            }
            // A star is filled when its index is below the integer part of rating, so 2.9 fills
            // stars 0 and 1 only.
            AsyncImage(
                model = if (index < rating.toInt()) R.mipmap.lib_app_star_fill else R.mipmap.lib_app_star_grey,
                contentDescription = null,
                modifier = Modifier
                    .size(size)
                    .noRippleClickable {
                        if (enabled) {
                            // Tapping the star at index 2 sets rating to 3.0, so taps always give
                            // whole numbers from 1 upward.
                            rating = (index + 1).toFloat()
                            onRatingChange(rating)
                        }
                    }
                    .pointerInput(enabled, count) {
                        // Keyed on enabled and count, so the gesture block restarts when either
                        // changes; the callback is read at each drag.
                        if (enabled) {
                            // Every 20 px of horizontal movement changes rating by 1, so dragging
                            // 30 px right from 2.0 gives 3.5. Leftward drags lower it, and the
                            // result is then clamped to between 1 and count.
                            detectHorizontalDragGestures(
                                onDragStart = { offset ->
                                },
                                onDragEnd = {
                                },
                                onDragCancel = {
                                },
                                onHorizontalDrag = { change, dragAmount ->
                                    // Handle drag
                                    rating += change.positionChange().x / 20f
                                    rating = rating.coerceIn(1f, count)
                                    currentOnRatingChange(rating)
                                }
                            )
                        }
                    }
            )
        }
    }
}

// The value is not used; the block runs once.
fun Fragment.runBlock(value: Int = 1, block: () -> Unit = {}) {
    block()
}

fun ratingLabel(rating: Float): String {
    // Branches are checked from the highest threshold down and the first match wins, so 4.5 gets
    // the >= 4 label. Values below 1, and NaN, fall through to the empty string.
    return when {
        rating >= 5 -> "很满意"
        rating >= 4 -> "满意"
        rating >= 3 -> "一般"
        rating >= 2 -> "不满意"
        rating >= 1 -> "很不满意"
        else -> ""
    }
}
