// Stands in for the shortened name (from a shrunk build) of kotlin.text.StringsKt: x0 = split(delimiters) as decompiled
// (ignoreCase, limit, defaults mask, marker).
package yn

object t_2 {
    @JvmStatic
    fun x0(text: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, limit: Int, mask: Int, marker: Any?): List<String> =
        text.split(*delimiters, ignoreCase = if (mask and 2 != 0) false else ignoreCase, limit = if (mask and 4 != 0) 0 else limit)
}
