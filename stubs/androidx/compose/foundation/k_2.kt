// Stand-in for androidx.compose.foundation.k_2, the shortened ClickableKt:
// e = clickable(enabled, onClickLabel, role, onClick)$default,
// c = clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)$default.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * onClick comes untyped and is cast to a no-argument function; anything else throws
 * ClassCastException here, where the library's typed parameter admits only such lambdas.
 */
object k_2 {
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Any, mask: Int, unused: Any?): f2.g_2 =
        f2.mOut(
            f2.mIn(modifier).clickable(
                if (mask and 1 != 0) true else enabled,
                if (mask and 2 != 0) null else onClickLabel,
                if (mask and 4 != 0) null else role,
                onClick as () -> Unit,
            ),
        )

    @JvmStatic
    fun c(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Role?, onClick: Any, mask: Int, unused: Any?,
    ): f2.g_2 = f2.mOut(
        f2.mIn(modifier).clickable(
            interactionSource,
            indication,
            if (mask and 4 != 0) true else enabled,
            if (mask and 8 != 0) null else onClickLabel,
            if (mask and 16 != 0) null else role,
            onClick as () -> Unit,
        ),
    )
}
