// Stand-in for k.e_2, a shortened name (from a shrunk build) of coil.compose.SingletonAsyncImageKt as its idiomatic
// callers use it: a = AsyncImage(model, contentDescription, modifier), b = the same with placeholder and error
// painters. Both hand on to the real coil AsyncImage.
package k

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImage

object e_2 {
    @Composable
    fun a(model: Any?, contentDescription: String?, modifier: Modifier = Modifier) =
        AsyncImage(model, contentDescription, modifier)

    @Composable
    fun b(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, error: Painter?) =
        AsyncImage(model, contentDescription, modifier, placeholder = placeholder, error = error)
}
