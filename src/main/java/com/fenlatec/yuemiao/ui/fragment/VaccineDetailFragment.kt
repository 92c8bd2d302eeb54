/*
 * Shows one vaccine's detail page: a preview request by the navigation id fills the head, renders
 * the description HTML in a web view, fills up to four package and instruction thumbnails, then
 * reads the "want" state and the subscribe state. The family member used for every check lives in
 * linkman and only changes through bindSubscribeState, which stores it, clears multi-member
 * parameters in the shared view model and observes isCanSubscribe with subStatus. subStatus turns
 * each returned typeCode into s's text and click behaviour, so it must be assigned before any
 * bindSubscribeState call. Back press and d's click both go through showRegisterBenefitPop, which
 * may show a retention offer instead of leaving.
 */
package com.fenlatec.yuemiao.ui.fragment

import analytics.AnalyticsApi
import app.settings.ClickTracker
import app.settings.PageTitle
import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.compose.material3.Text
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiClient
import colors.color
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.Extensions.shimmer
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentVaccineDetailBinding
import com.fenlatec.yuemiao.databinding.LayoutBottomListBinding
import com.fenlatec.yuemiao.network.bean.CancelUserIsWantVaccineByIdRe
import com.fenlatec.yuemiao.network.bean.CheckUserIsWantVaccineRe
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.GetAwardParams
import com.fenlatec.yuemiao.network.bean.IsCanSubscribeResp
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.req.ReviewListReq
import com.fenlatec.yuemiao.network.bean.SaveUserIsWantVaccineRe
import com.fenlatec.yuemiao.network.bean.VaccineItem
import com.fenlatec.yuemiao.network.bean.WantoPlayBean
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView
import com.fenlatec.yuemiao.view.list.MarginItemDecoration
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.ycbjie.webviewlib.inter.InterWebListener
import app.settings.AppSession
import span.PrivacyTextBuilder
import dates.CalendarDate
import effects.clickWithDebounce
import app.util.AnalyticsReporter
import helpers.LoadJob
import helpers.addClickAction
import app.mitavio.runOnMain
import util.trackEvent
import util.trackPageEnd
import util.trackPageStart
import app.util.viewBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import app.util.AnalyticsTracker

/**
 * Plain fields hold the page state shared by listeners and coroutines; the lifecycle scopes used
 * here run on the main thread, so these fields are read and written from one thread.
 */
@PageTitle(title = "疫苗详情")
class VaccineDetailFragment : Fragment(R.layout.fragment_vaccine_detail) {

    /**
     * Timing for the share tip: showShareTip waits share_delay ms, then plays for share_duration
     * ms, but only when typeCode is 1 or 2.
     */
    data class State(
        val share_delay: Long = 2000L,
        val share_duration: Long = 2000L,
        var typeCode: Int = 0,
    )

    /**
     * Bound from the fragment's root view through FragmentVaccineDetailBinding::bind.
     */
    internal val binding by viewBinding(FragmentVaccineDetailBinding::bind)

    /**
     * Scoped to the host activity, so linkmanList, requestParams, selectedId, keyword and
     * benefitPop changed here are the same objects other fragments of that activity see.
     */
    internal val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * id picks the product to preview and the reviews to count; uFrom and isLottery are passed on
     * to isCanSubscribe and to self-navigation.
     */
    internal val navArgs: VaccineDetailFragmentArgs by navArgs()

    /**
     * Starts as an empty Linkman until the family list gives the default member; replaced whenever
     * bindSubscribeState runs.
     */
    internal var linkman = Linkman()

    /**
     * Set true only after a successful save, so the next redraw plays the animation once; that
     * redraw sets it back to false.
     */
    var wantPlayed = false

    /**
     * Built inside onViewCreated's RESUMED block; bindSubscribeState, onSubscribeClick and the
     * picker all read it, so none of them may run before that block.
     */
    lateinit var subStatus: (IsCanSubscribeResp) -> Unit

    /**
     * The last member picker shown, kept so onPause can reach it while isShow is true.
     */
    var popupView: BasePopupView? = null

    /**
     * Starts empty and is replaced by each successful preview; click handlers read this field when
     * clicked, so they always act on the latest loaded item.
     */
    var vaccineItem = VaccineItem()

    /**
     * While false, showRegisterBenefitPop makes no request and pops the back stack straight away.
     */
    private var benefitPopEnabled = false

    internal var loadJob: LoadJob? = null

    /**
     * The pending delayed image-list pass from startProgress; cancelled before a new one starts,
     * so at most one waits at a time.
     */
    private var imageListJob: Job? = null

    /**
     * One instance for the fragment's life; showShareTip reads all three values from it.
     */
    val shareState = State()

    /**
     * The last state from checkUserIsWantVaccine; its id names the record that
     * cancelUserIsWantVaccineById removes, and it stays null until the first successful check.
     */
    var wantoPlayBean: WantoPlayBean? = null

