package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** A click without ripple: each tap runs [onClick] (nothing while [enabled] is false). */
fun Modifier.composedClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClick = onClick,
    )
}

/** The same click without ripple, under the other name the screens use. */
fun Modifier.customClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = composedClickable(enabled, onClick)
