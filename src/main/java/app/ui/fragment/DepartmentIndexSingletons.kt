/*
 * Holds four prebuilt composable item lambdas for a lazy list, each taking a LazyItemScope, the
 * Composer and an Int that is forwarded to traceEventStart. The first and third emit a white Box
 * that fills the available space and hosts a view inflated through ActivityNetworkNullBinding. The
 * second and fourth show the baseline_color_lens_24 drawable through Coil's AsyncImage. Each
 * lambda is built once as a property of the object and cast back to Function3, so callers can pass
 * it directly as item content. Every body wraps its work in trace start and end calls that run
 * only while a trace is in progress.
 */
package app.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import t1.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding

import app.R
import app.databinding.ActivityNetworkNullBinding

import coil.compose.AsyncImage

object DepartmentIndexSingletons {
    /**
     * The object is initialised on first access, and this single instance is then shared by every
     * list item that uses it, so the body must not hold per-item state.
     */
    val `lambda-1` = composableLambdaInstance(
        1338702055,
        false,
        object : Function3<LazyItemScope, Composer, Int, Unit> {
            override fun invoke(
                item: LazyItemScope,
                composer: Composer,
                i: Int,
            ) {
                // traceEventStart here and traceEventEnd at the end of the body are each guarded
                // by isTraceInProgress, so no tracing work is done outside a trace.
                if (isTraceInProgress()) {
                    traceEventStart(1338702055, i, -1, "com.example.app.ui.fragment.ComposableSingletons\$DepartmentIndexFragmentKt.lambda-1.<anonymous> (DepartmentIndexFragment.kt:1267)")
                }
                val modifier = Modifier
                // Only the Box node gets the white background and fillMaxSize; the bare Modifier
                // is kept separately and passed to the AndroidViewBinding below.
                val boxModifier = modifier.background(Color.White).fillMaxSize()
                // Groups nest in this order: 733328855, then -1323940314, then the reusable node,
                // then 2058660585. They are closed in exactly the reverse order further down, and
                // adding or removing one start without its matching end corrupts the composer's
                // slot table.
                composer.startReplaceableGroup(733328855)
                // The policy places children at the top start, and the false argument keeps the
                // Box from passing its minimum constraints down to them.
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                // Density, layout direction and view configuration come from composition locals,
                // so the node measures with the host's values.
                val density = composer.consume(LocalDensity)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                val viewConfiguration = composer.consume(LocalViewConfiguration)
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = materializerOf(boxModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new node is created from ComposeUiNode.Constructor; on
                // recomposition the existing node at this position is used, so the updater writes
                // below must suit both paths.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The four property writes sit between disableReusing and enableReusing, and the
                // materialized modifier is applied only after reuse is enabled again; keep any new
                // node property inside this bracket.
                composer.disableReusing()
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(density, ComposeUiNode.SetDensity)
                updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
                updater.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
                composer.enableReusing()
                // Applies boxModifier (white background, fill size) to the node once its measure
                // policy and locals are set.
                skippableUpdate(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val boxScope = BoxScopeInstance
                // The binding is inflated inside the Box with an empty modifier and an empty
                // update block, so nothing in the inflated view is changed on recomposition.
                AndroidViewBinding(ActivityNetworkNullBinding::inflate, modifier, {}, composer, 432, 0)
                composer.endReplaceableGroup()
                // endNode closes the Box node after its content, and the next two ends close the
                // groups opened before the node.
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>
    /**
     * Loads the drawable resource id as AsyncImage's model. The image appears asynchronously after
     * this call returns.
     */
    val `lambda-2` = composableLambdaInstance(
        -1843914050,
        false,
        object : Function3<LazyItemScope, Composer, Int, Unit> {
            override fun invoke(
                item: LazyItemScope,
                composer: Composer,
                i: Int,
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(-1843914050, i, -1, "com.example.app.ui.fragment.ComposableSingletons\$DepartmentIndexFragmentKt.lambda-2.<anonymous> (DepartmentIndexFragment.kt:1278)")
                }
                // The content description is empty, the width fills the parent with 40.dp above
                // and 20.dp below, and ContentScale.Fit scales the image to fit inside those
                // bounds while keeping its aspect ratio.
                AsyncImage(
                    R.drawable.baseline_color_lens_24,
                    "",
                    Modifier.fillMaxWidth().padding(top = 40.dp, bottom = 20.dp),
                    null,
                    null,
                    null,
                    ContentScale.Fit,
                    0.0f,
                    null,
                    0,
                    composer,
                    1573296,
                    952,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>
    /**
     * Builds the same Box-with-binding content as lambda-1, step for step, under its own key. An
     * edit to one of the two bodies does not carry over to the other.
     */
    val `lambda-3` = composableLambdaInstance(
        642647902,
        false,
        object : Function3<LazyItemScope, Composer, Int, Unit> {
            override fun invoke(
                item: LazyItemScope,
                composer: Composer,
                i: Int,
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(642647902, i, -1, "com.example.app.ui.fragment.ComposableSingletons\$DepartmentIndexFragmentKt.lambda-3.<anonymous> (DepartmentIndexFragment.kt:1299)")
                }
                val modifier = Modifier
                val boxModifier = modifier.background(Color.White).fillMaxSize()
                composer.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.consume(LocalDensity)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                val viewConfiguration = composer.consume(LocalViewConfiguration)
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = materializerOf(boxModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(density, ComposeUiNode.SetDensity)
                updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
                updater.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
                composer.enableReusing()
                skippableUpdate(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val boxScope = BoxScopeInstance
                AndroidViewBinding(ActivityNetworkNullBinding::inflate, modifier, {}, composer, 432, 0)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>
    /**
     * Builds the same image content as lambda-2. Both must be edited together if the image or its
     * padding should stay identical.
     */
    val `lambda-4` = composableLambdaInstance(
        165285749,
        false,
        object : Function3<LazyItemScope, Composer, Int, Unit> {
            override fun invoke(
                item: LazyItemScope,
                composer: Composer,
                i: Int,
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(165285749, i, -1, "com.example.app.ui.fragment.ComposableSingletons\$DepartmentIndexFragmentKt.lambda-4.<anonymous> (DepartmentIndexFragment.kt:1310)")
                }
                AsyncImage(
                    R.drawable.baseline_color_lens_24,
                    "",
                    Modifier.fillMaxWidth().padding(top = 40.dp, bottom = 20.dp),
                    null,
                    null,
                    null,
                    ContentScale.Fit,
                    0.0f,
                    null,
                    0,
                    composer,
                    1573296,
                    952,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>
}
