package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import app.lottery.clickableItem
import f2.mIn
import f2.mOut

/**
 * Modifier.clickableItem in the form the decompiled chip rows call it: the modifier first and the
 * composer with its change and default masks last (the tap modifier is composed where it is used).
 */
object ClickModifiers {
    fun clickableItem(
        modifier: Modifier, enabled: Boolean, label: String?, role: Role?, onClick: () -> Unit,
        composer: t1.k_2, changed: Int, defaults: Int,
    ): f2.g_2 = mOut(mIn(modifier).composed { Modifier.clickableItem(enabled, label, role, onClick) })
}
