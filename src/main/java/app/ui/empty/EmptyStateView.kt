/*
 * Draws a full-screen column with everything centred: a fixed empty-state icon, a grey message
 * and, only when showButton is true, a button that runs onButtonClick. With the defaults it shows
 * the no-data text and no button, and the default click handler, EmptyStateActionNoOp, does
 * nothing. The only state it reads is its parameters, so callers change what is shown by passing
 * different arguments.
 */
package app.ui.empty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R

@Composable
fun EmptyStateBindingView(
    showButton: Boolean = false,
    message: String? = "当前暂无数据",
    buttonText: String = "添加成员",
    onButtonClick: () -> Unit = EmptyStateActionNoOp
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // 图标
        Image(
            painter = painterResource(id = R.drawable.icon_member_manage_empty),
            contentDescription = null
        )

        // A null message still renders, as an empty Text, so this 20 dp gap under the icon stays
        // in place either way.
        Spacer(modifier = Modifier.height(20.dp))

        // 提示文字
        Text(
            text = message ?: "",
            color = Color(0xFF999999),
            fontSize = 16.sp
        )

        // 按钮
        if (showButton) {
            // This spacer sits inside the if, so without a button no extra 16 dp is added under
            // the text.
            Spacer(modifier = Modifier.height(16.dp))

            // The 50 dp horizontal padding on each side widens the button around its label, and
            // the 16 dp vertical padding sets its height.
            Button(
                onClick = onButtonClick,
                contentPadding = PaddingValues(horizontal = 50.dp, vertical = 16.dp)
            ) {
                Text(
                    text = buttonText,
                    color = Color.White,
                    fontSize = 16.sp
                )
            }
        }
    }
}
