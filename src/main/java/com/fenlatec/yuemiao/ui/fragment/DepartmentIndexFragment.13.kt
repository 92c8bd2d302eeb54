package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment

import app.util.AnalyticsReporter
import click.customClickable
import imageloader.ModelImage
import app.navigation.AppNavigator
import app.settings.PageTitle

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.VaccineInfo
import com.fenlatec.yuemiao.network.bean.VaccineVo

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

@PageTitle(title = "\u5fae\u95e8\u8bca\u4e3b\u9875")
class DepartmentIndexFragment : Fragment() {
    val keyword = mutableStateOf("")
    /**
     * A plain MutableList is not Compose state, so adding to or removing from it does not by
     * itself trigger recomposition.
     */
    val vaccineList: MutableList<VaccineVo> = mutableListOf()
    var homeState = MutableStateFlow<HPHomeV2Vo>(HPHomeV2Vo())
    val countFlow = MutableStateFlow(0)
    @Composable
    fun VaccineRecommend(vaccine: VaccineInfo) {
        // Box draws children in order, so the header image is painted first and the Column below
        // is laid over it.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 0.dp)
                .background(
                    brush = Brush.verticalGradient(listOf(Color(0xFFC9E3FF), Color(0xFFEBF5FF))),
                    shape = RoundedCornerShape(12.dp),
                )
                .border(
                    1.dp,
                    Color.White,
                    shape = RoundedCornerShape(12.dp),
                )
                .padding(horizontal = 0.dp, vertical = 0.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            //图标
            ModelImage(
                R.drawable.ic_icon_vaccine_recommend_header_bg,
                "",
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 3.dp)
                    .size(90.dp),
                contentScale = ContentScale.Fit
            )
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,//垂直排列
                horizontalAlignment = Alignment.Start//水平排列
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ModelImage(
                        R.drawable.ic_icon_vaccine_recommend_title,
                        "",
                        Modifier.size(width = 102.dp, height = 22.dp),
                        contentScale = ContentScale.Fit
                    )
                    // The weighted spacer pushes the "更多疫苗" link to the end of the title row.
                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        Modifier
                            .customClickable {
                                // The analytics event is sent before navigating, and it reads
                                // departmentState at click time. A department set later through
                                // setDepartment is therefore what gets reported.
                                AnalyticsReporter.getInstance().reportDoctorHomeClick(
                                    "推荐疫苗产品",
                                    "更多疫苗",
                                    "",
                                    "DepartmentServiceFragment",
                                    1,
                                    "",
                                    "",
                                    departmentState.value.name,
                                    departmentState.value.code,
                                )
                                AppNavigator.navigateByType(navArgs.code)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "更多疫苗",
                            color = Color(0xFF54585C),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            lineHeight = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(Modifier.width(2.dp))
                        ModelImage(
                            R.drawable.ic_icon_vaccine_recommend_more,
                            null,
                            Modifier.size(10.dp)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
                // The first padding is a 12dp margin outside the white card, and the second is the
                // card's inner spacing. Swapping their order would paint white into the margin.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 0.dp)
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .padding(horizontal = 12.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,//垂直排列
                    horizontalAlignment = Alignment.Start//水平排列
                ) {
                    Row(
                        Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the name column only the width left after the price, so
                        // a long name ellipsizes while the price keeps its full width.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,//垂直排列
                            horizontalAlignment = Alignment.Start//水平排列
                        ) {
                            Text(
                                text = vaccine.depaVaccineTagAndIsSubVO.departmentVaccineName,
                                modifier = Modifier.fillMaxWidth(),
                                color = colorResource(R.color.color_333333),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily,
                                overflow = TextOverflow.Ellipsis,
                                lineHeight = 20.sp,
                                maxLines = 1
                            )
                            // With an empty label, both the spacer and the text are skipped, so
                            // the card leaves no blank 6dp gap.
                            if (vaccine.depaVaccineTagAndIsSubVO.label.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(6.dp))
                                Text(
                                    text = vaccine.depaVaccineTagAndIsSubVO.label,
                                    modifier = Modifier.fillMaxWidth(),
                                    color = Color(0xFF54585C),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = appFontFamily,
                                    overflow = TextOverflow.Ellipsis,
                                    lineHeight = 16.sp,
                                    maxLines = 1
                                )
                            }
                        }
                        Spacer(modifier = Modifier.width(12.dp))
                        // Price arrives in hundredths and is scaled before formatting to two
                        // decimals; for example 12800 becomes 128.00, and 5 becomes 0.05. The
                        // result then goes through formatPrice before the currency sign is
                        // prefixed.
                        Text(
                            text = "¥${
                                formatPrice(
                                    PriceFormatter.format(
                                        vaccine.depaVaccineTagAndIsSubVO.price / 100.0,
                                        2
                                    )
                                )
                            }",
                            color = Color(0xFFFF443D),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Right,
                            lineHeight = 20.sp
                        )
                    }
                    if (vaccine.sectionVoList.sections.isNotEmpty()) {
                        // remember keeps the carousel position across recompositions of this card.
                        // It starts again at 0 only when the block leaves and re-enters
                        // composition.
                        val index = remember { mutableStateOf(0) }
                        // Keyed on index.value, so every advance cancels this effect and starts a
                        // new one. In practice the loop runs one five-second wait per launch. With
                        // three sections the banner shows 0, 1, 2, 0, … every 5 seconds.
                        LaunchedEffect(key1 = vaccine.sectionVoList.sections, key2 = index.value) {
                            while (true) {
                                delay(5000)
                                // The outer isNotEmpty check keeps size - 1 at zero or above, so
                                // the wrap back to 0 is reached after the last section.
                                if (index.value == vaccine.sectionVoList.sections.size - 1) {
                                    index.value = 0
                                } else {
                                    index.value++
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .background(
                                    color = Color(0xFFF1F8FF),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 10.dp, vertical = 13.dp)
                                .customClickable {
                                    this@DepartmentIndexFragment.vaccineEncyclopediaClick(vaccine)
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ModelImage(
                                R.drawable.ic_icon_announcement,
                                "",
                                Modifier.size(14.dp),
                                contentScale = ContentScale.Fit
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            // Cross-fades each time index.value changes. The weight lets the title
                            // take the width between the icon and the arrow.
                            AnimatedContent(
                                targetState = index.value,
                                transitionSpec = { fadeIn() togetherWith fadeOut() },
                                label = "announcement",
                                modifier = Modifier.weight(1f)
                            ) {
                                vaccineSectionTitleItem(vaccine, index)
                            }
                            Spacer(modifier = Modifier.width(12.dp))
                            ModelImage(
                                R.drawable.ic_icon_right_arrow,
                                "",
                                Modifier.size(14.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(18.dp))
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Padding comes before width, so the 15dp gap sits outside the 120dp
                        // border and separates this button from the next one.
                        Row(
                            Modifier
                                .padding(end = 15.dp)
                                .width(120.dp)
                                .height(32.dp)
                                .border(
                                    1.dp,
                                    Color(0xFFCBD3DB),
                                    shape = RoundedCornerShape(20.dp)
                                )
                                .customClickable {
                                    this@DepartmentIndexFragment.vaccineWantAction(vaccine)
                                },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Only state 0 shows the add icon and "添加想打". Every other value shows
                            // the wanted icon and "已想打".
                            ModelImage(
                                if (vaccine.userIsWantVaccine.state == 0) R.drawable.ic_icon_want_vaccine_add else R.drawable.ic_icon_want_vaccine,
                                "",
                                Modifier
                                    .padding(end = 4.dp)
                                    .size(18.dp),
                                contentScale = ContentScale.Fit
                            )
                            Text(
                                text = if (vaccine.userIsWantVaccine.state == 0) "添加想打" else "已想打",
                                color = Color(0xFF1A2129),
                                fontSize = 14.sp,
                                fontFamily = appFontFamily,
                                textAlign = TextAlign.Center,
                                style = appTypography.h6
                            )
                        }
                        // The label depends on isCanSubscribe, but both labels invoke
                        // vaccineDetailAction.
                        Text(
                            modifier = Modifier
                                .background(colorResource(R.color.color_5BC1B0), RoundedCornerShape(20.dp))
                                .width(120.dp)
                                .height(32.dp)
                                .wrapContentSize(Alignment.Center)
                                .customClickable {
                                    this@DepartmentIndexFragment.vaccineDetailAction(vaccine)
                                }, text = if (vaccine.depaVaccineTagAndIsSubVO.isCanSubscribe) {
                                "去预约"
                            } else {
                                "了解详情"
                            }, color = Color(0xFFFFFFFF),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily
                        )
                    }
                    Spacer(modifier = Modifier.height(26.dp))
                }
            }
        }
    }
    /**
     * Writes the state that the "更多疫苗" click reads for its analytics name and code.
     */
    fun setDepartment(department: DepartmentVo) {
        departmentState.value = department
    }
    /**
     * Qualified with this@DepartmentIndexFragment because the parameter shadows the keyword
     * property of the same name.
     */
    fun setKeyword(keyword: String) {
        this@DepartmentIndexFragment.keyword.value = keyword
    }
}
