/*
 * Two stateless pieces of the personal-info export page: the gray hint text of the email field,
 * and the face of the send button, a full-width 44dp pill in the primary colour with white text.
 * Neither takes a click handler or a modifier, so clicks are handled by whatever wraps them.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R

/** Pieces of the personal-info export page (email field hint, export button face). */
object PersonInfoComposables {
    @Composable
    fun EmailPlaceholder() {
        Text(text = "请输入邮箱地址", fontSize = 14.sp, color = colorResource(id = R.color.color_gray5))
    }

    @Composable
    fun ExportButtonContent() {
        // The 22dp radius is half the 44dp height, which gives fully round ends, so change the two
        // together.
        Box(
            modifier = Modifier.fillMaxWidth().height(44.dp)
                .background(colorResource(id = R.color.color_pri), RoundedCornerShape(22.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "发送", fontSize = 16.sp, color = Color.White)
        }
    }
}
