// Stand-in for r1.c_2, the shortened androidx.compose.material.ButtonDefaults: a = the object
// (b = elevation(default, pressed, disabled, hovered, focused), a = buttonColors(background, content,
// disabledBackground, disabledContent)); l = its stability flag ($stable).
package r1

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation

class c_2 private constructor() {
    fun b(d: Float, pressed: Float, disabled: Float, hovered: Float, focused: Float, composer: Any, changed: Int, mask: Int): ButtonElevation =
        t1.CB.buttonElevation(d, pressed, disabled, hovered, focused, mask, t1.cx(composer))

    fun a(background: Long, content: Long, disabledBackground: Long, disabledContent: Long, composer: Any, changed: Int, mask: Int): ButtonColors =
        t1.CB.buttonColors(background, content, disabledBackground, disabledContent, mask, t1.cx(composer))

    companion object {
        @JvmField val a: c_2 = c_2()
        @JvmField val l: Int = 0
    }
}
