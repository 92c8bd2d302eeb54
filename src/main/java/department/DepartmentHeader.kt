/*
 * Renders the top block of a department screen: the name, service hours, accepted outpatient
 * payment methods, and a row of three pill buttons for favorite, map navigation and phone.
 * Everything shown comes from parameters, and the composable keeps no state of its own beyond
 * remembered interaction sources. The favorite tap is handed back to the caller through
 * onToggleFavorite, which defaults to the no-op EmptyAction. Payment codes are split from a
 * comma-separated string and looked up in paymentMethodLabels. The navigation and phone buttons
 * first log a click event with the session's city and the department's name and code, then
 * navigate through the NavController or call dialPhone.
 */
package department

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.mitavio.EventTracker
import coil.compose.AsyncImage
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.ui.fragment.dialPhone
import app.navigation2.GlobalDirections as Directions
import app.settings.AppSession
import com.fenlatec.yuemiao.ui.fragment.appFontFamily
import app.ui.fragment.appTypography

/**
 * Shared 16sp primary text style; the weight comes from FontWeight.Medium.
 */
val primaryTextStyle = TextStyle(
    color = Color(0xFF1A2129),
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = appFontFamily()
)

/**
 * Grey 14sp normal-weight companion to primaryTextStyle, built with the same appFontFamily.
 */
val secondaryTextStyle = TextStyle(
    color = Color(0xFF6B718F),
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = appFontFamily()
)

// Payment type code -> (label, icon)
val paymentMethodLabels: Map<Int, Pair<String, Int>> = mapOf(
    1 to ("医保卡" to R.drawable.icon_service_pay_yibao),
    2 to ("微信" to R.drawable.icon_service_pay_wechat),
    3 to ("支付宝" to R.drawable.icon_service_pay_alipay),
    4 to ("银联卡" to R.drawable.icon_service_pay_yinlian),
    5 to ("现金" to R.drawable.icon_service_pay_cash)
)

/**
 * Draws the header from its arguments alone. The favorite label and icon follow isCollected, so
 * they change only when the caller recomposes with a new value after onToggleFavorite runs. The
 * default DepartmentVo() gives the map and phone buttons whatever values that class holds by
 * default.
 */
