// Not a stand-in itself: @Composable bridges with plain parameter types that l6.CoilCB (Java) calls with an explicit
// composer for the stand-ins l6.i_2 and l6.a_2 (coil's AsyncImage as the decompiled code calls it). Each hands on to
// the real coil.compose.AsyncImage; "mask" carries the decompiled call's defaulted arguments (bit i = argument i).
@file:Suppress("UNCHECKED_CAST")

package l6

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

private fun bit(mask: Int, i: Int) = mask and (1 shl i) != 0

/**
 * Any filterQuality int other than 0, 2 or 3 comes out as Low here. The real FilterQuality values
 * are None 0, Low 1, Medium 2 and High 3, and Low is also coil's default.
 */
private fun quality(mask: Int, i: Int, v: Int) = if (bit(mask, i)) FilterQuality.Low else when (v) {
    0 -> FilterQuality.None
    2 -> FilterQuality.Medium
    3 -> FilterQuality.High
    else -> FilterQuality.Low
}

/**
 * A null alignment or content scale gives coil's defaults, Center and Fit, where the real
 * AsyncImage parameters take no null.
 */
private fun align(mask: Int, i: Int, a: Alignment?) = if (bit(mask, i) || a == null) Alignment.Center else a

private fun scale(mask: Int, i: Int, s: ContentScale?) =
    if (bit(mask, i) || s == null) ContentScale.Fit else x2.csIn(s) ?: ContentScale.Fit

private fun alphaOf(mask: Int, i: Int, v: Float) = if (bit(mask, i)) DefaultAlpha else v

private fun modifierOf(mask: Int, i: Int, m: Modifier?) = if (bit(mask, i)) Modifier else f2.mIn(m)

/** AsyncImage(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality). */
@Composable
fun asyncImageTransform(
    model: Any?, contentDescription: String?, modifier: Modifier?, transform: Any?, onState: Any?, alignment: Alignment?,
    contentScale: ContentScale?, alpha: Float, colorFilter: Any?, filterQuality: Int, mask: Int,
) {
    // A null transform also gives DefaultTransform, where coil's transform parameter takes no
    // null.
    AsyncImage(
        model, contentDescription, modifierOf(mask, 2, modifier),
        if (bit(mask, 3) || transform == null) AsyncImagePainter.DefaultTransform
        else transform as (AsyncImagePainter.State) -> AsyncImagePainter.State,
        if (bit(mask, 4)) null else onState as ((AsyncImagePainter.State) -> Unit)?,
        align(mask, 5, alignment), scale(mask, 6, contentScale), alphaOf(mask, 7, alpha),
        if (bit(mask, 8)) null else colorFilter as ColorFilter?, quality(mask, 9, filterQuality),
    )
}

/** AsyncImage(model, contentDescription, modifier, placeholder, error, fallback, onLoading, onSuccess, onError, ...). */
@Composable
fun asyncImagePainters(
    model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Painter?, error: Painter?,
    fallback: Painter?, onLoading: Any?, onSuccess: Any?, onError: Any?, alignment: Alignment?,
    contentScale: ContentScale?, alpha: Float, colorFilter: Any?, filterQuality: Int, mask: Int,
) {
    AsyncImage(
        model, contentDescription, modifierOf(mask, 2, modifier),
        if (bit(mask, 3)) null else placeholder, if (bit(mask, 4)) null else error,
        if (bit(mask, 5)) (if (bit(mask, 4)) null else error) else fallback,
        if (bit(mask, 6)) null else onLoading as ((AsyncImagePainter.State.Loading) -> Unit)?,
        if (bit(mask, 7)) null else onSuccess as ((AsyncImagePainter.State.Success) -> Unit)?,
        if (bit(mask, 8)) null else onError as ((AsyncImagePainter.State.Error) -> Unit)?,
        align(mask, 9, alignment), scale(mask, 10, contentScale), alphaOf(mask, 11, alpha),
        if (bit(mask, 12)) null else colorFilter as ColorFilter?, quality(mask, 13, filterQuality),
    )
}

/** AsyncImage(model, contentDescription, imageLoader, modifier, transform, onState, alignment, contentScale, ...). */
@Composable
fun asyncImageLoader(
    model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier?, transform: Any?,
    onState: Any?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: Any?,
    filterQuality: Int, mask: Int,
) {
    AsyncImage(
        model, contentDescription, imageLoader, modifierOf(mask, 3, modifier),
        if (bit(mask, 4) || transform == null) AsyncImagePainter.DefaultTransform
        else transform as (AsyncImagePainter.State) -> AsyncImagePainter.State,
        if (bit(mask, 5)) null else onState as ((AsyncImagePainter.State) -> Unit)?,
        align(mask, 6, alignment), scale(mask, 7, contentScale), alphaOf(mask, 8, alpha),
        if (bit(mask, 9)) null else colorFilter as ColorFilter?, quality(mask, 10, filterQuality),
    )
}
