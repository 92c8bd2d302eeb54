/*
 * Shows the refund state of a booking: a status label, a price breakdown, the cancel reason,
 * supplementary text with proof images, and a three-step timeline of submission, review and
 * arrival. The navigation argument type picks the data source. Type 0 reads the subscription
 * cached in the activity-scoped HomeViewModel and reloads it through getSubscribeDetail. Type 1
 * reads checkUpSubscribe and reloads it through ApiClient's getCheckUpDetail. Each reload ends the
 * pull-to-refresh animation, writes new data back to the view model and redraws every view from
 * it, so the view model is the state shared by the first draw and each refresh.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.settings.ClickTracker
import app.settings.PageTitle
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tracking.FragmentLifecycleHook
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentRefundDetailBinding
import com.fenlatec.yuemiao.databinding.LayoutServiceContentBinding
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView
import com.fenlatec.yuemiao.view.list.MarginItemDecoration
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import app.util.viewBinding
import network.ApiClient
import util.DateFormatUtils
import com.blankj.utilcode.util.ScreenUtils

@PageTitle(title = "退款详情")
class RefundDetailFragment : Fragment(R.layout.fragment_refund_detail) {

    /**
     * Draw routine for type 0, assigned in onViewCreated before its first call and handed to
     * loadSubscribe so every reload redraws through the same code. Its body reads
     * viewModel.getSubscribeVo() directly instead of its parameter. Only the type 0 branch assigns
     * it, and reading a lateinit property before assignment throws.
     */
    lateinit var init: (SubscribeVo) -> Unit

    val binding: FragmentRefundDetailBinding by viewBinding(FragmentRefundDetailBinding::bind)

    /**
     * Activity-scoped, so it holds the booking chosen on an earlier screen, and refreshed copies
     * written here are seen by other fragments of the same activity.
     */
    val viewModel: HomeViewModel by activityViewModels()

    /**
     * args.type 0 means a booking read through getSubscribeVo, 1 a check-up read through
     * checkUpSubscribe. Any other value draws no data and wires neither the action button nor
     * pull-to-refresh.
     */
    val args: RefundDetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens a bottom sheet with the refund rules; the text is checkUpRefundNotice for type 1
        // and refundNotice otherwise.
        binding.refundDetail.setOnClickListener {
            MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                val bodyBinding = LayoutServiceContentBinding.inflate(layoutInflater)
                customView(view = bodyBinding.root)
                bodyBinding.run {
                    titleText.text = "退款说明"
                    bodyText.text = if (args.type == 1) checkUpRefundNotice else refundNotice
                    button.setOnClickListener { dismiss() }
                }
                // Peek height equals the screen height, so the sheet opens fully expanded instead
                // of stopping partway up.
                setPeekHeight(ScreenUtils.getScreenHeight())
            }
            ClickTracker.trackViewClick(it)
        }
        binding.back.setOnClickListener {
            findNavController().popBackStack()
            ClickTracker.trackViewClick(it)
        }
        binding.timeLineList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The RefundTime binder must be registered before either branch calls setList on this
        // adapter.
        selectedAdapter.addItemBinder(RefundTime::class.java, ContentItemProvider(), null)
        binding.timeLineList.adapter = selectedAdapter

        when (args.type) {
            0 -> {
                init = {
                    viewModel.getSubscribeVo().subscribe.run {
                        // a refund that already arrived counts as successful
                        if (refundSuccessTime != null) {
                            // This writes into the object held by the view model, so later reads
                            // also see status 1. Example: refundStatus 2 with refundSuccessTime
                            // set shows 退款成功.
                            refundStatus = 1
                        }
                        // Unknown status codes fall back to the same 退款中 label as code 2.
                        binding.statusText.text = when (refundStatus) {
                            1 -> "退款成功 "
                            2 -> "退款中"
                            3 -> "退款失败"
                            else -> "退款中"
                        }
                    }
                    viewModel.getSubscribeVo().run {
                        binding.originalPriceText.text = subscribe.originalPrice.formatYuan()
                        // For cancelWay 4 the server's refundAmount is shown as is; otherwise the
                        // amount is paid-online minus the fee, e.g. 5000 - 500 = 4500 before
                        // formatYuan.
                        binding.refundAmountText.text =
                            if (subscribe.cancelWay == 4) {
                                subscribe.refundAmount.formatYuan()
                            } else {
                                (subscribe.onlinePaymentPrice - subscribe.refundChargeCalculate).formatYuan()
                            }
                        // couponAmount is divided by 100.0 and rounded to 2 decimals, e.g. 250
                        // becomes 2.5 before formatPrice.
                        binding.couponAmountText.text =
                            "- ¥ ${formatDecimal(subscribe.couponAmount / 100.0, 2).formatPrice()}"
                        // The coupon and paid rows appear only when a coupon was used; with zero
                        // coupon only the original price and refund amount remain.
                        binding.couponAmountText.isVisible = subscribe.couponAmount != 0L
                        binding.couponLabel.isVisible = subscribe.couponAmount != 0L
                        binding.paidLabel.isVisible = subscribe.couponAmount != 0L
                        binding.paidAmountText.isVisible = subscribe.couponAmount != 0L
                        binding.paidAmountText.text = subscribe.onlinePaymentPrice.formatYuan()
                        binding.cancelReasonText.text = subscribe.subscribeCancelReason
                    }
                    viewModel.getSubscribeVo().subscribe.run {
                        // cancelWay 4 hides the refund rules link and, below, the action button.
                        if (cancelWay == 4) {
                            binding.refundDetail.gone()
                        }
                        // Both blank hides the whole card and its title; only description blank
                        // hides just the text box, leaving the images.
                        if (supplementalDescription.isBlank()
                            && credential.isBlank()
                        ) {
                            binding.cardView.gone()
                            binding.text.gone()
                        } else if (supplementalDescription.isBlank()) {
                            binding.editTextTextDesc.gone()
                        }
                        // True once any of the hospital check, manual check or success times
                        // exists. refundHospitalCheckTime counts here although the timeline below
                        // does not show it.
                        val refundTimes = sequenceOf(
                            refundHospitalCheckTime,
                            refundManCheckTime,
                            refundSuccessTime
                        ).run { any { it != null } }
                        if (refundTimes || this.cancelWay == 4) {
                            binding.actionButton.visibility = View.GONE
                        }
                        // Always three steps; a missing timestamp leaves that step's date as an
                        // empty string.
                        val dataList2 = listOf(
                            RefundTime(
                                content = "申请退款",
                                date =
                                if (refundSubmissionTime != null) {
                                    DateFormatUtils.format(
                                        refundSubmissionTime!!,
                                        "yyyy-MM-dd HH:mm"
                                    )
                                } else ""
                            ),
                            RefundTime(
                                content = "退款审核",
                                date =
                                if (refundManCheckTime != null) {
                                    DateFormatUtils.format(
                                        refundManCheckTime!!,
                                        "yyyy-MM-dd HH:mm"
                                    )
                                } else ""
                            ),
                            RefundTime(
                                content = "退款到账",
                                date =
                                if (refundSuccessTime != null) {
                                    DateFormatUtils.format(
                                        refundSuccessTime!!,
                                        "yyyy-MM-dd HH:mm"
                                    )
                                } else ""
                            )
                        )
                        // Removing the previous decoration stops repeated redraws from stacking
                        // timelines; it assumes the timeline is the only decoration at index 0.
                        if (binding.timeLineList.itemDecorationCount > 0) {
                            binding.timeLineList.removeItemDecorationAt(0)
                        }
                        // RefundTimeLine receives the same list the adapter shows, so both
                        // describe the same three steps.
                        binding.timeLineList.addItemDecoration(RefundTimeLine(requireContext(), dataList2))
                        selectedAdapter.setList(dataList2)
                        binding.editTextTextDesc.setText(supplementalDescription)
                        binding.recyclerView.run {
                            layoutManager = LinearLayoutManager(
                                requireContext(),
                                RecyclerView.HORIZONTAL,
                                false
                            )
                            // A new adapter is built on every redraw, replacing the previous one
                            // and its click listener.
                            val imgAdapter =
                                BaseBinderAdapter().apply {
                                    addItemBinder(String::class.java, BannerImageAdapter(), null)
                                }
                            binding.recyclerView.adapter = imgAdapter
                            if (binding.recyclerView.itemDecorationCount > 0) {
                                binding.recyclerView.removeItemDecorationAt(0)
                            }
                            binding.recyclerView.addItemDecoration(
                                MarginItemDecoration(
                                    marginRight = 8,
                                    predicate = { false }
                                )
                            )
                            val list =
                                credential.split(",")
                            // Splitting an empty credential yields one empty entry, so the
                            // credential.isEmpty() test is what detects that there are no images.
                            val isEmpty = list.isEmpty() or credential.isEmpty()
                            if (isEmpty) {
                                binding.recyclerView.gone()
                            }
                            if (!isEmpty) {
                                binding.recyclerView.visible()
                                imgAdapter.setList(list)
                            }
                            // Tapping any image opens a viewer over the full list, titled like
                            // this page.
                            imgAdapter.setOnItemClickListener { _, view, _ ->
                                val xPopupView = YueMiaoImageViewPopupView(requireContext())
                                val imageView = view.findViewById<ImageView>(R.id.image)
                                xPopupView.apply {
                                    setTitle("退款详情")
                                    setImageUrls(list)
                                    setXPopupImageLoader(SmartGlideImageLoader(true, R.drawable.bg_album))
                                    delete = false
                                }
                                XPopup.Builder(this@RefundDetailFragment.context).asCustom(xPopupView).show()
                            }
                        }
                    }
                }
                // First draw uses the cached value with no network call.
                init.invoke(viewModel.getSubscribeVo())
                binding.actionButton.setOnClickListener {
                    // The coroutine only calls loadSubscribe, which registers an observer and
                    // returns; the drawing happens when the result arrives.
                    lifecycleScope.launchWhenStarted {
                        loadSubscribe(init)
                    }
                    ClickTracker.trackViewClick(it)
                }
                // Pull-to-refresh reloads the same way, and loadSubscribe ends the refresh
                // animation.
                binding.refreshLayout.setOnRefreshListener { loadSubscribe(init) }
            }
            1 -> {
                // Draws the cached check-up immediately; refreshCheckUPSubVo redraws through the
                // same method after a successful fetch.
                showRefundInfo()
                binding.actionButton.setOnClickListener {
                    lifecycleScope.launchWhenStarted {
                        refreshCheckUPSubVo()
                    }
                    ClickTracker.trackViewClick(it)
                }
                binding.refreshLayout.setOnRefreshListener { refreshCheckUPSubVo() }
            }
        }
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * Requests the booking by the cached id and multipleStatus. The observer is tied to
     * viewLifecycleOwner, so it stops once the view is destroyed. On success the new data replaces
     * the cached value; on failure a toast shows resp.msg. init runs in both cases, so a failed
     * reload redraws the old data.
     */
    fun loadSubscribe(init: (SubscribeVo) -> Unit) {
        viewModel.getSubscribeDetail(
            viewModel.getSubscribeVo().subscribe.id,
            viewModel.getSubscribeVo().subscribe.multipleStatus
        ).observe(viewLifecycleOwner) { resp ->
            binding.refreshLayout.finishRefresh()
            if (resp.ok && resp.data != null) {
                viewModel.setSubscribeVo(resp.data!!)
            } else {
                showCustomToast(resp.msg)
            }
            init(viewModel.getSubscribeVo())
        }
    }

    /**
     * launchWhenResumed suspends the fetch until the fragment is resumed. Unlike loadSubscribe,
     * this redraws only on success; a failure leaves the screen as it was and shows the message.
     */
    fun refreshCheckUPSubVo() {
        lifecycleScope.launchWhenResumed {
            val resp = ApiClient.getService()
                .getCheckUpDetail(viewModel.checkUpSubscribe.id)
            binding.refreshLayout.finishRefresh()
            if (resp.ok && resp.data != null) {
                viewModel.checkUpSubscribe = resp.data!!
                showRefundInfo()
            } else {
                showCustomToast(resp.msg)
            }
        }
    }

    /**
     * Draws checkUpSubscribe with the same layout rules as the type 0 routine, but the reason
     * comes from cancelReason and image visibility is checked again once the list is built.
     */
    fun showRefundInfo() {
        val vo = viewModel.checkUpSubscribe
        // a refund that already arrived counts as successful
        if (vo.refundSuccessTime != null) {
            // Mutates the stored checkUpSubscribe, so the status stays 1 for later reads.
            vo.refundStatus = 1
        }
        binding.statusText.text = when (vo.refundStatus) {
            1 -> "退款成功 "
            2 -> "退款中"
            3 -> "退款失败"
            else -> "退款中"
        }
        binding.originalPriceText.text = vo.originalPrice.formatYuan()
        binding.refundAmountText.text =
            if (vo.cancelWay == 4) {
                vo.refundAmount.formatYuan()
            } else {
                (vo.onlinePaymentPrice - vo.refundChargeCalculate).formatYuan()
            }
        binding.couponAmountText.isVisible = vo.couponAmount != 0L
        binding.couponLabel.isVisible = vo.couponAmount != 0L
        binding.paidLabel.isVisible = vo.couponAmount != 0L
        binding.paidAmountText.isVisible = vo.couponAmount != 0L
        binding.couponAmountText.text = "- ¥ ${formatDecimal(vo.couponAmount / 100.0, 2).formatPrice()}"
        binding.paidAmountText.text = vo.onlinePaymentPrice.formatYuan()
        binding.cancelReasonText.text = vo.cancelReason
        if (vo.cancelWay == 4) {
            binding.refundDetail.gone()
        }
        if (vo.supplementalDescription.isBlank()
            && vo.credential.isBlank()
        ) {
            binding.cardView.gone()
            binding.text.gone()
        } else if (vo.supplementalDescription.isBlank()) {
            binding.editTextTextDesc.gone()
        }
        val refundTimes2 =
            sequenceOf(vo.refundHospitalCheckTime, vo.refundManCheckTime, vo.refundSuccessTime)
        if (refundTimes2.any { it != null } || vo.cancelWay == 4) {
            binding.actionButton.visibility = View.GONE
        }
        val dataList2 = listOf(
            RefundTime(
                content = "申请退款",
                date =
                if (vo.refundSubmissionTime != null) {
                    DateFormatUtils.format(
                        vo.refundSubmissionTime!!,
                        "yyyy-MM-dd HH:mm"
                    )
                } else ""
            ),
            RefundTime(
                content = "退款审核",
                date =
                if (vo.refundManCheckTime != null) {
                    DateFormatUtils.format(vo.refundManCheckTime!!, "yyyy-MM-dd HH:mm")
                } else ""
            ),
            RefundTime(
                content = "退款到账",
                date =
                if (vo.refundSuccessTime != null) {
                    DateFormatUtils.format(
                        vo.refundSuccessTime!!,
                        "yyyy-MM-dd HH:mm"
                    )
                } else ""
            )
        )
        if (binding.timeLineList.itemDecorationCount > 0) {
            binding.timeLineList.removeItemDecorationAt(0)
        }
        binding.timeLineList.addItemDecoration(RefundTimeLine(requireContext(), dataList2))
        selectedAdapter.setList(dataList2)
        binding.editTextTextDesc.setText(vo.supplementalDescription)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            val imgAdapter =
                BaseBinderAdapter().apply {
                    addItemBinder(String::class.java, BannerImageAdapter(), null)
                }
            binding.recyclerView.adapter = imgAdapter
            if (binding.recyclerView.itemDecorationCount > 0) {
                binding.recyclerView.removeItemDecorationAt(0)
            }
            binding.recyclerView.addItemDecoration(
                MarginItemDecoration(
                    marginRight = 8,
                    predicate = { false }
                )
            )
            val list =
                vo.credential.split(",")
            // The list is set even when credential is empty and holds one empty entry; the
            // recycler view is hidden below in that case.
            imgAdapter.setList(list)
            // Example: "a,b" gives two entries and true; "" gives [""] and false because the
            // credential itself is empty.
            val hasImages = list.isNotEmpty() and vo.credential.isNotEmpty()
            // No text and no images hides the whole section; no text hides only the text box; no
            // images hides only the image row.
            if (vo.supplementalDescription.isEmpty() and !hasImages) {
                binding.text.gone()
                binding.cardView.gone()
            } else if (vo.supplementalDescription.isEmpty()) {
                binding.editTextTextDesc.gone()
            } else if (!hasImages) {
                binding.recyclerView.gone()
            }
            imgAdapter.setOnItemClickListener { _, _, position ->
                val xPopupView =
                    YueMiaoImageViewPopupView(requireContext()).apply {
                        setTitle("退款详情")
                        setImageUrls(list)
                        // The viewer opens at the tapped position; no source view is passed for
                        // the opening animation.
                        setSrcView(null, position)
                        setXPopupImageLoader(SmartGlideImageLoader(true, R.drawable.bg_album))
                        delete = false
                    }
                XPopup.Builder(this@RefundDetailFragment.context)
                    .asCustom(xPopupView)
                    .show()
            }
        }
    }

    /**
     * This and the three overrides below call super first, then forward the same event to
     * FragmentLifecycleHook.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Refund rules for type 0 bookings. trimIndent strips the shared indentation and keeps the
     * blank lines as gaps between numbered points.
     */
    private val refundNotice = """
        1、一旦门诊完成审核后，退款申请将不可撤回
        
        2、如因疫情等不可抗力需取消服务，可在申请退款时补充描述及凭证，平台审核属实后即可通过退款申请
        
        3、退款金额将在提交申请后3-7个工作日内完成退款审核并原路返回
        
        4、接种服务包购买后不支持退款
    """.trimIndent()

    /**
     * Shown in the explanation sheet for type 1 (check-up bookings).
     */
    private val checkUpRefundNotice = """
        1、一旦体检机构完成审核后，退款申请将不可撤回
        
        2、如因不可抗力需取消体检服务，可在申请退款时补充描述及凭证，平台审核属实后即可通过退款申请
        
        3、退款金额将在提交申请后3-7个工作日内完成退款审核并原路返回
    """.trimIndent()

    /**
     * Timeline adapter shared by both branches and every redraw. It is declared last but created
     * with the fragment, since property initializers run in the constructor, before onViewCreated.
     */
    val selectedAdapter = SelectedAdapter()

}
