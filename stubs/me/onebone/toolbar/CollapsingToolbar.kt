// Stand-in for onebone's toolbar-compose (not on Maven Central), built on the real Compose runtime and
// layout: a scaffold whose toolbar shrinks from its tallest child's height to its shortest child's as the
// body scrolls (nested scrolling), by the chosen ScrollStrategy. Shrunk names kept for the app's callers:
// CollapsingToolbarScaffoldState.c() = toolbarState, CollapsingToolbarState.k() = progress and d(duration)
// = expand, CollapsingToolbarScope Modifier.a() = pin().
package me.onebone.toolbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

@Stable
class CollapsingToolbarState(initial: Int = Int.MAX_VALUE) {
    var height by mutableIntStateOf(initial)
        private set
    var minHeight by mutableIntStateOf(0)
        internal set
    var maxHeight by mutableIntStateOf(Int.MAX_VALUE)
        internal set
    private var remainder by mutableFloatStateOf(0f)

    /** 1 when expanded, 0 when collapsed. */
    val progress: Float
        get() = if (maxHeight <= minHeight || maxHeight == Int.MAX_VALUE) 1f
        else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)

    /** Grows (positive) or shrinks the toolbar by a scroll delta; answers the part it used. */
    fun feedScroll(delta: Float): Float {
        val exact = delta + remainder
        val wanted = exact.roundToInt()
        val target = (height.coerceIn(minHeight, maxHeight) + wanted).coerceIn(minHeight, maxHeight)
        val used = target - height.coerceIn(minHeight, maxHeight)
        height = target
        remainder = if (used == wanted) exact - wanted else 0f
        return if (used == wanted) delta else used.toFloat()
    }

    private suspend fun animateTo(target: Int, duration: Int) {
        val animatable = Animatable(height.coerceIn(minHeight, maxHeight).toFloat())
        animatable.animateTo(target.toFloat(), tween(duration)) { height = value.roundToInt() }
    }

    suspend fun expand(duration: Int = 200) = animateTo(maxHeight, duration)

    suspend fun collapse(duration: Int = 200) = animateTo(minHeight, duration)

    fun progress(): Float = progress

    fun k(): Float = progress

    suspend fun d(duration: Int) = expand(duration)
}

@Stable
class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState) {
    fun c(): CollapsingToolbarState = toolbarState

    fun headerState(): CollapsingToolbarState = toolbarState
}

@Composable
fun rememberCollapsingToolbarState(): CollapsingToolbarState = remember { CollapsingToolbarState() }

@Composable
fun rememberCollapsingToolbarScaffoldState(
    toolbarState: CollapsingToolbarState = rememberCollapsingToolbarState(),
): CollapsingToolbarScaffoldState = remember(toolbarState) { CollapsingToolbarScaffoldState(toolbarState) }

/**
 * Every strategy here only changes the toolbar's height, so none moves it off screen. In the
 * library, EnterAlways and EnterAlwaysCollapsed also slide the whole toolbar away as the body
 * scrolls.
 */
enum class ScrollStrategy {
    EnterAlways, EnterAlwaysCollapsed, ExitUntilCollapsed;

    internal fun connection(state: CollapsingToolbarState): NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            val dy = available.y
            // Scrolling up shrinks the toolbar first; EnterAlways also grows it first when scrolling down.
            return if (dy < 0 || this@ScrollStrategy == EnterAlways) Offset(0f, state.feedScroll(dy)) else Offset.Zero
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            val dy = available.y
            return if (dy > 0) Offset(0f, state.feedScroll(dy)) else Offset.Zero
        }
    }
}

private class PinData(val pinned: Boolean, val parallaxRatio: Float) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@PinData
}

interface CollapsingToolbarScope {
    /** Stays at the top while the toolbar collapses. */
    fun Modifier.pin(): Modifier = this.then(PinData(true, 0f))

    /** Moves up by ratio of the collapsed distance. */
    fun Modifier.parallax(ratio: Float = 0.2f): Modifier = this.then(PinData(false, ratio))

    fun Modifier.a(): Modifier = pin()
}

interface CollapsingToolbarScaffoldScope {
    /**
     * The alignment is ignored here and the modifier comes back unchanged. In the library, align
     * places the child inside the scaffold by that alignment.
     */
    fun Modifier.align(alignment: Alignment): Modifier = this
}

private object ToolbarScope : CollapsingToolbarScope
private object ScaffoldScope : CollapsingToolbarScaffoldScope

@Composable
fun CollapsingToolbar(
    modifier: Modifier = Modifier,
    collapsingToolbarState: CollapsingToolbarState,
    content: @Composable CollapsingToolbarScope.() -> Unit,
) {
    Layout(content = { ToolbarScope.content() }, modifier = modifier.clipToBounds()) { measurables, constraints ->
        val loose = constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)
        val placeables = measurables.map { it.measure(loose) }
        val minH = placeables.minOfOrNull { it.height } ?: 0
        val maxH = placeables.maxOfOrNull { it.height } ?: 0
        collapsingToolbarState.minHeight = minH
        collapsingToolbarState.maxHeight = maxH
        val height = collapsingToolbarState.height.coerceIn(minH, maxH)
        val width = placeables.maxOfOrNull { it.width }?.coerceIn(constraints.minWidth, constraints.maxWidth) ?: constraints.minWidth
        layout(width, height) {
            placeables.forEachIndexed { i, placeable ->
                val data = measurables[i].parentData as? PinData
                val y = if (data == null || data.pinned) 0 else -((maxH - height) * data.parallaxRatio).roundToInt()
                placeable.placeRelative(0, y)
            }
        }
    }
}

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    enabled: Boolean = true,
    toolbarModifier: Modifier = Modifier,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit,
) {
    val connection = remember(scrollStrategy, state) { scrollStrategy.connection(state.toolbarState) }
    Layout(
        content = {
            CollapsingToolbar(toolbarModifier, state.toolbarState, toolbar)
            Box { ScaffoldScope.body() }
        },
        modifier = if (enabled) modifier.nestedScroll(connection) else modifier,
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val toolbarPlaceable = measurables[0].measure(loose)
        val bodyHeight = if (constraints.hasBoundedHeight) (constraints.maxHeight - toolbarPlaceable.height).coerceAtLeast(0) else Constraints.Infinity
        val bodyPlaceable = measurables[1].measure(loose.copy(maxHeight = bodyHeight))
        val width = maxOf(toolbarPlaceable.width, bodyPlaceable.width).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (toolbarPlaceable.height + bodyPlaceable.height).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            bodyPlaceable.placeRelative(0, toolbarPlaceable.height)
            toolbarPlaceable.placeRelative(0, 0)
        }
    }
}
