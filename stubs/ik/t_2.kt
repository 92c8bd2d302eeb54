// Stands in for the shortened name (from a shrunk build) of kotlin.text.StringsKt: i0 = padStart(length, padChar).
package ik

object t_2 {
    @JvmStatic fun i0(text: String, length: Int, padChar: Char): String = text.padStart(length, padChar)
}
