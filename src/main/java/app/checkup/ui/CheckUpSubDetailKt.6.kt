package app.checkup.ui

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.AppFonts

@Composable
fun VerificationCodeItem(title: String, content: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 98dp width lines up the code boxes across rows whatever the title length.
        Text(
            text = title,
            modifier = Modifier.width(98.dp),
            color = colorResource(id = R.color.text_color_1),
            fontSize = 13.sp
        )
        // 验证码的每个字符各占一个方块
        for (i in content.indices){
            // The first box has no leading gap. Empty content leaves only the title.
            Box (
                modifier = Modifier
                    .padding(start = if (i != 0) 4.dp else 0.dp)
                    .size(24.dp)
                    .background(color = Color(0x1A0078F5), shape = RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.Center
            ){
                Text(text = content.get(i).toString(), color = Color(0xFF0078F5), fontSize = 14.sp,
                    fontWeight = FontWeight.Bold)
            }
        }

    }
}

@Composable
fun YueMiaoButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier,
    enabled: Boolean = true
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(id = R.color.bottomNavigationColor),
        contentColor   = colorResource(id = R.color.white),
        disabledBackgroundColor = colorResource(id = R.color.text_hint_color),
        disabledContentColor = colorResource(id = R.color.bg_hospital_info)
    )

    Button(
        onClick  = onClick,
        modifier = modifier,
        enabled  = enabled,
        elevation = null,
        colors   = colors
    ) {
        Text(
            text  = text,
            color = colorResource(id = R.color.white),
            style = AppFonts.typography.subtitle1
        )
    }
}

/**
 * 为任意 Modifier 增加「内阴影」，支持四个方向偏移。
 *
 * @param color        阴影颜色
 * @param cornerRadius 圆角半径
 * @param spread       阴影扩散宽度
 * @param blurRadius   模糊半径
 * @param offsetY      Y 轴偏移（正值向上内缩，负值向下内缩）
 * @param offsetX      X 轴偏移（正值向左内缩，负值向右内缩）
 */
fun Modifier.innerShadow(
    color: Color = Color.Black,
    cornerRadius: Dp = 0.dp,
    spread: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) = drawWithContent {

    // 把元素本体先画出来
    drawContent()

    val rect = Rect(Offset.Zero, size)

    // 创建「内阴影图层」
    val paint = Paint()
    val canvas = drawContext.canvas
    paint.color = color
    paint.isAntiAlias = true

    // 保存图层
    canvas.saveLayer(rect, paint)
    // This rounded rect fills the whole element with the shadow color, and the next draw cuts out
    // its middle.
    canvas.drawRoundRect(
        rect.left,
        rect.top,
        rect.right,
        rect.bottom,
        cornerRadius.toPx(),
        cornerRadius.toPx(),
        paint
    )

    val frameworkPaint = paint.asFrameworkPaint()
    // DST_OUT erases the layer wherever this paint draws, so only the band between the outer and
    // inner rounded rects keeps the shadow color.
    frameworkPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    // BlurMaskFilter rejects a radius of zero, so the blur is only set for a positive radius.
    // Without it the inner edge is hard.
    if (blurRadius.toPx() > 0f) {
        frameworkPaint.maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
    }

    // 根据偏移量计算元素内缩后的真实矩形
    val left = if (offsetX > 0.dp) rect.left + offsetX.toPx() else rect.left
    // An offset only moves one edge inward. A positive offsetY moves the top edge down, so the
    // shadow shows along the top; a negative one moves the bottom edge up.
    val top = if (offsetY > 0.dp) rect.top + offsetY.toPx() else rect.top
    val right = if (offsetX < 0.dp) rect.right + offsetX.toPx() else rect.right
    val bottom = if (offsetY < 0.dp) rect.bottom + offsetY.toPx() else rect.bottom

    // 画掉自身区域（镂空）
    paint.color = Color.Black
    // The inset is half the spread on each side. For example, at density 1 on a 100×100 element
    // with spread 8dp and offsetX 4dp, the cut spans x from 8 to 96.
    canvas.drawRoundRect(
        left + spread.toPx() / 2,
        top + spread.toPx() / 2,
        right - spread.toPx() / 2,
        bottom - spread.toPx() / 2,
        cornerRadius.toPx(),
        cornerRadius.toPx(),
        paint
    )

    frameworkPaint.xfermode = null
    frameworkPaint.maskFilter = null
    canvas.restore()
}
