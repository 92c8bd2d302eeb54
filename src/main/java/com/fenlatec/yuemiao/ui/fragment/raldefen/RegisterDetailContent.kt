/*
 * Builds the Compose screen for one screening subscription. A scrolling body shows subscription
 * and examinee rows, clinic rows for type 2, a tip card and an optional ad block, and a cancel
 * button stays fixed below it. Every value is read from detailState and from the fragment's args,
 * and with(fragment) puts the fragment's row helpers and repo in scope. Row taps open the
 * department detail screen, map navigation or the phone dialer. Cancelling asks for confirmation,
 * calls the repository, posts a list-refresh event that matches the type, and then finishes the
 * top activity.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ActivityUtils

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.InspectionRegisterDetail
import com.fenlatec.yuemiao.ui.fragment.typography
import com.fenlatec.yuemiao.view.AdsView

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.lottery.clickable

import org.greenrobot.eventbus.EventBus

import ads.AdPlacement

/**
 * Holds everything the screen reads, and calling the instance inside a composition draws it.
 * detailState is read during composition, so assigning it a new value redraws the rows.
 * adsRef.element is the list that the ad block shows.
 */
class RegisterDetailContent(
    val scrollState: ScrollState,
    val fragment: InspectionRegisterDetailFragment,
    val detailState: MutableState<InspectionRegisterDetail>,
    val adsRef: Ref.ObjectRef<SnapshotStateList<AdVo>>,
    val scope: CoroutineScope
) {
    /**
     * Declared as operator invoke so that a holder can write content() inside another composable.
     */
    @Composable
    operator fun invoke() {
        // The outer column splits the height between the scrolling body and the fixed button bar
        // beneath it.
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // weight(1F) gives this column whatever height is left after the bottom bar is
            // measured, so only this part scrolls with scrollState and the cancel button always
            // stays visible.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F)
                    .background(colorResource(id = R.color.greyBg))
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Inside this block, argsOf, LineCol, TitleHead and ColItem resolve with fragment
                // as their receiver.
                with(fragment){
                    LineCol(
                        height = 8.dp
                    )
                    TitleHead(
                        title = "订阅信息"
                    )
                    LineCol()
                    // For type 1 the row is labelled as a region and shows registerRegionName.
                    // Every other type uses the product label and shows productName.
                    ColItem(
                        title=if(fragment.argsOf().type()==1) "订阅地区" else "订阅产品",
                        value=if(fragment.argsOf().type()==1) detailState.detailOf().registerRegionName else detailState.detailOf().productName,
                    )
                    // isLast = true marks the final row of each section. The examinee section
                    // below follows the same pattern.
                    ColItem(
                        title = "订阅时间",
                        value = detailState.detailOf().createTime,
                        isLast = true
                    )
                    LineCol(
                        height = 8.dp
                    )
                    TitleHead(
                        title = "体检人信息"
                    )
                    LineCol()
                    ColItem(
                        title = "体检人",
                        value = detailState.detailOf().name,
                    )
                    ColItem(
                        title = "居住地",
                        value = detailState.detailOf().regionName,
                        isLast = true
                    )
                    // The clinic section is composed only for type 2. Type 1, or any other value,
                    // skips it entirely.
                    if(argsOf().type()==2) {
                        LineCol(
                            height = 8.dp
                        )
                        TitleHead(
                            title = "门诊信息"
                        )
                        LineCol()
                        // Tapping the clinic name opens DepartmentDetailFragment on the current
                        // top activity. Its key is the PUBLIC department type and depaId joined by
                        // a dash.
                        ColItem(
                            title = "门诊名称",
                            value = detailState.detailOf().depaName,
                            valueColor = colorResource(id = R.color.green),
                            bold = true,
                            onNavigateClick = {
                                (ActivityUtils.getTopActivity() as FragmentActivity)
                                    .navigateTo<DepartmentDetailFragment>(
                                        "${DepartmentType.PUBLIC}-${detailState.detailOf().depaId}"
                                    )
                            }
                        )
                        // The address row's click lambda is remembered with the detailState object
                        // as its key, so it survives recompositions. Because it reads detailState
                        // only when tapped, it still uses the latest depaName and coordinates.
                        ColItem(
                            title = "门诊地址",
                            value = detailState.detailOf().depaAddress,
                            valueColor = colorResource(id = R.color.green),
                            bold = true,
                            onNavigateClick = remember(detailState) {
                                {
                                    // fragment.activity is null while the fragment is detached,
                                    // and then the tap does nothing. The route runs from
                                    // fragment.lat and lng to the clinic's lat and lng.
                                    fragment.activity?.let { it1 ->
                                        MapNavigationUtil.navigateToMap(
                                            it1,
                                            startName = "我的位置",
                                            startLat = fragment.lat,
                                            startLong = fragment.lng,
                                            endName = detailState.detailOf().depaName,
                                            endLat = detailState.detailOf().lat,
                                            endLong = detailState.detailOf().lng
                                        )
                                    }
                                }
                            }
                        )
                        // The number is read from detailState at tap time, so the dialer always
                        // gets the current depaTel.
                        ColItem(
                            title = "联系电话",
                            value = detailState.detailOf().depaTel,
                            valueColor = colorResource(id = R.color.green),
                            bold = true,
                            isLast = true,
                            onNavigateClick = {
                                // 创建Intent，用于拨号
                                val intent = Intent(Intent.ACTION_DIAL)
                                // 设置拨号的电话号码
                                intent.data = Uri.parse("tel:${detailState.detailOf().depaTel}")
                                // 启动拨号界面
                                (ActivityUtils.getTopActivity() as FragmentActivity).startActivity(intent)
                            }
                        )
                    }

                    // A white strip with 16dp side padding and 20dp bottom padding frames a grey
                    // card with rounded corners that holds the tip.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorResource(id = com.fenlatec.yuemiao.R.color.white))
                            .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .background(
                                    color = colorResource(id = R.color.greyBg),
                                    shape = AbsoluteRoundedCornerShape(8.dp)
                                )
                                .padding(top = 16.dp, bottom = 12.dp)
                        ) {
                            Row(
                                modifier = Modifier.padding(start = 16.dp),
                                horizontalArrangement  = Arrangement.Start,
                                verticalAlignment  = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_report_warning),
                                    contentDescription = "",
                                    modifier = Modifier.size(20.dp)
                                )
                                Text(
                                    text = "温馨提示",
                                    color = colorResource(id = R.color.black),
                                    modifier = Modifier.padding(start = 8.dp),
                                    fontSize = 14.sp,
                                    style = typography.h6
                                )
                            }
                            // The spacers and the thin divider separate the tip heading from its
                            // body text.
                            Spacer(modifier = Modifier.height(16.dp))
                            LineCol(height = 0.5.dp, color = colorResource(id = R.color.col_ee))
                            Spacer(modifier = Modifier.height(12.dp))

                            // The tip follows the same split as the row titles. Type 1 promises
                            // notices about the subscribed region, and any other type promises
                            // notices about the clinic's free screening places.
                            Text(
                                text = if(argsOf().type()==1) "订阅地区有新的免费两癌筛查时，将会发送消息通知，请留意“安康宝”APP或公众号内的服务通知" else "门诊有免费两癌筛查名额时，将会发送消息通知，请留意“安康宝”APP或公众号内的服务通知",
                                color = colorResource(id = R.color.black),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                fontSize = 12.sp,
                                style = typography.subtitle1,
                                lineHeight = 20.sp
                            )
                        }
                    }
                    // The ad block is composed only when the list has items. Reading the
                    // SnapshotStateList here means that adding or removing items later recomposes
                    // this check.
                    if(adsRef.element.isNotEmpty()) {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 20.dp)
                        ) {
                            // Uses fragment as the lifecycle owner and requests the
                            // INSPECTION_REGISTER_DETAIL placement for the ads in the list.
                            AdsView(
                                lifecycleOwner = fragment,
                                advs = adsRef.element,
                                adRequest =  AdPlacement.INSPECTION_REGISTER_DETAIL,
                                adClickTracker = {}
                            )
                        }
                    }
                }

            }
            // The bottom bar sits outside the scrolling column, so it stays on screen however long
            // the body grows.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = com.fenlatec.yuemiao.R.color.white))
                    .padding(16.dp)
            ) {
                with(fragment) {
                    // aspectRatio takes its height from its width, so a bar 343dp wide is 48dp
                    // tall.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(171.5F / 24)
                            .clip(RoundedCornerShape(4.dp))
                            .background(color = colorResource(id = R.color.green))
                            .clickable {
                                (ActivityUtils.getTopActivity() as FragmentActivity).showCancelDialog(
                                    title = "确定取消？",
                                    content = "请确认要取消订阅信息\n取消后免费两癌筛查将不会提醒",
                                    cancelBtn = "保留订阅",
                                    yesBtn = "确认取消",
                                    onAction = {
                                        scope.launch {
                                            // This call suspends inside scope. Posting the event
                                            // and finishing the activity run only after it
                                            // returns, and if it throws, the coroutine ends before
                                            // either step.
                                            repo.cancelRegisterInspection(
                                                IdBody(
                                                    id = detailState.detailOf().id
                                                )
                                            )
                                            // Type 1 posts FlushRegisterList and every other type
                                            // posts FlushProductRegisterList, so the list screen
                                            // for that kind of subscription reloads without the
                                            // cancelled entry.
                                            if (argsOf().type() == 1) EventBus.getDefault()
                                                .post(RegisterFragment.FlushRegisterList)
                                            else EventBus.getDefault()
                                                .post(RegisterFragment.FlushProductRegisterList)
                                            // This finishes whichever activity is on top at that
                                            // moment. The event has already been posted by then.
                                            ActivityUtils.getTopActivity().finish()
                                        }
                                    }
                                )
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // White label centred on the green bar. Tapping anywhere on the bar opens
                        // the confirmation dialog.
                        Text(
                            text = "取消订阅",
                            color = colorResource(id = R.color.white),
                            fontSize = 16.sp,
                            style = typography.subtitle1,
                        )
                    }
                }
            }
        }
    }
}
