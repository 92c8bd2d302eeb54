/*
 * Draws a 12dp by 4dp rounded indicator that slides sideways in step with the scroll state's
 * progress. Because the scroll state is read during composition, scrolling recomposes the
 * indicator at its new offset.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private class ProgressBarLambda(
    private val scrollState: ScrollState,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(
        boxWithConstraintsScope: BoxWithConstraintsScope,
        composer: Composer,
        marker: Int,
    ) = t1.composeIn(composer) {
        // The offset runs from 0dp at the start to 8dp at maxValue; for example, value 150 of
        // maxValue 300 gives 4dp. A maxValue of 0 means nothing can scroll, and the check also
        // avoids dividing by zero.
        Spacer(
            modifier = Modifier.Companion
                .offset(
                    x = if (this@ProgressBarLambda.scrollState.maxValue == 0) 0.dp else (8.dp
                            * this@ProgressBarLambda.scrollState.value
                            / this@ProgressBarLambda.scrollState.maxValue)
                )
                .height(4.dp)
                .width(12.dp)
                .background(Color(4278221045), RoundedCornerShape(2.5.dp))
        )
    }
}
