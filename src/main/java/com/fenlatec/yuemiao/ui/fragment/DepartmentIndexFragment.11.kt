package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsReporter
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.TopicInfo
import com.fenlatec.yuemiao.network.bean.VaccineVo
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import modifiers.appClickable
import app.settings.PageTitle
import widget.DrawIcon

@PageTitle("微门诊主页")
class DepartmentIndexFragment : Fragment() {

    /**
     * Scoped to the activity, so this fragment shares one HomeViewModel instance with the other
     * fragments of the same activity.
     */
    val viewModel: HomeViewModel by activityViewModels()

    /**
     * Compose state: composables that read it recompose when its value changes.
     */
    private val keyword = mutableStateOf("")
    /**
     * A plain list, not snapshot state, so adding or removing entries does not trigger
     * recomposition.
     */
    private val vaccineList = mutableListOf<VaccineVo>()

    /**
     * Draws one topic card. A tap on the card and a tap on "围观" both open the topic detail page
     * with the same arguments. Only the second and third analytics fields differ between them.
     */
    @Composable
    fun TopicItem(
        topicInfo: TopicInfo,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.card_98FFFFFF),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(horizontal = 12.dp, vertical = 16.dp)
                .appClickable(
                    onClick = {
                        // Report the click, then open the topic detail page
                        AnalyticsReporter.getInstance().track(
                            "微门诊交流",
                            "微门诊交流",
                            "微门诊交流",
                            "topicDetailFragment",
                            1,
                            "",
                            "",
                            departmentVo.name,
                            departmentVo.code
                        )
                        findNavController().navigate(
                            R.id.action_department_fragment_to_topicDetailFragment,
                            Bundle().apply {
                                // Both click paths put the same "topicId" and "topicName" keys
                                // into the bundle. A key renamed here must also be renamed at 197.
                                putLong("topicId", topicInfo.topicId)
                                putString("topicName", topicInfo.topicName)
                            }
                        )
                    }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                DrawIcon(
                    id = R.drawable.icon_header_angle,
                    contentDescription = "",
                    modifier = Modifier
                        .size(26.dp),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Weight 1F gives the title the width left after the 26dp icon and the 4dp gap,
                // cut to one ellipsized line.
                Text(
                    text = topicInfo.topicName,
                    fontFamily = getFontFamily(),
                    fontSize = 16.sp,
                    lineHeight = 24.sp, // 调整行高
                    fontWeight = FontWeight.SemiBold,
                    color = colorResource(id = R.color.grey_484848),
                    modifier = Modifier.weight(1F),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The 6dp gap is added only when the topic has posts. Each post adds 8dp more, so the
            // first post sits 14dp below the title.
            if (topicInfo.postInfoList.isNotEmpty()) {
                Spacer(modifier = Modifier.height(6.dp))
                // Every entry in postInfoList gets its own one-line row, so the card grows with
                // the length of the list.
                for (post in topicInfo.postInfoList) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "热贴",
                            color = Color(0xFFFF443D),
                            fontSize = 10.sp,
                            modifier = Modifier
                                .border(
                                    0.5.dp,
                                    Color(0xFFFF443D),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 3.dp, vertical = 2.dp),
                            fontFamily = getFontFamily(),
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = post.title,
                            modifier = Modifier
                                .weight(1F),
                            fontFamily = getFontFamily(),
                            fontSize = 12.sp,
                            lineHeight = 16.sp,
                            color = colorResource(id = R.color.grey_7A7A7A),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This text and the Spacer at 168 both have weight 1F, so they split the width
                // left after the "围观" button equally. With a 300dp row and a 60dp button, each
                // gets 120dp, and the counts ellipsize at 120dp.
                Text(
                    text = "${topicInfo.postNum}人发帖 · ${topicInfo.viewNum}人浏览",
                    fontFamily = getFontFamily(),
                    lineHeight = 16.sp, // 调整行高
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = Color(0xFFB2B5B8),
                    modifier = Modifier
                        .weight(1F),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Taking half of the free width pushes "围观" to the end of the row. Removing this
                // spacer would give the counts text all of the free width.
                Spacer(modifier = Modifier.weight(1F))
                // White-on-grey pill that reports its own analytics event, with "围观" as the second
                // field and an empty third field.
                Text(
                    text = "围观",
                    fontSize = 12.sp,
                    fontFamily = getFontFamily(),
                    fontWeight = FontWeight.Medium,
                    color = colorResource(id = R.color.card_98FFFFFF),
                    modifier = Modifier
                        .background(
                            color = colorResource(id = R.color.grey_949494),
                            shape = RoundedCornerShape(13.dp)
                        )
                        .padding(horizontal = 18.dp, vertical = 6.dp)
                        .appClickable(
                            onClick = {
                                AnalyticsReporter.getInstance().track(
                                    "微门诊交流",
                                    "围观",
                                    "",
                                    "topicDetailFragment",
                                    1,
                                    "",
                                    "",
                                    departmentVo.name,
                                    departmentVo.code
                                )
                                findNavController().navigate(
                                    R.id.action_department_fragment_to_topicDetailFragment,
                                    Bundle().apply {
                                        putLong("topicId", topicInfo.topicId)
                                        putString("topicName", topicInfo.topicName)
                                    }
                                )
                            }),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }

}
