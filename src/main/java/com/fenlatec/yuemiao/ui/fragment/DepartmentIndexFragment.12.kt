package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsReporter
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
import androidx.compose.runtime.mutableStateOf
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
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.Notice
import com.fenlatec.yuemiao.network.bean.SaveUserIsWantVaccineRe
import com.fenlatec.yuemiao.network.bean.VaccineAppointment
import com.fenlatec.yuemiao.network.bean.VaccineVo
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import gesture.composeClickable
import image.IconImage
import kotlinx.coroutines.flow.MutableStateFlow
import app.settings.PageTitle

@PageTitle(title = "微门诊主页")
class DepartmentIndexFragment : Fragment() {

    private var hasLoaded = false

    private var isExpanded = false

    private val keyword = mutableStateOf("")

    private val vaccineList: MutableList<VaccineVo> = mutableListOf()

    /** 首页数据源 */
    private var homeState = MutableStateFlow<HPHomeV2Vo>(HPHomeV2Vo())

    private var noticeFlow = MutableStateFlow<Notice>(Notice())

    private val countFlow = MutableStateFlow(0)

    /**
     * Records interest in a vaccine for department code 8. Only a response with ok set and
     * non-null data counts as success; any other response returns silently, with no toast and no
     * refresh.
     */
    private fun goWantPlayVaccine(playedVaccineId: Long) {
        // launchWhenCreated holds the request until the fragment is at least CREATED, and the job
        // is tied to this fragment's lifecycle.
        lifecycleScope.launchWhenCreated {
            val citizensCard = getHomeViewModel().getApi()

            val resp =
                citizensCard.saveUserIsWantVaccine(
                    SaveUserIsWantVaccineRe(
                        vaccineId = playedVaccineId,
                        deptCode = 8L,
                    )
                )
            // A failure leaves the page as it was. Only a confirmed save goes on to the toast and
            // the reload below.
            if (!resp.ok || resp.data == null) {
                return@launchWhenCreated
            }
            ToastUtils2.showToast("添加成功，可在“个人中心-想打”中查看")
            // Reloads after a successful save so the page reflects the vaccine that was just
            // added.
            refreshData()
        }
    }

    /**
     * Renders the adult vaccination card block. It has two layouts: card details and a booking
     * button when receiveCard is true, and a prompt to claim the card when it is false.
     */
    @Composable
    fun VaccineAppointmentRecommend(appointment: VaccineAppointment) {
        // Both branches share the same gradient frame, corner icon and header, so a change to the
        // frame has to be made in both.
        if (appointment.receiveCard) {
            /**
             * 已领取接种卡：展示卡片及预约信息，可打开小程序查看详情
             */
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color(0XFFE6DDFF),
                                Color(0XFFFCEDFF)
                            )
                        ),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .border(1.dp, Color.White, RoundedCornerShape(12.dp))
                    .padding(horizontal = 0.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // This icon is placed before the Column so that the Column is drawn on top of it.
                // Moving it after the Column would let the 90dp icon cover the top-right link.
                IconImage(
                    idRes = R.drawable.all_blue0_eye,
                    text = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 3.dp)
                        .size(90.dp),
                    contentScale = ContentScale.Fit
                )

