package image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage

/** A drawable or mipmap resource drawn at the modifier's size. */
@Composable
fun icon(@DrawableRes id: Int, contentDescription: String?, modifier: Modifier = Modifier) {
    Image(painter = painterResource(id), contentDescription = contentDescription, modifier = modifier)
}

/** The same as [icon] for a resource id. */
@Composable
fun iconImage(@DrawableRes id: Int, contentDescription: String?, modifier: Modifier = Modifier) {
    icon(id, contentDescription, modifier)
}

/** An image loaded from [data] (usually a URL); [loading] or [placeHolder] shows until it arrives, [error] if it fails. */
@Composable
fun icon(
    data: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    loading: Painter? = null,
    placeHolder: Painter? = null,
    error: Painter? = null,
    contentScale: ContentScale = ContentScale.Crop,
) {
    AsyncImage(
        model = data,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = loading ?: placeHolder,
        error = error ?: placeHolder,
        contentScale = contentScale,
    )
}

/** An image loaded from [urlImage], scaled by [imgScale]. */
@Composable
fun iconImage(modifier: Modifier = Modifier, message: String?, urlImage: Any?, imgScale: ContentScale = ContentScale.Crop) {
    icon(urlImage, message, modifier, contentScale = imgScale)
}
