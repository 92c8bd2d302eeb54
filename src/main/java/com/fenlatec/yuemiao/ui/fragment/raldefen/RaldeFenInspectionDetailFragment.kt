/*
 * Shows the detail page for one two-cancer screening product, chosen by the id in the navigation
 * arguments, and lets the user subscribe for a family member or move on to booking. onViewCreated
 * starts a skeleton shimmer, prepares the linkman bottom sheet, wires the click listeners and then
 * observes the product request. Each product emission fills the views, sets the action button by
 * btnDisplay and stores the row in the activity-scoped HomeViewModel as productRow. The click
 * handlers read productRow, so until the first successful load they see whatever row the shared
 * view model already held.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.Extensions.defaultShimmer as createShimmer
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentRaldefenInspectionDetailBinding
import com.fenlatec.yuemiao.databinding.ItemTwocacerContentProvalueBinding
import com.fenlatec.yuemiao.databinding.ItemTwocacerProvalueBinding
import com.fenlatec.yuemiao.databinding.LayoutBottomListBinding
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.InspectionMedicalDetail
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import com.fenlatec.yuemiao.ui.fragment.FamilyMemberAdapter
import com.fenlatec.yuemiao.ui.fragment.LinkManBottomPopup
import com.fenlatec.yuemiao.ui.fragment.checkup.showShareTip
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import com.fenlatec.yuemiao.ui.fragment.VaccineDetailFragmentDirections
import com.fenlatec.yuemiao.ui.fragment.createShareParams
import com.fenlatec.yuemiao.ui.fragment.dp2px
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.viewmodel.HomeViewModel

import app.util.AnalyticsReporter
import app.util.IdPairState
import app.util.setClickListener
import app.util.viewBinding
import app.config.ServerConfig
import app.ui.util.getFragmentColor
import app.ui.util.parseDateTime
import app.ui.util.toDateTime
import tracking.FragmentLifecycleHook
import com.blankj.utilcode.util.ImageUtils
import app.json.JsonParser
import span.PrivacyTextBuilder
import app.settings.AppSession
import app.settings.ClickTracker
import app.settings.PageTitle

import kotlinx.coroutines.launch

import java.util.LinkedHashMap

/**
 * The page title annotation is read by the page-tracking code, not by this class.
 */
@PageTitle(title = "两癌详情")
class RaldeFenInspectionDetailFragment : Fragment(R.layout.fragment_raldefen_inspection_detail) {

    /** 弹窗 */
    private var popupView: BasePopupView? = null
    /**
     * Generated navigation arguments: id selects the product and uFrom is passed on as the channel
     * code when it is not empty.
     */
    private val args: RaldeFenInspectionDetailFragmentArgs by navArgs()
    /**
     * The binding is bound to the fragment's view, so it can only be read between onViewCreated
     * and view destruction.
     */
    private val binding by viewBinding(FragmentRaldefenInspectionDetailBinding::bind)
    /**
     * Scoped to the activity, so productRow and physicalDetails are shared with other fragments
     * using the same HomeViewModel.
     */
    private val viewModel by viewModels<HomeViewModel>({ requireActivity() })
    /**
     * Both colors are 8-digit ARGB strings with the same RGB; the first only differs in its low
     * alpha.
     */
    val lightRedColor = Color.parseColor("#1AFF5243")
    val redColor = Color.parseColor("#FFFF5243")

    /**
     * These lateinit fields are all assigned in initLinkMan; only findByUserId can stay
     * unassigned, when no user is logged in.
     */
    private lateinit var baseBinderAdapter: BaseBinderAdapter
    private lateinit var findByUserId: LiveData<List<Linkman>>
    private lateinit var footer: View
    private lateinit var layoutBottomListBinding: LayoutBottomListBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showShimmer()
        initListeners()
        loadPageData()
        // Shows the share tip keyed by this string next to the share button.
        showShareTip(this, "ShareTipofRaldeFenInspectionDetail", binding.shareTip, binding.share)
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * These lifecycle overrides only forward each event to FragmentLifecycleHook after calling
     * super.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onFragmentHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setFragmentUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Veils the layout until the first successful product response, and also builds the linkman
     * sheet, so it must run before initListeners can open that sheet.
     */
    fun showShimmer() {
        binding.veilLayout.apply {
            shimmer = createShimmer()
            veil()
        }
        initLinkMan()

    }

