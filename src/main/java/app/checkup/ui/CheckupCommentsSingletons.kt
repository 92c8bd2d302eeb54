/*
 * Keeps one shared composable showing the 200-character input limit text in 14 sp normal-weight
 * type with 24 sp line height and the app's fontFamily.
 */
package app.checkup.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.fontFamily

object CheckupCommentsSingletons {
    /**
     * The colour is looked up from the hint_text_gray resource during composition, so it follows
     * the current resources.
     */
    val lambda1: @Composable () -> Unit = {
        Text(
            text = "限输入200字",
            style = TextStyle(
                color = colorResource(
                    id = R.color.hint_text_gray
                ),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                lineHeight = 24.sp
            )
        )
    }
}
