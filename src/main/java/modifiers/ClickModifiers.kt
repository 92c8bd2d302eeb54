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
    ): f2.g_2 = mOut(mIn(modifier).composed {
        // bits 0-2 of [defaults] stand for "not passed": enabled = true, label = null, role = null
        Modifier.clickableItem(enabled || defaults and 1 != 0, label.takeIf { defaults and 2 == 0 }, role.takeIf { defaults and 4 == 0 }, onClick)
    })
}
