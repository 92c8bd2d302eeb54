/*
 * Shows a badge beside a piece of content without letting the badge change the content's measured
 * size. YMBadgedBox wraps the content and the badge in two Boxes tagged "anchor" and "badge".
 * BadgeMeasurePolicy finds each Box by its tag and measures it. It then sizes the layout to the
 * anchor alone and copies the anchor's baselines onto the layout. Finally it places the badge at
 * the anchor's right edge, so the badge draws outside the layout bounds.
 */
package review.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/**
 * The content is centered in its Box, and both Boxes must keep their tags because the measure
 * policy looks them up by these exact strings.
 */
@Composable
fun YMBadgedBox(
    badge: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {

    Layout(
        {
            Box(
                Modifier.layoutId(
                    "anchor"
                ),
                contentAlignment = Alignment.Center,
                content = content
            )
            Box(
                Modifier.layoutId(
                    "badge"
                ),
                content = badge
            )
        },
        modifier,
        BadgeMeasurePolicy
    )
}

/**
 * Stateless and shared by every YMBadgedBox, so one object can serve all call sites.
 */
private object BadgeMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // 找到 badge
        val badgePlaceable =
            measurables.first {
                // first throws if no child carries this tag, which YMBadgedBox rules out by always
                // emitting both Boxes.
                it.layoutId == "badge"
            }.measure(
                constraints.copy(minHeight = 0)
            )

        // 找到 anchor
        val anchorPlaceable =
            measurables.first {
                it.layoutId == "anchor"
            }.measure(
                constraints
            )

        // The anchor's baselines are passed through, so a row that aligns by baseline lines up
        // with the anchor text and ignores the badge.
        val anchorLine1 = anchorPlaceable[FirstBaseline]

        val anchorLine2 = anchorPlaceable[LastBaseline]

        return layout(
            anchorPlaceable.width,
            anchorPlaceable.height,
            mapOf(
                FirstBaseline to anchorLine1, LastBaseline to anchorLine2
            )
        ) {
            // With an anchor 40 wide and a badge 16 tall, the badge lands at (40, -8), which is
            // past the right edge and half above the top.
            anchorPlaceable.place(
                0, 0
            )
            // 角标放在锚点右侧，垂直居中于锚点顶边
            badgePlaceable.place(
                anchorPlaceable.width, -badgePlaceable.height / 2
            )
        }
    }
}