    @SuppressLint("SetTextI18n")
    fun loadPageData() {
        // Resets the shared physical details so values left by an earlier page are not reused.
        viewModel.physicalDetails = PhysicaldetailsVo()
        viewLifecycleOwner.lifecycleScope.launch {
            val productList = viewModel.getDepartmentProductDetail(args.id)
            productList.observe(viewLifecycleOwner) {
                // Any code other than "0000" leaves the page at once; the veil is never removed in
                // that case.
                if (it.code != "0000") {
                    findNavController().popBackStack()
                    return@observe
                }
                binding.veilLayout.unVeil()
                AnalyticsReporter.getInstance().reportEvent246(
                    it.id,
                    it.name,
                    it.depaCode,
                    it.depaName,
                    AppSession.getInstance().userId,
                    AppSession.getInstance().userName
                )
                // Only registers the share click listener with this row; nothing is shown yet.
                showShareDialog(it)
                // Stored so the department, subscribe and linkman handlers can read it later.
                viewModel.productRow = it
                // The prompt dialog opens only when the prompt is not empty and the fragment is
                // resumed at emission time; launchWhenResumed then defers it until resumed.
                if (!it.subscribedPrompt.isNullOrEmpty() && isResumed) {
                    lifecycleScope.launchWhenResumed {
                        popupView = XPopup.Builder(context).asConfirm(
                            "温馨提示",
                            it.subscribedPrompt, null, "确定", {
                            }, {
                            }, true, R.layout.dialog_confirm
                        ).show()
                    }

                }
                binding.productName.text = it.name
                binding.departmentName.text = it.depaName
                // Glide's transforms replaces the single rounded-corner transform, so
                // requestOptions2 (center crop then 4dp corners) is what both loads below use.
                val requestOptions = RequestOptions()
                    .transform(RoundedCorners(8.toInt().dp2px()))

                val requestOptions2: RequestOptions =
                    requestOptions.transforms(
                        CenterCrop(),
                        RoundedCorners(4.toInt().dp2px())
                    )

                // A small local skeleton image is loaded as the thumbnail while the department
                // image downloads.
                val thumbnailRequest = Glide
                    .with(this@RaldeFenInspectionDetailFragment)
                    .load(R.drawable.ic_skeleton_thumbnail)
                    .apply(requestOptions2)

                Glide.with(this@RaldeFenInspectionDetailFragment)
                    .load(it.depaImgUrl)
                    .placeholder(R.drawable.ic_skeleton_image)
                    .thumbnail(thumbnailRequest)
                    .apply(requestOptions2)
                    .into(binding.departmentImage)

                // medicalDetail holds a JSON string that is parsed into InspectionMedicalDetail;
                // its fields drive the inspection user, item and careful sections.
                val medicalDetail = JsonParser.fromJson(
                    it.medicalDetail,
                    InspectionMedicalDetail::class.java
                )
                // 体检人
                if (medicalDetail.inspectionUser.isEmpty()) {
                    binding.inspectionUserLayout.visibility = View.GONE
                } else {
                    binding.inspectionUserLayout.visibility = View.VISIBLE
                    binding.inspectionUser.text = medicalDetail.inspectionUser
                }
                // 公示图片
                if (it.publicityPicture.isEmpty()) {
                    binding.publicityLayout.visibility = View.GONE
                } else {
                    binding.publicityLayout.visibility = View.VISIBLE
                    // The first and last characters are cut, the rest split on commas and items of
                    // fewer than 2 trimmed characters dropped; ["a.jpg","b.jpg"] gives "a.jpg" and
                    // "b.jpg" still in quotes.
                    val imageUrls =
                        it.publicityPicture.substring(1, it.publicityPicture.length - 1)
                            .split(",")
                            .map { it }
                            .filter { it.trim().length >= 2 }
                    imageUrls.forEach { imageUrl ->
                        val imageView = ImageView(this@RaldeFenInspectionDetailFragment.context)
                        imageView.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = 0
                            bottomMargin = 0
                        }
                        imageView.adjustViewBounds = true

                        // Trims the item and cuts its outer quote characters, so "a.jpg" becomes
                        // a.jpg before loading.
                        val imageUrl =
                            imageUrl.trim().let { trimmed -> trimmed.substring(1, trimmed.length - 1) }
                        // 使用 Glide 或其他图片加载库来加载图片
                        Glide.with(this@RaldeFenInspectionDetailFragment)
                            .load(imageUrl)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    RoundedCorners(
                                        8.toInt().dp2px()
                                    )
                                )
                            )
                            .into(imageView)
                        // Each image is appended to the container, one per URL, in list order.
                        binding.publicityContainer.addView(imageView)
                    }


                }
                // The items section is hidden only when both item lists are empty; otherwise a
                // group is added for each non-empty list.
                if (medicalDetail.cervicalCarcinoma.isEmpty() && medicalDetail.brestCarcinoma.isEmpty()) {
                    binding.inspectionItemsLayout.visibility = View.GONE
                } else {
                    binding.inspectionItemsLayout.visibility = View.VISIBLE
                    if (medicalDetail.cervicalCarcinoma.isNotEmpty()) {
                        val productValue = ItemTwocacerProvalueBinding.inflate(
                            layoutInflater
                        )
                        productValue.valueText.text = "宫颈癌检查"
                        // Each comma-separated name gets its own row; "A,B" gives two rows under
                        // the cervical group.
                        medicalDetail.cervicalCarcinoma.split(",").forEach {
                            val productContent = ItemTwocacerContentProvalueBinding.inflate(
                                layoutInflater
                            )
                            productContent.titleText.text = it
                            productValue.containerLayout.addView(productContent.root)
                        }
                        binding.inspectionItemsContainer.addView(productValue.root)
                    }
                    if (medicalDetail.brestCarcinoma.isNotEmpty()) {
                        val productValue = ItemTwocacerProvalueBinding.inflate(
                            layoutInflater
                        )
                        productValue.valueText.text = "乳腺癌检查"
                        medicalDetail.brestCarcinoma.split(",").forEach {
                            val productContent = ItemTwocacerContentProvalueBinding.inflate(
                                layoutInflater
                            )
                            productContent.titleText.text = it
                            productValue.containerLayout.addView(productContent.root)
                        }
                        binding.inspectionItemsContainer.addView(productValue.root)
                    }
                }

