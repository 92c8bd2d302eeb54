package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SeckillActivity
import com.fenlatec.yuemiao.network.bean.VaccineVo
import image.ResourceIcon
import kotlinx.coroutines.flow.MutableStateFlow
import modifier.clickAction
import app.settings.PageTitle

@PageTitle(title = "微门诊主页")
class DepartmentIndexFragment : Fragment() {

    private val textState: MutableState<String> = mutableStateOf("")
    private val countFlow = MutableStateFlow(0)
    private val vaccineList = ArrayList<VaccineVo>()

    @Composable
    fun SeckKillRecommend(activity: SeckillActivity) {
        // The outer 12dp padding comes before the background, so the gradient and the 1dp white
        // border are both inset from the parent's edges and share the same 12dp corner shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .background(
                    brush = Brush.verticalGradient(listOf(Color(0xFFFFDCE8), Color(0xFFFFF4F8))),
                    shape = RoundedCornerShape(12.dp)
                )
                .border(1.dp, Color.White, RoundedCornerShape(12.dp))
                .padding(horizontal = 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn first, so the Column below paints over it. This decorative image stays pinned
            // to the card's top-right corner behind the content.
            ResourceIcon(
                R.drawable.bg_micro_heart, "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 3.dp)
                    .size(90.dp),
                contentScale = ContentScale.Fit
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(16.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    ResourceIcon(
                        id = R.drawable.bg_vaccine_title,
                        contentDescription = "",
                        modifier = Modifier
                            .size(102.dp, 22.dp)
                        ,
                        contentScale = ContentScale.Fit
                    )
                    // The weighted spacer takes the remaining width, which keeps the fixed
                    // 102x22dp title image at the start of the row.
                    Spacer(Modifier.weight(1f))
                }
                Spacer(Modifier.height(12.dp))
                // Modifier order matters here: the first padding is an outer 12dp margin, the
                // white background fills what remains, and the second padding insets the content
                // by 12dp horizontally and 16dp vertically. Swapping the first padding and the
                // background would paint the margin white.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .padding(horizontal = 12.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // weight(1f) gives this column the row width minus the 12dp trailing
                        // spacer. A long name is then ellipsized on one line instead of widening
                        // the row.
                        Column(
                            modifier = Modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = activity.departmentVaccineName,
                                modifier = Modifier
                                    .fillMaxWidth(),
                                color = colorResource(R.color.text_title),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = getFontFamily(),
                                lineHeight = 20.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            Spacer(
                                modifier = Modifier
                                    .height(6.dp)
                            )
                            // The row wraps its content, so the pink 0.5dp outline hugs the icon
                            // block and the text rather than spanning the card.
                            Row(
                                modifier = Modifier
                                    .border(
                                        width = 0.5.dp,
                                        Color(0xFFFF6CB1),
                                        RoundedCornerShape(4.dp)
                                    ),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // Only the start corners are rounded, so this 20dp square fills
                                // the left end of the badge's 4dp-rounded border without poking
                                // past it. The icon's align(Center) overrides the Box's TopStart
                                // alignment.
                                Box(
                                    modifier = Modifier
                                        .size(20.dp)
                                        .background(
                                            Color(0xFFFF6CB1),
                                            shape = RoundedCornerShape(
                                                topStart = 4.dp,
                                                bottomStart = 4.dp
                                            )
                                        ),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    ResourceIcon(
                                        id = R.drawable.icon_activity,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(8.dp, 10.dp)
                                            .align(Alignment.Center),
                                    )
                                }
                                Spacer(Modifier.width(6.dp))
                                // The base run is 10sp in text_big, and only the count is 12sp
                                // pink Medium. For example, remainingNo 5 renders as "仅剩余5支疫苗"
                                // with just the "5" emphasised.
                                Text(
                                    text = buildAnnotatedString {
                                        append("仅剩余")
                                        withStyle(
                                            style = SpanStyle(
                                                color = Color(0xFFFF6CB1),
                                                fontSize = 12.sp,
                                                fontFamily = getFontFamily(),
                                                fontWeight = FontWeight.Medium,
                                            )
                                        ) {
                                            append(activity.remainingNo.toString())
                                        }
                                        append("支疫苗")
                                    },
                                    color = colorResource(R.color.text_big),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = getFontFamily(),
                                    lineHeight = 16.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                                // Gives the text a 6dp gap before the badge's right border,
                                // matching the gap on its left.
                                Spacer(Modifier.width(6.dp))
                            }
                        }
                        Spacer(Modifier.width(12.dp))
                    }
                    // When the description is empty, its 10dp spacer is skipped along with it, so
                    // no blank gap is left above the button.
                    if (activity.description.length > 0) {
                        Spacer(Modifier.height(10.dp))
                        // Capped at two lines, with any excess ellipsized.
                        Text(
                            text = activity.description,
                            color = Color(0xFF54585C),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = getFontFamily(),
                            lineHeight = 20.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                    Spacer(Modifier.height(18.dp))
                    // clickAction is chained after the padding, so whatever area it covers is
                    // bounded by the text itself, not the full pink pill. Move it before the
                    // background to make the whole pill respond.
                    Text(
                        text = "了解详情",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .background(Color(0xFFFF6CB1), RoundedCornerShape(20.dp))
                            .padding(horizontal = 32.dp, vertical = 6.dp)
                            .clickAction(onClick = SeckillActivityClickAction(activity, this@DepartmentIndexFragment)),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = getFontFamily(),
                        textAlign = TextAlign.Center
                    )
                }
                // Leaves 26dp of gradient visible below the white panel, against 16dp above the
                // title.
                Spacer(Modifier.height(26.dp))
            }
        }
    }
}
