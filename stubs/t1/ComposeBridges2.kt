// Not a stand-in itself: more @Composable bridges (plain parameter types, called from t1.CB with an explicit
// composer) for real composables whose JVM names are mangled or whose parameters changed since the shrunk
// build. Each hands on to the real composable; "mask" carries the decompiled call's defaulted arguments.
@file:Suppress("UNCHECKED_CAST")

package t1

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer

private fun bit(mask: Int, i: Int) = mask and (1 shl i) != 0

private fun col(mask: Int, i: Int, v: Long, def: Color) = if (bit(mask, i)) def else k2.colorIn(v)

/** Runs a decompiled (or a2.c_2-built) composable lambda of [arity] composer-carrying arguments here. */
@Composable
private fun invokeContent(content: Any, world: Int, vararg args: Any?) {
    val c = currentComposer
    when (args.size) {
        0 -> composableIn<(Composer, Int) -> Unit>(content, world)(c, 0)
        1 -> composableIn<(Any?, Composer, Int) -> Unit>(content, world)(args[0], c, 0)
        else -> composableIn<(Any?, Any?, Composer, Int) -> Unit>(content, world)(args[0], args[1], c, 0)
    }
}

@Composable
fun dividerBridge(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, mask: Int) {
    Divider(
        if (bit(mask, 0)) Modifier else f2.mIn(modifier),
        if (bit(mask, 1)) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else k2.colorIn(color),
        if (bit(mask, 2)) Dp(1f) else Dp(thickness),
        if (bit(mask, 3)) Dp(0f) else Dp(startIndent),
    )
}

@Composable
fun iconBridge(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, mask: Int) {
    Icon(
        painter, contentDescription, if (bit(mask, 2)) Modifier else f2.mIn(modifier),
        if (bit(mask, 3)) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else k2.colorIn(tint),
    )
}

@Composable
fun linearProgressBridge(progress: Float, modifier: Modifier?, color: Long, backgroundColor: Long, strokeCap: Int, mask: Int) {
    val fg = col(mask, 2, color, MaterialTheme.colors.primary)
    // strokeCap 0, or a set bit 4, gives Butt, 1 gives Round, and any other value, for example 2
    // or -1, gives Square.
    LinearProgressIndicator(
        progress, if (bit(mask, 1)) Modifier else f2.mIn(modifier), fg,
        col(mask, 3, backgroundColor, fg.copy(alpha = ProgressIndicatorDefaults.IndicatorBackgroundOpacity)),
        if (bit(mask, 4) || strokeCap == 0) StrokeCap.Butt else if (strokeCap == 1) StrokeCap.Round else StrokeCap.Square,
    )
}

@Composable
fun tabIndicatorBridge(modifier: Modifier?, height: Float, color: Long, mask: Int) {
    TabRowDefaults.Indicator(
        if (bit(mask, 0)) Modifier else f2.mIn(modifier),
        if (bit(mask, 1)) TabRowDefaults.IndicatorHeight else Dp(height),
        if (bit(mask, 2)) LocalContentColor.current else k2.colorIn(color),
    )
}

/** ScrollableTabRow; the indicator of the decompiled code takes List<r1.e2_2>. */
@Composable
fun scrollableTabRowBridge(
    selectedTabIndex: Int, modifier: Modifier?, backgroundColor: Long, contentColor: Long, edgePadding: Float,
    indicator: Any?, divider: Any?, tabs: Any, mask: Int,
) {
    val bg = col(mask, 2, backgroundColor, MaterialTheme.colors.primarySurface())
    // The indicator, divider and tabs lambdas always run with the T1 composer wrapper, since this
    // bridge takes no world argument.
    ScrollableTabRow(
        selectedTabIndex,
        if (bit(mask, 1)) Modifier else f2.mIn(modifier),
        bg,
        col(mask, 3, contentColor, contentColorFor(bg)),
        if (bit(mask, 4)) Dp(52f) else Dp(edgePadding),
        if (bit(mask, 5) || indicator == null) { positions: List<TabPosition> ->
            TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(positions[selectedTabIndex]))
        } else { positions: List<TabPosition> -> invokeContent(indicator, T1, positions.map { r1.e2_2(it) }) },
        if (bit(mask, 6) || divider == null) { -> TabRowDefaults.Divider() } else { -> invokeContent(divider, T1) },
        { invokeContent(tabs, T1) },
    )
}

