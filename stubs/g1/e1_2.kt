// Stand-in for g1.e1_2, the shortened androidx.compose.foundation.layout.SpacerKt (u.e1_2): a = Spacer.
package g1

import androidx.compose.ui.Modifier

object e1_2 {
    @JvmStatic fun a(modifier: Modifier, composer: Any, changed: Int) =
        t1.CB.spacer(f2.mIn(modifier), t1.cx(composer), changed)
}
