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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ScienceOutreachVo
import com.fenlatec.yuemiao.network.bean.VaccineVo
import compose.clickableItem
import app.config.ServerConfig
import image.IconFromSrc
import kotlinx.coroutines.flow.MutableStateFlow
import app.navigation.UriRouter
import app.settings.PageTitle

@PageTitle("微门诊主页")
class DepartmentIndexFragment : Fragment() {
    private var pageNumber = 0
    private val keyword = mutableStateOf("")

    private val codeState = mutableStateOf("")

    private val vaccineList = mutableListOf<VaccineVo>()

    val itemsFlow = MutableStateFlow<List<Any>>(emptyList())

    fun getQuery(): String = codeState.value

    /**
     * Renders one science-outreach card for vo; i is the card's position and only affects the
     * bottom spacing.
     */
    @Composable
    private fun ScienceOutreachItem(vo: ScienceOutreachVo, i: Int) {
        // Modifier order matters: the outer 12dp padding comes before clickableItem, so the side
        // margins are not tappable, while the background and border are inside the click area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .clickableItem {
                    // basePath is joined to the path with no separator, so it must end with "/" or
                    // the page URL breaks; the part after "#" is the page's hash route, keyed by
                    // vo.id.
                    UriRouter.route(requireContext(),
                        ServerConfig.basePath + "common/index.html#/doctorScience/${vo.id}"
                    )
                }
                .background(color = Color(0xFFE6F6FF), shape = RoundedCornerShape(12.dp))
                .border(1.dp, Color.White, RoundedCornerShape(12.dp))
                .padding(horizontal = 0.dp),
        ) {
            // title bg
            IconFromSrc(
                R.drawable.doctor_science_top,
                "",
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 3.dp)
                    .size(90.dp),
                contentScale = ContentScale.Fit
            )

            Column(
                Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconFromSrc(
                        R.drawable.doctor_science_sub_title,
                        "",
                        Modifier.size(102.dp, 22.dp),
                        contentScale = ContentScale.Fit
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }

                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    verticalAlignment = Alignment.Top
                ) {
                    // The Box stacks the badge over the bottom-center of the 80x120 cover rather
                    // than placing it below.
                    Box {
                        IconFromSrc(
                            vo.cover,
                            "",
                            Modifier
                                .size(80.dp, 120.dp)
                                .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)),
                            contentScale = ContentScale.Crop
                        )
                        // Each padding placed after a border moves the next layer inward by 3dp,
                        // giving two faint rings around a solid pill. The corner radii step down
                        // by the same 3dp (16, 13, 10) so the rings stay concentric; changing one
                        // padding without its radius misaligns the corners.
                        Text(
                            "点击进入",
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 3.dp)
                                .border(1.dp, Color(0x330ACAFA), RoundedCornerShape(16.dp))
                                .padding(3.dp)
                                .border(1.dp, Color(0x800ACAFA), RoundedCornerShape(13.dp))
                                .padding(3.dp)
                                .background(Color(0xFF0ACAFA), RoundedCornerShape(10.dp))
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = fontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // weight(1f) gives the text column only the width left after the cover and
                    // both 8dp spacers, so long text ellipsizes instead of pushing the row wider.
                    Column(Modifier
                        .weight(1f)
                        .padding(
                            top = 12.dp,
                            bottom = 8.dp
                        ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(
                            vo.themeTitle,
                            modifier = Modifier.fillMaxWidth(),
                            color = colorResource(R.color.blue1f),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = fontFamily,
                            letterSpacing = 0.sp,
                            lineHeight = 20.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // minLines = 2 reserves two lines even for a short title, so cards keep
                        // the same height.
                        Text(
                            vo.title,
                            modifier = Modifier.fillMaxWidth(),
                            color = Color(0xFF54585C),
                            fontSize = 14.sp,
                            fontFamily = fontFamily,
                            letterSpacing = 0.sp,
                            maxLines = 2,
                            minLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            IconFromSrc(
                                vo.headerImg,
                                "",
                                Modifier
                                    .clip(CircleShape)
                                    .size(24.dp),
                                contentScale = ContentScale.Crop
                            )
                            Spacer(modifier = Modifier.width(8.dp))

                            Text(
                                vo.doctorName,
                                modifier = Modifier,
                                color = Color(0xFF54585C),
                                fontSize = 12.sp,
                                fontFamily = fontFamily,
                                letterSpacing = 0.sp,
                                lineHeight = 16.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            // The weighted spacer pushes the participant count to the right edge
                            // and lets the doctor name use the remaining width.
                            Spacer(modifier = Modifier.weight(1f))
                            // A count of zero or less hides the label, and the doctor name then
                            // has the whole row.
                            if (vo.participantCount > 0) {
                                Text(
                                    "${vo.participantCount}用户已参与",
                                    modifier = Modifier,
                                    color = Color(0xFF898C8F),
                                    fontSize = 12.sp,
                                    fontFamily = fontFamily,
                                    letterSpacing = 0.sp,
                                    lineHeight = 16.sp,
                                    maxLines = 1,
                                    textAlign = TextAlign.Right,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                }

                // Cards at index 0 and 1 get 12dp of bottom space and every later card gets 26dp.
                // For example, i = 1 gives 12dp and i = 2 gives 26dp.
                Spacer(modifier = Modifier.height(if (i > 1) 26.dp else 12.dp))
            }
        }
    }
}
