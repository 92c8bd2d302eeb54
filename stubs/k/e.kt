// Stand-in for k.e, a shortened name (from a shrunk build) of coil.compose.SingletonAsyncImageKt (second shrink):
// a = AsyncImage(model, contentDescription, modifier), handing on to the real coil AsyncImage.
package k

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

object e {
    @Composable
    fun a(model: Any?, contentDescription: String?, modifier: Modifier = Modifier) =
        AsyncImage(model, contentDescription, modifier)
}
