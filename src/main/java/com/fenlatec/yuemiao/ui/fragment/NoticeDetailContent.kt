/*
 * Draws a 311dp white notice card with the title, a date tag, an introduction bubble under a small
 * pointer, and a Close/View footer. The layout text comes from the notice passed in, while the
 * View button reads noticeState when it is tapped, so the two can differ if that state changes.
 * Close only writes false to the caller's expanded flag; the caller owns that flag and decides
 * when the card shows. View logs a click event, then passes the notice's url, app id and article
 * id, with department data, to handleLinkClick.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.mitavio.EventTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Notice
import app.ui.fragment.TriangleShape
import com.fenlatec.yuemiao.ui.fragment.DensityUtil.dp2px
import common.fontFamily
import common.textStyles
import app.config.AppConfig

/**
 * Implements a composable lambda, so an instance can be passed directly wherever composable
 * content is expected; all fields are fixed at construction.
 */
class NoticeDetailContent(
    private val notice: Notice,
    private val expanded: MutableState<Boolean>,
    private val fragment: DepartmentIndexFragment,
    private val noticeState: State<Notice>
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        // Top padding only; the footer's 48dp buttons close the card at the bottom.
        Column(
            Modifier
                .width(311.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(top = 24.dp)
        ) {
            // The 24dp horizontal padding applies only to this text block, so the rule and buttons
            // below span the card's full width.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
            ) {
                // Titles longer than two lines are cut with an ellipsis.
                Text(
                    notice.title,
                    color = colorResource(id = R.color.black_333),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily(),
                    lineHeight = 24.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                
                // take(10) keeps the first ten characters of createTime, and a shorter string is
                // kept whole. Padding before the background spaces the tag from its neighbours,
                // and padding after it enlarges the grey pill around the text.
                Text(
                    "公告｜" + notice.createTime.take(10),
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 10.dp)
                        .background(
                            colorResource(id = R.color.gray_DCDEE3),
                            RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 3.dp),
                    style = textStyles().caption,
                    fontSize = 10.sp,
                    color = Color.White
                )
                
                // Small pointer above the introduction bubble
                Spacer(
                    Modifier
                        .offset(x = 24.dp)
                        .background(Color(0xFFF7F8F9), TriangleShape(dp2px(6)))
                        .size(6.dp)
                )
                
                // It uses the pointer's F7F8F9 color so both read as one bubble, and an
                // introduction longer than four lines is ellipsized.
                Text(
                    notice.introduce,
                    modifier = Modifier
                        .background(Color(0xFFF7F8F9), RoundedCornerShape(8.dp))
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    color = Color(0xFF1A2129),
                    fontSize = 12.sp,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    style = textStyles().body
                )
            }
            
            // The 15.5dp gap plus the 0.5dp rule below gives 16dp between the content and the
            // buttons.
            Spacer(Modifier.height(15.5.dp))
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(Color(0xFFEBEBEB))
            )
            
            // Both buttons have weight 1f, so they split the width left by the 0.5dp divider
            // equally: (311 - 0.5) / 2 = 155.25dp each.
            Row(Modifier.fillMaxWidth()) {
                // Closing writes false to the shared flag and nothing else; unlike View, it tracks
                // no event.
                Box(
                    Modifier
                        .weight(1f)
                        .height(48.dp)
                        .clickable { expanded.value = false },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "关闭",
                        modifier = Modifier,
                        color = Color(0xFF898C8F),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        style = textStyles().body
                    )
                }
                
                // A vertical divider in the same color as the horizontal rule above the buttons.
                Spacer(
                    Modifier
                        .width(0.5.dp)
                        .height(48.dp)
                        .background(Color(0xFFEBEBEB))
                )
                
                // Logging runs before handleLinkClick, and its destination is always the H5
                // article page for articleId, even when the notice has its own url. departmentName
                // comes from the fragment's args, while the channel fields come from its
                // department object.
                Box(
                    Modifier
                        .weight(1f)
                        .height(48.dp)
                        .clickable(
                            onClick = {
                                EventTracker.getInstance().trackEvent213(
                                    moduleTheme = "门诊服务",
                                    modulePageName = noticeState.value.title,
                                    moduleName = "1-2",
                                    jumpDest = AppConfig.h5Host +
                                            "index.html#/articlesDetail?id=" +
                                            noticeState.value.articleId +
                                            "&isAppArticle=true&type=2",
                                    moduleLocationIndex = 1,
                                    moduleNameExt = "查看",
                                    moduleIdExt = "",
                                    appChannelLevelFirst = fragment.department.name,
                                    appChannelLevelSecond = fragment.department.code
                                )
                                handleLinkClick(
                                    fragment = fragment,
                                    linkUrl = noticeState.value.url,
                                    linkValue = noticeState.value.appId,
                                    articleId = noticeState.value.articleId,
                                    departmentName = fragment.args.departmentName,
                                    hasAppointmentPeriod = fragment.department.isHasChildren
                                )
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "查看",
                        modifier = Modifier,
                        color = Color(0xFF0078F5),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        style = textStyles().body
                    )
                }
            }
        }
    }
}
