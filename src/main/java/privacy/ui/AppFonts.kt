package privacy.ui

import androidx.compose.ui.text.font.Font
import com.fenlatec.yuemiao.R
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * 用于定义应用程序的字体
 */
//使用字体类和字体的粗细
val fontFamily = FontFamily(
    Font(
        R.font.sarasa_mono_sc_regular_1,
        FontWeight.Medium
    ),
    Font(
        R.font.sarasa_mono_sc_regular_2,
        FontWeight.Normal
    )
)
