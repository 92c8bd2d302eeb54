/*
 * Renders the header of a department information screen: its name, its service hours, its accepted
 * pay ways as icon-and-label items, and a row of three action buttons for favorite, map navigation
 * and phone. All displayed data comes in as parameters, so the composable holds no screen state
 * beyond three remembered interaction sources. Pay ways arrive as one comma-separated string of
 * numeric codes, which are resolved through payWayIcons. The favorite look is driven entirely by
 * the caller through isCollected and onFavoriteClick. The navigation and phone buttons read the
 * vo, report a click through AnalyticsReporter with the user id and region code from AppSession,
 * then hand off to AppNavigator or ModuleRouter.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDirections
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.ui.fragment.ModuleRouter
import com.fenlatec.yuemiao.ui.fragment.department.payWayIcons
import com.fenlatec.yuemiao.ui.fragment.typography
import app.navigation.AppNavigator
import image.Icon
import app.settings.AppSession
import app.navigation2.GlobalDirections

/**
 * Every parameter has a default, so the header can be called with no arguments and renders its
 * fallback texts. The vo is used only by the navigation and phone buttons, while the displayed
 * name, hours and pay ways come from the separate string parameters.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DepartmentHeader(
    name: String = "",
    serviceTime: String = "",
    payWays: String = "",
    isCollected: Boolean = false,
    extra: String = "",
    vo: DepartmentVo = DepartmentVo(),
    onFavoriteClick: () -> Unit = {}
) {
    val coroutineScope = rememberCoroutineScope()
    // An empty string is checked first because splitting it on "," yields one empty entry, which
    // would otherwise hide the note shown for no pay ways. Entries are trimmed below, so "1, 2" reads as two codes.
    val payWayList = if (payWays.isEmpty()) emptyList<String>() else payWays.split(",")
    // The context is read here, during composition, because LocalContext.current is a composable
    // read that cannot be made inside the click lambda where the phone button needs it.
    val context = LocalContext.current

    // Each button gets its own interaction source, kept across recompositions by remember, so the
    // press states of the three buttons stay separate.
    val clickSource1 = remember {
        MutableInteractionSource()
    }
    val clickSource2 = remember {
        MutableInteractionSource()
    }
    val clickSource3 = remember {
        MutableInteractionSource()
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A long name is cut to two lines and ends with an ellipsis instead of pushing the
        // sections below further down.
        Text(
            text = name,
            modifier = Modifier
                .fillMaxWidth(),
            color = Color(0xFF1A2129),
            lineHeight = 28.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = typography.h6
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = "服务时间", color = colorResource(R.color._82), fontSize = 14.sp)
        Spacer(modifier = Modifier.height(12.dp))
        // Only an exactly empty string falls back to the placeholder text, so a value of spaces is
        // shown as it is.
        Text(
            text = if (serviceTime.isEmpty()) "未填写工作时间" else serviceTime,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            lineHeight = 22.sp,
            style = typography.subtitle1
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = "门诊支付方式", color = colorResource(R.color._82), fontSize = 14.sp)
        Spacer(modifier = Modifier.height(12.dp))
        // The placeholder depends only on the string being empty. An input such as "abc" gives the
        // list ["abc"], so this branch is skipped, the entry is dropped below, and the FlowRow is
        // left empty with no text at all.
        if (payWayList.isEmpty()) {
            Text(text = "暂无特别要求，具体请咨询门诊", color = Color(0xFF1A2129), fontSize = 14.sp)
        } else {
            // FlowRow wraps the pay way items onto further lines when they exceed the width, with
            // 12dp between items and 8dp between lines.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                payWayList.forEach {
                    // Entries that are not plain integers after trimming are skipped.
                    // Codes with no payWayIcons entry are skipped silently, and repeated codes
                    // render once per occurrence.
                    val bean = it.trim().toIntOrNull()?.let { code -> payWayIcons[code] }
                    if (bean != null) {
                        // From each payWayIcons value, second is used as the icon and first as the
                        // label.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                bean.second,
                                "",
                                Modifier.size(20.dp)
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            Text(text = bean.first, color = Color(0xFF1A2129), fontSize = 14.sp)
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        // The three buttons each have weight 1f, so they take equal shares of the row width left
        // after the two 24dp gaps.
        Row(
            Modifier
                .align(Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(
                space = 24.dp,
                alignment = Alignment.CenterHorizontally
            )
        ) {
            // Because clickable comes after background and padding in the modifier chain, only the
            // area inside the 16dp by 10dp padding responds to taps. Passing indication = null
            // means a press shows no ripple.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(color = Color(0xFFF9F9F9), shape = RoundedCornerShape(size = 24.dp))
                    .padding(horizontal = 16.dp, vertical = 10.dp)
                    .clickable(
                        interactionSource = clickSource1,
                        indication = null,
                        onClick = onFavoriteClick
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This button only calls onFavoriteClick. The filled icon and the changed label
                // appear only once the caller passes a new isCollected value on recomposition.
                Icon(
                    if (isCollected) R.drawable.ic_favorite_filled else R.drawable.favorite,
                    "",
                    Modifier.size(20.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = if (isCollected) "已收藏" else "收藏",
                    color = Color(0xFF1A2129),
                    fontSize = 14.sp,
                    style = typography.subtitle1
                )
            }
            // The navigation button first reports the click, then builds a marker string from the
            // vo latitude, longitude, name and address, converts the coordinates with toFloat, and
            // opens the map through a global navigation action.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(color = Color(0xFFF9F9F9), shape = RoundedCornerShape(size = 24.dp))
                    .padding(horizontal = 16.dp, vertical = 10.dp)
                    .clickable(
                        interactionSource = clickSource2,
                        indication = null,
                        onClick = {
                            //门诊信息页-操作按钮，地图导航
                            AnalyticsReporter.getInstance().reportDoctorHomeClick(
                                "门诊信息",
                                "地图",
                                "地图导航",
                                "mapFragment",
                                1,
                                AppSession.shared().userId,
                                AppSession.shared().regionCode,
                                vo.name,
                                vo.code
                            )
                            val marker =
                                "https://apis.map.qq.com/uri/v1/marker?marker=coord:${vo.latitude},${vo.longitude};title:${vo.name};addr:${vo.address}"
                            val action: NavDirections = GlobalDirections.mapAction(
                                vo.latitude.toFloat(),
                                vo.longitude.toFloat(),
                                marker
                            )
                            AppNavigator.openWebDirections(action)
                        }
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The navigation and phone buttons use the same 20dp icon, 8dp spacer and label
                // layout as the favorite button, so their visible content is centered in the same
                // way.
                Icon(
                    R.drawable.map,
                    "",
                    Modifier.size(20.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "导航",
                    color = Color(0xFF1A2129),
                    fontSize = 14.sp,
                    style = typography.subtitle1
                )
            }
            // The phone button reports the click with its own label set, then passes vo.tel and
            // the context captured above to ModuleRouter.dialPhone.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(color = Color(0xFFF9F9F9), shape = RoundedCornerShape(size = 24.dp))
                    .padding(horizontal = 16.dp, vertical = 10.dp)
                    .clickable(
                        interactionSource = clickSource3,
                        indication = null,
                        onClick = {
                            //门诊信息页-操作按钮，电话联系
                            AnalyticsReporter.getInstance().reportDoctorHomeClick(
                                "门诊信息",
                                "电话",
                                "联系电话",
                                "Intent.ACTION_DIAL",
                                3,
                                AppSession.shared().userId,
                                AppSession.shared().regionCode,
                                vo.name,
                                vo.code
                            )
                            ModuleRouter.dialPhone(context, vo.tel)
                        }
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is given an empty description, so the button's text label is the only
                // words describing it.
                Icon(
                    R.drawable.telephone,
                    "",
                    Modifier.size(20.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "电话",
                    color = Color(0xFF1A2129),
                    fontSize = 14.sp,
                    style = typography.subtitle1
                )
            }
        }
    }
}
