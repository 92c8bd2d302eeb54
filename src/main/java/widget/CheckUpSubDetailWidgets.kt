package widget

// The booking-detail parts under the names and parameter names CheckUpSubDetailContent uses; each
// hands on to the part of app.checkup.ui that draws it.

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo
import org.threeten.bp.Duration

/** Section title; verifCodeTip, when not empty, is the clickable text on the right. */
@Composable
fun InfoTitle(
    title: String,
    topPadding: Dp = 0.dp,
    showDivider: Boolean = false,
    subtitle: String = "",
    verifCodeTip: String = "",
    onClick: () -> Unit = {},
) = app.checkup.ui.InfoTitle(title, topPadding, showDivider, verifCodeTip.ifEmpty { subtitle }, onClick)

@Composable
fun InfoTopFoldItem(name: String, content: String, needArrow: Boolean = false, onClick: () -> Unit = {}) =
    app.checkup.ui.InfoTopFoldItem(name, content, needArrow, onClick)

@Composable
fun infoBottomFoldItem(name: String, content: String) = app.checkup.ui.InfoBottomFoldItem(name, content)

@Composable
fun verificationCodeItem(name: String, content: String) = app.checkup.ui.VerificationCodeItem(name, content)

/** The status line (with the time left, and the "通知Ta" badge for subscribePersonType 1). */
@Composable
fun stateContentItem(orderStatus: Int, boookTimeRange: Duration, subscribePersonType: Int, onClick: () -> Unit = {}) =
    app.checkup.ui.StateContentItem(orderStatus, boookTimeRange, subscribePersonType, onClick)

@Composable
fun subStatusBar(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    height: Dp = 48.dp,
    startPadding: Dp = 16.dp,
    fontSize: TextUnit = 16.sp,
) = app.checkup.ui.SubStatusBar(text, textColor, backgroundColor, height, startPadding, fontSize)

@Composable
fun generalBottomBlueButton(text: String, modifier: Modifier, enabled: Boolean = true, onClick: () -> Unit) =
    app.checkup.ui.GeneralBottomBlueButton(text, modifier, enabled, onClick)

@Composable
fun generalBottomGreyButton(text: String, modifier: Modifier, enabled: Boolean = true, onClick: () -> Unit) =
    app.checkup.ui.GeneralBottomGreyButton(text, modifier, enabled, onClick)

@Composable
fun recommendTabs(
    selectedTab: String,
    departmentVos: List<DepartmentVo>,
    productRows: List<DepartmentProductListRow>,
    raldeFenVos: List<SubRaldeFenBeanVo>,
    onTabClick: (String) -> Unit,
) = app.checkup.ui.recommendTabs(selectedTab, departmentVos, productRows, raldeFenVos, onTabClick)

/** One recommended vaccine clinic (type 1), check-up product (type 2) or two-cancer screening (type 3). */
@Composable
fun RecommendItem(
    type: Int,
    vo: DepartmentVo? = null,
    raldeFenVo: SubRaldeFenBeanVo? = null,
    productRow: DepartmentProductListRow? = null,
    onClick: () -> Unit = {},
) = app.checkup.ui.RecommendItem(type, vo, productRow, raldeFenVo, onClick)
