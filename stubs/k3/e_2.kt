// Stand-in for k3.e_2, the shortened androidx.compose.ui.text.font.FontFamilyKt: b = FontFamily(vararg fonts).
package k3

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object e_2 {
    @JvmStatic fun b(vararg fonts: Font): FontFamily = FontFamily(*fonts)
}
