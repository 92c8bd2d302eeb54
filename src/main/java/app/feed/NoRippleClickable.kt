/*
 * Adds a tap handler that draws no ripple or other indication, as the search bar and lottery cards
 * use it.
 */
package app.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** A click without the ripple indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // Inside composed, remember gives each modified element its own interaction source, kept
    // across recompositions.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}
