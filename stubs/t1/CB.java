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

/**
 * Static Java entry points that hand a Composer, plus changed and default-mask ints, to compiled
 * Compose functions by their JVM signatures; no method keeps state, and each returns whatever its
 * callee returns. The scope getters and the measure-policy, state and effect helpers pass their
 * arguments through unchanged. The resource helpers in ComposeBridgesKt get the caller's changed,
 * while text, the ComposeBridges2Kt helpers and rememberReorderState are called with changed 0
 * (text with two zeros), so the caller's change flags never reach them. Button, AndroidView,
 * BoxWithConstraints and OutlinedTextField get the caller's changed and mask exactly as given.
 * rememberScrollState passes a default mask of 0, so the initial value given is always used.
 * mdcTheme keeps only bits 19 to 21 of changed (0x380000) before calling MdcTheme.
 * invokeComposable works only when content is a Function2 of composer and changed; any other
 * object makes the cast fail.
 */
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
    // ---- bridges in ComposeBridges2.kt ----

    public static void divider(Modifier m, long color, float thickness, float startIndent, int mask, Composer c) {
        ComposeBridges2Kt.dividerBridge(m, color, thickness, startIndent, mask, c, 0);
    }

    public static void icon(Painter p, String description, Modifier m, long tint, int mask, Composer c) {
        ComposeBridges2Kt.iconBridge(p, description, m, tint, mask, c, 0);
    }

    public static void linearProgress(float progress, Modifier m, long color, long bg, int strokeCap, int mask, Composer c) {
        ComposeBridges2Kt.linearProgressBridge(progress, m, color, bg, strokeCap, mask, c, 0);
    }

    public static void tabIndicator(Modifier m, float height, long color, int mask, Composer c) {
        ComposeBridges2Kt.tabIndicatorBridge(m, height, color, mask, c, 0);
    }

    public static void scrollableTabRow(int selected, Modifier m, long bg, long content, float edgePadding, Object indicator,
            Object divider, Object tabs, int mask, Composer c) {
        ComposeBridges2Kt.scrollableTabRowBridge(selected, m, bg, content, edgePadding, indicator, divider, tabs, mask, c, 0);
    }

    public static androidx.compose.material.ButtonElevation buttonElevation(float d, float pressed, float disabled,
            float hovered, float focused, int mask, Composer c) {
        return ComposeBridges2Kt.buttonElevationBridge(d, pressed, disabled, hovered, focused, mask, c, 0);
    }

    public static androidx.compose.material.ButtonColors buttonColors(long bg, long content, long disabledBg,
            long disabledContent, int mask, Composer c) {
        return ComposeBridges2Kt.buttonColorsBridge(bg, content, disabledBg, disabledContent, mask, c, 0);
    }

    public static androidx.compose.material.TextFieldColors textFieldColors(long[] colors, int mask, boolean outlined, Composer c) {
        return ComposeBridges2Kt.textFieldColorsBridge(colors, mask, outlined, c, 0);
    }

    public static androidx.compose.runtime.State<v3.g_2> animateDp(float target, Object spec, String label, Object listener,
            int mask, Composer c) {
        return ComposeBridges2Kt.animateDpBridge(target, spec, label, listener, mask, c, 0);
    }

    public static androidx.compose.foundation.pager.PagerState rememberPagerState(int initialPage, float fraction, Composer c) {
        return ComposeBridges2Kt.rememberPagerStateBridge(initialPage, fraction, c, 0);
    }

    public static void horizontalPager(int pageCount, Modifier m, androidx.compose.foundation.pager.PagerState state,
            androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.foundation.pager.PageSize pageSize,
            int beyond, float spacing, Alignment.Vertical valign, Object fling, boolean scrollEnabled, boolean reverse,
            Object key, Object content, int world, int mask, Composer c) {
        ComposeBridges2Kt.horizontalPagerBridge(pageCount, m, state, padding, pageSize, beyond, spacing, valign, fling,
                scrollEnabled, reverse, key, content, world, mask, c, 0, 0);
    }

    public static void flowRow(Modifier m, Arrangement.Horizontal h, Arrangement.Vertical v, int maxItems, Object content,
            int world, int mask, Composer c) {
        ComposeBridges2Kt.flowRowBridge(m, h, v, maxItems, content, world, mask, c, 0);
    }

    // ---- real composables whose JVM names Java can call: the decompiled arguments and mask go on as they are ----

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void button(kotlin.jvm.functions.Function0 onClick, Modifier m, boolean enabled,
            androidx.compose.foundation.interaction.MutableInteractionSource source,
            androidx.compose.material.ButtonElevation elevation, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.foundation.BorderStroke border, androidx.compose.material.ButtonColors colors,
            androidx.compose.foundation.layout.PaddingValues padding, kotlin.jvm.functions.Function3 content, Composer c,
            int changed, int mask) {
        androidx.compose.material.ButtonKt.Button(onClick, m, enabled, source, elevation, shape, border, colors, padding,
                content, c, changed, mask);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void androidView(kotlin.jvm.functions.Function1 factory, Modifier m, kotlin.jvm.functions.Function1 update,
            Composer c, int changed, int mask) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, m, update, c, changed, mask);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void boxWithConstraints(Modifier m, Alignment a, boolean propagate, kotlin.jvm.functions.Function3 content,
            Composer c, int changed, int mask) {
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(m, a, propagate, content, c, changed, mask);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void outlinedTextField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier m, boolean enabled,
            boolean readOnly, TextStyle style, kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder,
            kotlin.jvm.functions.Function2 leading, kotlin.jvm.functions.Function2 trailing, boolean isError,
            androidx.compose.ui.text.input.VisualTransformation vt, androidx.compose.foundation.text.KeyboardOptions ko,
            androidx.compose.foundation.text.KeyboardActions ka, boolean singleLine, int maxLines, int minLines,
            androidx.compose.foundation.interaction.MutableInteractionSource source, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material.TextFieldColors colors, Composer c, int changed, int changed1, int mask) {
        androidx.compose.material.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, m, enabled, readOnly, style, label,
                placeholder, leading, trailing, isError, vt, ko, ka, singleLine, maxLines, minLines, source, shape, colors, c,
                changed, changed1, mask);
    }

    /** MdcTheme(content) with the caller's composer; the mask leaves the six theme flags at their defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void mdcTheme(Object content, Composer c, int changed) {
        com.google.android.material.composethemeadapter.MdcThemeKt.MdcTheme(null, false, false, false, false, false,
                (kotlin.jvm.functions.Function2) content, c, changed & 0x380000, 63);
    }

    /** Calls a composable lambda value (compiled as Function2(Composer, changed)) with the given composer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void invokeComposable(Object content, Composer c, int changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(c, changed);
    }

    public static Object rememberReorderState(androidx.compose.foundation.lazy.LazyListState listState, Object onMove,
            Object canDragOver, Composer c) {
        return ReorderBridgeKt.rememberReorderStateBridge(listState, onMove, canDragOver, c, 0);
    }
}
