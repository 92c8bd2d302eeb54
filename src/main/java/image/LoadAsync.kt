package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** An image loaded from [model] (a URL), with painters for loading and failure. */
@Composable
fun LoadAsync(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeHolder: Painter? = null,
    error: Painter? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
) = AsyncImage(
    model = model,
    contentDescription = contentDescription,
    modifier = modifier,
    placeholder = placeHolder,
    error = error,
    alignment = alignment,
    contentScale = contentScale,
)