                // The content column fills the Box width, so it overlaps the corner icon instead
                // of sitting beside it.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Spacer(modifier = Modifier.height(16.dp))

                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconImage(
                            idRes = R.drawable.all_icon_jzk,
                            text = "",
                            modifier = Modifier.size(102.dp, 22.dp),
                            contentScale = ContentScale.Fit
                        )
                        // The weighted spacer pushes the details link to the right edge of the
                        // header row.
                        Spacer(modifier = Modifier.weight(1f))
                        Row(
                            modifier = Modifier.composeClickable {
                                /**查看接种卡详情 */
                                try {
                                    // The click is reported as soon as the link is tapped, before
                                    // the confirmation dialog, so it is counted even when the user
                                    // declines the jump.
                                    AnalyticsReporter.getInstance().reportDoctorHomeClick(
                                        "健康待办",
                                        "接种卡详情",
                                        "",
                                        "pages/card/service?type=3",
                                        1,
                                        "",
                                        "",
                                        getDepartmentValue().name, getDepartmentValue().code
                                    )

                                    // A confirmation dialog is shown first, because leaving the
                                    // app for the mini program needs the user's consent. The first
                                    // lambda is the confirm action and the empty one is cancel, so
                                    // choosing "不允许" does nothing.
                                    XPopup.Builder(ActivityUtils.getTopActivity())
                                        .k(false)
                                        .j(false)
                                        .asConfirm(
                                            "温馨提示",
                                            "该服务将由【微信】提供，请确认是否允许跳转",
                                            "不允许",
                                            "允许",
                                            {
                                                // The request is built inside the confirm callback,
                                                // so the department code and the source value are
                                                // read when the user confirms, not when the link is
                                                // tapped.
                                                val req: WXLaunchMiniProgram.Req =
                                                    WXLaunchMiniProgram.Req()
                                                //id 是入驻平台的id
                                                req.userName = "YOUR_MINI_PROGRAM_ID"
                                                // Because the base path already has "?type=3", the
                                                // extra parameters join with "&". uFrom uses
                                                // App.getUserFrom() unless it is empty, in which
                                                // case it falls back to App.getDefaultFrom(). For
                                                // example, with code "X" and an empty user source,
                                                // the path is
                                                // "pages/card/service?type=3&depaCode=X&uFrom="
                                                // followed by the default value.
                                                req.path = ("pages/card/service?type=3" +
                                                        "&depaCode=${getDepartmentValue().code}&uFrom=${
                                                        App
                                                            .getUserFrom().takeIf {
                                                                it.isNotEmpty()
                                                            } ?: App
                                                            .getDefaultFrom()
                                                    }")

                                                // Targets the released build of the mini program.
                                                req.miniprogramType =
                                                    WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 小程序版本类型


                                                // Hands the request to the WeChat SDK. The result of
                                                // the launch is not checked here.
                                                App.getWxApi().sendReq(req)
                                            },
                                            {},
                                            false,
                                            R.layout.popup_edit_check_type
                                        ).F()
                                } catch (ex: java.lang.Exception) {
                                    // Any exception while reporting or building the dialog is only
                                    // printed, so the tap has no visible effect and the screen
                                    // stays usable.
                                    ex.printStackTrace()
                                }

                            },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "接种卡详情",
                                color = Color(0XFF54585C),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = getFontFamily(),
                                lineHeight = 16.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            // text is null here while the other icons pass an empty string. This
                            // one sits right after the label as a trailing arrow.
                            IconImage(
                                idRes = R.drawable.all_icon_ljt,
                                text = null,
                                modifier = Modifier.size(10.dp)
                            )
                        }
                    }


                    Spacer(modifier = Modifier.height(12.dp))

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .background(
                                Color.White,
                                RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 12.dp, vertical = 16.dp)
                    ) {

                        Row(
                            Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(
                                Modifier
                                    .weight(1f)
                            ) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // The vaccine name is limited to one line and ellipsized, so
                                    // long names cannot push the dose badge out of the row.
                                    Text(
                                        text = appointment.vaccineName,
                                        modifier = Modifier,
                                        color = colorResource(id = R.color.vaccineTitleColor),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = getFontFamily(),
                                        lineHeight = 20.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                    )
                                }
                                Spacer(modifier = Modifier.height(6.dp))
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = appointment.factoryName,
                                        modifier = Modifier,
                                        color = Color(0XFF54585C),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = getFontFamily(),
                                        lineHeight = 16.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                    )
                                    Spacer(modifier = Modifier.width(4.dp))

                                    // vaccineIndex is used directly as an index into
                                    // getChineseNumbers(), so it must lie within that list's
                                    // bounds. An out-of-range value throws during composition and
                                    // the card fails to render.
                                    Text(
                                        modifier = Modifier
                                            .background(
                                                color = Color(0x140078F5),
                                                shape = RoundedCornerShape(4.dp)
                                            )
                                            .padding(horizontal = 8.dp, vertical = 3.dp),
                                        text = "第" + getChineseNumbers()[appointment.vaccineIndex] + "针",
                                        color = Color(0XFF0078F5),
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = getFontFamily(),
                                    )
                                }

                            }
                        }

                        Spacer(modifier = Modifier.height(12.dp))
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    color = Color(0XFFFDF7FF),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 10.dp, vertical = 8.dp)
                        ) {
                            Text(
                                text = "接种人：" + appointment.linkmanName,
                                color = Color(0XFF898C8F),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = getFontFamily(),
                                lineHeight = 16.sp
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = "接种时间：" + appointment.inoculateTimeStr,
                                color = Color(0XFF898C8F),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = getFontFamily(),
                                lineHeight = 16.sp
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                        }

                        Spacer(modifier = Modifier.height(18.dp))
                        // The label depends on subscribed, but both states share one click
                        // handler. SubscribeClickAction receives the appointment and this fragment
                        // and decides what happens from there.
                        Text(
                            text = if (appointment.subscribed) "修改预约" else "去预约",
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = getFontFamily(),
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .background(
                                    Color(0XFF855AFA),
                                    RoundedCornerShape(20.dp)
                                )
                                .padding(horizontal = 39.dp, vertical = 6.dp)
                                .composeClickable(
                                    onClick = SubscribeClickAction(appointment, this@DepartmentIndexFragment)
                                )
                        )

                    }

                    // Bottom padding inside the gradient frame. It matches the unclaimed layout so
                    // both cards end with the same spacing.
                    Spacer(modifier = Modifier.height(26.dp))
                }
            }
        } else {
            /**
             * 未领取接种卡：引导去领取
             */
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color(0XFFE6DDFF),
                                Color(0XFFFCEDFF)
                            )
                        ),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .border(1.dp, Color.White, RoundedCornerShape(12.dp))
                    .padding(horizontal = 0.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // As in the claimed layout, this is drawn first so the content column stays on top
                // of it.
                IconImage(
                    idRes = R.drawable.all_blue0_eye,
                    text = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 3.dp)
                        .size(90.dp),
                    contentScale = ContentScale.Fit
                )


                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Spacer(modifier = Modifier.height(16.dp))

                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconImage(
                            idRes = R.drawable.all_icon_jzk,
                            text = "",
                            modifier = Modifier.size(102.dp, 22.dp),
                            contentScale = ContentScale.Fit
                        )
                        Spacer(modifier = Modifier.weight(1f))

                    }

                    Spacer(modifier = Modifier.height(12.dp))

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .background(
                                Color.White,
                                RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 12.dp, vertical = 40.dp)
                    ) {

                        Spacer(modifier = Modifier.height(0.dp))
                        // The unclaimed card shows fixed text only. None of the appointment's
                        // fields are read in this branch.
                        Text(
                            text = "成人接种卡",
                            modifier = Modifier.fillMaxWidth(),
                            color = Color(0XFF1A2129),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = getFontFamily(),
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = "贴心提醒 / 专属福利 / 优先预约",
                            modifier = Modifier.fillMaxWidth(),
                            color = Color(0XFF54585C),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = getFontFamily(),
                            textAlign = TextAlign.Center,
                            lineHeight = 18.sp
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        Text(
                            text = "去领取",
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = getFontFamily(),
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .background(
                                    Color(0XFF855AFA),
                                    RoundedCornerShape(20.dp)
                                )
                                .padding(horizontal = 39.dp, vertical = 6.dp)
                                .composeClickable {
                                    /**去领取接种卡 */
                                    try {
                                        // Reported with the same page path string as the details
                                        // link, but labelled "去领取", so the two taps can only be
                                        // told apart by that label.
                                        AnalyticsReporter.getInstance().reportDoctorHomeClick(
                                            "健康待办",
                                            "去领取",
                                            "",
                                            "pages/card/service?type=3",
                                            1,
                                            "",
                                            "",
                                            getDepartmentValue().name, getDepartmentValue().code
                                        )

                                        // The same consent dialog as the details link. Declining
                                        // runs the empty cancel lambda and nothing else.
                                        XPopup.Builder(ActivityUtils.getTopActivity())
                                            .k(false)
                                            .j(false)
                                            .asConfirm(
                                                "温馨提示",
                                                "该服务将由【微信】提供，请确认是否允许跳转",
                                                "不允许",
                                                "允许",
                                                {
                                                    val req: WXLaunchMiniProgram.Req =
                                                        WXLaunchMiniProgram.Req()
                                                    //id 是入驻平台的id
                                                    req.userName = "YOUR_MINI_PROGRAM_ID"
                                                    // This base path has no query string, so depaCode
                                                    // starts the query with "?". The uFrom fallback is
                                                    // the same as for the details link: use the default
                                                    // source when the user source is empty.
                                                    req.path = ("pages/card/code" +
                                                            "?depaCode=${getDepartmentValue().code}&uFrom=${
                                                            App
                                                                .getUserFrom().takeIf {
                                                                    it.isNotEmpty()
                                                                } ?: App
                                                                .getDefaultFrom()
                                                        }")


                                                    // Targets the released build of the mini program,
                                                    // the same as the details link.
                                                    req.miniprogramType =
                                                        WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 小程序版本类型


                                                    App.getWxApi().sendReq(req)
                                                },
                                                {},
                                                false,
                                                R.layout.popup_edit_check_type
                                            ).F()
                                    } catch (ex: java.lang.Exception) {
                                        // As with the details link, a failure is only logged and
                                        // the claim tap silently does nothing.
                                        ex.printStackTrace()
                                    }

                                }
                        )
                    }

                    // Matches the bottom padding of the claimed layout so both variants line up
                    // the same way in the list.
                    Spacer(modifier = Modifier.height(26.dp))
                }
            }
        }
    }
}
