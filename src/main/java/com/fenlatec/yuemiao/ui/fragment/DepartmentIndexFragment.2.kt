package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChildCareItem
import com.fenlatec.yuemiao.network.bean.VaccineVo
import image.loadImage
import modifiers.composedClickable
import app.settings.PageTitle

@PageTitle(title = "微门诊主页")
class DepartmentIndexFragment : Fragment() {
    val keyword = mutableStateOf("")
    val codeState = mutableStateOf("")
    val vaccineList = mutableListOf<VaccineVo>()

    // Card for one child-care item: cover image, title, optional price and recent booking count.
    // width is given in pixels.
    @Composable
    fun XDMItem(width: Int, item: ChildCareItem) {
        // The caller passes the row width in pixels, and it is converted to dp with the current
        // density so card sizes follow the screen.
        val px = with(LocalDensity.current) { width.toDp() }
        val cardSpacing = 11.dp
        // Two cards share the row with an 11dp gap between them. For example, 1080px at density 3
        // is 360dp, so each card is (360 - 11) / 2 = 174.5dp wide.
        val cardWidth = (px - cardSpacing) / 2
        val cornerRadius = 12.dp

        // The clip comes before composedClickable in the modifier chain, so the pressed feedback
        // is drawn inside the rounded corners.
        Column(modifier = Modifier
            .width(cardWidth)
            .background(Color.White, shape = RoundedCornerShape(cornerRadius))
            .clip(RoundedCornerShape(cornerRadius))
            .composedClickable(onClick = {
                gotoChildCare(item)
            })) {
            // 封面图片
            val imageSize = (px - cardSpacing) / 2
            // The image size equals the card width, so the cover is a square across the full card.
            Box(contentAlignment = Alignment.TopStart) {
                // The remembered scale starts as Crop. It switches to Inside after a load error so
                // the default image is shown whole, and it keeps that value across recompositions.
                val scale = remember {
                    mutableStateOf(ContentScale.Crop)
                }
                loadImage(
                    model = item.coverImg,
                    contentDescription = "",
                    modifier = Modifier
                        .size(imageSize)
                        .background(Color(0xFFEBEBEB)),
                    onError = { scale.value = ContentScale.Inside },
                    contentScale = scale.value,
                    placeholder = painterResource(R.drawable.default_image),
                    error = painterResource(R.drawable.default_image)
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // 标题
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    item.title, modifier = Modifier.padding(horizontal = 10.dp),
                    fontSize = 14.sp,
                    color = Color(0xFF1A2129),
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                    lineHeight = 20.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // A zero or negative price hides the whole price row.
            if (item.price > 0) {
                // 价格
                val price = "¥" + roundTo(item.price / 100.0, 2).formatPrice()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                ) {
                    Text(
                        price, modifier = Modifier.padding(start = 10.dp),
                        fontSize = 16.sp,
                        color = Color(0xFFFF443D),
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontFamily,
                        lineHeight = 20.sp
                    )
                }
            }

            // 近期预约数
            Spacer(modifier = Modifier.height(6.dp))
            // The count is appended directly to the label with no separator.
            Text(
                "近期预约" + item.appointmentQty, modifier = Modifier.padding(start = 10.dp),
                fontSize = 10.sp,
                color = Color(0xFF898C8F),
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                lineHeight = 16.sp
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    fun setSelectedDepartment(code: String) {
        codeState.value = code
    }
}
