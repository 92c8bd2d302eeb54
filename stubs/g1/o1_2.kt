// Stand-in for g1.o1_2, the shortened androidx.compose.foundation.layout.WindowInsetsPadding_androidKt:
// a = imePadding, b = statusBarsPadding.
package g1

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

object o1_2 {
    @JvmStatic fun a(modifier: Modifier): f2.g_2 = f2.mOut(f2.mIn(modifier).imePadding())

    @JvmStatic fun b(modifier: Modifier): f2.g_2 = f2.mOut(f2.mIn(modifier).statusBarsPadding())
}
