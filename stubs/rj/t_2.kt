// Stands in for the shortened name (from a shrunk build) of kotlin.text.StringsKt as the decompiled code calls it
// ($default forms: defaults mask and marker last): L = contains, D0 = startsWith.
package rj

object t_2 {
    @JvmStatic
    fun L(text: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        text.contains(other, if (mask and 2 != 0) false else ignoreCase)

    @JvmStatic
    fun D0(text: CharSequence, prefix: CharSequence, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        text.startsWith(prefix, if (mask and 2 != 0) false else ignoreCase)
}