private fun androidx.compose.material.Colors.primarySurface() = if (isLight) primary else surface

@Composable
fun buttonElevationBridge(d: Float, pressed: Float, disabled: Float, hovered: Float, focused: Float, mask: Int): ButtonElevation =
    ButtonDefaults.elevation(
        if (bit(mask, 0)) Dp(2f) else Dp(d), if (bit(mask, 1)) Dp(8f) else Dp(pressed),
        if (bit(mask, 2)) Dp(0f) else Dp(disabled), if (bit(mask, 3)) Dp(4f) else Dp(hovered),
        if (bit(mask, 4)) Dp(4f) else Dp(focused),
    )

@Composable
fun buttonColorsBridge(background: Long, content: Long, disabledBackground: Long, disabledContent: Long, mask: Int): ButtonColors {
    val bg = col(mask, 0, background, MaterialTheme.colors.primary)
    return ButtonDefaults.buttonColors(
        bg, col(mask, 1, content, contentColorFor(bg)),
        col(mask, 2, disabledBackground, MaterialTheme.colors.onSurface.copy(alpha = 0.12f).compositeOver(MaterialTheme.colors.surface)),
        col(mask, 3, disabledContent, MaterialTheme.colors.onSurface.copy(alpha = 0.38f)),
    )
}


/** TextFieldDefaults.textFieldColors / outlinedTextFieldColors: the colors given are taken, the rest default. */
@Composable
fun textFieldColorsBridge(colors: LongArray, mask: Int, outlined: Boolean): TextFieldColors {
    val defaults = if (outlined) TextFieldDefaults.outlinedTextFieldColors() else TextFieldDefaults.textFieldColors()
    // A colors array of all zeros, or a mask of -1, returns the library defaults without reading
    // any entry.
    if (colors.all { it == 0L } || mask == -1) return defaults
    // Only indices 0 to 8 and 19 reach the calls below, so entries 9 to 18 and 20 always keep the
    // library defaults.
    val c = Array(21) { i -> if (i >= colors.size || bit(mask, i)) null else k2.colorIn(colors[i]) }
    fun p(i: Int, d: Color) = c[i] ?: d
    val b = if (outlined) TextFieldDefaults.outlinedTextFieldColors() else TextFieldDefaults.textFieldColors()
    return if (outlined) {
        TextFieldDefaults.outlinedTextFieldColors(
            textColor = p(0, LocalContentColor.current.copy(LocalContentAlpha.current)),
            disabledTextColor = p(1, b.textColor(false).value),
            backgroundColor = p(2, b.backgroundColor(true).value),
            cursorColor = p(3, MaterialTheme.colors.primary),
            errorCursorColor = p(4, MaterialTheme.colors.error),
            focusedBorderColor = p(5, MaterialTheme.colors.primary.copy(alpha = 0.87f)),
            unfocusedBorderColor = p(6, MaterialTheme.colors.onSurface.copy(alpha = 0.38f)),
            disabledBorderColor = p(7, MaterialTheme.colors.onSurface.copy(alpha = 0.12f)),
            errorBorderColor = p(8, MaterialTheme.colors.error),
            placeholderColor = p(19, MaterialTheme.colors.onSurface.copy(alpha = 0.6f)),
        )
    } else {
        TextFieldDefaults.textFieldColors(
            textColor = p(0, LocalContentColor.current.copy(LocalContentAlpha.current)),
            disabledTextColor = p(1, b.textColor(false).value),
            backgroundColor = p(2, MaterialTheme.colors.onSurface.copy(alpha = 0.12f)),
            cursorColor = p(3, MaterialTheme.colors.primary),
            errorCursorColor = p(4, MaterialTheme.colors.error),
            focusedIndicatorColor = p(5, MaterialTheme.colors.primary.copy(alpha = 0.87f)),
            unfocusedIndicatorColor = p(6, MaterialTheme.colors.onSurface.copy(alpha = 0.42f)),
            disabledIndicatorColor = p(7, MaterialTheme.colors.onSurface.copy(alpha = 0.42f * 0.38f)),
            errorIndicatorColor = p(8, MaterialTheme.colors.error),
            placeholderColor = p(19, MaterialTheme.colors.onSurface.copy(alpha = 0.6f)),
        )
    }
}

