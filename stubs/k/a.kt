// Stand-in for k.a, a shortened name (from a shrunk build) of coil.compose's AsyncImage as its callers use it
// (model, contentDescription, modifier, contentScale); hands on to the real coil AsyncImage.
package k

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

@Composable
fun a(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