                // 体检时间
                if (it.subDateStartStr.isEmpty() && it.subDateEndStr.isEmpty()) {
                    binding.subDateLayout.visibility = View.GONE
                } else {
                    binding.subDateLayout.visibility = View.VISIBLE
                    binding.subDate.text = "${it.subDateStartStr} 至 ${it.subDateEndStr}"
                }

                // 注意事项
                if (medicalDetail.careful.isEmpty()) {
                    binding.carefulLayout.visibility = View.GONE
                } else {
                    binding.carefulLayout.visibility = View.VISIBLE
                    binding.careful.text = medicalDetail.careful
                }

                // The subscriber count starts hidden and only the btnDisplay 3 branch shows it
                // again.
                binding.bottomLayout.visibility = View.VISIBLE
                binding.subscribedCount.visibility = View.GONE
                val subDateEnd = parseDateTime(it.subDateEnd)
                val systemTime = it.systemTimeMills.toDateTime()
                // btnDisplay picks the button background, label and whether it is enabled; a value
                // outside 1 to 6 leaves the button as the layout defines it.
                when (it.btnDisplay) {
                    1 -> {
                        binding.actionButton.setBackgroundResource(
                            R.drawable.card_bg_gradient_orange_blue_corner44dp
                        )
                        binding.actionButton.text = "立即预约"
                    }

                    2 -> {
                        binding.actionButton.setBackgroundResource(
                            R.drawable.card_bg_gray_corner110dp
                        )
                        binding.actionButton.isEnabled = false
                        binding.actionButton.text = "活动已结束"
                    }

                    3 -> {
                        binding.actionButton.setBackgroundResource(
                            R.drawable.card_bg_gradient_corner100dp
                        )
                        binding.actionButton.text = "立即订阅"
                        binding.subscribedCount.visibility = View.VISIBLE
                        // Counts up to 10000 show exactly, e.g. 9500 gives "9500"; 10001 to 100000
                        // use integer division, e.g. 25000 gives "2万+"; above 100000 gives "10万+".
                        val twoDecimal = if (it!!.registerNum <= 10000) {
                            "${it!!.registerNum}"
                        } else {
                            if (it.registerNum > 100000) {
                                "10万+"
                            } else if (it.registerNum <= 100000) {
                                "${it.registerNum / 10000}万+"
                            } else {
                                ""
                            }
                        }

                        binding.subscribedCount.apply {
                            show()
                            // Builds the text "已订阅 N人" with the count colored by text_color_aa.
                            PrivacyTextBuilder.from(this)
                                .append("已订阅 ")
                                .append(twoDecimal)
                                .color(getFragmentColor(R.color.text_color_aa))
                                .append("人")
                                .build()
                        }
                    }

                    4 -> {
                        binding.actionButton.setBackgroundResource(
                            R.drawable.card_bg_gray_corner110dp
                        )
                        binding.actionButton.isEnabled = false
                        binding.actionButton.text = "暂停订阅"
                    }

                    5 -> {
                        binding.actionButton.setBackgroundResource(
                            R.drawable.card_bg_gray_corner110dp
                        )
                        binding.actionButton.isEnabled = false
                        binding.actionButton.text = "免费名额已满"
                    }

                    6 -> {
                        binding.actionButton.setBackgroundResource(
                            R.drawable.card_bg_gray_corner110dp
                        )
                        binding.actionButton.isEnabled = false
                        binding.actionButton.text = "活动未开始"
                    }
                }
            }

        }
    }


    /**
     * Lets outside code replace the popup this fragment keeps a reference to.
     */
    fun setPopupView(popupView: BasePopupView) {
        this.popupView = popupView
    }

    /**
     * Opens a single-choice linkman popup filled from the current value of linkmanLiveData; the
     * picked linkman goes to hideLinkmans.
     */
    fun showLinkmanPicker(
        binderAdapter: BaseBinderAdapter,
        linkmanLiveData: LiveData<List<Linkman>>,
        footerView: View,
        bottomSheetDialog: BottomSheetDialog
    ) {

        // Reads the current value only, so it can be null if the list has not been loaded yet.
        val linkmanList = linkmanLiveData.value
        val bottomPopup = LinkManBottomPopup(
            requireContext(),
            findNavController(),
            singleChoice = true,
            selected = emptyList(),
            needCard = true,
            title = "选择体检人"
        ) {
            // Only the first selection is used, and an empty selection passes null.
            hideLinkmans(it.firstOrNull())
        }
        // The popup is kept after dismissal and shown at the bottom without animation or shadow.
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.NoAnimation)
            .popupPosition(PopupPosition.Bottom)
            .isDarkTheme(false)
            .hasShadowBg(false)
            .isDestroyOnDismiss(false)
            .hasStatusBar(false)
            .asCustom(bottomPopup)
            .apply {
                // The list is set after asCustom has created the popup and before it is shown.
                bottomPopup.popupAdapter.setList(linkmanList)
                show()
            }
    }

    // 订阅成功后跳转到订阅结果页
    private fun hideLinkmans(linkman: Linkman?) {
        // The type check also filters out null, so no request is sent without a selection.
        if (linkman is Linkman) {
            lifecycleScope.launch {
                // A LinkedHashMap keeps the parameters in insertion order.
                val params = LinkedHashMap<String, Any>()
                params["linkmanId"] = linkman.id
                params["productId"] = args.id
                // An empty uFrom falls back to the app's channel code.
                params["channelCode"] = args.uFrom.ifEmpty { App.getChannelCode() }
                val resp = viewModel.apiService.productRegisterAdd(params)
                // Success needs both the "0000" code and ok with non-null data; each failure shows
                // the server message as a toast.
                if (resp.code == "0000") {
                    if (resp.ok && resp.data != null) {
                        showToast("订阅成功")
                        AnalyticsReporter.getInstance().reportSubscribeEvent(
                            "",
                            "",
                            when (linkman.relationType) {
                                1 -> "本人"
                                2 -> "父母"
                                3 -> "子女"
                                4 -> "夫妻"
                                5 -> "亲属"
                                6 -> "朋友"
                                else -> "其他"
                            },
                            "订阅到门诊"
                        )
                        // The response data is read as a string record id and converted to Long
                        // for the success page, with names taken from productRow.
                        findNavController().navigate(
                            RaldeFenInspectionDetailDirections.toRaldeFenRegisterSuccess(
                                (resp.data as String).toLong(),
                                viewModel.productRow.depaName,
                                viewModel.productRow.name,
                                args.id.toString(),
                                args.uFrom
                            )
                        )
                    } else {
                        showToast(resp.msg)
                    }
                } else {
                    showToast(resp.msg)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showShareDialog(dataVo: DepartmentProductListRow) {
        binding.share.setClickListener {
            val bottomShare = ShareUnifyBottom(
                activity as Activity,
                null,
                false,
                false,
                createShareParams(
                    requireContext(),
                    "${dataVo.depaName}${dataVo.name}，火热预约中",
                    "关爱女性健康，免费\"两癌\"筛查，早发现、早预防、早治疗！",
                    "${ServerConfig.instance.basePath}passport/wx/login.do?target=ac02_healthExamination?productId=${dataVo.id}&status=1&ufrom=sharelacpxq",
                    ImageUtils.drawColor(
                        ImageUtils.getBitmap(R.drawable.ic_logo),
                        Color.WHITE
                    )
                ),
                "两癌产品详情"
            )
            XPopup.Builder(context)
                .enableDrag(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(
                    bottomShare
                ).show()
        }
    }

    /**
     * Builds the linkman list, footer and bottom sheet, and starts watching the user's linkman
     * list.
     */
    fun initLinkMan() {
        // 初始化FamilyBinderAdapter
        layoutBottomListBinding = LayoutBottomListBinding.inflate(layoutInflater)
        layoutBottomListBinding.listView.layoutManager = LinearLayoutManager(context)
        baseBinderAdapter = BaseBinderAdapter()
        // Linkman items are bound with FamilyMemberAdapter, and clicks on the edit child view are
        // reported by the adapter.
        baseBinderAdapter.addItemBinder(Linkman::class.java, FamilyMemberAdapter(), null)

        baseBinderAdapter.addChildClickViewIds(R.id.edit)
        layoutBottomListBinding.listView.adapter = baseBinderAdapter

        // 设置关闭按钮的点击事件
        layoutBottomListBinding.closeImage.setClickListener {
            bottomSheetDialog.dismiss()
        }

        // 设置底部列表文本
        layoutBottomListBinding.confirmText.text = "选择体检人"

        // 初始化Footer View
        footer = layoutInflater.inflate(R.layout.item_family_member_footer, null)

        // 初始化BottomSheetDialog
        bottomSheetDialog = BottomSheetDialog(requireContext())
        // Dragging is off, so the sheet closes only through the close image or the footer.
        bottomSheetDialog.behavior.isDraggable = false
        bottomSheetDialog.setContentView(layoutBottomListBinding.root)

        // 设置 Footer 点击事件
        footer.setOnClickListener {
            onFooterClick(it)
        }

        // 登录后观察联系人列表
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs again each time the view reaches STARTED, so findByUserId is
            // reassigned after a return from login.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // findByUserId is assigned only when App.getUI() returns a user; the empty
                // observer just keeps the LiveData active.
                if (App.getUI() != null) {
                    findByUserId = viewModel.findByUserId()
                    findByUserId.observe(viewLifecycleOwner) {
                    }
                }
            }
        }
    }

    /**
     * Closes the sheet before navigating so it does not stay over the new page.
     */
    private fun onFooterClick(it: View?) {
        bottomSheetDialog.dismiss()
        findNavController().navigate(
            VaccineDetailFragmentDirections
                .actionToTitledPage(title = "添加家庭成员")
        )
        ClickTracker.trackViewClick(it)
    }

    /**
     * Navigation only happens when the stored row has a department code; the click is tracked
     * either way.
     */
    private fun onDepartmentClick(v: View?) {
        if (viewModel.productRow.depaCode.isNotEmpty()) {
            findNavController().navigate(
                VaccineDetailFragmentDirections.actionByCode(
                    viewModel.productRow.depaCode
                )
            )
        }
        ClickTracker.trackViewClick(v)
    }

    /**
     * Called from onViewCreated before the product loads, so the handlers read productRow at click
     * time.
     */
    fun initListeners() {
        binding.departmentName.setOnClickListener {
            onDepartmentClick(it)
        }
        binding.actionButton.setOnClickListener {
            onSubscribeClick(it)
        }
        binding.back.setClickListener { findNavController().popBackStack() }
    }

    /**
     * A row id of 0 skips all actions; without a logged-in user a login target of 1 is set,
     * btnDisplay 3 opens the linkman picker and other values go to the notice or the information
     * page.
     */
    private fun onSubscribeClick(it: View?) {
        if (viewModel.productRow.id != 0L) {
            if (App.getUI() == null) {
                IdPairState.resetFirst()
                App.getAppState().setLoginTarget(1)
            } else {
                if (viewModel.productRow.btnDisplay == 3) {
                    showLinkmanPicker(
                        baseBinderAdapter,
                        findByUserId,
                        footer,
                        bottomSheetDialog
                    )
                } else {
                    // The notice page is shown first whenever productRow has a notice; otherwise
                    // the information page opens directly.
                    if (viewModel.productRow.appointmentNotice.isNotEmpty())
                        findNavController().navigate(
                            RaldeFenInspectionDetailDirections.toVaccineNotice(
                                viewModel.productRow.appointmentNotice,
                                type = 2
                            )
                        )
                    else
                        findNavController().navigate(
                            RaldeFenInspectionDetailDirections.toRaldeFenInspectionInformation()
                        )
                }
            }
        }
        // The click is tracked whichever branch ran, including the skipped ones.
        ClickTracker.trackViewClick(it)
    }
}
