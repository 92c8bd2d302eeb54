// Stand-in for androidx.compose.ui.text.font.j_2, the shortened FontKt: d = Font(resId, weight, style,
// loadingStrategy)$default.
package androidx.compose.ui.text.font

object j_2 {
    @JvmStatic
    fun d(resId: Int, weight: t_2?, style: Int, loadingStrategy: Int, mask: Int, unused: Any?): Font =
        Font(
            resId,
            if (mask and 2 != 0 || weight == null) FontWeight.Normal else weight.real,
            if (mask and 4 != 0 || style == 0) FontStyle.Normal else FontStyle.Italic,
        )
}
