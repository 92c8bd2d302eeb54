/*
 * Shows a flash-sale vaccine detail page for the id in the navigation arguments, reloading it
 * every time the fragment resumes and on pull-to-refresh. initViews wires the toolbar, scroll
 * divider and refresh. A started-lifecycle coroutine then fetches the detail, fills the
 * restriction, vaccine, clinic and share views, fills the two image lists, and checks stock. With
 * stock, it corrects the server clock by half the request round trip and either counts down to the
 * start time in seckillJob or enables the buy button at once. Without stock, the button shows sold
 * out and a membership popup may open. The description is shown as HTML in the web view or as
 * native image and text rows.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.YueMiaoNetwork
import coil.load
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentSeckillDetailBinding
import com.fenlatec.yuemiao.databinding.VaccineDetailContentItemsBinding
import com.fenlatec.yuemiao.databinding.VaccineDetailPicItemsBinding
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.SeckillDetailVo
import com.fenlatec.yuemiao.network.bean.SeckillShareBeen
import com.fenlatec.yuemiao.ui.fragment.CalendarUtils
import com.fenlatec.yuemiao.ui.fragment.ImageListAdapter
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import com.fenlatec.yuemiao.ui.fragment.createShareParams
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.ui.fragment.toast
import com.fenlatec.yuemiao.view.GoVipBuyHomeCenterPopup
import com.fenlatec.yuemiao.view.list.MarginItemDecoration
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.ycbjie.webviewlib.inter.InterWebListener
import app.util.AnalyticsReporter
import app.util.AnalyticsTracker
import app.util.EventLauncher
import app.util.setClickListener
import common.spanWithText
import common.spannable
import common.textWithSpan
import app.util.viewBinding
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import tracking.FragmentLifecycleHook
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import app.navigation.AppNavigator
import statusbar.StatusBarUtils
import timer.asInstant
import app.ui.util.countDownCoroutines
import timer.millisToInstant
import app.settings.AppSession
import app.settings.ClickTracker
import app.settings.PageTitle

@PageTitle(title = "秒杀详情")
class SecKillDetailFragment : Fragment(R.layout.fragment_seckill_detail) {

    /**
     * Bound from the layout passed to the Fragment constructor, through
     * FragmentSeckillDetailBinding::bind.
     */
    internal val binding by viewBinding(FragmentSeckillDetailBinding::bind)
    /**
     * Scoped to the host activity, so the seckillDetail stored on it and the refresh flag set from
     * the membership popup outlive this fragment.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Text colour applied to the countdown digits on button6.
     */
    private val whiteColor = "#FFFFFFFF".toColorInt()
    /**
     * Colour of the vaccine name inside the share text.
     */
    val pinkColor = "#FFFC6A9D".toColorInt()
    /**
     * id drives the detail and membership-popup requests; departImg is the fallback clinic image
     * when the detail has no imgUrl.
     */
    val args by navArgs<SecKillDetailFragmentArgs>()
    /**
     * First numbered notice item; a second item is appended only when seckillDescribtion is not
     * empty.
     */
    val tipText = "1. 根据门诊要求，疫苗预约需“人证合一”，请完善接种人证件信息，谢谢配合！"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.trackPageEnd(this, "秒杀详情")
        FragmentLifecycleHook.trackPause(this)
    }

    /**
     * initViews runs here rather than in onViewCreated, so the detail and stock are fetched again
     * on every resume, not just when the view is first built.
     */
    override fun onResume() {
        super.onResume()
        initViews()
        AnalyticsTracker.trackPageStart(this, "秒杀详情")
        FragmentLifecycleHook.trackResume(this)
    }

    /**
     * The page-view event is sent once per view creation, while initViews and its requests repeat
     * on each resume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackEvent(this, Event.kill_detail_page)
        StatusBarUtils.addStatusBarPadding(binding.toolbar.root)
        FragmentLifecycleHook.trackViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.trackUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Kept across initViews runs so a new countdown can cancel the one still running from an
     * earlier resume or refresh.
     */
    var seckillJob: Job? = null

    /**
     * Used when stock is zero at load time and when a click-time stock check finds none left;
     * alpha goes back to 1 so the button looks solid while it no longer takes taps.
     */
    internal fun showGrabbedState() {
        binding.button6.text = "已抢光"
        binding.button6.isClickable = false
        binding.button6.alpha = 1f
        binding.button6.setBackgroundResource(R.drawable.shape_button_bg)
    }

    /**
     * Installs a progress listener on the web view, then wraps vaccineDescribtion in an HTML page
     * with a fixed viewport and a script that sets every img to full width and auto height, and
     * loads the page as Base64 data.
     */
    fun loadVaccineDescription(seckillVo: SeckillDetailVo) {
        binding.webView.x5WebChromeClient.setWebListener(object : InterWebListener {
            override fun startProgress(p0: Int) {
                // Only progress above 99 triggers a relayout, so the web view is measured again
                // once loading is complete rather than on every step.
                if (p0 > 99) {
                    try {
                        // The relayout is queued in a started-lifecycle coroutine, so it waits
                        // until the fragment is at least started.
                        lifecycleScope.launchWhenStarted {
                            binding.webView.requestLayout()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun showErrorView(p0: Int) {

            }

            override fun showTitle(p0: String?) {

            }

            override fun onPageFinished(p0: String?) {

            }

            override fun hindProgressBar() {

            }
        })
        // head opens html, body and a flex column div; foot closes them, and the cleaned
        // description is placed between the two.
        val head =
            "<html><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'>\n" +
                    "                            <meta name='viewport'\n" +
                    "                            content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>\n" +
                    "                            </head>\n" +
                    "                            <body style='width: 100%;height: auto;'>\n" +
                    "                            <script\n" +
                    "                            type='text/javascript'>window.onload = function () { var \$img = document.getElementsByTagName('img'); for (var p in \$img) { \$img[p].style.width = '100%';\$img[p].style.height = 'auto' } }</script>\n" +
                    "                            <div style='width: 100%;height: auto;display: flex;flex-direction: column;justify-content: flex-start; padding: 0px;margin: 0px;align-self:flex-start;'>"
        // Removes every '#' and rewrites two exact CSS substrings; the match is literal, so
        // "height:100%" written without a space is left unchanged.
        val rep1 = seckillVo.vaccineDescribtion.replace(
            "#",
            ""
        ).replace(
                "height: 100%",
                "height: auto"
            ).replace(
                "padding:24px 16px",
                "padding:0px 16px"
            )
        val foot =
            "</div>\n" + "                            \n" + "                            </body>\n" + "                            </html>"
        val html = head + rep1 + foot
        // The UTF-8 bytes keep Chinese text intact, and the "base64" encoding argument to loadData
        // tells the web view to decode this string; NO_PADDING drops the trailing '=' characters.
        val b64 = Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_PADDING)
        binding.webView.loadData(b64, "text/html", "base64")
    }

    /**
     * Called only from the sold-out branch. It asks the server whether a membership popup is
     * needed for this id and vaccine code. The confirm callback flags the shared view model for
     * refresh and opens a sub page with a url argument.
     */
    private suspend fun seckillDetailNeedPopFun(resp: BaseResp<SeckillDetailVo>) {
        val event266 = YueMiaoNetwork.getService().needMemberPop(args.id, resp.data.vaccineCode)
        // The popup opens only when the call succeeds and data is a non-null true; a false, null
        // or failed response shows nothing.
        if (event266.ok && event266.data != null && event266.data) {
            AnalyticsReporter.getInstance().reportEvent266Noop("秒杀详情")
            XPopup.Builder(requireContext())
                .o(true)
                .popupAnimation(
                    PopupAnimation.ScaleAlphaFromCenter
                )
                .r(true)
                .k(true)
                .asCustom(
                    GoVipBuyHomeCenterPopup(requireContext(), "秒杀详情") {
                        homeViewModel.setNeedRefresh(true)
                        AppNavigator.navigate(R.id.yuemiaoSubPageFragment, Bundle().apply {
                            putString(
                                "url",
                                "https://h5.app.example/s/7hT"
                            )
                        })
                    }
                )
                .F()
        }
    }


    /**
     * Runs on each resume and each pull-to-refresh. Listeners are replaced rather than added, and
     * item decorations are guarded by a count check, so repeated runs do not stack them.
     */
    private fun initViews() {
        println("SecKillDetailFragment.init")

        // The divider style flips at 32 px: scrollY 33 uses homeDivider, and 32 or less uses the
        // divider drawable.
        binding.scrollContainer.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > 32)
                binding.divider.setBackgroundResource(R.color.homeDivider)
            else
                binding.divider.setBackgroundResource(R.drawable.divider)
        }

        binding.toolbar.back.setOnClickListener {
            findNavController().popBackStack()
            ClickTracker.trackViewOnClick(it)
        }
        binding.toolbar.title.text = "秒杀详情"

        // A refresh reruns the whole setup; the spinner is stopped by finishRefresh once the
        // detail request returns, whether or not it succeeded.
        binding.refreshLayout.setOnRefreshListener {
           initViews()
        }

        // launchWhenStarted suspends this block while the fragment is below STARTED, so the
        // results are applied to views only while the fragment is started.
        lifecycleScope.launchWhenStarted {

            // Fresh layout managers and adapters are created on every run; both lists scroll
            // horizontally.
            binding.pageList.layoutManager =
                LinearLayoutManager(this@SecKillDetailFragment.context, LinearLayoutManager.HORIZONTAL, false)
            val pageImageAdapter = ImageListAdapter()
            val pageAdapter = BaseBinderAdapter()
            pageAdapter.addItemBinder(String::class.java, pageImageAdapter)
            binding.pageList.adapter = pageAdapter
            // The count check keeps repeated runs from adding margins again; the predicate it >= 0
            // gives every position an 8 px right margin.
            if (binding.pageList.itemDecorationCount == 0)
                binding.pageList.addItemDecoration(MarginItemDecoration(marginRight = 8) { it >= 0 })

            binding.relatedList.layoutManager =
                LinearLayoutManager(this@SecKillDetailFragment.context, LinearLayoutManager.HORIZONTAL, false)
            val relatedImageAdapter = ImageListAdapter()
            val relatedAdapter = BaseBinderAdapter()
            relatedAdapter.addItemBinder(String::class.java, ImageListAdapter())
            binding.relatedList.adapter = relatedAdapter
            if (binding.relatedList.itemDecorationCount == 0)
                binding.relatedList.addItemDecoration(MarginItemDecoration(marginRight = 8) { it >= 0 })

            // The detail request runs first; everything below depends on its data.
            val secondKillDetailVoResp = YueMiaoNetwork.getService().seckillDetail(args.id)
            binding.refreshLayout.finishRefresh()
            // On failure the message is toasted. A code other than "0000" also leaves the page,
            // while "0000" with null data stays on the page.
            if (!secondKillDetailVoResp.ok || secondKillDetailVoResp.data == null) {
                toast(secondKillDetailVoResp.msg)
                if (secondKillDetailVoResp.code != "0000") findNavController().popBackStack()
                return@launchWhenStarted
            }
            // Non-null here because of the early return above.
            val seckillVo = secondKillDetailVoResp.data
            // Positional analytics call; the empty strings and "是" fill fixed slots that have no
            // value on this page.
            AnalyticsReporter.getInstance().trackVaccineDetail(
                seckillVo.vaccineCode,
                seckillVo.vaccineName,
                seckillVo.catalogName,
                seckillVo.catalogCustomName,
                "",
                seckillVo.depaCode,
                seckillVo.departmentName,
                "",
                seckillVo.factoryName,
                "",
                "是",
                AppSession.getInstance().getDistinctId(),
                AppSession.getInstance().getLoginId(),
                "",
                ""
            )

            // Stored on the activity-scoped view model so other fragments of the same activity can
            // read the loaded detail.
            homeViewModel.seckillDetail = seckillVo

            // 年龄与地区限制
            binding.run {
                age1.text = seckillVo.ageLimitStr
                // With no region name, the region row shows the idCardRequired text instead.
                region.text =
                    if (seckillVo.limitRegionName.isEmpty()) seckillVo.idCardRequired else seckillVo.limitRegionName

                // Only age set: age row shown. No age but a region or ID-card text: region row
                // shown. Nothing set: both hidden. When age and region text are both present, no
                // branch matches and the rows keep their current visibility.
                if ((seckillVo.ageLimitStr.isNotEmpty()) && (seckillVo.limitRegionName.isEmpty()) && (seckillVo.idCardRequired.isEmpty())) {
                    ageTip1.show()
                    age1.show()
                    regionTip.hide()
                    region.hide()
                } else if ((seckillVo.ageLimitStr.isEmpty()) && (seckillVo.limitRegionName.isNotEmpty() || seckillVo.idCardRequired.isNotEmpty())) {
                    ageTip1.hide()
                    age1.hide()
                    regionTip.show()
                    region.show()
                } else if ((seckillVo.ageLimitStr.isEmpty()) && (seckillVo.limitRegionName.isEmpty()) && (seckillVo.idCardRequired.isEmpty())) {
                    ageTip1.hide()
                    age1.hide()
                    regionTip.hide()
                    region.hide()
                }

                // The label mentions the ID number exactly when the row fell back to
                // idCardRequired above.
                if (seckillVo.limitRegionName.isEmpty()) {
                    regionTip.text = "地区限制（按身份证号)"
                } else {
                    regionTip.text = "地区限制"
                }
                // The insurance icon is only ever shown here, never hidden, so a later reload with
                // a different flag leaves it visible.
                if (seckillVo.isMedicalInsurancePayment == 1) {
                    imageView.show()
                }

                // 疫苗名称、厂家、规格与针次
                descriptionText.text = seckillVo.vaccineName
                nameText.text = seckillVo.factoryName

                label7Text.text = seckillVo.specifications

                // vaccineIndex -1 shows the "just once" string; any other value indexes the
                // Chinese-number array, so it must be a valid index into that array.
                label5Text.text =
                    if (seckillVo.vaccineIndex == -1)
                        getString(R.string.flu_just_once)
                    else
                        "第" + CalendarUtils.getChineseNumbers()[seckillVo.vaccineIndex] + "针"

                // For example, seckillDescribtion "X" gives tipText followed by "\n2.X"; an empty
                // description leaves only tipText.
                noticeText.text = tipText +
                        (if (seckillVo.seckillDescribtion.isEmpty()) "" else "\n2." + seckillVo.seckillDescribtion)
            }


            binding.run {
                // 适用人群
                val formatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
                // With only an end date the text reads "before end", with only a start date "after
                // start", and with both "between start and end". With neither date the text is
                // empty. The start date is tested with isNullOrEmpty only in the first branch.
                statusText.text =
                    if (seckillVo.birthdayStart.isNullOrEmpty() && seckillVo.birthdayEnd.isNotEmpty()) {
                        "身份证出生日期在${
                            seckillVo.birthdayEnd.asInstant().format(formatter)
                        }之前的用户"
                    } else if (seckillVo.birthdayStart.isNotEmpty() && seckillVo.birthdayEnd.isNullOrEmpty()) {
                        "身份证出生日期在${
                            seckillVo.birthdayStart.asInstant().format(formatter)
                        }之后的用户"
                    } else if (seckillVo.birthdayStart.isNotEmpty() && seckillVo.birthdayEnd.isNotEmpty()) {
                        "身份证出生日期在${
                            seckillVo.birthdayStart.asInstant().format(formatter)
                        }至${
                            seckillVo.birthdayEnd.asInstant().format(formatter)
                        }之间的用户"
                    } else
                        ""

                // 门诊名称与门诊图片，图片为空时使用页面参数中的图片
                val imgUrl = seckillVo.imgUrl
                // Coil shows the same placeholder while loading, on error and when the data is
                // null.
                departmentimg.load(if (imgUrl.isEmpty()) args.departImg else imgUrl) {
                    placeholder(R.drawable.seckill_placeholder)
                    error(R.drawable.seckill_placeholder)
                    fallback(R.drawable.seckill_placeholder)
                }
                countText.text = seckillVo.departmentName
                // 联系客服 START


                if (seckillVo.isMarkupDepa == 1) {
                    priceLayout.visibility = View.GONE
                    couponLayout.visibility = View.VISIBLE
                    label15Text.text = seckillVo.departmentName
                    tvConsultService.setClickListener {
                        AppNavigator.navigate(R.id.customerServiceFragment, Bundle())
                    }
                } else {
                    priceLayout.visibility = View.VISIBLE
                    couponLayout.visibility = View.GONE
                }

                // 联系客服 END
                val onClickListener: (View) -> Unit = {
                    AppNavigator.navigate(R.id.departmentDetailFragment, Bundle().apply {
                        putString("depaCode", secondKillDetailVoResp.data.depaCode)
                    })
                }

                // 点击门诊名称，跳转到门诊详情页
                countText.setOnClickListener {
                    onClickListener(it)
                    ClickTracker.trackViewOnClick(it)
                }

                // 预约门诊的大图片
                departmentimg.setOnClickListener {
                    onClickListener(it)
                    ClickTracker.trackViewOnClick(it)
                }
            }


            // 分享 START
            binding.run {
                // The share button appears only after a successful detail load, because failures
                // return earlier.
                toolbar.share.show()
                toolbar.share.setOnClickListener {
                    AnalyticsTracker.trackEvent(this@SecKillDetailFragment, Event.kill_detail_Share)

                    // Share text is the prefix, then the vaccine name coloured pink, then the
                    // closing line.
                    val string = spanWithText(
                        textWithSpan(
                            "我正在「约苗」参与",
                            spannable {
                                append(
                                    secondKillDetailVoResp.data.vaccineName,
                                    ForegroundColorSpan(pinkColor),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        ),
                        "秒杀活动\n" +
                                "快来一起抢苗吧！"
                    )

                    // The click can only happen while the view is attached, which is when the cast
                    // to Activity is expected to succeed.
                    val hostActivity = activity as Activity
                    val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_share_wxmn)
                    val shareContent = createShareParams(requireContext(), image = bitmap, type = 2)

                    val shareUnifyBottom = ShareUnifyBottom(
                        hostActivity,
                        SeckillShareBeen(
                            title = "锦鲤附体",
                            info = SpannableString(string),
                            background = R.drawable.icon_share_wxmn
                        ),
                        share = shareContent,
                        title = "秒杀疫苗详情"
                    ) { }

                    XPopup.Builder(context)
                        .p(true)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asCustom(shareUnifyBottom)
                        .F()
                    ClickTracker.trackViewOnClick(it)
                }
            } // 分享 END

            // Both lists are filled inside EventLauncher.launch, packaging images in the first
            // list and instruction images in the second.
            val data = secondKillDetailVoResp.data
            EventLauncher.launch {
                pageAdapter.setList(data.packingImgUrls)
                relatedAdapter.setList(data.instructionsUrls)
            }

            // Stock is checked with the id returned in the detail data, not with args.id.
            val checkStockVoResp = YueMiaoNetwork.getService().checkStock(secondKillDetailVoResp.data.id)
            if (checkStockVoResp.ok && checkStockVoResp.data != null) {
                binding.button6.show()

                // Captured before the server-time request, so the elapsed time below covers that
                // request's round trip.
                val now = LocalDateTime.now()

                if (checkStockVoResp.data.stock > 0) {
                    // If this call fails, the local now is used as the reference instead of server
                    // time.
                    val serviceTime = YueMiaoNetwork.getService().now()
                    run {

                        // 用请求耗时的一半修正服务器时间
                        val range =
                            Duration.between(
                                now,
                                LocalDateTime.now()
                            )
                        val startTime = secondKillDetailVoResp.data.startTime.asInstant()
                        // For example, server time 10:00:00.000, start 10:00:05.000 and a 400 ms
                        // round trip give 5000 - 200 = 4800 ms left.
                        val criticalTimeRange = Duration.between(
                            if (serviceTime.ok) serviceTime.data.millisToInstant() else now,
                            startTime
                        ).minusMillis(range.toMillis() / 2)
                        // A positive remainder starts a countdown with the button dimmed and
                        // disabled; zero or negative means the sale has started and the button is
                        // enabled at once.
                        if (criticalTimeRange.toMillis() > 0) {
                            binding.button6.alpha = .5f
                            binding.button6.isClickable = false

                            // cancelAndJoin waits until the earlier countdown has fully stopped,
                            // so two countdowns never write to the button together.
                            if (seckillJob != null && seckillJob?.isActive == true)
                                seckillJob?.cancelAndJoin()

                            // Seconds are rounded up: 4800 ms gives (4800 + 999) / 1000 = 5, and
                            // 4000 ms gives 4. The first lambda receives each value to display,
                            // the second enables the button, and the countdown is tied to
                            // lifecycleScope.
                            seckillJob = countDownCoroutines(
                                (criticalTimeRange.toMillis() + 999) / 1000,
                                {
                                    binding.button6.text = it.toString()
                                    binding.button6.setTextColor(whiteColor)
                                },
                                {
                                    binding.button6.alpha = 1f
                                    binding.button6.isClickable = true
                                    binding.button6.text = "立即秒杀"
                                    binding.button6.setOnClickListener {
                                        AnalyticsReporter.getInstance()
                                            .trackSeckillClick(secondKillDetailVoResp.data.id)
                                        // Stock is checked again at click time. Zero or less
                                        // switches to the sold-out state, any stock opens the
                                        // submit page, and a failed response does nothing.
                                        lifecycleScope.launchWhenStarted {
                                            val stockResp = YueMiaoNetwork.getService()
                                                .checkStock(secondKillDetailVoResp.data.id)
                                            if (stockResp.ok && stockResp.data.stock <= 0) showGrabbedState()
                                            else if (stockResp.ok) findNavController().navigate(R.id.action_secKillDetailFragment_to_secKillSubmitFragment)  // places left: fill in the grab
                                        }
                                        ClickTracker.trackViewOnClick(it)
                                    }
                                },
                                lifecycleScope
                            )
                        } else {
                            // isClickable is not set here because setOnClickListener makes the
                            // view clickable.
                            binding.button6.alpha = 1f
                            binding.button6.text = "立即秒杀"
                            binding.button6.setOnClickListener {
                                AnalyticsReporter.getInstance()
                                    .trackSeckillClick(secondKillDetailVoResp.data.id)
                                lifecycleScope.launchWhenStarted {
                                    val stockResp = YueMiaoNetwork.getService()
                                        .checkStock(secondKillDetailVoResp.data.id)
                                    if (stockResp.ok && stockResp.data.stock <= 0) showGrabbedState()
                                    else if (stockResp.ok) findNavController().navigate(R.id.action_secKillDetailFragment_to_secKillSubmitFragment)  // places left: fill in the grab
                                }
                                ClickTracker.trackViewOnClick(it)
                            }
                        }
                    }
                } else {
                    // Sold out at load time: the button is disabled first, then the membership
                    // popup check runs.
                    showGrabbedState()
                    seckillDetailNeedPopFun(secondKillDetailVoResp)
                }
            } else {
                // A failed stock check only toasts; the button is not shown and no listener is
                // set.
                toast(checkStockVoResp.msg)
            }

            // 疫苗描述
            binding.run {
                // The section is hidden only when all four sources (packaging images, instruction
                // images, content rows and HTML description) are empty.
                if (seckillVo.packingImgUrls.isEmpty() && seckillVo.instructionsUrls.isEmpty()
                    && seckillVo.getDetailContentArr().isEmpty() && seckillVo.vaccineDescribtion.isEmpty()
                ) {
                    detailLayout.visibility = View.GONE
                } else {
                    detailLayout.visibility = View.VISIBLE
                }
                // Without an HTML description the native rows are rebuilt; removeAllViews keeps
                // reruns from duplicating them.
                if (seckillVo.vaccineDescribtion.isEmpty()) {
                    detailImagesLayout.removeAllViews()
                    detailContentLayout.removeAllViews()
                    if (seckillVo.getDetailImagesArr().isNotEmpty()) {
                        detailImagesLayout.visibility = View.VISIBLE
                        for (url in seckillVo.getDetailImagesArr()) {
                            val picBinding = VaccineDetailPicItemsBinding.inflate(layoutInflater)
                            // Each detail image gets its own inflated row, and Glide loads the url
                            // into it.
                            Glide.with(requireContext()).load(url).into(picBinding.image)
                            detailImagesLayout.addView(picBinding.root)
                        }
                    } else {
                        detailImagesLayout.visibility = View.GONE
                    }
                    if (seckillVo.getDetailContentArr().isNotEmpty()) {
                        detailContentLayout.visibility = View.VISIBLE
                        for (content in seckillVo.getDetailContentArr()) {
                            val contentBinding = VaccineDetailContentItemsBinding.inflate(layoutInflater)
                            contentBinding.title.text = content.title
                            contentBinding.content.text = content.content
                            detailContentLayout.addView(contentBinding.root)
                        }
                    } else {
                        detailContentLayout.visibility = View.GONE
                    }
                } else {
                    // With an HTML description the web view is used, and the native image and
                    // content rows are neither cleared nor filled.
                    webView.visibility = View.VISIBLE
                    loadVaccineDescription(seckillVo)
                }
            }


        }


    }


}
