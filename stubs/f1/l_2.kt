// Stand-in for f1.l_2, the shortened androidx.compose.foundation.interaction.InteractionSourceKt: a =
// MutableInteractionSource().
package f1

import androidx.compose.foundation.interaction.MutableInteractionSource

object l_2 {
    @JvmStatic fun a(): MutableInteractionSource = MutableInteractionSource()
}
