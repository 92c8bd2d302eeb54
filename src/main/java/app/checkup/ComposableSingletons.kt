/*
 * Holds one composable lambda that draws a fixed hint line in the hint text color at 14sp with a
 * 24sp line height, using the font family from getFontFamily().
 */
package app.checkup

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.R
import com.fenlatec.yuemiao.ui.fragment.getFontFamily

object `ComposableSingletons$CheckUpDetailFragmentKt` {

    /**
     * Stored as a val on an object, so every caller reuses the same lambda instance.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = "限输入200字",
            style = TextStyle(
                color = colorResource(R.color.hint_text_color),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = getFontFamily(),
                lineHeight = 24.sp
            )
        )
    }
}
