/*
 * Shows one clinic's home page, identified by the code in the navigation arguments, as a fragment
 * that mixes an XML header with four ComposeViews and a set of composable cards. Data reaches the
 * page on two paths. The department detail LiveData passes through departmentObserver into
 * departmentClick, which binds the header and stores the clinic in the Compose state department;
 * the share, intro, phone, collect and mini-program handlers read it back through departmentValue.
 * Topics, science outreach and recommend areas are fetched in onCreate into StateFlows, and
 * loadRecommendArea runs again on every App.refreshFlow emission and after want or cancel actions.
 * onCreateView caches the root view, so the isFirstLoad guard lets onViewCreated do its setup only
 * once per fragment instance.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.settings.AppSession
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.AnalyticsReporter
import app.util.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.DepartmentIndexBinding
import com.fenlatec.yuemiao.databinding.LayoutBottomTipBinding
import com.fenlatec.yuemiao.databinding.LayoutDepartmentIndexDescBinding
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule
import com.fenlatec.yuemiao.network.bean.CollectionRequest
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.HPHomeCarefullyVo
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.Notice
import com.fenlatec.yuemiao.network.bean.ScienceOutreachVo
import com.fenlatec.yuemiao.network.bean.TopicInfo
import com.fenlatec.yuemiao.network.bean.VaccineVo
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView
import com.fenlatec.yuemiao.viewmodel.HomeViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.network.bean.ChildCareItem
import coil.compose.AsyncImage
import modifiers.composedClickable
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.network.YueMiaoNetwork
import com.bumptech.glide.Glide
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.getFormattingTime
import com.fenlatec.yuemiao.ui.activity.initOneKeyLogin
import com.fenlatec.yuemiao.ui.activity.showLoginPage
import ext.radius
import app.util.setClickListener
import util.DensityUtils
import span.PrivacyTextBuilder
import com.fenlatec.yuemiao.network.bean.CancelUserIsWantVaccineByIdRe
import com.fenlatec.yuemiao.network.bean.HPCarefullyArticleVo
import image.IconKt2
import app.lottery.clickable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import api.ApiClient
import kotlinx.coroutines.flow.collectLatest
import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navOptions
import app.util.setShadow
import util.trackEvent
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.Extensions.defaultShimmer
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Event
import app.flags.ProductListState
import app.config.ServerConfig
import tracking.FragmentLifecycleHook
import share.ShareImage
import androidx.compose.ui.text.style.TextDecoration
import com.fenlatec.yuemiao.network.bean.ColumnProductVo
import image.RemoteImage
import com.fenlatec.yuemiao.network.bean.RecommendArea
import com.fenlatec.yuemiao.network.bean.SeckillActivity
import com.fenlatec.yuemiao.network.bean.VaccineAppointment
import com.fenlatec.yuemiao.network.bean.VaccineInfo
import json.JsonParser
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import app.lottery.clickableItem
import image.IconFromSrc
import app.navigation.UriRouter
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import image.ResourceIcon
import app.lottery.appClickable
import widget.DrawIcon
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.network.bean.SaveUserIsWantVaccineRe
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import image.IconImage
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.LaunchedEffect
import modifiers.customClickable
import imageloader.ModelImage
import app.navigation.AppNavigator
import kotlinx.coroutines.delay

/**
 * Every field below is a plain var, a Compose state or a StateFlow. They are read and written on
 * the main thread from lifecycle callbacks, click listeners, composables and lifecycleScope
 * coroutines, since lifecycleScope dispatches on the main thread.
 */
@PageTitle(title = "微门诊主页")
class DepartmentIndexFragment : Fragment(R.layout.department_index) {

    /**
     * Needs the fragment's view to exist, so it must not be read from onCreate; loadTags,
     * showLoginBottomTip and onResume all reach it after the view is created.
     */
    val binding: DepartmentIndexBinding by viewBinding(DepartmentIndexBinding::bind)

    /**
     * Cached root view. onCreateView inflates it once and returns the same instance on later
     * calls, so the header, its listeners and the Compose content stay in place when the
     * fragment's view is destroyed and re-created, as on returning from the back stack.
     */
    var rootView: View? = null

    /**
     * Scoped to the hosting activity rather than to this fragment, so the clinic passed to
     * updateDepartment and the collect and detail LiveData live on the activity's view model.
     */
    val viewModel: HomeViewModel by activityViewModels()

    /**
     * Held in Compose snapshot state, so any composition that reads it recomposes when it is
     * replaced. It is written by setDepartment and by departmentValue's setter, which
     * departmentClick uses.
     */
    internal var department by mutableStateOf(DepartmentVo())
    /** The department last bound to the header (departmentClick); share, intro, phone, map and collect read it. */
    private var departmentValue: DepartmentVo get() = department; set(value) { department = value }
    @JvmName("readDepartmentValue") private fun getDepartmentValue() = departmentValue
    /**
     * Search keyword state written by setKeyword. getKeyword reads keywordState instead, so the
     * two hold separate values.
     */
    val keyword = mutableStateOf("")

    /**
     * Compose-state department code. Inside onViewCreated, a local departmentCode taken from the
     * navigation argument shadows this field.
     */
    internal var departmentCode by mutableStateOf("")
    val vaccineList: MutableList<VaccineVo> = mutableListOf()

    /**
     * Reads the same DepartmentIndexFragmentArgs as navArgs and args. All three resolve the
     * arguments bundle lazily on first read, so they need the fragment's arguments to be set by
     * then.
     */
    private val navArg by navArgs<DepartmentIndexFragmentArgs>()

    /**
     * Collected flag used by onCollectClick and onResume. It is set only inside LiveData
     * observers, so it changes only after the matching request's LiveData emits, not when the
     * button is tapped.
     */
    internal var collected = false
    var hasLoaded = false

    /**
     * Home payload state. As a StateFlow it always holds a value, starting with an empty
     * HPHomeV2Vo, and a collector that starts late receives the latest value at once.
     */
    var homeState: MutableStateFlow<HPHomeV2Vo> = MutableStateFlow(HPHomeV2Vo())

    private var notice = MutableStateFlow<Notice>(Notice())

    /**
     * Module tabs start with two fixed entries, 精选 and 交流, each with its own negative id.
     */
    private var moduleTitle = MutableStateFlow<List<ChooseVaccineModule>>(
        listOf(
            ChooseVaccineModule(name = "精选", id = -2),
            ChooseVaccineModule(name = "交流", id = -3)
        )
    )

    private var pageNumber = 0

    val tabIndex = MutableStateFlow(value = 0)

    /**
     * Cleared by the first onViewCreated. Later calls see false and skip setup, because the cached
     * rootView already carries the listeners and the Compose content.
     */
    var isFirstLoad: Boolean = true

    private val topicTabs = MutableStateFlow(emptyList<TopicInfo>())

    private val homeCarefullyVo =
        MutableStateFlow(HPHomeCarefullyVo())

    private val productItem = MutableStateFlow(emptyList<Any>())

    /**
     * Filled in onCreate from depaHomePage for this clinic's code. If the response is not ok or
     * its data is null, the flow keeps the empty list.
     */
    val scienceOutreachItem =
        MutableStateFlow(emptyList<ScienceOutreachVo>())

    /**
     * Opens a full-screen image viewer for the clinic's certificate. It uses the sheet's thumbnail
     * as the source view and certificateUrl as the image, builds the popup with the bottom sheet's
     * context, and then logs the click.
     */
    private fun onCertificateClick(
        descBinding: LayoutDepartmentIndexDescBinding,
        vo: DepartmentVo,
        dialog: BottomSheetDialog,
        view: View
    ) {
        val context = requireContext()
        val popupView: ImageViewerPopupView = YueMiaoImageViewPopupView(context)
        popupView.setSingleSrcView(descBinding.ivCertificate, vo.certificateUrl)
        // The loader is Glide-backed and is given seckill_placeholder as its drawable.
        popupView.setXPopupImageLoader(SmartGlideImageLoader(true, R.drawable.seckill_placeholder))
        popupView.M(false)
        val dialogContext = dialog.context
        XPopup.Builder(dialogContext).o(true).asCustom(popupView).F()
        // The click is logged only after the viewer has been built and shown.
        ClickTracker.onViewClicked(view)
    }

    /**
     * Writes a login callback's code and raw result to standard output.
     */
    private fun printResult(code: Int, result: String?) {
        println("code = [$code], result = [$result]")
    }

    /**
     * Handles the one-key login callback. The login is reported first, whatever the code, and only
     * code 1000 goes on to extract a token and run loginRefreshCoroutine.
     */
    private fun onLoginResult(code: Int, result: String?) {
        println("code = [$code]")
        // The report uses the account id held by AppSession when the callback arrives, so it runs
        // before any refresh has happened.
        AnalyticsReporter.getInstance().reportLogin(AppSession.getInstance().getAccountId(), "一键登录")
        // On code 1000, result must be non-null or result!! throws. Example: [{"token":"abc"}]
        // loses its quotes, its "[{" and its "}]" to become token:abc, and split(":")[1] then
        // gives abc. A value that itself holds ':' is cut at that ':'.
        if (code == 1000) {
            // The token is the value after the first ':' of the result, stripped of quotes and braces
            val token = result!!
                .replace("\"", "")
                .replace("[{", "")
                .replace("}]", "")
                .split(":")[1]
                .replace("}", "")
            // The refresh coroutine is tied to the fragment's lifecycle and is cancelled if the
            // fragment is destroyed before it finishes.
            lifecycleScope.launch {
                loginRefreshCoroutine(token, this@DepartmentIndexFragment)
            }
        }
    }

