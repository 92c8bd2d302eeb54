// Stand-in for l6.a_2, the shortened coil.compose.AsyncImageKt: a = AsyncImage(model, contentDescription, imageLoader,
// modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality) as the decompiled code
// calls it (composer, changed flags, default mask last). Hands on to the real coil AsyncImage.
package l6

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader

object a_2 {
    @JvmStatic
    fun a(
        model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier?, transform: Any?,
        onState: Any?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: Any?,
        filterQuality: Int, composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = CoilCB.asyncImageLoader(
        model, contentDescription, imageLoader, modifier, transform, onState, alignment, contentScale, alpha,
        colorFilter, filterQuality, mask, t1.cx(composer),
    )
}
