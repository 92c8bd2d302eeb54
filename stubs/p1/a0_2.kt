// Stand-in for p1.a0_2, the shortened androidx.compose.foundation.text.KeyboardActionsKt: a = KeyboardActions(onAny).
@file:Suppress("UNCHECKED_CAST")

package p1

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

object a0_2 {
    @JvmStatic fun a(onAny: Any): KeyboardActions = KeyboardActions(onAny as KeyboardActionScope.() -> Unit)
}
