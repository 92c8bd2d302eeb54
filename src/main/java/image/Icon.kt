package image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A drawable resource drawn as it is (its own colours, no tint), e.g. an arrow or a pay-way logo. */
@Composable
fun Icon(@DrawableRes drawableRes: Int, contentDescription: String?, modifier: Modifier = Modifier) =
    Image(painter = painterResource(drawableRes), contentDescription = contentDescription, modifier = modifier)
