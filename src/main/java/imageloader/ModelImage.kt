package imageloader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import image.IconFromSrc

/** An image from [model]: a drawable id or a URL. */
@Composable
fun ModelImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    IconFromSrc(model, contentDescription, modifier, contentScale)
