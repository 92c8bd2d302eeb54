// Stands in for the shortened name (from a shrunk build) of kotlin.text.StringsKt: a1 = take(n).
package yn

object v_2 {
    @JvmStatic fun a1(text: String, n: Int): String = text.take(n)
}
