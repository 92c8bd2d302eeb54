/*
 * Holds four composable lambdas as properties of a singleton object, so each is built once when
 * the object is first used and the same instance is returned afterwards. Each one is created by
 * composableLambdaInstance with its own fixed integer key, and it passes that key to
 * traceEventStart as well. The two lambdas typed Function3 take a list of e2_2 plus composer and
 * changed. The two typed Function2 take only composer and changed, and they can skip their body.
 */
package app.ui.fragment

import androidx.compose.runtime.Composer
import t1.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import r1.e2_2

/**
 * Composables associated with [SubListFragment].
 */
object SubListComposables {
    @Suppress("ktlint:standard:property-naming", "ktlint:standard:backing-property-naming", "UNCHECKED_CAST")
    val `lambda-1`: Function3<List<e2_2>, Composer, Int, Unit> =
        composableLambdaInstance(
            1379226257,
            false,
        ) { list: List<e2_2>, composer: Composer, changed: Int ->
            if (isTraceInProgress()) {
                // Start and end are each guarded by isTraceInProgress, so no trace event is
                // emitted when tracing is off. The body's only work is these paired calls.
                traceEventStart(
                    1379226257,
                    changed,
                    -1,
                    "com.example.app.ui.fragment.ComposableSingletons\$SubListFragmentKt.lambda-1.<anonymous> (SubListFragment.kt:342)",
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function3<List<e2_2>, Composer, Int, Unit>

    /**
     * Has the same shape as lambda-1, but without the list parameter and with a skip check ahead
     * of the trace calls.
     */
    @Suppress("ktlint:standard:property-naming", "ktlint:standard:backing-property-naming", "UNCHECKED_CAST")
    val `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -795832270,
            false,
        ) { composer: Composer, changed: Int ->
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0xb) == 2 && composer.skipping) {
                // When skipping, neither trace event is emitted, because both sit in the else
                // branch.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -795832270,
                        changed,
                        -1,
                        "com.example.app.ui.fragment.ComposableSingletons\$SubListFragmentKt.lambda-2.<anonymous> (SubListFragment.kt:343)",
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Matches lambda-1 except for its key and its trace label.
     */
    @Suppress("ktlint:standard:property-naming", "ktlint:standard:backing-property-naming", "UNCHECKED_CAST")
    val `lambda-3`: Function3<List<e2_2>, Composer, Int, Unit> =
        composableLambdaInstance(
            -1474223736,
            false,
        ) { list: List<e2_2>, composer: Composer, changed: Int ->
            if (isTraceInProgress()) {
                traceEventStart(
                    -1474223736,
                    changed,
                    -1,
                    "com.example.app.ui.fragment.ComposableSingletons\$SubListFragmentKt.lambda-3.<anonymous> (SubListFragment.kt:477)",
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function3<List<e2_2>, Composer, Int, Unit>

    /**
     * Matches lambda-2 except for its key and its trace label.
     */
    @Suppress("ktlint:standard:property-naming", "ktlint:standard:backing-property-naming", "UNCHECKED_CAST")
    val `lambda-4`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -56395031,
            false,
        ) { composer: Composer, changed: Int ->
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -56395031,
                        changed,
                        -1,
                        "com.example.app.ui.fragment.ComposableSingletons\$SubListFragmentKt.lambda-4.<anonymous> (SubListFragment.kt:478)",
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function2<Composer, Int, Unit>
}
