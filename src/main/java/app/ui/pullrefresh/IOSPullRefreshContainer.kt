/*
 * Wraps content in a Compose pull-to-refresh container whose drag progress becomes a pixel offset
 * that shifts the content down and places a circular indicator in the gap. An Animatable holds the
 * displayed offset: it follows the drag directly, eases back to zero on release, and settles at
 * the threshold while refreshing. The indicator fades in with the pull as a determinate ring and
 * turns into an indeterminate spinner while refreshing.
 */
package app.ui.pullrefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlatec.yuemiao.R
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow

private val RefreshHeight = 72.dp
/**
 * Default offset the content rests at while refreshing, used both as the state's refreshingOffset
 * and as the animation target.
 */
private val RefreshThreshold = 36.dp
private val IndicatorSize = 18.dp
private val IndicatorStrokeWidth = 1.75.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IOSPullRefreshContainer(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    refreshHeight: Dp = RefreshHeight,
    refreshThreshold: Dp = RefreshThreshold,
    content: @Composable (Modifier) -> Unit,
) {
    val density = LocalDensity.current
    val refreshHeightPx = with(density) { refreshHeight.toPx() }
    val thresholdPx = with(density) { refreshThreshold.toPx() }
    val indicatorSizePx = with(density) { IndicatorSize.toPx() }

    // The state's threshold is refreshHeight, so its progress is measured against refreshHeight
    // rather than refreshThreshold.
    val refreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = onRefresh,
        refreshThreshold = refreshHeight,
        refreshingOffset = refreshThreshold,
    )

    val pullProgress = refreshState.progress
    // Example at density 3: refreshHeightPx is 216, so progress 0.5 gives 108px and progress 1.5
    // gives the capped 263.52px.
    val dragOffset = remember(pullProgress, refreshHeightPx) {
        calculateRefreshOffset(pullProgress, refreshHeightPx)
    }

    val animatedOffset = remember { Animatable(0f) }

    // Progress goes above 1 on an overpull, so it is clamped before driving alpha and the ring.
    val clampedProgress by remember(pullProgress) {
        derivedStateOf { refreshState.progress.coerceIn(0f, 1f) }
    }

    // Restarts on every change of refreshing or dragOffset, cancelling any running animation;
    // snapping while dragging keeps the content locked to the finger.
    LaunchedEffect(refreshing, dragOffset) {
        if (refreshing) {
            animatedOffset.animateTo(
                targetValue = thresholdPx,
                animationSpec = tween(durationMillis = 220),
            )
        } else {
            if (dragOffset > 0f) {
                animatedOffset.snapTo(dragOffset)
            } else {
                animatedOffset.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(durationMillis = 180),
                )
            }
        }
    }

    // Full opacity is reached at 70% progress; progress 0.35 gives alpha 0.5.
    val indicatorAlpha = if (refreshing) {
        1f
    } else {
        (clampedProgress / 0.7f).coerceIn(0f, 1f)
    }
    // Centres the indicator in the gap above the shifted content: an offset of 108px with a 54px
    // indicator gives 27px, and gaps smaller than the indicator clamp to 0.
    val indicatorVerticalOffset =
        ((animatedOffset.value - indicatorSizePx) / 2f).coerceAtLeast(0f)

    Box(modifier = modifier
        .fillMaxSize()
        .pullRefresh(refreshState)) {
        content(
            Modifier
                .fillMaxSize()
                .graphicsLayer { translationY = animatedOffset.value },
        )

        // At zero progress and not refreshing, the indicator is left out of composition entirely.
        if (refreshing || indicatorAlpha > 0f) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .graphicsLayer { translationY = indicatorVerticalOffset }
                    .alpha(indicatorAlpha),
            ) {
                if (refreshing) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(IndicatorSize),
                        color = colorResource(id = R.color.pull_refresh_content),
                        strokeWidth = IndicatorStrokeWidth,
                    )
                } else {
                    CircularProgressIndicator(
                        progress = clampedProgress.coerceAtLeast(0.01f),
                        modifier = Modifier.size(IndicatorSize),
                        color = colorResource(id = R.color.pull_refresh_content),
                        strokeWidth = IndicatorStrokeWidth,
                    )
                }
            }
        }
    }
}

/**
 * Converts pull progress to the content offset in pixels by delegating to computeElasticOffset.
 */
private fun calculateRefreshOffset(progress: Float, maxOffset: Float): Float {
    return computeElasticOffset(progress, maxOffset)
}

// Linear up to full progress, then a damped overshoot capped at 22% of maxOffset.
private fun computeElasticOffset(progress: Float, maxOffset: Float): Float {
    // No pull, or a non-positive height, leaves the content unshifted.
    if (progress <= 0f || maxOffset <= 0f) return 0f
    if (progress <= 1f) {
        val linearOffset = progress * maxOffset
        return linearOffset
    }
    // The overshoot beyond full progress is limited to 2.
    val extra = (abs(progress) - 1f).coerceIn(0f, 2f)
    // Grows sub-linearly: extra 0.5 gives 0.4375, and extra 2 gives 1.
    val elasticExtra = extra - extra.pow(2) / 4f
    val maxElastic = maxOffset * 0.22f
    // The cap takes over once elasticExtra passes 0.22, at about extra 0.234, so past progress
    // about 1.234 the offset stays at 1.22 times maxOffset.
    return maxOffset + min(elasticExtra * maxOffset, maxElastic)
}