    /**
     * Sends the cancel with the stored record id. The toast and the state re-query run only when
     * the reply is ok and its data is true; re-querying redraws the controls in their "not wanted"
     * form.
     */
    fun cancelUserIsWantVaccineById() {
        lifecycleScope.launchWhenCreated {
            val re = CancelUserIsWantVaccineByIdRe(
                id = wantoPlayBean?.id
            )
            homeViewModel.apiService.cancelUserIsWantVaccineById(re).let {
                if (it.ok && it.data != null && it.data) {
                    showCustomToast("取消成功")
                    checkUserIsWantVaccine()
                }
            }
        }

    }

    /**
     * Returns true when the vaccine has no requirement (sexRequired 0) or it equals linkman.sex;
     * otherwise it toasts and returns false. Example: sexRequired 2, linkman.sex 1, msgPrefix 2
     * gives "该疫苗仅限女性用户订阅 ". msgPrefix 1 appends 预约, any other value appends nothing, and an
     * unknown sexRequired leaves the sex word empty.
     */
    internal fun checkSexRequirement(item: VaccineItem, msgPrefix: Int): Boolean {
        if (item.sexRequired != 0)
            if (item.sexRequired != linkman.sex) {
                showCustomToast(
                    message = "该疫苗仅限" +
                            "${
                                when (item.sexRequired) {
                                    1 -> "男"
                                    2 -> "女"
                                    else -> ""
                                }
                            }性用户" + when (msgPrefix) {
                        1 -> "预约"
                        2 -> "订阅"
                        else -> ""
                    } + " "
                )
                return false
            }
        return true
    }

    fun checkUserIsWantVaccine() {
        // The try catches only what is thrown while launching, such as viewLifecycleOwner throwing
        // IllegalStateException when there is no view; failures inside the coroutine are not
        // caught here.
        try {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {

                // Queried for the current vaccineItem, so this must run after preview has replaced
                // it, as the preview observer does.
                val re = CheckUserIsWantVaccineRe(
                    departmentVaccineId = vaccineItem.departmentVaccineId,
                    scene = 7
                )
                val it = homeViewModel.apiService.checkUserIsWantVaccine(re)
                if (it.ok && it.data != null) {
                    wantoPlayBean = it.data
                    // State 0 means not yet wanted; any other value is drawn as already wanted.
                    when (it.data.state) {
                        //未想打，可以添加
                        0 -> {
                            // The animation view is stopped and stripped of listeners so a
                            // listener left from an earlier play cannot hide N again after the
                            // static icon returns.
                            binding.O.hide()
                            binding.O.cancelAnimation()
                            binding.O.removeAllLottieOnCompositionLoadedListener()
                            binding.N.imageAlpha = 0xff
                            binding.N.show()
                            binding.N.setImageResource(R.drawable.add_to_want_play_ic)
                            binding.z0.text = "想打"
                            // The count is shown raw below 10000 and in units of 万 from 10000 up.
                            // Example: 12345 gives 1.2345, rounded to 1.23, passed to formatPrice,
                            // then "万" is appended.
                            PrivacyTextBuilder.with(binding.A0)
                                .append("全平台")
                                .append(
                                    if (it.data.userNum < 10000L)
                                        it.data.userNum.toString()
                                    else formatPrice(
                                        MoneyFormatter.round(
                                            it.data.userNum / 10000.0, 2
                                        )
                                    ) + "万"
                                )
                                .setForegroundColor(color(R.color.common_theme))
                                .setBold()
                                .append("人已想打")
                                .create()
                        }
                        //已经想打，点击删除
                        else -> {
                            // Right after a save, N is made transparent and the animation plays; N
                            // is hidden only once the composition has loaded. The listener is
                            // added before setAnimation so it catches this composition. Later
                            // redraws fall to the static "added" icon.
                            if (wantPlayed) {
                                binding.N.imageAlpha = 0x00
                                binding.O.show()
                                binding.O.addLottieOnCompositionLoadedListener {
                                    binding.N.hide()
                                }
                                binding.O.setAnimation("want_play.json")

                                binding.O.playAnimation()
                                wantPlayed = false
                            } else {
                                binding.N.setImageResource(R.drawable.added_to_want_play_ic)
                            }
                            binding.z0.text = "已想打"
                            binding.A0.text = "科普资讯 及时送达"
                        }

                    }
                    // Registered again on every redraw. It reads z0's text at click time: "想打"
                    // saves, any other text cancels, which is what makes C a toggle.
                    binding.C.addClickAction {
                        if (binding.z0.text == "想打")
                            goWantPlayVaccine()
                        else cancelUserIsWantVaccineById()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * If the item needs an ID card and the member has none, W is shown and F opens the
     * info-completion page with the member's id; otherwise W is hidden. The member is stored and
     * the multi-member state (linkmanList and three request keys) is cleared, so the check covers
     * this single member. status is then attached, for the view's lifecycle, to the LiveData that
     * isCanSubscribe returns.
     */
    internal fun bindSubscribeState(
        it: Linkman,
        item: VaccineItem,
        status: (IsCanSubscribeResp) -> Unit
    ) {
        if (item.isNeedUserCard == 1) {
            if (it.idCardNo.isNullOrEmpty()) {
                binding.W.visibility = View.VISIBLE
                binding.F.setOnClickListener { view ->
                    findNavController().navigate(R.id.completeVaccinationInfoFragment, Bundle().apply {
                        putLong("id", it.id)
                    })
                    ClickTracker.trackClick(view)
                }
            } else binding.W.visibility = View.GONE
        } else binding.W.visibility = View.GONE
        // The previous status's click handler is dropped, so s does nothing until the new status
        // arrives and subStatus sets its listener.
        binding.s.setOnClickListener(null)
        linkman = it
        homeViewModel.linkmanList = emptyList()
        homeViewModel.requestParams.remove("linkmanIdList")
        homeViewModel.requestParams.remove("linkmanIds")
        homeViewModel.requestParams.remove("multipleSubscribeFlag")
        homeViewModel.isCanSubscribe(
            item.departmentVaccineId,
            it.id,
            item.departmentCode,
            item.vaccineCode,
            navArgs.isLottery
        ).observe(viewLifecycleOwner, status)
    }

    // Splits a number of seconds into "HH", ":", "MM", ":", "SS"
    private fun formatCountdown(seconds: Long): Array<String> {
        // Example: 3725 gives 1 hour, 125 s left giving 2 minutes, 5 seconds, so "01", ":", "02",
        // ":", "05". Hours are not wrapped, so 90000 gives "25".
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return arrayOf(
            String.format("%02d", hours),
            ":",
            String.format("%02d", minutes),
            ":",
            String.format("%02d", secs)
        )
    }

    /**
     * The action is chosen by the text currently shown, and the first match wins. "立即预约" or any
     * text containing "每日" runs register. "立即订阅" on s or x0 re-runs the subscribe check for the
     * current member. Anything else hides w and resets selectedId to 0.
     */
    internal fun onSubscribeClick(item: VaccineItem) {
        try {
            if (binding.s.text == "立即预约" || binding.s.text.contains("每日")) {
                lifecycleScope.launch {
                    register(item, this@VaccineDetailFragment, item)
                }
            } else if (binding.s.text == "立即订阅" || binding.x0.text == "立即订阅") {
                lifecycleScope.launch {
                    bindSubscribeState(this@VaccineDetailFragment.linkman, item, subStatus)
                }
            } else {
                binding.w.hide()
                homeViewModel.selectedId = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Times are compared as "HH:mm" strings. This orders correctly only because both sides are
     * zero-padded 24-hour text, so the bounds must use the same form. A missing bound defaults to
     * 00:00 or 23:59; both missing returns true without a toast. Example: begin "08:00", end
     * empty; at 07:45, "07:45" < "08:00" gives false and a toast if msg is set. A begin after the
     * end is false at every time.
     */
    internal fun checkTimeRange(
        beginTime: String?,
        endTime: String?,
        msg: String? = ""
    ): Boolean {
        var result = true
        if (beginTime.isNullOrEmpty() && endTime.isNullOrEmpty())
            return true
        var _beginTime = "00:00"
        var _endTime = "23:59"
        var currentTime = ""
        if (!beginTime.isNullOrEmpty())
            _beginTime = beginTime
        if (!endTime.isNullOrEmpty())
            _endTime = endTime
        currentTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        if (currentTime < _beginTime || currentTime > _endTime) {
            result = false
            if (!msg.isNullOrEmpty())
                showCustomToast(msg)
        }
        return result
    }

    /**
     * wantPlayed is set before the re-query so the redraw it triggers plays the animation.
     */
    fun goWantPlayVaccine() {
        lifecycleScope.launchWhenCreated {

            val re = SaveUserIsWantVaccineRe(
                departmentVaccineId = vaccineItem.departmentVaccineId,
                scene = 7
            )
            val it = homeViewModel.apiService.saveUserIsWantVaccine(re)
            if (it.ok && it.data != null) {
                wantPlayed = true
                showCustomToast("添加成功，可在“个人中心-想打”中查看")
                checkUserIsWantVaccine()
            }
        }
    }

    /**
     * A Linkman row shows the name, rebinds the subscribe state and closes the sheet. A
     * VaccineItem row closes the sheet and opens this same destination for the clicked id, keeping
     * uFrom and isLottery.
     */
    private fun onBottomItemClick(
        adapter: BaseQuickAdapter<*, *>,
        position: Int,
        item: VaccineItem,
        status: (IsCanSubscribeResp) -> Unit,
        dialog: BottomSheetDialog
    ) {
        val clicked = adapter.getItem(position)
        if (clicked is Linkman) {
            binding.X.text = clicked.name
            bindSubscribeState(clicked, item, status)
            dialog.dismiss()
        }
        if (clicked is VaccineItem) {
            dialog.dismiss()
            findNavController().navigate(
                VaccineDetailFragmentDirections.actionToSelf(
                    clicked.id,
                    uFrom = navArgs.uFrom,
                    isLottery = navArgs.isLottery
                )
            )
        }
    }

    /**
     * The current member is checked against the item's departmentVaccineId. Only an ok reply with
     * data true opens the notice dialog, given the item's continuitySubscriptionDay, on the parent
     * fragment manager. Its second callback re-checks target's pick-up range with no message, so
     * nothing is toasted. Any other reply toasts the server's msg.
     */
    private suspend fun register(
        item: VaccineItem,
        host: Fragment,
        target: VaccineItem,
    ) {
        val it = ApiClient.getService().checkLinkman(
            item.departmentVaccineId,
            linkman.id
        )
        if (it.ok && it.data != null && it.data) {
            RegisterNoticeDialogFragment(
                item.continuitySubscriptionDay,
                {

                },
                { _ ->
                    host.lifecycleScope.launchWhenCreated {
                        checkTimeRange(target.pickUpBeginTime, target.pickUpEndTime)
                    }
                }
            ).show(
                this.parentFragmentManager, "RegisterDetailFragment"
            )
        } else {
            showToast(
                it.msg
            )
        }
    }

    /**
     * item.describtion is changed in place: every "#" is removed and two style fragments are
     * rewritten. None of the replacements produces its own input, so running this again on the
     * same item leaves the text unchanged.
     */
    fun loadDescriptionHtml(
        item: VaccineItem,
        imageBaseBinderAdapter: BaseBinderAdapter,
        imageBaseBinder: ImageListAdapter,
        guideBinderAdapter: BaseBinderAdapter,
        guideBinder: ImageListAdapter
    ) {
        item.describtion = item.describtion.replace("#", "")
        item.describtion = item.describtion.replace(
            "height: 100%", "height: auto"
        )
        item.describtion = item.describtion.replace(
            "padding:24px 16px", "padding:0px 16px"
        )
        // The description is wrapped in a page with a fixed-scale viewport; its onload script sets
        // every img to full width and auto height so pictures fit the view.
        val html =
            "<html><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'>\n" +
                    "                            <meta name='viewport'\n" +
                    "                            content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>\n" +
                    "                            </head>\n" +
                    "                            <body style='width: 100%;height: auto;'>\n" +
                    "                            <script\n" +
                    "                            type='text/javascript'>window.onload = function () { var \$img = document.getElementsByTagName('img'); for (var p in \$img) { \$img[p].style.width = '100%';\$img[p].style.height = 'auto' } }</script>\n" +
                    "                            <div style='width: 100%;height: auto;display: flex;flex-direction: column;justify-content: flex-start; padding: 0px;margin: 0px;align-self:flex-start;'>" +
                    item.describtion +
                    "</div>\n" +
                    "                            \n" +
                    "                            </body>\n" +
                    "                            </html>"
        // The page is passed as base64 with the "base64" encoding, so characters such as '%' in
        // the HTML are not read as URL syntax by loadData.
        val data = Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_PADDING)
        binding.D0.loadData(data, "text/html", "base64")

        // This checks the cleaned description, not the wrapped page, so a description made only of
        // "#" counts as empty and the view falls back to WRAP_CONTENT height.
        if (item.describtion.isNullOrEmpty()) {
            val layoutParams = binding.D0.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.D0.layoutParams = layoutParams
        }
        // Of the listener's callbacks, only startProgress acts; the image lists wait for the page
        // to finish.
        binding.D0.x5WebChromeClient.setWebListener(object : InterWebListener {
            override fun showErrorView(type: Int) {


            }

            override fun showTitle(title: String?) {

            }

            override fun hindProgressBar() {
            }

            override fun onPageFinished(url: String?) {

            }

            // Progress above 99 means the page has finished. The view is relaid out to fit the
            // loaded content, then the image lists are shown 500 ms later. The delayed pass runs in
            // the view's lifecycle scope and ends with the view. A later report above 99 replaces
            // a pass still waiting.
            override fun startProgress(newProgress: Int) {
                if (newProgress > 99)
                    try {
                        runOnMain {
                            binding.D0.requestLayout()
                        }
                        imageListJob?.cancel()
                        // If the view is already gone, viewLifecycleOwner throws
                        // IllegalStateException, which the catch below prints.
                        imageListJob = viewLifecycleOwner.lifecycleScope.launch {
                            delay(500L)
                            showImageLists(
                                item,
                                imageBaseBinderAdapter,
                                imageBaseBinder,
                                guideBinderAdapter,
                                guideBinder
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }
        })
    }

    /**
     * For each list, an empty URL list hides its three views and a non-empty one shows them. Only
     * the first four URLs go to the adapter and the binder, but the popup gets the full list, so
     * thumbnail positions 0 to 3 match the same indexes there. Example: with six package URLs,
     * tapping the third thumbnail opens the popup at index 2 with all six. Listeners are set again
     * on each pass, replacing the previous ones.
     */
    private fun showImageLists(
        item: VaccineItem,
        imageAdapter: BaseBinderAdapter,
        imageBinder: ImageListAdapter,
        guideAdapter: BaseBinderAdapter,
        guideBinder: ImageListAdapter
    ) {
        val urls = item.urls
        if (urls.isEmpty()) {
            with(binding) {
                Q.visibility = View.GONE
                r0.visibility = View.GONE
                a0.visibility = View.GONE
            }
        } else {
            with(binding) {
                Q.visibility = View.VISIBLE
                r0.visibility = View.VISIBLE
                a0.visibility = View.VISIBLE
            }
        }
        imageAdapter.setList(urls.take(4))
        imageBinder.images = urls.take(4)
        // The click report reads the vaccineItem field, not item; from the preview path these are
        // the same object.
        imageAdapter.setOnItemClickListener { _, view, position ->
            AnalyticsReporter.getInstance().reportClick(
                "疫苗详情页",
                AnalyticsApi.getInstance().getVisitorId(),
                "com.fenlatec.yuemiao.ui.fragment.VaccineDetailFragment",
                "包装盒示例",
                vaccineItem.catalogName,
                vaccineItem.id
            )
            trackEvent(Event.product_details_pk_count)
            val imagePopup = YueMiaoImageViewPopupView(requireContext())
            imagePopup.setTitle("疫苗详情")
            imagePopup.setSrcView(view.findViewById<ImageView>(androidx.preference.R.id.image), position)
            imagePopup.setImageUrls(urls)
            imagePopup.R(SmartGlideImageLoader(true, R.drawable.seckill_placeholder))
            imagePopup.M(false)
            XPopup.Builder(context).b(imagePopup).F()
        }
        if (item.instructionsUrls.isEmpty()) {
            with(binding) {
                P.visibility = View.GONE
                p0.visibility = View.GONE
                Z.visibility = View.GONE
            }
        } else {
            with(binding) {
                P.visibility = View.VISIBLE
                p0.visibility = View.VISIBLE
                Z.visibility = View.VISIBLE
            }
        }
        guideAdapter.setList(item.instructionsUrls.take(4))
        guideBinder.images = item.instructionsUrls.take(4)
        guideAdapter.setOnItemClickListener { _, view, position ->
            trackEvent(Event.product_details_say_book_count)
            val imagePopup = YueMiaoImageViewPopupView(requireContext())
            imagePopup.setTitle("疫苗详情")
            imagePopup.setSrcView(view.findViewById<ImageView>(androidx.preference.R.id.image), position)
            imagePopup.setImageUrls(item.instructionsUrls)
            imagePopup.R(SmartGlideImageLoader(true, R.drawable.seckill_placeholder))
            imagePopup.M(false)
            XPopup.Builder(context).b(imagePopup).F()
        }
    }

    /**
     * The list is read once, as data.value when the picker opens, and is null if the family list
     * has not arrived. The single-choice popup preselects the current member; on choose, the first
     * chosen member is shown in X and goes through bindSubscribeState. The popup is stored before
     * it is shown, so onPause can reach it.
     */
    internal fun showLinkmanPicker(
        adapter: BaseBinderAdapter,
        data: LiveData<List<Linkman>>,
        it: View,
        modalBottomSheet: BottomSheetDialog,
        v: LayoutBottomListBinding
    ) {
        val linkmanList = data.value
        val popupView = LinkManBottomPopup(
            requireContext(),
            findNavController(),
            singleChoice = true,
            selected = listOf(linkman),
            onChoose = {
                binding.X.text = it.first().name
                bindSubscribeState(it.first(), vaccineItem, subStatus)

            }
        )

        // Built with NoAnimation and the Bottom position.
        val builder = XPopup.Builder(context)
            .t(PopupAnimation.NoAnimation)
            .v(PopupPosition.Bottom)
        val shownView = builder
            .g(false)
            .l(false)
            .k(false)
            .q(false)
            .b(popupView)
        popupView.popupAdapter.setList(linkmanList)
        this.popupView = popupView
        shownView.F()
    }

    fun showRegisterBenefitPop() {
        try {
            // The request is made only when the offer is enabled and the view model has no
            // benefitPop yet. Every other path, including a reply without retainPop or a failed
            // reply, clears the stored offer and pops the back stack, so leaving goes ahead.
            if (benefitPopEnabled && homeViewModel.benefitPop == null) {
                lifecycleScope.launch {
                    val it = ApiClient.getService().benefitPop(
                        GetAwardParams(
                            type = "6",
                            uniqueId = vaccineItem.departmentVaccineId,
                            productId = vaccineItem.productId
                        )
                    )
                    if (it.ok && it.data != null) {
                        if (it.data.retainPop) {
                            // The offer is stored in the view model before the dialog opens; the
                            // dialog's ok runs onSubscribeClick for the current item, and the
                            // dialog is built with isCancelable false.
                            homeViewModel.setBenefitPopAlt(it.data)
                            // Built with no target view; create() yields the text passed as msg,
                            // showing the offer's beansCount followed by the icon.
                            val layChooseTitle =
                                PrivacyTextBuilder.with(null)
                                    .setFontSize(22)
                                    .append("现在点击“立即订阅”，可获得 ")
                                    .append(it.data.retain.beansCount.toString())
                                    .setForegroundColor(Color.parseColor("#FFFF7E29"))
                                    .setBold()
                                    .appendImage(R.drawable.appcompat_token_icon)
                                    .append("离开后，福利将消失哦！")
                            AnalyticsReporter.getInstance().reportPopupShow(
                                "订阅挽留", "retain03",
                                "疫苗详情"
                            )
                            toggleBenefitDialog(
                                title = "限时福利",
                                msg = layChooseTitle.create(),
                                cancel = "关闭",
                                okText = "立即订阅",
                                ok = {
                                    onSubscribeClick(vaccineItem)
                                },
                                cancelClickAction = {
                                },
                                R.layout.benefit_dialog_layout,
                                isCancelable = false
                            )
                        } else {
                            homeViewModel.setBenefitPopAlt(null)
                            findNavController().popBackStack()
                        }
                    } else {
                        homeViewModel.setBenefitPopAlt(null)
                        findNavController().popBackStack()
                    }
                }
            } else {
                homeViewModel.setBenefitPopAlt(null)
                findNavController().popBackStack()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs at most once per calendar day. Today's CalendarDate string is compared with the stored
     * "ShareTipofVaccineDetail" value and stored before anything plays, so the day counts as shown
     * even if typeCode stops the tip or the scope stops first.
     */
    fun showShareTip() {
        val dateNow = CalendarDate.now().toString()
        val latestDate = AppSession.getString("ShareTipofVaccineDetail", "")
        val tipsHasShown = dateNow == latestDate
        if (tipsHasShown)
            return
        else AppSession.put("ShareTipofVaccineDetail", dateNow)
        // launchWhenStarted suspends while the view is below STARTED, so the delay and the play
        // resume only when it is visible again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            delay(shareState.share_delay)
            if (shareState.typeCode == 1 || shareState.typeCode == 2) {
                val it = binding.g0
                it.show()
                val pagFile = PAGFile.Load(requireActivity().assets, "share_vacc.pag")
                pagFile.setStartTime(0.toLong())
                pagFile.setDuration(shareState.share_duration)
                it.setRepeatCount(1)
                it.setComposition(pagFile)

                // f0 is clipped to an oval for the duration of the tip; after it ends, both the
                // clip flag and the provider are reset so the normal icon is drawn unclipped.
                binding.f0.setImageResource(R.drawable.share_pag_bg)
                binding.f0.clipToOutline = true
                binding.f0.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setOval(0, 0, view.width, view.height)
                    }
                }
                it.play()
                delay(shareState.share_duration)
                it.hide()
                binding.f0.setImageResource(R.drawable.share_icon)
                binding.f0.clipToOutline = false
                binding.f0.outlineProvider = null
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        AnalyticsTracker.trackHiddenChanged(this, hidden)
    }

    /**
     * keyword lives in the activity-scoped model, so it is cleared when this fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        homeViewModel.keyword = ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(Event.product_details_page_count)
        binding.d.clickWithDebounce()
        binding.H.clickWithDebounce()
        binding.f0.clickWithDebounce()
        // the share icon opens the share sheet of the vaccine shown now
        binding.f0.setOnClickListener { ShareVaccineClickListener(this, vaccineItem)(it) }
        // B0 stays veiled until the first successful preview, where unVeil runs; a failed preview
        // leaves it veiled.
        binding.B0.shimmer = shimmer
        binding.B0.veil()
        // 32 px is the switch point: at scrollY 40, q gets a white background; at 10 it gets the
        // header drawable again.
        binding.V.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 32) {
                binding.q.setBackgroundResource(R.color.white)
            } else binding.q.setBackgroundResource(R.drawable.home_page_header_bg)
        })

        binding.d.addClickAction {
            showRegisterBenefitPop()
        }

        // Tied to this fragment's lifecycle, so the callback is active only while it is at least
        // STARTED and is removed when it is destroyed; system back then goes through the same
        // offer check as d.
        requireActivity().onBackPressedDispatcher.addCallback(
            this@VaccineDetailFragment
        ) {
            showRegisterBenefitPop()
        }
        binding.H.text = "疫苗详情"

        val v = LayoutBottomListBinding.inflate(
            layoutInflater
        )
        v.listView.layoutManager = LinearLayoutManager(context)
        val theAdapter =
            FamilyMemberAdapter()
        val vaccineProvider =
            VaccineProvider()
        // Rows are matched by class: Linkman rows use FamilyMemberAdapter and VaccineItem rows use
        // VaccineProvider; clicks on checkbox and change_time are reported as child clicks.
        val adapter = BaseBinderAdapter().apply {
            addItemBinder(Linkman::class.java, theAdapter, null)
            addItemBinder(VaccineItem::class.java, vaccineProvider, null)
            addChildClickViewIds(R.id.checkbox, R.id.change_time)
        }
        v.listView.adapter = adapter

        val addNewFamilyView = layoutInflater.inflate(R.layout.add_new_family_layout, null)

        // Two horizontal thumbnail lists with an 8 margin right of every item (the predicate is
        // always true); their adapters are handed to loadDescriptionHtml, which fills them after
        // the page loads.
        binding.a0.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val listAdapter =
            ImageListAdapter()
        val urlAdapter = BaseBinderAdapter().apply { addItemBinder(String::class.java, listAdapter, null) }
        binding.a0.adapter = urlAdapter
        binding.a0.addItemDecoration(MarginItemDecoration(
            marginRight = 8,
            predicate = { true }
        ))
        binding.Z.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val instructionDetailAdapter =
            ImageListAdapter()
        val instructionUrlAdapter =
            BaseBinderAdapter().apply {
                addItemBinder(String::class.java, instructionDetailAdapter, null)
            }
        binding.Z.adapter = instructionUrlAdapter
        binding.Z.addItemDecoration(MarginItemDecoration(
            marginRight = 8,
            predicate = { true }
        ))

        // Not draggable, so it closes only through code such as dismiss.
        val modalBottomSheet =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTransparentBackgroundTheme)
        modalBottomSheet.behavior.isDraggable = false
        modalBottomSheet.setContentView(v.root)
        // Closing the sheet before navigating keeps it from staying open over the family-member
        // page.
        addNewFamilyView.setOnClickListener {
            modalBottomSheet.dismiss()
            findNavController().navigate(
                VaccineDetailFragmentDirections.actionToTitledPage(
                    title = "添加家庭成员"
                )
            )
            ClickTracker.trackClick(it)
        }

        lifecycleScope.launch {
            delay(600)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs again every time the view returns to RESUMED, so subStatus, the click
            // actions and both observers are set up again each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each branch sets only the properties it names, so isEnabled or isClickable left
                // by an earlier status carry over. REQUERING and ALREADY disable s; NO_PERMISSION,
                // NUM_NOT_ENOUGH and TODAY_OFF toast on click; SOLD_OUT's click does nothing.
                subStatus = { subscribe ->
                    when (subscribe.typeCode) {
                        CheckUserBookingConstant.NO_PERMISSION -> {
                            binding.s.text = "无资质"
                            binding.s.setOnClickListener {
                                requireContext().toast("您目前没有该疫苗资质哦，咨询客服确定吧！")
                            }
                        }

                        CheckUserBookingConstant.REQUERING -> {
                            binding.s.text = "即将开售"
                            binding.s.isEnabled = false
                            binding.s.isClickable = false
                        }

                        CheckUserBookingConstant.ALREADY -> {
                            binding.s.text = "已订阅"
                            binding.s.isEnabled = false
                            binding.s.isClickable = false
                            binding.s.setOnClickListener(null)
                        }

                        CheckUserBookingConstant.NOT_USER -> {
                            binding.s.text = "立即订阅"
                            binding.s.isEnabled = true
                            binding.s.isClickable = true
                            binding.s.setOnClickListener {
                                // The sex check runs first; only when it passes does the coroutine
                                // run categorySelect and then the pick-up range check, whose
                                // message is toasted only outside the range.
                                if (checkSexRequirement(vaccineItem, 2)) {
                                    lifecycleScope.launchWhenCreated {
                                        categorySelect(
                                            vaccineItem.vaccineCode,
                                            isProduct = false,
                                            view = it,
                                            isSubscribe = true
                                        )
                                        checkTimeRange(
                                            vaccineItem.pickUpBeginTime,
                                            vaccineItem.pickUpEndTime,
                                            "该疫苗可接种日期为: ${vaccineItem.pickUpBeginTime} 到 ${vaccineItem.pickUpEndTime}，确认订阅么？"
                                        )
                                    }
                                }
                            }
                        }

                        CheckUserBookingConstant.NUM_NOT_ENOUGH -> {
                            binding.s.text = "无接种次数"
                            binding.s.setOnClickListener {
                                requireContext().toast("您目前没有该疫苗还可以接种的次数哦～")
                            }
                        }

                        CheckUserBookingConstant.TODAY_OFF -> {
                            binding.s.text = "今日停售"
                            binding.s.setOnClickListener {
                                requireContext().toast("今日该疫苗已停售，请留意可售时间")
                            }
                        }

                        CheckUserBookingConstant.SOLD_OUT -> {
                            binding.s.text = "已售罄"
                            binding.s.setOnClickListener {}
                        }

                        // Same as NOT_USER and CAN_SUBSCRIBE, except that isClickable is not set
                        // here.
                        CheckUserBookingConstant.IS_USER -> {
                            binding.s.text = "立即订阅"
                            binding.s.isEnabled = true
                            binding.s.setOnClickListener {
                                if (checkSexRequirement(vaccineItem, 2)) {
                                    lifecycleScope.launchWhenCreated {
                                        categorySelect(
                                            vaccineItem.vaccineCode,
                                            isProduct = false,
                                            view = it,
                                            isSubscribe = true
                                        )
                                        checkTimeRange(
                                            vaccineItem.pickUpBeginTime,
                                            vaccineItem.pickUpEndTime,
                                            "该疫苗可接种日期为: ${vaccineItem.pickUpBeginTime} 到 ${vaccineItem.pickUpEndTime}，确认订阅么？"
                                        )
                                    }
                                }
                            }
                        }

                        CheckUserBookingConstant.CAN_SUBSCRIBE -> {
                            binding.s.text = "立即订阅"
                            binding.s.isEnabled = true
                            binding.s.isClickable = true
                            binding.s.setOnClickListener {
                                if (checkSexRequirement(vaccineItem, 2)) {
                                    lifecycleScope.launchWhenCreated {
                                        categorySelect(
                                            vaccineItem.vaccineCode,
                                            isProduct = false,
                                            view = it,
                                            isSubscribe = true
                                        )
                                        checkTimeRange(
                                            vaccineItem.pickUpBeginTime,
                                            vaccineItem.pickUpEndTime,
                                            "该疫苗可接种日期为: ${vaccineItem.pickUpBeginTime} 到 ${vaccineItem.pickUpEndTime}，确认订阅么？"
                                        )
                                    }
                                }
                            }
                        }

                        // Same flow as the subscribe branches, but categorySelect gets isSubscribe
                        // false, and the sex message ends in 预约.
                        CheckUserBookingConstant.CAN_APPOINTMENT -> {
                            binding.s.text = "立即预约"
                            binding.s.isEnabled = true
                            binding.s.setOnClickListener {
                                //预约
                                if (checkSexRequirement(vaccineItem, 1)) {
                                    lifecycleScope.launchWhenCreated {
                                        categorySelect(
                                            vaccineItem.vaccineCode,
                                            isProduct = false,
                                            view = it,
                                            isSubscribe = false
                                        )
                                        checkTimeRange(
                                            vaccineItem.pickUpBeginTime,
                                            vaccineItem.pickUpEndTime,
                                            "该疫苗可接种日期为: ${vaccineItem.pickUpBeginTime} 到 ${vaccineItem.pickUpEndTime}，确认预约么？"
                                        )
                                    }
                                }
                            }
                        }

                        else -> {
                            // Any typeCode not listed above, including ones the server adds later,
                            // falls here and goes through pickSelect, with the vaccine id as
                            // isReserve and an empty productCode.
                            binding.s.text = "立即抢苗"
                            binding.s.isEnabled = true
                            binding.s.setOnClickListener {
                                //抢苗
                                if (checkSexRequirement(vaccineItem, 1)) {
                                    lifecycleScope.launchWhenCreated {
                                        pickSelect(
                                            vaccineItem.departmentVaccineId,
                                            data = vaccineItem,
                                            view = it,
                                            isReserve = vaccineItem.vaccineId,
                                            productCode = "",
                                            isSubscribe = false,
                                            isProduct = false
                                        )
                                        checkTimeRange(
                                            vaccineItem.pickUpBeginTime,
                                            vaccineItem.pickUpEndTime,
                                            "该疫苗可接种日期为: ${vaccineItem.pickUpBeginTime} 到 ${vaccineItem.pickUpEndTime}，确认抢苗么？"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                binding.X.addClickAction {
                    showLinkmanPicker(
                        adapter,
                        homeViewModel.linkmanListAct,
                        it, modalBottomSheet, v
                    )
                }
                // Whatever s's text then shows decides the action in onSubscribeClick.
                binding.s.addClickAction { onSubscribeClick(vaccineItem) }
                // The family list (it also fills the picker): until one is picked, the page's member is the default one.
                homeViewModel.linkmanListAct.observe(viewLifecycleOwner) { list ->
                    list.firstOrNull { it.isDefault == 1 }?.takeIf { linkman.id == 0L }?.let {
                        binding.X.text = it.name
                        bindSubscribeState(it, vaccineItem, subStatus)
                    }
                }
                // On success the order matters: vaccineItem is replaced first, because the share
                // tip, the description, the want check and the subscribe check all read it.
                homeViewModel.preview(navArgs.id).observe(
                    this@VaccineDetailFragment.viewLifecycleOwner
                ) {
                    if (it.ok && it.data != null) {
                        vaccineItem = it.data
                        // The product head (lost from this version; as ConvenientOrderProDetailPop fills its copy of this
                        // layout): the veil lifts, then name, price (cents) and clinic show.
                        binding.B0.unVeil()
                        binding.textView12.text = vaccineItem.name
                        // Example: price 12850 becomes 128.5 before rounding to two places and
                        // formatPrice.
                        binding.textView13.text = "¥ ${formatPrice(MoneyFormatter.round(vaccineItem.price / 100.0, 2))}"
                        binding.textView7.text = vaccineItem.departmentName
                        showShareTip()
                        loadDescriptionHtml(
                            vaccineItem,
                            urlAdapter,
                            listAdapter,
                            instructionUrlAdapter,
                            instructionDetailAdapter
                        )
                        checkUserIsWantVaccine()
                        // With the page's member: the default one once the family list is in, else the picked one.
                        bindSubscribeState(linkman, vaccineItem, subStatus)
                    }
                }
            }
        }
        // Runs in the fragment's scope, not the view's, and suspends while below STARTED. The line
        // appears only when total is above 0 and rows is present; the count shown is the size of
        // the returned rows list.
        lifecycleScope.launchWhenStarted {

            val it = ApiClient.getService().commentList(
                ReviewListReq(
                    navArgs.id,
                    1001,
                )
            )
            if (it.ok && it.data != null && it.data.rows != null && it.data.total > 0) {
                binding.e0.setContent {
                    Text(text = "共有${it.data.rows?.size}篇接种心得")
                }
            }
        }
        AnalyticsTracker.onViewCreated(this, view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Paired with trackPageEnd in onPause under the same page name, so each resume/pause pair
        // times one visit.
        this.trackPageStart("疫苗详情页")
        AnalyticsTracker.trackResume(this)
    }

    override fun onPause() {
        super.onPause()
        this.trackPageEnd("疫苗详情页")
        // The stored picker is acted on only while isShow is true.
        popupView?.apply {
            if (isShow) n()
        }
        AnalyticsTracker.trackPause(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        AnalyticsTracker.trackUserVisibleHint(this, isVisibleToUser)
    }
}