    /**
     * Pins the login tip 12dp above the bottom of the fragment root and insets it 12dp on each
     * side. Both views must already be laid out, since their heights are 0 before layout. Example:
     * a 2000px root, a 150px tip and dpToPx(12) returning 36 give y = 1814.
     */
    private fun adjustBottomTipLayout(tipBinding: LayoutBottomTipBinding) {
        tipBinding.root.y = (binding.root.height - tipBinding.root.height - dpToPx(12)).toFloat()
        val root = tipBinding.root
        // updateLayoutParams casts to CoordinatorLayout.LayoutParams, so the tip must sit directly
        // in a CoordinatorLayout or this throws ClassCastException.
        root.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            marginEnd = dpToPx(12)
            marginStart = dpToPx(12)
        }
    }

    /**
     * Toggles the clinic in the user's collection. The 收藏 click is reported only when adding.
     * collected then chooses between the cancel and add requests, and the flag flips once the
     * returned LiveData emits.
     */
    private fun onCollectClick(code: String?, view: View) {
        if (!collected) {
            AnalyticsReporter.getInstance().reportDoctorHomeClick(
                "门诊信息",
                "收藏",
                "",
                "",
                1,
                AppSession.getInstance().getAccountId(),
                AppSession.getInstance().getAccountName(),
                department.name,
                department.code
            )
        }

        // A null code becomes an empty item string, so the request is still sent.
        val req = CollectionRequest(
            item = code.orEmpty(),
        )

        // Each branch observes a new LiveData with viewLifecycleOwner. Because collected changes
        // only when that LiveData emits, a second tap before then takes the same branch again.
        if (collected) {
            viewModel.cancelDepartmentCollect(req).observe(viewLifecycleOwner) {
                collected = false
            }
        } else {
            viewModel.addDepartmentCollect(req).observe(viewLifecycleOwner) {
                collected = true
            }
        }
        // The click is logged after the request has been started, whatever its outcome.
        ClickTracker.onViewClicked(view)
    }

    /**
     * Pops this fragment off the navigation back stack, then logs the click.
     */
    private fun onBackClick(view: View) {
        findNavController().popBackStack()
        ClickTracker.onViewClicked(view)
    }

    /**
     * Selected department code, written by setSelectedDepartment and read by getQuery.
     */
    val codeState = mutableStateOf("")

    // Card for one child-care item: cover image, title, optional price and recent booking count.
    // width is given in pixels.
    @Composable
    fun XDMItem(width: Int, item: ChildCareItem) {
        // Converts the pixel width to dp using the current density. For example, 1080px at density
        // 3 is 360.dp.
        val px = with(LocalDensity.current) { width.toDp() }
        val cardSpacing = 11.dp
        // Two cards per row with 11.dp between them: (360.dp - 11.dp) / 2 = 174.5.dp for each
        // card.
        val cardWidth = (px - cardSpacing) / 2
        val cornerRadius = 12.dp

        // The background is drawn before clip with the same 12.dp shape, so the white card and its
        // clipped cover share rounded corners. A tap anywhere on the card calls
        // ChildCareClickAction with the item.
        Column(modifier = Modifier
            .width(cardWidth)
            .background(Color.White, shape = RoundedCornerShape(cornerRadius))
            .clip(RoundedCornerShape(cornerRadius))
            .composedClickable(onClick = {
                ChildCareClickAction(item)
            })) {
            // 封面图片
            val imageSize = (px - cardSpacing) / 2
            Box(contentAlignment = Alignment.TopStart) {
                // Remembered so that a failed load's switch to Inside survives recomposition. It
                // starts as Crop for normal covers.
                val scale = remember {
                    mutableStateOf(ContentScale.Crop)
                }
                // The cover is a square as wide as the card. default_image shows while loading and
                // on error, and onError switches the scale so that fallback is shown whole rather
                // than cropped.
                AsyncImage(
                    model = item.coverImg,
                    contentDescription = "",
                    modifier = Modifier
                        .size(imageSize)
                        .background(Color(0xFFEBEBEB)),
                    onError = { scale.value = ContentScale.Inside },
                    contentScale = scale.value,
                    placeholder = painterResource(R.drawable.default_image),
                    error = painterResource(R.drawable.default_image)
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // 标题
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The title wraps to at most two lines and ends with an ellipsis when it is
                // longer.
                Text(
                    item.title, modifier = Modifier.padding(horizontal = 10.dp),
                    fontSize = 14.sp,
                    color = Color(0xFF1A2129),
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                    lineHeight = 20.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The price row is skipped for a price of 0 or less, so such items show only the title
            // and the booking count.
            if (item.price > 0) {
                // 价格
                val price = "¥" + PriceFormatter.round(item.price / 100.0, 2).formatPrice()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                ) {
                    Text(
                        price, modifier = Modifier.padding(start = 10.dp),
                        fontSize = 16.sp,
                        color = Color(0xFFFF443D),
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontFamily,
                        lineHeight = 20.sp
                    )
                }
            }

            // 近期预约数
            Spacer(modifier = Modifier.height(6.dp))
            // Shown for every item, including a quantity of 0. appointmentQty 5 is shown as 近期预约5.
            Text(
                "近期预约" + item.appointmentQty, modifier = Modifier.padding(start = 10.dp),
                fontSize = 10.sp,
                color = Color(0xFF898C8F),
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                lineHeight = 16.sp
            )
            // The 12.dp bottom gap closes every card.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    /**
     * Stores the code that getQuery later returns.
     */
    fun setSelectedDepartment(code: String) {
        codeState.value = code
    }

    /**
     * Set by the header binding, true only when the bound department's isHasChildren is 1.
     */
    var isExpanded = false

    var noticeFlow: MutableStateFlow<Notice> = MutableStateFlow(Notice())

    val countFlow = MutableStateFlow(0)

    /**
     * 专题内容
     */
    val topicFlow = MutableStateFlow(emptyList<TopicInfo>())

    /**
     * Builds and shows a bottom sheet with the clinic's intro: name, working hours, child
     * vaccination times, address with map navigation, accepted payment ways, certificate and
     * description. A new dialog and binding are made on every call, so nothing carries over
     * between openings.
     */
    fun showDepartmentDialog(departmentVo: DepartmentVo) {
        val dialog = BottomSheetDialog(requireContext())
        // A tap outside the sheet dismisses it, and so does the cancel button below.
        dialog.setCanceledOnTouchOutside(true)
        val dialogBinding = LayoutDepartmentIndexDescBinding.inflate(dialog.layoutInflater)
        dialogBinding.cancel.setClickListener {
            dialog.dismiss()
        }
        dialogBinding.statusText.text = departmentVo.name

        // An empty worktimeDesc shows the fixed text 未填写工作时间 instead.
        dialogBinding.timeText.text = departmentVo.worktimeDesc.ifEmpty {
            "未填写工作时间"
        }
        // The child vaccination rows appear only when xdmEbDate has a value. Their text is the
        // list from getFormattingTime over DaysFormatting(departmentVo), one entry per line.
        if (departmentVo.xdmEbDate.isNullOrEmpty()) {
            dialogBinding.childTime.hide()
            dialogBinding.childTimeTip.hide()
        } else {
            dialogBinding.childTime.show()
            dialogBinding.childTimeTip.show()
            dialogBinding.childTime.text =
                getFormattingTime(DaysFormatting(departmentVo)).joinToString(separator = "\n")
        }

        dialogBinding.address.text = departmentVo.address
        // A tap on the address checks the coordinates first. A longitude or latitude of exactly
        // 0.0 counts as missing and shows a toast. A locationTypeError shows a toast that points
        // to other map apps. Otherwise the navigation activity starts and the sheet closes.
        dialogBinding.address.setClickListener {
            if (departmentVo.longitude == 0.0 || departmentVo.latitude == 0.0) {
                "获取地址失败，请稍后再试".showToast()
                return@setClickListener
            }
            // 开始导航
            if (departmentVo.locationTypeError) {
                "当前位置无法开启地图导航，请前往百度、高德、腾讯等地图使用地址搜索定位目的地进行导航。".showToast()
                return@setClickListener
            }

            // The activity is started from the dialog's context, with the address that
            // toMapAddress(onlyAddress = true) returns as its only extra.
            val intent = Intent(
                dialog.context,
                TXMapAddressNavigationActivity::class.java
            ).apply {
                putExtra(
                    TXMapAddressNavigationActivity.EXTRA_ADDRESS,
                    departmentVo.toMapAddress(onlyAddress = true)
                )
            }
            dialog.context.startActivity(intent)
            dialog.dismiss()
        }
        // payWay is a comma-separated list of codes, each rendered as an icon plus a label with a
        // space between entries. Example: "1,3" gives the insurance icon and 医保卡, a space, then
        // the Alipay icon and 支付宝. An unknown code adds nothing but still gets its leading space.
        if (departmentVo.payWay.isNotEmpty()) {
            val payWays = departmentVo.payWay.split(",").toTypedArray()
            val builder = PrivacyTextBuilder.with(dialogBinding.detailText)
            payWays.forEachIndexed { index, payWay ->
                if (index != 0) {
                    builder.append(" ")
                }
                when (payWay) {
                    // [1-医保 2-微信 3-支付宝 4-银联卡 5-现金]
                    "1" -> builder.appendImage(R.drawable.ic_medical_insurance).append("医保卡")
                    "2" -> builder.appendImage(R.drawable.ic_wechat_2).append("微信")
                    "3" -> builder.appendImage(R.drawable.ic_alipay2).append("支付宝")
                    "4" -> builder.appendImage(R.drawable.ic_union_pay).append("银联卡")
                    "5" -> builder.appendImage(R.drawable.ic_money).append("现金")
                    else -> Unit
                }
            }
            // The builder was bound to detailText by with(). create() is called once, after every
            // code has been appended.
            builder.create()
        } else {
            // An empty payWay shows a fixed note instead of icons.
            dialogBinding.detailText.text = "暂无特别要求，具体请咨询门诊"
        }
        // Without a certificate URL, the thumbnail and its tag are hidden. Otherwise Glide loads
        // the thumbnail and a tap on it opens onCertificateClick with this sheet.
        if (departmentVo.certificateUrl.isNullOrEmpty()) {
            dialogBinding.avatarImage.visibility = View.GONE
            dialogBinding.tagText.visibility = View.GONE
        } else {
            Glide.with(dialogBinding.avatarImage).load(departmentVo.certificateUrl)
                .into(dialogBinding.avatarImage)
            dialogBinding.avatarImage.setOnClickListener {
                onCertificateClick(dialogBinding, departmentVo, dialog, it)
            }
        }
        dialogBinding.hintText.text = departmentVo.descrition
        // The content is set after every view in the binding has been filled, and only then is the
        // sheet shown.
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    /**
     * Acts only while App.getLoginInfo() is null, so a logged-in user gets no prompt. The popup
     * branch passes showLoginBottomTip as its callback, which puts the tip bar back in place.
     */
    fun requestLogin() {
        if (App.getLoginInfo() == null) {
            // When NetworkUtils.isMobileData() returns true, one-key login is used; otherwise the popup below is
            // shown.
            if (com.blankj.utilcode.util.NetworkUtils.isMobileData()) {
                // initOneKeyLogin and showLoginPage run, in that order, before openLoginAuth is
                // called.
                initOneKeyLogin(requireContext())
                showLoginPage(requireActivity())

                // In the second callback, an empty or null result returns early.
                OneKeyLoginManager.getInstance().openLoginAuth(true, { code, result ->

                }) { _, result ->
                    if (result.isNullOrEmpty()) {
                        return@openLoginAuth
                    }

                }
            } else {
                XPopup.Builder(requireContext()).asCustom(LoginBottomPopupView(requireContext()) {
                    showLoginBottomTip()
                }).show()
            }
        }
    }

    /**
     * 登录提示操作条
     */
    fun showLoginBottomTip() {
        // For a guest, this adds the login tip bar to the root once: if a view with id
        // login_tip_layout already exists it returns, so repeated calls from initData and the
        // login popup do not stack bars. For a logged-in user, it hides any bar that is already
        // there.
        if (App.getLoginInfo() == null) {
            val tipLayout =
                binding.root.findViewById<View>(R.id.login_tip_layout)
            if (tipLayout != null) {
                return
            }
            // Inflated with attachToRoot set to true, so the bar joins binding.root at once. The
            // layout's root must carry the login_tip_layout id for the duplicate check above to
            // find it.
            val tipsBinding = LayoutBottomTipBinding.inflate(
                layoutInflater,
                binding.root,
                true,
            )
            // Posted so that the params change after the bar has been attached. Gravity BOTTOM,
            // with a bottom margin of the Material bottom-navigation height plus 19px, places it
            // above that space across the full width.
            tipsBinding.root.post {
                tipsBinding.root.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                    gravity = Gravity.BOTTOM
                    leftMargin = 0
                    topMargin = 0
                    rightMargin = 0
                    bottomMargin = requireContext().resources.getDimensionPixelSize(com.google.android.material.R.dimen.design_bottom_navigation_height) + 19
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // The second post runs after the bar's new layout pass, when its height is known.
                // The view pager's bottom margin becomes 100dp plus that height, and only if the
                // pager's params are LinearLayout.LayoutParams.
                tipsBinding.root.post {
                    binding.fragmentViewpager.layoutParams.apply {
                        if (this is LinearLayout.LayoutParams) {
                            bottomMargin = DensityUtil.dp(100) + tipsBinding.root.height
                        }
                    }
                }
            }
            // Rounded dark background. The leading 99 in #991A2129 is the alpha, which makes it
            // translucent.
            tipsBinding.root.radius(8, android.graphics.Color.parseColor("#991A2129"))
            // Close only hides the bar and does not remove it, so later calls still find it by id,
            // return early, and leave it hidden.
            tipsBinding.close.setClickListener {
                tipsBinding.root.hide()
            }
            tipsBinding.tipContentText.text = "登录以便门诊及时提供服务"
            tipsBinding.go.text = "去登录"
            tipsBinding.go.radius(12, android.graphics.Color.parseColor("#FF0078F5"))
            // 去登录 runs requestLogin, which does nothing if the user has logged in meanwhile.
            tipsBinding.go.setClickListener {
                requestLogin()
            }
        } else {
            val tipLayout =
                binding.root.findViewById<ConstraintLayout>(R.id.login_tip_layout)
            // A logged-in user with no bar on screen gets no change.
            if (tipLayout != null) {
                tipLayout.hide()
            }
        }
    }

    /**
     * 加载标签
     */
    fun loadTags() {
        // Fetches the clinic's business tags for args.code and appends one pill TextView per tag
        // to llTag. A response that is not ok, or has null data, leaves the row untouched.
        lifecycleScope.launch {
            val resp =
                YueMiaoNetwork.getService().depaBusinessTags(args.code)
            if (!resp.ok || resp.data == null) {
                return@launch
            }
            // The row gets a 10dp top margin only when at least one tag came back. An empty list
            // sets 0, so the row takes no extra space.
            binding.llTag.updateLayoutParams<FrameLayout.LayoutParams> {
                topMargin = if (resp.data.isEmpty()) {
                    DensityUtil.dp(0)
                } else {
                    DensityUtil.dp(10)
                }
            }
            // Tags are appended, not replaced, so a second call to loadTags adds a second set
            // after the first.
            resp.data.forEach { tag ->
                val tagView = TextView(context).apply {
                    // cornerRadius is set only when the background resource loads as a
                    // GradientDrawable, such as a shape drawable. Otherwise the resource's own
                    // corners stay.
                    setBackgroundResource(R.drawable.shape_tag_bg)
                    (background as? GradientDrawable)?.cornerRadius = DensityUtils.dp2px(10f).toFloat()
                    // 0xFF0078F5 is larger than Int.MAX_VALUE, so the literal is a Long. toInt()
                    // gives the opaque ARGB int that setTextColor expects.
                    setTextColor(0xFF0078F5.toInt())
                    setPadding(
                        DensityUtils.dp2px(8f),
                        DensityUtils.dp2px(3f),
                        DensityUtils.dp2px(8f),
                        DensityUtils.dp2px(3f),
                    )
                    text = tag.name
                    letterSpacing = 0.0f
                    // childCount is read before this tag is added, so the first tag in an empty
                    // row has no left margin and each later tag gets 8dp.
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        if (binding.llTag.childCount > 0) {
                            leftMargin = DensityUtils.dp2px(8f)
                        }
                    }
                }
                binding.llTag.addView(tagView)
            }
        }
    }

    var flag = false

    /** Last vertical offset of the app bar (offsets repeat on every scroll frame). */
    var selectedPosition = 0
    /** Id of the pop-up notice one of the overlay ComposeViews shows (OverlayContent). */
    internal var overlayNoticeId = -1L
    /** The clinic's publicity photo and video, kept from the last detail bound to the header. */
    var departmentPhoto = ""
    var departmentTitle = ""

    /** First load of the view's own data: the clinic's home (notices, services), business tags and, for a guest, the login tip. */
    private fun initData() {
        // HomeDataLoadCoroutine runs on lifecycleScope. loadTags and showLoginBottomTip start
        // right away without waiting for it.
        lifecycleScope.launch { HomeDataLoadCoroutine(this@DepartmentIndexFragment).load() }
        loadTags()
        showLoginBottomTip()
    }

    /** Reloads the user-dependent recommendations (want state, bookings) after a login or a change. */
    fun refreshData() {
        // Only the recommend area is reloaded; the header, tags, topics and outreach keep their
        // current data.
        loadRecommendArea()
    }

    /** Refreshes on each app-wide refresh signal (login, booking, ...) while the fragment lives. */
    private fun initCollectors() {
        // collect does not return on its own, so this coroutine lasts until lifecycleScope is
        // cancelled when the fragment is destroyed. Each emission reloads the recommend area.
        lifecycleScope.launch { App.refreshFlow.collect { refreshData() } }
    }

    val textState = mutableStateOf("")

    /**
     * Read by onCreate, loadRecommendArea and the 更多疫苗 link. It holds the same arguments as args
     * and navArg.
     */
    val navArgs by navArgs<DepartmentIndexFragmentArgs>()

    /**
     * Card for one selected article, sized like XDMItem to half the given pixel width minus the
     * 11.dp gap. A tap builds ArticleClickAction with the article and this fragment and invokes
     * it.
     */
    @Composable
    fun ArticleItem(widthPx: Int, vo: HPCarefullyArticleVo) {
        Column(
            modifier = Modifier
                .width(((LocalDensity.current.run { widthPx.toDp() } - 11.dp) / 2))
                .background(Color.White, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .clickable {
                    ArticleClickAction(vo, this@DepartmentIndexFragment)()
                }
        ) {
            Box(
                modifier = Modifier
            ){
                // Starts as Crop. Once IconKt2 calls stateChangedCallback, the cover switches to
                // Inside. The callback is remembered with contentState as its key, so the same
                // lambda is passed across recompositions.
                val contentState = remember { mutableStateOf(ContentScale.Crop) }
                IconKt2.showImg(
                    url = vo.imgUrl,
                    contentDescription = "",
                    placeHolder = painterResource(R.drawable.img_placeholder),
                    failHolder = painterResource(R.drawable.img_placeholder),
                    modifier = Modifier.size(
                        LocalDensity.current.run {
                            // The cover is square and as wide as the card. A 360.dp width gives
                            // (360 - 11) / 2 = 174.5.dp.
                            widthPx.toDp() -11.dp
                        } / 2
                    ).background(Color(0xFFEBEBEB)),
                    scale = contentState.value,
                    stateChangedCallback = remember(contentState) {
                        { _ -> contentState.value = ContentScale.Inside }
                    }
                )
                // Video articles get a 20.dp play icon in the cover's top-right corner.
                if (vo.isVideo){
                    IconKt2.showIcon(
                        id = R.drawable.ic_video_play,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 10.dp, top = 12.dp)
                            .size(20.dp)
                            .align(Alignment.TopEnd)
                    )
                }
            }

            Spacer(modifier = Modifier.height(10.dp))
            Row {
                Text(
                    text = vo.title,
                    color = Color(0xFF1A2129),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    lineHeight = 20.sp,
                    modifier = Modifier.padding(horizontal = 10.dp)
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            val baseModify = Modifier.padding(start = 10.dp)
            // The read count adds the base count to the real reads: baseRead 100 plus readNum 23
            // shows 123人看过.
            Text(
                text = "${vo.baseRead + vo.readNum}人看过",
                color = Color(0xFF898C8F),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily(),
                lineHeight = 16.sp,
                modifier = baseModify,
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    /**
     * Removes a 想打 mark by its id. When the response is ok and its data is true, it shows a
     * success toast and reloads the recommend area so the vaccine card's button changes back. A
     * false, null or failed result does nothing.
     */
    fun cancelUserIsWantVaccineById(id: Long){
        // launchWhenCreated runs the block only while the lifecycle is at least CREATED and
        // cancels it when the fragment is destroyed.
        lifecycleScope.launchWhenCreated {
            val result = viewModel.apiService.cancelUserIsWantVaccineById(
                CancelUserIsWantVaccineByIdRe(id)
            )
            //是否成功获取到数据
            if (result.ok && result.data != null) {
                val content = result.data!!
                if (content){
                    ToastUtils2.showMessage("取消成功")
                    refreshData()
                }
            }
        }
    }

    /**
     * Starts the work that does not need the view: topics and science outreach for navArgs.code,
     * the recommend area, and the app-wide refresh collector. These can finish before
     * onViewCreated; each StateFlow keeps its result until the Compose content collects it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both requests run one after the other in one coroutine. A topics response that is not ok
        // does not stop the outreach request, and either failure leaves its flow unchanged.
        lifecycleScope.launch {
            ApiClient.getService().getTopics(navArgs.code).apply {
                if (ok && data != null) {
                    topicFlow.emit(data)
                }
            }

            ApiClient.getService().depaHomePage(navArgs.code).apply {
                if (ok && data != null) {
                    scienceOutreachItem.emit(data)
                }
            }
        }

        // Launches its own coroutine, so it runs alongside the requests above rather than after
        // them.
        loadRecommendArea()


        lifecycleScope.launchWhenStarted {
        }

        // The refresh collector is registered last, once the first recommend-area request has been
        // launched.
        initCollectors()
    }

    /**
     * Inflates department_index only the first time and returns the cached view afterwards, so a
     * fragment coming back from the back stack keeps its old views. This replaces the inflation
     * that the layout passed to the Fragment constructor would do.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.department_index, container, false)
        }

        return rootView
    }

    /**
     * Forwards hidden-state changes to FragmentLifecycleHook after the base call.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        // The tracking hook runs after the base onPause.
        FragmentLifecycleHook.trackPause(this)
    }

    /**
     * For a logged-in user whose App.user is loaded, this clears App.needRefresh and asks again
     * whether the clinic is collected. The answer updates collected and, when true, sets the star
     * icon on ivCollect; a false answer leaves the icon as it was.
     */
    override fun onResume() {
        super.onResume()
        if (App.isLoggedIn() && App.user != null) {
            App.needRefresh = false
            viewModel.isDepartmentCollected(args.code).observe(viewLifecycleOwner, Observer {
                this.collected = it
                if (it) {
                    binding.ivCollect.setImageResource(R.drawable.ic_new_star)
                }
            })
        }
        // Tracking runs on every resume, including for guests.
        FragmentLifecycleHook.trackResume(this)
    }

    val titleState = mutableStateOf("")

    private val carefullyFlow = MutableStateFlow(HPHomeCarefullyVo())

    /**
     * Parsed recommend-area cards (VaccineInfo, SeckillActivity, VaccineAppointment) in the order
     * RecommendAreaComparator sets. loadRecommendArea is the one writer here.
     */
    val itemsFlow = MutableStateFlow<List<Any>>(emptyList())

    /**
     * Used by loadTags, onResume, the detail request and analytics. It holds the same arguments as
     * navArgs.
     */
    internal val args by navArgs<DepartmentIndexFragmentArgs>()

    /**
     * Does all view setup once: tracking, the toolbar, the Compose content, the shimmer veil, the
     * app-bar listeners, the header binding from the department-detail LiveData, the collect and
     * back buttons, and finally initData. Because onCreateView returns the cached view, later
     * calls dispose the four ComposeViews' compositions and return early.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // On later calls, the cached view already carries its listeners. Only the compositions are
        // disposed and the lifecycle hook is told about the new view.
        if (!isFirstLoad) {
            binding.compose.disposeComposition()
            binding.composeBottom.disposeComposition()
            binding.fourthComposeView.disposeComposition()
            binding.thirdComposeView.disposeComposition()
            FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
            return
        }
        isFirstLoad = false
        // The page-view event for the clinic details page is sent once per fragment instance,
        // because the guard above stops later calls before this point.
        trackEvent(
            this,
            Event.near_hospital_details_pages
        )
        ProductListState.fitStatusBar(binding.toolbar)
        // The Compose content is set inside launchWhenCreated. The block then suspends in
        // repeatOnLifecycle, which runs LoadDepartmentData each time the fragment reaches RESUMED
        // and cancels it when the fragment drops below that state.
        lifecycleScope.launchWhenCreated {
            binding.compose.setContent {
                ThemedContent(viewModel = viewModel)
            }
            binding.composeBottom.setContent { DepartmentIndexContent() }
            // fourthComposeView and thirdComposeView both host OverlayContent; the third wraps it
            // in ComposeThemeContent.
            binding.fourthComposeView.setContent {
                OverlayContent()
            }
            binding.thirdComposeView.setContent {
                ComposeThemeContent {
                    OverlayContent()
                }
            }
            repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                LoadDepartmentData(this@DepartmentIndexFragment).load()
            }
        }
        // The header stays veiled with a shimmer until departmentObserver gets its first response
        // and calls unVeil, whatever the response code.
        with(binding.veilLayout) {
            shimmer = defaultShimmer()
            veil()
        }


        // Stores the app bar's vertical offset in selectedPosition and returns early when the
        // offset has not changed.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> {
            override fun onOffsetChanged(
                appBarLayout: AppBarLayout?,
                verticalOffset: Int
            ) {
                try {
                    if (selectedPosition == verticalOffset) {
                        return
                    }
                    selectedPosition = verticalOffset
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
        // The drag callback lets the app bar be dragged by touch. The casts throw if the app bar
        // is not inside a CoordinatorLayout or has no AppBarLayout.Behavior; the catch then prints
        // the error and keeps the default drag handling.
        try {
            val params = binding.appBarLayout.layoutParams
            val behavior: AppBarLayout.Behavior =
                (params as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This local copy of the navigation code shadows the departmentCode field. The detail
        // request and the collect actions below use it.
        var departmentCode = args.code

        // Reports the share click with the user's region and the last bound clinic, then opens
        // ShareUnifyBottom with a card for the clinic's web page. For code D01, the link ends in
        // departmentIndex?depaCode=D01&isApp=true&shareplat=Android after ServerConfig's baseHost
        // and index.html.
        fun onShareClick(department: DepartmentVo, view: View) {
            AnalyticsReporter
                .getInstance().reportDoctorHomeClick(
                    "门诊信息",
                    "分享",
                    "分享",
                    "分享弹窗",
                    1,
                    AppSession.getInstance().regionCode,
                    AppSession.getInstance().regionName,
                    departmentValue.name,
                    departmentValue.code
                )
            val shareImageBean = ShareImage()
            shareImageBean.title = department.name
            shareImageBean.description = "点击查看门诊服务内容"
            shareImageBean.shareType = 3
            shareImageBean.link = (
                ServerConfig.instance.baseHost + "index.html#/departmentIndex?depaCode=" + department.code + "&isApp=true&shareplat=${"Android"}"
            )
            // The share thumbnail is decoded from the sharelogo mipmap again on each click.
            shareImageBean.bitmap = (BitmapFactory.decodeResource(
                resources,
                R.mipmap.sharelogo
            ))
            // activity is cast to Activity, so this needs the fragment to be attached when the
            // share icon is tapped.
            val shareDocBottom = ShareUnifyBottom(
                activity as Activity,
                share = shareImageBean,
                title = "门诊主页"
            )
            // The share sheet opens with no popup animation.
            XPopup
                .Builder(context)
                .p(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(shareDocBottom)
                .show()
            ClickTracker.trackViewClick(view)
        }

        // Opens the intro sheet from the address label without an analytics report, unlike
        // onIntroClick.
        fun onDetailClick(department: DepartmentVo, view: View) {
            showDepartmentDialog(department)
            ClickTracker.trackViewClick(view)
        }

        // Reports the intro click with the region and the last bound clinic, then opens the same
        // sheet as onDetailClick.
        fun onIntroClick(department: DepartmentVo, view: View) {
            AnalyticsReporter
                .getInstance().reportDoctorHomeClick(
                    "门诊信息",
                    "查看简介",
                    "查看简介",
                    "门诊简介弹窗",
                    1,
                    AppSession.getInstance().regionCode,
                    AppSession.getInstance().regionName,
                    departmentValue.name,
                    departmentValue.code
                )
            showDepartmentDialog(department)
            ClickTracker.trackViewClick(view)
        }

        // Builds OpenMapClickListener with this fragment and invokes it with the map text view.
        fun onOpenMapClick() {
            OpenMapClickListener(this@DepartmentIndexFragment)(binding.textViewMap)
        }

        // Sends the phone event and the 联系电话 analytics report, then hands department.tel to
        // dialPhone.
        fun onPhoneClick(department: DepartmentVo, view: View) {
            trackEvent(
                this,
                Event.near_hospital_details_phone
            )
            AnalyticsReporter
                .getInstance().reportDoctorHomeClick(
                    "门诊信息", "联系电话",
                    "联系电话", "Intent.ACTION_DIAL", 3,
                    AppSession.getInstance().regionCode, AppSession.getInstance().regionName,
                    departmentValue.name,
                    departmentValue.code
                )
            dialPhone(requireContext(), department.tel)
            ClickTracker.trackViewClick(view)
        }

        // Binds one DepartmentVo to the XML header: the click targets (share, address, name,
        // phone, map), the ownership tag, the name and address text, and the collected state. It
        // also stores the clinic in departmentValue, which writes the Compose state department;
        // until this has run, any handler that reads departmentValue sees the default empty
        // DepartmentVo.
        val departmentClick: (DepartmentVo) -> Unit = { department ->

            binding.share.setOnClickListener {
                onShareClick(department, it)
            }

            binding.thirdLabel.setOnClickListener {
                onDetailClick(department, it)
            }

            departmentValue = department



            departmentPhoto = department.publicityPhoto
            departmentTitle = department.publicityVideo
            // Ownership tag text and its background colour
            val label = when (department.isPublic) {
                // isPublic 0 gives a 民营 tag on #FFCC8F49 and 1 gives a 公立 tag on #FF2ABCA5.
                0 -> {
                    Pair("民营", "#FFCC8F49")
                }
                1 -> {
                    Pair("公立", "#FF2ABCA5")
                }
                -1 -> {
                    Pair("", "")
                }
                else -> {
                    // Any other value, such as 2, keeps the green colour with empty text, so an
                    // empty green tag is drawn.
                    Pair("", "#FF2ABCA5")
                }
            }
            if (department.isPublic == -1) {
                // With -1 the tag is hidden and its empty Pair is never used, so parseColor is
                // never given an empty string, which it would reject.
                binding.firstLabel.visibility = View.GONE
                binding.textView58.text = department.name
            } else {
                binding.firstLabel.text = label.first
                // cornerRadii takes four (x, y) pairs in the order top-left, top-right,
                // bottom-right, bottom-left. The values 8dp, 0, 8dp, 0 round only the top-left and
                // bottom-right corners.
                binding.firstLabel.background = GradientDrawable().apply {
                    cornerRadii =
                        floatArrayOf(
                            DensityUtils.dp2px(8f).toFloat(), DensityUtils.dp2px(8f).toFloat(), 0f, 0f,
                            DensityUtils.dp2px(8f).toFloat(), DensityUtils.dp2px(8f).toFloat(), 0f, 0f,
                        )
                    setColor(android.graphics.Color.parseColor(label.second))
                }
                binding.textView58.text = department.name
            }
            binding.textView58.setOnClickListener {
                onIntroClick(department, it)
            }
            if (department.address.isNullOrEmpty()) {
                // An empty or null address shows a placeholder. A tap on the label still opens the
                // intro sheet.
                binding.thirdLabel.text = "未填写地址"
            } else {
                binding.thirdLabel.text = department.address
            }
            viewModel.isDepartmentCollected(department.code)
                .observe(viewLifecycleOwner) {
                    // The star mirrors the server's answer, and isLove is set to Y or N from it.
                    // favouriteClick reads isLove to choose between collecting and cancelling.
                    binding.collect.isSelected = it
                    department.isLove = if (it) "Y" else "N"
                }
            isExpanded = department.isHasChildren == 1
            if (department.tel.isNullOrEmpty()) {
                // Without a phone number, the phone icon is hidden.
                binding.leftIcon.visibility = View.GONE
            }
            binding.leftIcon.setOnClickListener {
                onPhoneClick(department, it)
            }
            binding.textViewMap.setClickListener {
                    // The map label uses the app's setClickListener, like the address views in the
                    // intro sheet.
                    onOpenMapClick()
                }
        }

        // Handles the detail response by its code, and removes the veil first in every case. The
        // 11001 branch hides share, collect and both Compose areas and adds an offline page to the
        // app bar. A 0000 response with data binds the clinic. Any other code shows resp.msg as a
        // toast.
        val departmentObserver: (BaseResp<DepartmentVo>) -> Unit = { resp ->
            binding.veilLayout.unVeil()
            when (resp.code) {
                "11001" -> {
                    // The header views are hidden rather than removed, so the app bar keeps its
                    // layout around the page added below.
                    with(binding) {
                        share.hide()
                        collect.hide()
                        compose.hide()
                        veilLayout.hide()
                        composeBottom.hide()
                    }
                    // Reuses the network-empty layout with the post_off image and the 该门诊已下线
                    // message.
                    val drawText = ActivityNetworkNullBinding.inflate(layoutInflater)
                    with(drawText) {
                        imageView.setImageResource(R.mipmap.post_off)
                        messageView.text = "该门诊已下线"
                    }
                    binding.appBarLayout.addView(drawText.root)
                }
                "0000" -> {
                    // A 0000 response with null data does nothing beyond removing the veil.
                    if (resp.data != null) {
                        // updateDepartment runs before departmentClick, so the shared view model
                        // holds the clinic before the header and its handlers are bound.
                        viewModel.updateDepartment(resp.data)
                        departmentClick(resp.data)
                        // typeId and paymentChanel are turned into text labels only for the
                        // analytics event below; values not listed report an empty string.
                        // isPublic is reported as 公立, 民营 or empty, and isPay 1 as 是.
                        val manageTypeText = when (resp.data.typeId) {
                            1-> "妇幼保健机构"
                            2-> "公立医院"
                            3-> "疾病预防控制中心"
                            4-> "民营医院"
                            5-> "其他机构"
                            6-> "社区卫生服务中心（站)"
                            7-> "乡镇卫生院"
                            8-> "国际旅行卫生保健中心"
                            11-> "民办非企业单位"
                            else -> {
                                ""
                            }
                        }
                        val chenelTypeText = when (resp.data.paymentChanel) {
                            1 -> "平台支付"
                            2 -> "中金支付(健康知行)"
                            3 -> "中金支付(普通)"
                            4 -> "中金支付(免佣)"
                            else -> ""
                        }
                        AnalyticsReporter
                            .getInstance().reportEvent254(
                                args.code,
                                when (resp.data.isPublic) {
                                    1 -> "公立"
                                    0 -> "民营"
                                    else -> ""
                                },
                                manageTypeText,
                                if (resp.data.isPay == 1) "是" else "否",
                                chenelTypeText
                            )
                    }
                }
                else -> {
                    // The header stays unbound, so departmentValue keeps its previous or default
                    // value.
                    resp.msg.showToast()
                }

            }
        }
        // Observed with viewLifecycleOwner, so the observer is removed when this view's lifecycle
        // is destroyed.
        viewModel.departmentDetail(departmentCode)
            .observe(viewLifecycleOwner, Observer(departmentObserver))


        // Decides from the bound clinic's isLove. N with the star not selected collects through
        // prolongColl; Y cancels through cancelColl; each success updates isLove and the star. A
        // null isLove shows 收藏失败, and N while the star is selected shows the restart message.
        // department and departmentValue are the same object here.
        val favouriteClick: (View) -> Unit = {
            if (departmentValue.isLove != null && !binding.collect.isSelected && departmentValue.isLove == "N") {
                viewModel.prolongColl(departmentCode)
                    .observe(viewLifecycleOwner) { department.isLove = "Y"; binding.collect.isSelected = true }
            } else if (departmentValue.isLove != null && departmentValue.isLove == "Y") {
                viewModel.cancelColl(departmentCode).observe(
                    viewLifecycleOwner
                ) { department.isLove = "N"; binding.collect.isSelected = false }
            } else {
                (if (departmentValue.isLove == null) "收藏失败" else "有错误重新启动APP").showToast()
            }
        }
        // collect uses favouriteClick, which is separate from onCollectClick and the collected
        // flag.
        binding.collect.setOnClickListener {
            favouriteClick(it)
        }

        // The back button gets an 8 shadow in #66000000, a black at alpha 0x66.
        binding.imageView25.setShadow(
            8,
            android.graphics.Color.parseColor("#66000000")
        )

        binding.imageView25.setOnClickListener {
            // navigateUp, unlike onBackClick, which pops the back stack.
            findNavController().navigateUp()
        }

        // initData runs last, after the header observer and listeners exist. It loads the home
        // data, the tags and the login tip.
        initData()
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    val productTabList = mutableListOf<VaccineVo>()

    /**
     * Card for one column product, half the given width minus 11.dp like the other cards. A tap
     * builds ProductClickAction and invokes it. The placeholder image, the price block and the
     * booking line depend on productType, activityPrice, price and subscribeNum.
     */
    @Composable
    fun ProductItem(productWidth: Int, columnProductVo: ColumnProductVo) {
        Column(modifier = Modifier
            .width(((with(LocalDensity.current) { productWidth.toDp() } - 11.dp) / 2f))
            .background(
                Color.White,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(shape = RoundedCornerShape(12.dp))
            .composedClickable {
                ProductClickAction(columnProductVo, this@DepartmentIndexFragment)()
            }) {
            Box {
                // Starts as Crop. A failed load switches it to Fit so the type placeholder shows
                // whole.
                val contentScale = remember { mutableStateOf(ContentScale.Crop) }

                // Placeholder by productType: 1 is the shot icon, 3 the quantum icon, and anything
                // else the default product icon. Type 2 uses the free icon only when activityPrice
                // is -1.0 and price is 0.0, and the paid icon otherwise.
                val default = when (columnProductVo.productType) {
                    1 -> R.drawable.icon_default_shot
                    2 -> {
                        if (columnProductVo.activityPrice == -1.0 && columnProductVo.price == 0.0) {
                            R.drawable.icon_default_free
                        } else {
                            R.drawable.icon_default_pay
                        }
                    }
                    3 -> R.drawable.icon_default_quantum
                    else -> R.drawable.ic_default_product
                }

                // The same type-based drawable serves as both the loading image and the error
                // image.
                RemoteImage(
                    data = columnProductVo.coverImg,
                    contentDescription = "",
                    modifier = Modifier.size((with(LocalDensity.current) { productWidth.toDp() } - 11.dp) / 2f).background(Color(0xFFEBEBEB)),
                    //请求过程中悬浮展示的图片
                    loadingImagePainter = painterResource(id = default),
                    //图片请求失败悬浮展示的图片
                    errorImagePainter = painterResource(id = default),
                    onError = { _ -> contentScale.value = ContentScale.Fit },
                    contentScale = contentScale.value
                )
            }

            // 间隔
            Spacer(Modifier.height(10.dp))

            // 名称
            Row {
                // The name wraps to two lines at most, with an ellipsis beyond that.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 10.dp),
                    text = columnProductVo.productName,
                    color = Color(0xFF1A2129),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily(),
                    lineHeight = 20.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // 间隔
            Spacer(Modifier.height(4.dp))

            // 价格
            when (columnProductVo.productType) {
                // Type 1 shows its price only when it is above 0.
                1 -> {
                    if (columnProductVo.price > 0) {
                        Row(
                            Modifier.fillMaxWidth()
                        ) {
                            // The price is divided by 100.0 and then formatted twice: 2500 becomes
                            // 25.0 before formatPrice(2) and formatPrice() run.
                            Text(
                                "¥${columnProductVo.price.div(100.0).formatPrice(2).formatPrice()}",
                                modifier = Modifier.padding(start = 10.dp),
                                color = Color(0xFFFF443D),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = appFontFamily(),
                                lineHeight = 20.sp
                            )
                        }
                    }
                }
                // Type 2 with an activity price shows an 优惠价 badge, the activity price in red and
                // the original price struck through. With activityPrice -1.0 it shows only the
                // price.
                2 -> {
                    Row(
                        Modifier
                            .fillMaxWidth()
                    ) {
                        if (columnProductVo.activityPrice != -1.0) {
                            Text(
                                "优惠价",
                                modifier = Modifier
                                    .padding(vertical = 2.dp)
                                    .background(
                                        Color(0x14FF443D),
                                        RoundedCornerShape(4.dp)
                                    )
                                    .padding(2.dp),
                                color = Color(0xFFFF443D),
                                fontSize = 8.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily(),
                                lineHeight = 12.sp
                            )

                            Text(
                                "¥${columnProductVo.activityPrice.div(100.0).formatPrice(2).formatPrice()}",
                                modifier = Modifier.padding(start = 4.dp),
                                color = Color(0xFFFF443D),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily(),
                                lineHeight = 20.sp
                            )

                            Text(
                                "¥${columnProductVo.price.div(100.0).formatPrice(2).formatPrice()}",
                                modifier = Modifier.padding(start = 2.dp, top = 4.dp),
                                color = Color(0xFF898C8F),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily(),
                                lineHeight = 14.sp,
                                textDecoration = TextDecoration.LineThrough
                            )
                        } else {
                            Text(
                                "¥${columnProductVo.price.div(100.0).formatPrice(2).formatPrice()}",
                                modifier = Modifier.padding(start = 10.dp),
                                color = Color(0xFFFF443D),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = appFontFamily(),
                                lineHeight = 20.sp
                            )
                        }
                    }
                }
                // Type 3 always shows its price, including 0.
                3 -> {
                    Row(
                        Modifier
                            .fillMaxWidth()
                    ) {
                        Text(
                            "¥${columnProductVo.price.div(100.0).formatPrice(2).formatPrice()}",
                            modifier = Modifier.padding(start = 10.dp),
                            color = Color(0xFFFF443D),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily(),
                            lineHeight = 20.sp
                        )
                    }
                }
                else -> {}
            }

            // 间隔
            Spacer(Modifier.height(6.dp))

            // 无预约时不显示预约信息
            val subscribeInfo = when (columnProductVo.subscribeNum) {
                // subscribeNum 0 hides the line. A value from 1 to 10 shows 近期有预约 instead of the
                // number. A larger value shows the count, so 25 gives 25人已预约.
                0L -> {
                    null
                }
                in 1..10 -> {
                    "近期有预约"
                }
                else -> {
                    "${columnProductVo.subscribeNum}人已预约"
                }
            }

            // The bottom 12.dp spacer is inside this branch, so a card with no bookings ends
            // without it.
            if (subscribeInfo != null) {
                Text(
                    modifier = Modifier
                        .padding(start = 10.dp),
                    text = subscribeInfo,
                    color = Color(0xFF898C8F),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily(),
                    lineHeight = 16.sp
                )

                // 间隔
                Spacer(Modifier.height(12.dp))
            }
        }
    }

    /**
     * Read by getKeyword. setKeyword writes keyword, not this state.
     */
    val keywordState = mutableStateOf("")

    fun getDepartment(): DepartmentVo {
        return department
    }

    fun getKeyword(): String {
        return keywordState.value
    }

    /**
     * Fetches the recommend areas for navArgs.code and emits them to itemsFlow as typed cards:
     * filtered, ordered by RecommendAreaComparator, parsed by tabName, with nulls dropped. A
     * response that is not ok, or has null data, leaves itemsFlow unchanged. It is called from
     * onCreate and refreshData.
     */
    fun loadRecommendArea() {
        lifecycleScope.launch {
            val apiService = ApiClient.getService()
            val resp = apiService.getRecommendArea(navArgs.code)
            val data = resp.data
            if (resp.ok && data != null) {
                // Example: [ACTIVITY with empty data, WAIT_PLAN with empty data, VACCINE with
                // JSON, OTHER with JSON]. Filtering drops ACTIVITY. Sorting gives VACCINE,
                // WAIT_PLAN, OTHER. Mapping gives a VaccineInfo, a default VaccineAppointment and
                // null, so the emitted list is [VaccineInfo, VaccineAppointment].
                itemsFlow.emit(
                    // Empty areas are dropped, except the appointment tab which shows a placeholder
                    data.filterNot { it.data.isNullOrEmpty() && it.tabName != "WAIT_PLAN" }
                        .sortedWith(RecommendAreaComparator()).map {
                            try {
                                // Unknown tabs and entries whose JSON fails to parse become null
                                // and are dropped from the emitted list.
                                when (it.tabName) {
                                    // The area's userIsWantVaccine is copied onto the parsed
                                    // VaccineInfo, and VaccineRecommend reads it for the want
                                    // button.
                                    VACCINE -> JsonParser.fromJson(it.data, VaccineInfo::class.java).apply {
                                        userIsWantVaccine = it.userIsWantVaccine
                                    }
                                    ACTIVITY -> JsonParser.fromJson(it.data, SeckillActivity::class.java)
                                    WAIT_PLAN -> if (it.data.isNullOrEmpty()) VaccineAppointment() else {
                                        JsonParser.fromJson(it.data, VaccineAppointment::class.java)
                                    }
                                    else -> null
                                }
                            } catch (e: Exception) {
                                // A parse failure drops only that one area; the others are still
                                // emitted.
                                e.printStackTrace()
                                null
                            }
                        }.filterNotNull()
                )
            }
        }
    }

    /**
     * Forwards visibility-hint changes to FragmentLifecycleHook after the base call.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.onVisibilityChanged(this, isVisibleToUser)
    }


    /**
     * Orders areas as VACCINE, ACTIVITY, WAIT_PLAN, then any other tab, with nulls placed last.
     * Equal names, or two other tabs, compare as 0 and keep their input order because sortedWith
     * is stable. Example: [X, WAIT_PLAN, ACTIVITY, VACCINE] becomes [VACCINE, ACTIVITY, WAIT_PLAN,
     * X].
     */
    class RecommendAreaComparator : Comparator<RecommendArea> {
        override fun compare(first: RecommendArea?, second: RecommendArea?): Int {
            if (first == null) return 1
            if (second == null) return -1
            return when {
                first.tabName == second.tabName -> 0
                first.tabName == VACCINE -> -1
                second.tabName == VACCINE -> 1
                first.tabName == ACTIVITY -> -1
                second.tabName == ACTIVITY -> 1
                first.tabName == WAIT_PLAN -> -1
                second.tabName == WAIT_PLAN -> 1
                else -> 0
            }
        }
    }

    /**
     * Tab names matched literally against RecommendArea.tabName by loadRecommendArea and the
     * comparator. ACTIVITY is private; VACCINE and WAIT_PLAN are visible outside the class.
     */
    companion object {
        private const val ACTIVITY = "ACTIVITY"
        const val VACCINE = "VACCINE"
        const val WAIT_PLAN = "WAIT_PLAN"
    }

    /**
     * Returns the code last passed to setSelectedDepartment, or an empty string before any call.
     */
    fun getQuery(): String = codeState.value

    /**
     * Card for one doctor science item at position i in its list. A tap routes to that item's
     * doctorScience page under ServerConfig.basePath. The header art sits top-right behind the
     * column, the cover carries a 点击进入 badge, and the participant count shows only when it is
     * above 0.
     */
    @Composable
    internal fun ScienceOutreachItem(vo: ScienceOutreachVo, i: Int) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .clickableItem {
                    // Example: id 42 routes to basePath followed by
                    // common/index.html#/doctorScience/42.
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
                    Box {
                        IconFromSrc(
                            vo.cover,
                            "",
                            Modifier
                                .size(80.dp, 120.dp)
                                .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)),
                            contentScale = ContentScale.Crop
                        )
                        // Three alternating borders and paddings draw concentric rings: a faint
                        // 16.dp ring, a stronger 13.dp ring, then the solid 10.dp pill that holds
                        // the text.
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
                        // minLines and maxLines are both 2, so every card's title block has the
                        // same height, even for a short title.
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
                            Spacer(modifier = Modifier.weight(1f))
                            // A participantCount of 0 or less leaves the right side empty.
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

                // The bottom gap is 12.dp for i of 0 and 1, and 26.dp from i of 2 onward.
                Spacer(modifier = Modifier.height(if (i > 1) 26.dp else 12.dp))
            }
        }
    }

    /**
     * Promotion card for a seckill activity: the title art, the vaccine name, the remaining count
     * with its number styled pink, an optional description, and a 了解详情 button that runs
     * SeckillActivityClickAction built with the activity and this fragment.
     */
    @Composable
    fun SeckKillRecommend(activity: SeckillActivity) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .background(
                    brush = Brush.verticalGradient(listOf(Color(0xFFFFDCE8), Color(0xFFFFF4F8))),
                    shape = RoundedCornerShape(12.dp)
                )
                .border(1.dp, Color.White, RoundedCornerShape(12.dp))
                .padding(horizontal = 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ResourceIcon(
                R.drawable.bg_micro_heart, "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 3.dp)
                    .size(90.dp),
                contentScale = ContentScale.Fit
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(16.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    ResourceIcon(
                        id = R.drawable.bg_vaccine_title,
                        contentDescription = "",
                        modifier = Modifier
                            .size(102.dp, 22.dp)
                        ,
                        contentScale = ContentScale.Fit
                    )
                    Spacer(Modifier.weight(1f))
                }
                Spacer(Modifier.height(12.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .padding(horizontal = 12.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Column(
                            modifier = Modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = activity.departmentVaccineName,
                                modifier = Modifier
                                    .fillMaxWidth(),
                                color = colorResource(R.color.text_title),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = getFontFamily(),
                                lineHeight = 20.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            Spacer(
                                modifier = Modifier
                                    .height(6.dp)
                            )
                            Row(
                                modifier = Modifier
                                    .border(
                                        width = 0.5.dp,
                                        Color(0xFFFF6CB1),
                                        RoundedCornerShape(4.dp)
                                    ),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Box(
                                    modifier = Modifier
                                        .size(20.dp)
                                        .background(
                                            Color(0xFFFF6CB1),
                                            shape = RoundedCornerShape(
                                                topStart = 4.dp,
                                                bottomStart = 4.dp
                                            )
                                        ),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    ResourceIcon(
                                        id = R.drawable.icon_activity,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(8.dp, 10.dp)
                                            .align(Alignment.Center),
                                    )
                                }
                                Spacer(Modifier.width(6.dp))
                                // Example: remainingNo 5 reads 仅剩余5支疫苗, with only the 5 in pink at
                                // 12sp Medium and the rest at 10sp.
                                Text(
                                    text = buildAnnotatedString {
                                        append("仅剩余")
                                        withStyle(
                                            style = SpanStyle(
                                                color = Color(0xFFFF6CB1),
                                                fontSize = 12.sp,
                                                fontFamily = getFontFamily(),
                                                fontWeight = FontWeight.Medium,
                                            )
                                        ) {
                                            append(activity.remainingNo.toString())
                                        }
                                        append("支疫苗")
                                    },
                                    color = colorResource(R.color.text_big),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = getFontFamily(),
                                    lineHeight = 16.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                                Spacer(Modifier.width(6.dp))
                            }
                        }
                        Spacer(Modifier.width(12.dp))
                    }
                    // The description and its 10.dp gap appear only for non-empty text, cut at two
                    // lines.
                    if (activity.description.length > 0) {
                        Spacer(Modifier.height(10.dp))
                        Text(
                            text = activity.description,
                            color = Color(0xFF54585C),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = getFontFamily(),
                            lineHeight = 20.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                    Spacer(Modifier.height(18.dp))
                    // composedClickable is chained after the padding, so whatever area it covers is
                    // bounded by the text itself, not the full pink pill. Move it before the
                    // background to make the whole pill respond.
                    Text(
                        text = "了解详情",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .background(Color(0xFFFF6CB1), RoundedCornerShape(20.dp))
                            .padding(horizontal = 32.dp, vertical = 6.dp)
                            .composedClickable(onClick = SeckillActivityClickAction(activity, this@DepartmentIndexFragment)),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = getFontFamily(),
                        textAlign = TextAlign.Center
                    )
                }
                // The 26.dp bottom gap sits inside the gradient box.
                Spacer(Modifier.height(26.dp))
            }
        }
    }

    /**
     * Card for one discussion topic: a header icon and the name, one 热贴 row per post, then the
     * post and view counts and a 围观 button. Both the card and the button report analytics with the
     * current clinic and navigate to topicDetailFragment with the topic's id and name.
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
                            department.name,
                            department.code
                        )
                        findNavController().navigate(
                            R.id.action_department_fragment_to_topicDetailFragment,
                            Bundle().apply {
                                // Passed as a Long and a String under the keys topicId and
                                // topicName. The 围观 button below sends the same pair.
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
            // The posts section and its 6.dp gap appear only when there are posts, and each post
            // adds 8.dp above its row.
            if (topicInfo.postInfoList.isNotEmpty()) {
                Spacer(modifier = Modifier.height(6.dp))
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
                // Example: postNum 12 and viewNum 340 give 12人发帖 · 340人浏览.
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
                // The count text and this spacer both have weight 1, so they share equally the
                // width left after the button.
                Spacer(modifier = Modifier.weight(1F))
                // The button's own click sends 围观 as the second analytics field, where the card
                // sends 微门诊交流.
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
                                    department.name,
                                    department.code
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

    /**
     * Marks the vaccine as wanted for this user with enteredPage 8. An ok response with data shows
     * a toast and reloads the recommend area; anything else returns silently.
     */
    internal fun goWantPlayVaccine(playedVaccineId: Long) {
        lifecycleScope.launchWhenCreated {
            val citizensCard = viewModel.api

            val resp =
                citizensCard.saveUserIsWantVaccine(
                    SaveUserIsWantVaccineRe(
                        departmentVaccineId = playedVaccineId,
                        enteredPage = 8L,
                    )
                )
            if (!resp.ok || resp.data == null) {
                return@launchWhenCreated
            }
            ToastUtils2.showToast("添加成功，可在“个人中心-想打”中查看")
            refreshData()
        }
    }

    @Composable
    fun VaccineAppointmentRecommend(appointment: VaccineAppointment) {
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
                        // A tap on 接种卡详情 reports the click and shows a confirm dialog on the top
                        // activity. Choosing 允许 sends a WXLaunchMiniProgram request. Any exception
                        // is caught and printed, so a failure leaves the screen unchanged.
                        Row(
                            modifier = Modifier.composedClickable {
                                /**查看接种卡详情 */
                                try {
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
                                                // uFrom falls back to App.getDefaultFrom() when
                                                // getUserFrom() is empty. Example: code D01 with an
                                                // empty user source gives
                                                // pages/card/service?type=3&depaCode=D01&uFrom=
                                                // followed by the default source.
                                                req.path = ("pages/card/service?type=3" +
                                                        "&depaCode=${getDepartmentValue().code}&uFrom=${
                                                        App
                                                            .getUserFrom().takeIf {
                                                                it.isNotEmpty()
                                                            } ?: App
                                                            .getDefaultFrom()
                                                    }")

                                                // The request targets the release build of the mini
                                                // program.
                                                req.miniprogramType =
                                                    WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 小程序版本类型


                                                // The request is sent through App.getWxApi();
                                                // nothing here waits for a reply.
                                                App.getWxApi().sendReq(req)
                                            },
                                            {},
                                            false,
                                            R.layout.popup_edit_check_type
                                        ).F()
                                } catch (ex: java.lang.Exception) {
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

                                    // vaccineIndex indexes getChineseNumbers() directly, so it
                                    // must lie within that list's range for the dose label to be
                                    // built.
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
                        // subscribed chooses 修改预约 over 去预约, and both labels run
                        // SubscribeClickAction for the appointment.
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
                                .composedClickable(
                                    onClick = SubscribeClickAction(appointment, this@DepartmentIndexFragment)
                                )
                        )

                    }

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
                        // The unclaimed state shows fixed text only; no appointment fields are
                        // read.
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
                        // This runs the same confirm-then-launch steps as the details link. Its
                        // path opens pages/card/code with the clinic's code and the user source,
                        // and its report uses the 去领取 label.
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
                                .composedClickable {
                                    /**去领取接种卡 */
                                    try {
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
                                                    // Here depaCode is the first query parameter, so it
                                                    // follows the ? directly.
                                                    req.path = ("pages/card/code" +
                                                            "?depaCode=${getDepartmentValue().code}&uFrom=${
                                                            App
                                                                .getUserFrom().takeIf {
                                                                    it.isNotEmpty()
                                                                } ?: App
                                                                .getDefaultFrom()
                                                        }")


                                                    req.miniprogramType =
                                                        WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 小程序版本类型


                                                    App.getWxApi().sendReq(req)
                                                },
                                                {},
                                                false,
                                                R.layout.popup_edit_check_type
                                            ).F()
                                    } catch (ex: java.lang.Exception) {
                                        ex.printStackTrace()
                                    }

                                }
                        )
                    }

                    Spacer(modifier = Modifier.height(26.dp))
                }
            }
        }
    }

    /**
     * Recommended-vaccine card: the name, an optional label and the price, a rotating FAQ
     * announcement, a want toggle, and a detail or booking button. The 更多疫苗 link reports analytics
     * and calls AppNavigator.navigateByType with the clinic code.
     */
    @Composable
    fun VaccineRecommend(vaccine: VaccineInfo) {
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
                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        Modifier
                            .customClickable {
                                AnalyticsReporter.getInstance().reportDoctorHomeClick(
                                    "推荐疫苗产品",
                                    "更多疫苗",
                                    "",
                                    "DepartmentServiceFragment",
                                    1,
                                    "",
                                    "",
                                    department.name,
                                    department.code,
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
                        // The price is divided by 100.0 before PriceFormatter.format(…, 2) and
                        // formatPrice run: 12800 becomes 128.0 first.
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
                    // The announcement row exists only when the vaccine has FAQ sections.
                    if (vaccine.sectionVoList.sections.isNotEmpty()) {
                        val index = remember { mutableStateOf(0) }
                        // Keyed on the sections and the index, so every index change restarts the
                        // effect: each run waits 5000 ms, moves the index once and is then
                        // replaced. With three sections, the titles cycle 0, 1, 2, 0 every five
                        // seconds; with one section the index stays 0.
                        LaunchedEffect(key1 = vaccine.sectionVoList.sections, key2 = index.value) {
                            while (true) {
                                delay(5000)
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
                                    // A tap anywhere on the announcement row builds
                                    // VaccineEncyclopediaClick and invokes it.
                                    VaccineEncyclopediaClick(vaccine, this@DepartmentIndexFragment)()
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
                            // AnimatedContent cross-fades whenever index.value changes. Each shown
                            // index gets its own remembered state, which is passed to
                            // vaccineSectionTitleItem.
                            AnimatedContent(
                                targetState = index.value,
                                transitionSpec = { fadeIn() togetherWith fadeOut() },
                                label = "announcement",
                                modifier = Modifier.weight(1f)
                            ) { shownIndex ->
                                vaccineSectionTitleItem(vaccine, remember { mutableStateOf(shownIndex) })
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
                        // The icon and text follow userIsWantVaccine.state: 0 shows the add icon
                        // and 添加想打, and any other value shows the wanted icon and 已想打. A tap hands
                        // the vaccine and this fragment to VaccineWantAction.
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
                                    VaccineWantAction(vaccine, this@DepartmentIndexFragment)
                                },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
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
                        // A fixed 120 by 32.dp pill, with the text centred by wrapContentSize. The
                        // label follows isCanSubscribe, but both labels run VaccineDetailAction.
                        Text(
                            modifier = Modifier
                                .background(colorResource(R.color.color_5BC1B0), RoundedCornerShape(20.dp))
                                .width(120.dp)
                                .height(32.dp)
                                .wrapContentSize(Alignment.Center)
                                .customClickable {
                                    this@DepartmentIndexFragment.VaccineDetailAction(vaccine)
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

    /** The title of the vaccine's FAQ section at index (the announcement row cycles through them). */
    @Composable
    private fun vaccineSectionTitleItem(vaccine: VaccineInfo, index: MutableState<Int>) {
        // getOrNull gives an empty title when the index is beyond the list, for example after the
        // sections shrink.
        Text(
            text = vaccine.sectionVoList.sections.getOrNull(index.value)?.title.orEmpty(),
            color = Color(0xFF1A2129),
            fontSize = 12.sp,
            fontFamily = appFontFamily,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }

    /**
     * Replaces the Compose-state department, which getDepartment and departmentValue return.
     */
    fun setDepartment(department: DepartmentVo) {
        this.department = department
    }

    /**
     * Writes keyword; getKeyword returns keywordState, so this value is not returned by it.
     */
    fun setKeyword(keyword: String) {
        this@DepartmentIndexFragment.keyword.value = keyword
    }
}
