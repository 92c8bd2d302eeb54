// Stand-in for l6.i_2, the shortened coil.compose.SingletonAsyncImageKt: a = AsyncImage(model, contentDescription,
// modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality) and b = AsyncImage(model,
// contentDescription, modifier, placeholder, error, fallback, onLoading, onSuccess, onError, alignment, contentScale,
// alpha, colorFilter, filterQuality), as the decompiled code calls them (composer, changed flags, default mask last).
// Both hand on to the real coil AsyncImage.
package l6

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmStatic
    fun a(
        model: Any?, contentDescription: String?, modifier: Modifier?, transform: Any?, onState: Any?,
        alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: Any?, filterQuality: Int,
        composer: Any, changed: Int, mask: Int,
    ) = CoilCB.asyncImageTransform(
        model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter,
        filterQuality, mask, t1.cx(composer),
    )

    @JvmStatic
    fun b(
        model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Painter?, error: Painter?,
        fallback: Painter?, onLoading: Any?, onSuccess: Any?, onError: Any?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: Any?, filterQuality: Int, composer: Any, changed: Int,
        changed1: Int, mask: Int,
    ) = CoilCB.asyncImagePainters(
        model, contentDescription, modifier, placeholder, error, fallback, onLoading, onSuccess, onError, alignment,
        contentScale, alpha, colorFilter, filterQuality, mask, t1.cx(composer),
    )
}
