package common

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles: dark titles (#1A2129, 16sp medium), grey body text (#898C8F, 14sp),
 * light hints (#B2B5B8, 12sp), plain weights, and the Material typography the screens use
 * (h6 20sp and subtitle1 16sp in #333333, subtitle2 14sp in #999999). Read as `appTypography.x`
 * or `appTypography().x`.
 */
object AppTypography {
    val material = Typography(
        h6 = TextStyle(color = Color(0xFF333333), fontSize = 20.sp, fontWeight = FontWeight.Medium),
        subtitle1 = TextStyle(color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Normal),
        subtitle2 = TextStyle(color = Color(0xFF999999), fontSize = 14.sp, fontWeight = FontWeight.Normal),
    )
    val regular = TextStyle(fontWeight = FontWeight.W400)
    val medium = TextStyle(fontWeight = FontWeight.W500)
    val semibold = TextStyle(fontWeight = FontWeight.W600)
    val title = TextStyle(color = Color(0xFF1A2129), fontSize = 16.sp, fontWeight = FontWeight.W500)
    val titleStyle = title
    val bodyStyle = TextStyle(color = Color(0xFF898C8F), fontSize = 14.sp, fontWeight = FontWeight.W400)
    val hintStyle = TextStyle(color = Color(0xFFB2B5B8), fontSize = 12.sp, fontWeight = FontWeight.W400)

    operator fun invoke(): AppTypography = this
}

val appTypography: AppTypography get() = AppTypography
