/*
 * Keeps a single composable lambda in an object, so every use shares one instance of the review
 * prompt text.
 */
package review.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.ui.fragment.fontFamily

internal object ReviewFragmentSingletons {
    /**
     * The grey prompt asks for a review or suggestion. A zIndex of -1 draws it beneath the other
     * children of its parent, so content placed over it in the same parent covers it.
     */
    val lambda_1: @Composable () -> Unit = {
        Text(
            "填写评价或建议，督促门诊做得更好",
            Modifier.zIndex(-1f),
            style = TextStyle(
                fontSize = 14.sp,
                lineHeight = 24.sp,
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                color = Color(0xFFC8CACC)
            )
        )
    }
}
