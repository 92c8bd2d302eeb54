// Stand-in for r1.e_2, the shortened androidx.compose.material.ButtonKt: a = Button(onClick, modifier, enabled,
// interactionSource, elevation, shape, border, colors, contentPadding, content).
@file:Suppress("UNCHECKED_CAST")

package r1

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object e_2 {
    @JvmStatic
    fun a(
        onClick: Any, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        elevation: ButtonElevation?, shape: Shape?, border: BorderStroke?, colors: ButtonColors?, contentPadding: PaddingValues?,
        content: Any, composer: Any, changed: Int, mask: Int,
    ) = t1.CB.button(
        onClick as () -> Unit, f2.mIn(modifier), enabled, interactionSource, elevation, shape, border, colors, contentPadding,
        t1.composableIn(content), t1.cx(composer), changed, mask or (if (modifier == null) 2 else 0),
    )
}
