/*
 * Keeps one shared composable that shows the 200-character input limit note in the app's font.
 */
package review.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.fragment.fontFamily
import com.fenlatec.yuemiao.R

internal object ReviewListSingletons {

  /**
   * The lambda only displays the limit and enforces nothing itself. Its color comes from the
   * text_content resource, which is resolved at composition, so it follows the active resource
   * configuration.
   */
  val lambda_1: @Composable () -> Unit = {
            /**
             * 渲染限输入200字
             */
            Text("限输入200字",
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 24.sp,
                    fontFamily = fontFamily,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(R.color.text_content)
                )
            )
  }
}
