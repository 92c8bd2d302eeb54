package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import image.ResourceIcon

/** A drawable resource drawn as an image. */
@Composable
fun DrawIcon(id: Int, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    ResourceIcon(id, contentDescription, modifier, contentScale)