/** animateDpAsState; the state hands out the first shrink's Dp (v3.g_2). */
@Composable
fun animateDpBridge(target: Float, spec: Any?, label: String?, listener: Any?, mask: Int): State<v3.g_2> {
    val s = animateDpAsState(
        Dp(target),
        if (bit(mask, 1) || spec == null) spring(visibilityThreshold = Dp.VisibilityThreshold) else spec as AnimationSpec<Dp>,
        if (bit(mask, 2) || label == null) "DpAnimation" else label,
        if (bit(mask, 3)) null else listener as ((Dp) -> Unit)?,
    )
    return remember(s) { DpState(s) }
}

private class DpState(private val s: State<Dp>) : State<v3.g_2> {
    override val value: v3.g_2 get() = v3.g_2(s.value.value)
}

/** A foundation PagerState whose page count the pager call of the decompiled code sets (the older API). */
class PagerStateRef(initialPage: Int, fraction: Float) : PagerState(initialPage, fraction) {
    /**
     * count starts at 0, so the pager shows no pages until horizontalPagerBridge sets it from its
     * pageCount argument.
     */
    var count by mutableIntStateOf(0)
    override val pageCount: Int get() = count
}

/**
 * Unlike foundation's rememberPagerState, which uses rememberSaveable, this plain remember keeps
 * no page across recreation and ignores later initialPage and fraction values.
 */
@Composable
fun rememberPagerStateBridge(initialPage: Int, fraction: Float): PagerState = remember { PagerStateRef(initialPage, fraction) }

/** HorizontalPager(pageCount, modifier, state, …, pageContent(page)) of the older foundation API. */
@Composable
fun horizontalPagerBridge(
    pageCount: Int, modifier: Modifier?, state: PagerState, contentPadding: PaddingValues?, pageSize: PageSize?,
    beyondBoundsPageCount: Int, pageSpacing: Float, verticalAlignment: Alignment.Vertical?, flingBehavior: Any?,
    userScrollEnabled: Boolean, reverseLayout: Boolean, key: Any?, content: Any, world: Int, mask: Int,
) {
    // Only a PagerStateRef takes pageCount; with any other PagerState the count passed here is not
    // applied, and the state's own pageCount stands.
    if (state is PagerStateRef && state.count != pageCount) state.count = pageCount
    // A fling behavior that is not a TargetedFlingBehavior is replaced by
    // PagerDefaults.flingBehavior(state), and mask bit 2 (the state) is never read.
    HorizontalPager(
        state,
        if (bit(mask, 1)) Modifier else f2.mIn(modifier),
        if (bit(mask, 3) || contentPadding == null) PaddingValues(Dp(0f)) else contentPadding,
        if (bit(mask, 4) || pageSize == null) PageSize.Fill else pageSize,
        if (bit(mask, 5)) 0 else beyondBoundsPageCount,
        if (bit(mask, 6)) Dp(0f) else Dp(pageSpacing),
        if (bit(mask, 7) || verticalAlignment == null) Alignment.CenterVertically else f2.alIn(verticalAlignment),
        if (bit(mask, 8) || flingBehavior !is TargetedFlingBehavior) PagerDefaults.flingBehavior(state) else flingBehavior,
        bit(mask, 9) || userScrollEnabled,
        !bit(mask, 10) && reverseLayout,
        if (bit(mask, 11)) null else key as ((Int) -> Any)?,
    ) { page -> invokeContent(content, world, page) }
}

@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
/** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, content) of the older API. */
@Composable
fun flowRowBridge(
    modifier: Modifier?, horizontal: Arrangement.Horizontal?, vertical: Arrangement.Vertical?, maxItems: Int,
    content: Any, world: Int, mask: Int,
) {
    FlowRow(
        if (bit(mask, 0)) Modifier else f2.mIn(modifier),
        if (bit(mask, 1) || horizontal == null) Arrangement.Start else g1.arIn(horizontal),
        if (bit(mask, 2) || vertical == null) Arrangement.Top else g1.arIn(vertical),
        if (bit(mask, 3)) Int.MAX_VALUE else maxItems,
    ) { invokeContent(content, world, this as FlowRowScope) }
}
