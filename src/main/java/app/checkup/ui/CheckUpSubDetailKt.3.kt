package app.checkup.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lottery.clickable
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo
import com.fenlatec.yuemiao.ui.fragment.AppFonts

/**
 * Draws up to three tabs in a fixed order. Each tab appears only when its list is non-empty; the
 * lists are never read beyond that check. A tab counts as selected when selectedTab equals its
 * label text exactly. If selectedTab matches no visible tab, none is highlighted.
 */
@Composable
internal fun recommendTabs(
    selectedTab: String = "",
    departmentVos: List<DepartmentVo> = mutableListOf(),
    departmentProductListRows: List<DepartmentProductListRow> = mutableListOf(),
    subRaldeFenBeanVos: List<SubRaldeFenBeanVo> = mutableListOf(),
    onTabClick: (String) -> Unit = {}
) = run {
        // Each tab column uses fillMaxHeight, so its touch area covers the row's full 58dp height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp)
                .background(color = colorResource(R.color.color_F5F6F7), shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .padding(start = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            if (departmentVos.isNotEmpty()){
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .clickable {
                            // The label text is also the key sent to onTabClick, so renaming a
                            // label means changing the selectedTab values that callers pass in.
                            onTabClick("建议接种疫苗")
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A selected label is 16sp with 12dp top padding, and an unselected one is
                    // 14sp with 14dp. The selected label starts 2dp higher.
                    Text(
                        text = "建议接种疫苗",
                        color = colorResource(id = R.color.color_061727),
                        style =   if (selectedTab == "建议接种疫苗") AppFonts.typography.h6 else AppFonts.typography.subtitle1,
                        fontSize = if (selectedTab == "建议接种疫苗") 16.sp else 14.sp,
                        modifier = Modifier.padding(top = if (selectedTab == "建议接种疫苗")  12.dp else 14.dp)
                    )
                    // The 16x4dp bar under the label marks the selected tab. Unselected tabs draw
                    // nothing here.
                    if (selectedTab == "建议接种疫苗"){
                        Row(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .width(16.dp)
                                .height(4.dp)
                                .background(
                                    color = colorResource(id = R.color.color_13CBAF),
                                    shape = RoundedCornerShape(2.dp)
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {

                        }
                    }
                }
            }
            if (subRaldeFenBeanVos.isNotEmpty()){
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .clickable {
                            onTabClick("免费两癌筛查")
                        }
                        .padding(start = if (departmentVos.isEmpty()) 0.dp else 42.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "免费两癌筛查",
                        color = colorResource(id = R.color.color_061727),
                        style =   if (selectedTab == "免费两癌筛查") AppFonts.typography.h6 else AppFonts.typography.subtitle1,
                        fontSize = if (selectedTab == "免费两癌筛查") 16.sp else 14.sp,
                        modifier = Modifier.padding(top = if (selectedTab == "免费两癌筛查")  12.dp else 14.dp)
                    )
                    if (selectedTab == "免费两癌筛查"){
                        Row(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .width(16.dp)
                                .height(4.dp)
                                .background(
                                    color = colorResource(id = R.color.color_13CBAF),
                                    shape = RoundedCornerShape(2.dp)
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {

                        }
                    }
                }
            }
            if (departmentProductListRows.isNotEmpty()){
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .clickable {
                            onTabClick("精选健康服务")
                        }
                        .padding(start = if(departmentVos.isEmpty() && subRaldeFenBeanVos.isEmpty()) 0.dp else 42.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "精选健康服务",
                        color = colorResource(id = R.color.color_061727),
                        style =   if (selectedTab == "精选健康服务") AppFonts.typography.h6 else AppFonts.typography.subtitle1,
                        fontSize = if (selectedTab == "精选健康服务") 16.sp else 14.sp,
                        modifier = Modifier.padding(top = if (selectedTab == "精选健康服务")  12.dp else 14.dp)
                    )
                    if (selectedTab == "精选健康服务"){
                        Row(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .width(16.dp)
                                .height(4.dp)
                                .background(
                                    color = colorResource(id = R.color.color_13CBAF),
                                    shape = RoundedCornerShape(2.dp)
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {

                        }
                    }
                }
            }
        }
    }