@Composable
fun DepartmentHeader(
    navController: NavController,
    departmentName: String = "",
    workTime: String = "",
    payTypes: String = "",
    isCollected: Boolean = false,
    intro: String = "",
    department: DepartmentVo = DepartmentVo(),
    onToggleFavorite: () -> Unit = EmptyAction,
) {
    rememberCoroutineScope()
    // Comma-separated payment type codes
    val payTypeList = if (payTypes.isEmpty()) emptyList() else payTypes.split(",")
    // Read during composition because a CompositionLocal cannot be read inside the non-composable
    // onClick lambda, which later passes this context to dialPhone.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 20.dp)
    ) {
        // Long department names are cut to two lines and end in an ellipsis.
        Text(
            text = departmentName,
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF1A2129),
            lineHeight = 28.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = appTypography().k()
        )
        // Sections are 16dp apart, and each label sits 12dp above its value.
        Spacer(modifier = Modifier.height(16.dp))
        // Section label in the grey label colour from resources.
        Text(
            text = "服务时间",
            color = colorResource(R.color.text_label_gray),
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Only an empty string gets the placeholder text; a whitespace-only workTime is shown
        // unchanged because isEmpty, not isBlank, is checked.
        Text(
            text = if (workTime.isEmpty()) "未填写工作时间" else workTime,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            lineHeight = 22.sp,
            style = appTypography().m()
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "门诊支付方式",
            color = colorResource(R.color.text_label_gray),
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Only an empty payTypes reaches this fallback. split never returns an empty list, so a
        // value such as "," gives two blank items and takes the FlowRow branch instead.
        if (payTypeList.isEmpty()) {
            Text(
                text = "暂无特别要求，具体请咨询门诊",
                color = Color(0xFF1A2129),
                fontSize = 14.sp
            )
        } else {
            // FlowRow wraps the icon-and-label pairs onto new lines when they exceed the width,
            // and centres each line vertically.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                crossAxisAlignment = FlowCrossAxisAlignment.Center
            ) {
                // The index comes from the raw list, not from the resolved entries.
                payTypeList.forEachIndexed { index, type ->
                    if (index != 0) {
                        // The 12dp gap is added before every item after the first, even when that
                        // item resolves to nothing. For "1,9,3", an empty 12dp gap stands where 9
                        // would be, so codes 1 and 3 end up 24dp apart.
                        Spacer(modifier = Modifier.width(12.dp))
                    }
                    // Each code is trimmed and parsed as an Int. For example, "1, 3" shows the
                    // entries for codes 1 and 3; a code that is not an Int or is missing from
                    // paymentMethodLabels draws no icon or label.
                    val payment = type.trim().toIntOrNull()?.let { paymentMethodLabels[it] }
                    if (payment != null) {
                        // The model is an Int drawable resource id from the map's Pair, which
                        // AsyncImage loads like any other model.
                        AsyncImage(
                            model = payment.second,
                            contentDescription = "",
                            modifier = Modifier.size(20.dp)
                        )
                        // 2dp gap between the payment icon and its label.
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = payment.first,
                            color = Color(0xFF1A2129),
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
        // The action row is centred under the content, and its three pills share the width equally
        // through weight(1f), with 24dp between them.
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally)
        ) {
            // The background is drawn before the padding, so it fills the whole pill. clickable
            // comes after the padding, so only the inner area receives taps. indication = null
            // removes the ripple, and the remembered interaction source survives recomposition.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xFFF9F9F9), RoundedCornerShape(24.dp))
                    .padding(horizontal = 16.dp, vertical = 10.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onToggleFavorite() }
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon switches between the collected and uncollected drawables using the same
                // isCollected flag as the label.
                AsyncImage(
                    model = if (isCollected) R.drawable.ic_collected else R.drawable.ic_uncollected,
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = if (isCollected) "已收藏" else "收藏",
                    modifier = Modifier,
                    color = Color(0xFF1A2129),
                    fontSize = 14.sp,
                    style = appTypography().m()
                )
            }
            // On tap, the click is logged first, then a marker URI is built by plain string
            // concatenation of latitude, longitude, name and address, with no encoding. Latitude
            // and longitude are also converted with toFloat and passed with the URI to
            // Directions.mapAction, and the result is handed to navController.navigate. If toFloat
            // throws, the click has already been logged and navigation does not happen.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xFFF9F9F9), RoundedCornerShape(24.dp))
                    .padding(horizontal = 16.dp, vertical = 10.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            EventTracker.getInstance().trackClick(
                                "门诊信息",
                                "地图",
                                "地图导航",
                                "mapFragment",
                                1,
                                AppSession.getInstance().getCityCode(),
                                AppSession.getInstance().getCityName(),
                                department.name,
                                department.code
                            )
                            val url = "https://apis.map.qq.com/uri/v1/marker?marker=coord:" +
                                department.latitude + "," + department.longitude +
                                ";title:" + department.name + ";addr:" + department.address
                            val directions = Directions.mapAction(
                                department.latitude.toFloat(),
                                department.longitude.toFloat(),
                                url
                            )
                            navController.navigate(directions)
                        }
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Static address icon; unlike the favorite pill, it does not depend on any state.
                AsyncImage(
                    model = R.drawable.ic_department_address,
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
                // Each pill uses the same 8dp icon-to-text gap and the same text styling.
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "导航",
                    modifier = Modifier,
                    color = Color(0xFF1A2129),
                    fontSize = 14.sp,
                    style = appTypography().m()
                )
            }
            // On tap, the click event is logged, then dialPhone gets the context captured at
            // composition and department.tel as it is. This button passes a different target
            // string and the number 3, where the map button passes 1.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xFFF9F9F9), RoundedCornerShape(24.dp))
                    .padding(horizontal = 16.dp, vertical = 10.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            EventTracker.getInstance().trackClick(
                                "门诊信息",
                                "电话",
                                "联系电话",
                                "Intent.ACTION_DIAL",
                                3,
                                AppSession.getInstance().getCityCode(),
                                AppSession.getInstance().getCityName(),
                                department.name,
                                department.code
                            )
                            dialPhone(context, department.tel)
                        }
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Phone icon for the third pill.
                AsyncImage(
                    model = R.drawable.ic_department_phone,
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "电话",
                    modifier = Modifier,
                    color = Color(0xFF1A2129),
                    fontSize = 14.sp,
                    style = appTypography().m()
                )
            }
        }
    }
}
