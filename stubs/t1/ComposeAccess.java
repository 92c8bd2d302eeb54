// Not a stand-in itself: lets the stand-ins for the shortened Compose names (t1.*, g0.*, z2.*, m1.*, x2.*, k1.*)
// reach Compose members that Kotlin source may not name (@PublishedApi internal ones such as ComposeUiNode and
// materializerOf). Each method hands on to the real androidx.compose member.
package t1;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeAccess {
    private ComposeAccess() {}

    /** ComposeUiNode.Constructor */
    public static Function0<?> nodeConstructor() { return ComposeUiNode.Companion.getConstructor(); }

    public static Function2<?, ?, ?> setMeasurePolicy() { return ComposeUiNode.Companion.getSetMeasurePolicy(); }

    public static Function2<?, ?, ?> setDensity() { return ComposeUiNode.Companion.getSetDensity(); }

    public static Function2<?, ?, ?> setLayoutDirection() { return ComposeUiNode.Companion.getSetLayoutDirection(); }

    public static Function2<?, ?, ?> setViewConfiguration() { return ComposeUiNode.Companion.getSetViewConfiguration(); }

    public static Function2<?, ?, ?> setModifier() { return ComposeUiNode.Companion.getSetModifier(); }

    public static Function2<?, ?, ?> setResolvedCompositionLocals() { return ComposeUiNode.Companion.getSetResolvedCompositionLocals(); }

    public static Function2<?, ?, ?> setCompositeKeyHash() { return ComposeUiNode.Companion.getSetCompositeKeyHash(); }

    /** LayoutKt.materializerOf: the composable that materializes a modifier onto the node being emitted. */
    @SuppressWarnings("deprecation")
    public static Function3<Object, Object, Object, Object> materializerOf(Modifier modifier) {
        @SuppressWarnings({"unchecked", "rawtypes"})
        Function3<Object, Object, Object, Object> f = (Function3) LayoutKt.materializerOf(modifier);
        return f;
    }

    public static int updateChangedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    public static void invalidApplier() { ComposablesKt.invalidApplier(); }
}
