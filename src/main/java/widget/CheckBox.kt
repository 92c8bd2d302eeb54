/*
 * Draws a stateless check box: isChecked picks which of two images is loaded, then a 12dp gap and
 * the label follow. A tap anywhere on the row calls onClick, where the caller flips its own state.
 */
package widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/** A check box drawn from two images ([checked] / [unChecked]: drawable ids or urls) with its label; the caller keeps the state. */
@Composable
fun checkBox(
    checked: Any,
    unChecked: Any,
    isChecked: Boolean,
    text: String,
    size: DpSize = DpSize(20.dp, 20.dp),
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Remembered so the same source survives recomposition of the row.
    val source = remember { MutableInteractionSource() }
    Row(modifier = modifier.clickable(interactionSource = source, indication = null) { onClick() }) {
        AsyncImage(if (isChecked) checked else unChecked, "", modifier = Modifier.size(size))
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the label the width left after the image and the gap, so long text
        // wraps instead of pushing the image off the row.
        Text(text, modifier = Modifier.weight(1f), fontSize = 16.sp, lineHeight = 24.sp)
    }
}
