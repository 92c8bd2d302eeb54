// Stand-in for androidx.compose.ui.platform.y_2, the shortened AndroidCompositionLocals_androidKt: g = LocalContext.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal

object y_2 {
    @JvmStatic fun g(): ProvidableCompositionLocal<Context> = LocalContext
}
