// Stand-in for androidx.compose.ui.platform.k0_2, the shortened CompositionLocalsKt:
// e = LocalDensity, j = LocalLayoutDirection, n = LocalViewConfiguration.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object k0_2 {
    @JvmStatic fun e(): ProvidableCompositionLocal<Density> = LocalDensity
    @JvmStatic fun j(): ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
    @JvmStatic fun n(): ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
}
