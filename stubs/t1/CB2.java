// Not a stand-in itself: calls from the stand-ins for the shortened Accompanist names (nb.*, lb.*, v9.*) into the
// @Composable bridges of AccompanistBridges.kt with an explicit composer (see CB.java).
package t1;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment;
import com.google.accompanist.flowlayout.MainAxisAlignment;
import com.google.accompanist.flowlayout.SizeMode;
import com.google.accompanist.pager.PagerState;

public final class CB2 {
    private CB2() {}

    public static PagerState rememberPagerState(int initialPage, Composer c) {
        return AccompanistBridgesKt.accompanistRememberPagerStateBridge(initialPage, c, 0);
    }

    public static void pager(int count, Modifier m, PagerState state, boolean reverse, float spacing, PaddingValues padding,
            Alignment.Vertical valign, FlingBehavior fling, Object key, boolean scrollEnabled, Object content, int world,
            int mask, Composer c) {
        AccompanistBridgesKt.accompanistPagerBridge(count, m, state, reverse, spacing, padding, valign, fling, key,
                scrollEnabled, content, world, mask, c, 0, 0);
    }

    public static void flow(boolean column, Modifier m, SizeMode size, MainAxisAlignment main, float mainSpacing,
            FlowCrossAxisAlignment cross, float crossSpacing, MainAxisAlignment last, Object content, int world, int mask,
            Composer c) {
        AccompanistBridgesKt.accompanistFlowBridge(column, m, size, main, mainSpacing, cross, crossSpacing, last, content,
                world, mask, c, 0, 0);
    }
}
