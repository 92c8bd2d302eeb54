// Not a stand-in itself: calls from the stand-ins into real composable functions with an explicit composer.
// Java sees the JVM signatures the Compose compiler gives composables (…, Composer, int $changed[, …]), which
// Kotlin source cannot call; the Kotlin stand-ins call these methods with the real composer they unwrapped.
// The composables called here are the real ones of Compose, or the small @Composable bridges in
// ComposeBridges.kt that take plain parameters and call the real composable with its own parameter types.
package t1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CB {
    private CB() {}

    public static Object rowScopeInstance() { return RowScopeInstance.INSTANCE; }

    public static Object columnScopeInstance() { return ColumnScopeInstance.INSTANCE; }

    public static Object boxScopeInstance() { return BoxScopeInstance.INSTANCE; }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal h, Alignment.Vertical v, Composer c, int changed) {
        return RowKt.rowMeasurePolicy(h, v, c, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical v, Alignment.Horizontal h, Composer c, int changed) {
        return ColumnKt.columnMeasurePolicy(v, h, c, changed);
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment a, boolean propagateMinConstraints, Composer c, int changed) {
        return BoxKt.rememberBoxMeasurePolicy(a, propagateMinConstraints, c, changed);
    }

    public static void box(Modifier m, Composer c, int changed) { BoxKt.Box(m, c, changed); }

    public static void spacer(Modifier m, Composer c, int changed) { SpacerKt.Spacer(m, c, changed); }

    public static androidx.compose.foundation.ScrollState rememberScrollState(int initial, Composer c, int changed) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(initial, c, changed, 0);
    }

    public static <T> androidx.compose.runtime.State<T> collectAsState(kotlinx.coroutines.flow.StateFlow<T> flow,
            kotlin.coroutines.CoroutineContext context, Composer c, int changed, int mask) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, context, c, changed, mask);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> androidx.compose.runtime.State<T> produceState(T initial, Object key1, kotlin.jvm.functions.Function2 producer,
            Composer c, int changed) {
        return androidx.compose.runtime.SnapshotStateKt.produceState(initial, key1, producer, c, changed);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer c, int changed) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, c, changed);
    }

    public static void lazyColumn(Modifier m, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues padding, boolean reverse, Arrangement.Vertical arrangement,
            Alignment.Horizontal alignment, androidx.compose.foundation.gestures.FlingBehavior fling, boolean scrollEnabled,
            kotlin.jvm.functions.Function1<? super androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> content,
            Composer c, int changed, int mask) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(m, state, padding, reverse, arrangement, alignment, fling,
                scrollEnabled, content, c, changed, mask);
    }

    public static void lazyRow(Modifier m, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues padding, boolean reverse, Arrangement.Horizontal arrangement,
            Alignment.Vertical alignment, androidx.compose.foundation.gestures.FlingBehavior fling, boolean scrollEnabled,
            kotlin.jvm.functions.Function1<? super androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> content,
            Composer c, int changed, int mask) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(m, state, padding, reverse, arrangement, alignment, fling,
                scrollEnabled, content, c, changed, mask);
    }

    public static long colorResource(int id, Composer c, int changed) { return ComposeBridgesKt.colorResourceBridge(id, c, changed); }

    public static Painter painterResource(int id, Composer c, int changed) { return ComposeBridgesKt.painterResourceBridge(id, c, changed); }

    public static String stringResource(int id, Composer c, int changed) { return ComposeBridgesKt.stringResourceBridge(id, c, changed); }

    public static void text(Object text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1<? super TextLayoutResult, Unit> onTextLayout,
            TextStyle style, int mask, int inlineAt, Composer c) {
        ComposeBridgesKt.textBridge(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, mask,
                inlineAt, c, 0, 0);
    }
}
