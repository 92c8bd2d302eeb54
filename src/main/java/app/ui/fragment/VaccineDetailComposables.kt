/*
 * Holds one composable lambda in a singleton object. Unless the composer skips, it passes the
 * fixed text "限输入200字" to r2_2.b. The text goes with a TextStyle built from size 14, line height
 * 24, normal weight, the fontFamily value and the gray_c4c7cc color resource.
 */
package app.ui.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.fenlatec.yuemiao.R
import r1.r2_2
import v3.s_2

/**
 * Composables associated with [VaccineDetailFragment].
 */
object VaccineDetailComposables {
    @Suppress("ktlint:standard:property-naming", "ktlint:standard:backing-property-naming", "UNCHECKED_CAST")
    val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1042326353,
            false,
        ) { composer: Composer, changed: Int ->
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1042326353,
                        changed,
                        -1,
                        "com.example.app.ui.fragment.ComposableSingletons\$VaccineDetailFragmentKt.lambda-1.<anonymous> (VaccineDetailFragment.kt:1227)",
                    )
                }
                // Font size and line height are converted by the same two calls, starting from 14
                // and 24.
                val fontSize = v3.tuIn(s_2.g(14))
                val lineHeight = v3.tuIn(s_2.g(24))
                val family = fontFamily
                val weight = FontWeight.Normal
                val color = k2.colorIn(c3.b_2.a(R.color.gray_c4c7cc, composer, 0))
                // The literal text comes first, then a run of null, 0, 0L and false arguments,
                // then the TextStyle; composer and three ints come last.
                r2_2.b(
                    "限输入200字", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    TextStyle(
                        color = color,
                        fontSize = fontSize,
                        fontWeight = weight,
                        fontFamily = family,
                        lineHeight = lineHeight,
                    ),
                    composer, 6, 0, 65534,
                )
                // The end event is emitted only while tracing is in progress, matching the guarded
                // start above.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function2<Composer, Int, Unit>
}
