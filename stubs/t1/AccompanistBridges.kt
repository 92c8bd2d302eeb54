// Not a stand-in itself: @Composable bridges (plain parameter types, called from t1.CB2 with an explicit composer)
// for the Accompanist pager and flow layouts (com.google.accompanist:accompanist-pager / -flowlayout), whose JVM
// names are mangled. Each hands on to the real Accompanist composable.
@file:Suppress("DEPRECATION", "UNCHECKED_CAST")

package t1

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.accompanist.flowlayout.FlowColumn
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerDefaults
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

/**
 * Passes Accompanist's HorizontalPager, FlowRow and FlowColumn either the given arguments or,
 * where bit finds a set mask bit or an argument is null, the library's own defaults. For example,
 * mask 2 in the pager swaps modifier for plain Modifier, and a flow's last line falls back to its
 * main-axis alignment. The content object goes through composableIn with world and is invoked with
 * changed 0.
 */
private fun bit(mask: Int, i: Int) = mask and (1 shl i) != 0

@Composable
fun accompanistRememberPagerStateBridge(initialPage: Int): PagerState = rememberPagerState(initialPage)

@OptIn(dev.chrisbanes.snapper.ExperimentalSnapperApi::class)
@Composable
fun accompanistPagerBridge(
    count: Int, modifier: Modifier?, state: PagerState, reverseLayout: Boolean, itemSpacing: Float,
    contentPadding: PaddingValues?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, key: Any?,
    userScrollEnabled: Boolean, content: Any, world: Int, mask: Int,
) {
    val page = composableIn<(Any?, Any?, Composer, Int) -> Unit>(content, world)
    HorizontalPager(
        count,
        if (bit(mask, 1)) Modifier else f2.mIn(modifier),
        state,
        !bit(mask, 3) && reverseLayout,
        if (bit(mask, 4)) Dp(0f) else Dp(itemSpacing),
        if (bit(mask, 5) || contentPadding == null) PaddingValues(Dp(0f)) else contentPadding,
        if (bit(mask, 6) || verticalAlignment == null) Alignment.CenterVertically else f2.alIn(verticalAlignment),
        if (bit(mask, 7) || flingBehavior == null) PagerDefaults.flingBehavior(state) else flingBehavior,
        if (bit(mask, 8)) null else key as ((Int) -> Any)?,
        bit(mask, 9) || userScrollEnabled,
    ) { p -> page(this, p, currentComposer, 0) }
}

@Composable
fun accompanistFlowBridge(
    column: Boolean, modifier: Modifier?, mainAxisSize: SizeMode?, mainAxisAlignment: MainAxisAlignment?,
    mainAxisSpacing: Float, crossAxisAlignment: FlowCrossAxisAlignment?, crossAxisSpacing: Float,
    lastLineMainAxisAlignment: MainAxisAlignment?, content: Any, world: Int, mask: Int,
) {
    val m = if (bit(mask, 0)) Modifier else f2.mIn(modifier)
    val size = if (bit(mask, 1) || mainAxisSize == null) SizeMode.Wrap else mainAxisSize
    val main = if (bit(mask, 2) || mainAxisAlignment == null) MainAxisAlignment.Start else mainAxisAlignment
    val mainSpacing = if (bit(mask, 3)) Dp(0f) else Dp(mainAxisSpacing)
    val cross = if (bit(mask, 4) || crossAxisAlignment == null) FlowCrossAxisAlignment.Start else crossAxisAlignment
    val crossSpacing = if (bit(mask, 5)) Dp(0f) else Dp(crossAxisSpacing)
    val last = if (bit(mask, 6) || lastLineMainAxisAlignment == null) main else lastLineMainAxisAlignment
    val body = composableIn<(Composer, Int) -> Unit>(content, world)
    if (column) {
        FlowColumn(m, size, main, mainSpacing, cross, crossSpacing, last) { body(currentComposer, 0) }
    } else {
        FlowRow(m, size, main, mainSpacing, cross, crossSpacing, last) { body(currentComposer, 0) }
    }
}
