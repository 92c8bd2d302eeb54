// Stands in for the shortened name (from a shrunk build) of kotlin.text.StringsKt: G = contains (as decompiled, with
// defaults mask and marker), t = isBlank.
package yn

object s_2 {
    @JvmStatic
    fun G(text: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        text.contains(other, if (mask and 2 != 0) false else ignoreCase)

    @JvmStatic fun t(text: CharSequence): Boolean = text.isBlank()
}
