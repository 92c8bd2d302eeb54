// Stand-in for r1.k2_2, the shortened androidx.compose.material.TextFieldDefaults: a = the object, whose
// j = outlinedTextFieldColors and m = textFieldColors take the colors (packed as Long), the composer, the
// changed words and the mask of defaulted colors.
package r1

import androidx.compose.material.TextFieldColors

class k2_2 private constructor() {
    fun j(vararg args: Any?): TextFieldColors = colors(args, true)

    fun m(vararg args: Any?): TextFieldColors = colors(args, false)

    private fun colors(args: Array<out Any?>, outlined: Boolean): TextFieldColors {
        val at = args.indexOfFirst { it is t1.ComposerRef || it is androidx.compose.runtime.Composer }
        val colors = LongArray(at) { (args[it] as Number).toLong() }
        val mask = args.last() as Int
        return t1.CB.textFieldColors(colors, mask, outlined, t1.cx(args[at]))
    }

    companion object {
        @JvmField val a: k2_2 = k2_2()
    }
}
