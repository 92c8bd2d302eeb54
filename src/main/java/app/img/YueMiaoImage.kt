package app.img

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** An image from [model] (a URL or a drawable id), without a description (decoration). */
@Composable
fun YueMiaoImage(model: Any?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit, contentDescription: String? = null) =
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
