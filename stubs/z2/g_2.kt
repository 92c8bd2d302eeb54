// Stand-in for z2.g_2, the shortened androidx.compose.ui.node.ComposeUiNode (m1.g_2 in the second shrink).
// The real interface is internal to Compose UI for Kotlin sources, so this type only names it; the
// companion (O, or Z in the second shrink) hands out the real node constructor and property setters.
@file:Suppress("UNCHECKED_CAST")

package z2

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import t1.ComposeAccess

interface g_2 {
    /** ComposeUiNode.Companion */
    class a_2 internal constructor() {
        /** Constructor */
        fun a(): () -> g_2 = ComposeAccess.nodeConstructor() as () -> g_2

        /** SetDensity */
        fun b(): Function2<g_2, Density, Unit> = ComposeAccess.setDensity() as Function2<g_2, Density, Unit>

        /** SetLayoutDirection */
        fun c(): Function2<g_2, LayoutDirection, Unit> =
            ComposeAccess.setLayoutDirection() as Function2<g_2, LayoutDirection, Unit>

        /** SetMeasurePolicy */
        fun d(): Function2<g_2, MeasurePolicy, Unit> =
            ComposeAccess.setMeasurePolicy() as Function2<g_2, MeasurePolicy, Unit>

        /** SetModifier */
        fun e(): Function2<g_2, androidx.compose.ui.Modifier, Unit> =
            ComposeAccess.setModifier() as Function2<g_2, androidx.compose.ui.Modifier, Unit>

        /** SetViewConfiguration */
        fun f(): Function2<g_2, ViewConfiguration, Unit> =
            ComposeAccess.setViewConfiguration() as Function2<g_2, ViewConfiguration, Unit>
    }

    companion object {
        @JvmField val O: a_2 = a_2()

        /** the second shrink's name of the companion (m1.g_2.Z) */
        @JvmField val Z: a_2 = O
    }
}
