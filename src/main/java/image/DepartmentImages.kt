package image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/** An image from [model]: a drawable id or a URL (loaded by Coil). */
@Composable
fun IconFromSrc(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)

/** A drawable resource drawn as an image. */
@Composable
fun ResourceIcon(id: Int, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    Image(painter = painterResource(id), contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)

/** A drawable resource drawn as an image ([text] is its description). */
@Composable
fun IconImage(idRes: Int, text: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    ResourceIcon(idRes, text, modifier, contentScale)

/** A URL image with painters while loading and on failure; [onError] hears of a failed load. */
@Composable
fun RemoteImage(
    data: Any?, contentDescription: String?, modifier: Modifier = Modifier, loadingImagePainter: Painter? = null,
    errorImagePainter: Painter? = null, onError: ((AsyncImagePainter.State.Error) -> Unit)? = null, contentScale: ContentScale = ContentScale.Fit,
) = AsyncImage(model = data, contentDescription = contentDescription, modifier = modifier, placeholder = loadingImagePainter,
    error = errorImagePainter, onError = onError, contentScale = contentScale)

/** Image helpers of the clinic page cards. */
object IconKt2 {
    /** A URL image with painters while loading and on failure; [stateChangedCallback] hears of a failed load. */
    @Composable
    fun showImg(url: Any?, contentDescription: String?, placeHolder: Painter?, failHolder: Painter?, modifier: Modifier = Modifier,
                scale: ContentScale = ContentScale.Crop, stateChangedCallback: (AsyncImagePainter.State.Error) -> Unit = {}) =
        RemoteImage(url, contentDescription, modifier, placeHolder, failHolder, stateChangedCallback, scale)

    @Composable
    fun showIcon(id: Int, contentDescription: String?, modifier: Modifier = Modifier) = ResourceIcon(id, contentDescription, modifier)
}
