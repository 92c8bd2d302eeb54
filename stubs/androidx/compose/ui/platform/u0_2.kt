// Stand-in for androidx.compose.ui.platform.u0_2, the shortened InspectableValueKt:
// c = isDebugInspectorInfoEnabled, a = NoInspectorInfo.
package androidx.compose.ui.platform

object u0_2 {
    internal val NONE: (w0_2) -> Unit = {}

    @JvmStatic fun c(): Boolean = isDebugInspectorInfoEnabled

    @JvmStatic fun a(): (w0_2) -> Unit = NONE
}
