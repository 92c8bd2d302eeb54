/*
 * Runs the screen where a user asks for a refund or cancels an appointment; the navigation
 * argument type selects one of five modes. Types 0 and 1 read the order in
 * homeViewModel.subscribeDetail, and types 3, 4 and 5 read homeViewModel.checkUpSubscribe.
 * onViewCreated fills the price panel and reminder notice, registers each reason RadioButton with
 * a numeric code in reasonButtons, and wires the submit button. A checked-change listener stores
 * the chosen code in reasonCode. Submit checks that code and the text lengths, then sends the
 * reason, the description and any picked image paths to a per-type service call, bumps the shared
 * sync counter and leaves the page.
 */
package com.fenlatec.yuemiao.ui.fragment

import tracking.FragmentLifecycleHook
import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentRefundRequestBinding
import com.fenlatec.yuemiao.databinding.LayoutImageAddBinding
import com.fenlatec.yuemiao.databinding.LayoutServiceContentBinding
import com.fenlatec.yuemiao.view.ToastHelper
import com.fenlatec.yuemiao.view.list.MarginItemDecoration
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.OrderSyncViewModel
import kotlinx.coroutines.launch
import com.luck.picture.lib.entity.LocalMedia
import helper.runOnFragment
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.MetadataBuilder
import app.util.applyRoundedOutline
import app.util.build
import util.concat
import app.util.setClickListener
import app.util.viewBinding

@PageTitle(title = "退款请求确认")
class RefundRequesFragment : Fragment(R.layout.fragment_refund_request) {

    /**
     * View binding for fragment_refund_request, bound to this fragment's view; only usable between
     * onViewCreated and view destruction.
     */
    private val bining by viewBinding(FragmentRefundRequestBinding::bind)

    /**
     * Both view models are activity-scoped, so the order loaded by an earlier screen is read here
     * without a reload.
     */
    internal val homeViewModel by activityViewModels<HomeViewModel>()
    internal val orderSyncViewModel by activityViewModels<OrderSyncViewModel>()
    /**
     * Code of the selected reason, sent as refundReasonCode; 0 means nothing is chosen yet and
     * blocks submit. Only listener1 changes it.
     */
    var reasonCode = 0
    /**
     * Reminder bodies indexed 0 to 6 by the isPay / vaccine-code / isSubscribeAll branch in
     * onViewCreated; each index is used by exactly one branch.
     */
    private val reasons = listOf(
        "1.本预约单包含多针次疫苗，若取消该针次预约，剩余未接种针次的预约将同步取消；\n2.取消预约后，支付的费用将在3-7个工作日内完成退款审核并原路退还。",
        "取消预约后，支付的费用将在3-7个工作日内完成退款审核并原路退还。",
        "1.本预约单包含多针次疫苗，若取消该针次预约，剩余未接种针次的预约将同步取消；\n2.取消预约后，支付的费用将在3-7个工作日内完成退款审核并原路退还。",
        "取消预约后，支付的费用将在3-7个工作日内完成退款审核并原路退还。",
        "本预约单包含多针次疫苗，若取消该针次预约，剩余未接种针次的预约将同步取消。",
        "宫颈癌疫苗稀缺，取消后再预约可能需长时间排队",
        "本预约单包含多针次疫苗，若取消该针次预约，剩余未接种针次的预约将同步取消。"
    )
    /**
     * Extra span appended after reasons 0, 1 and 4 through concat.
     */
    private val agreementText = build(RefundReminderTextProvider)
    /**
     * Shown in the refund explanation sheet for every type except 3, which gets
     * checkUpRefundTips() instead.
     */
    private val refundTips = "1、一旦门诊完成审核后，退款申请将不可撤回\n\n" +
        "2、如因疫情等不可抗力需取消服务，可在申请退款时补充描述及凭证，平台审核属实后即可通过退款申请\n\n" +
        "3、退款金额将在提交申请后3-7个工作日内完成退款审核并原路返回\n\n" +
        "4、接种服务包购买后不支持退款"
    /**
     * Pairs each visible reason RadioButton with the code it submits; filled per type in
     * onViewCreated and searched by listener1.
     */
    private val reasonButtons = mutableListOf<Pair<RadioButton, Int>>()

    /**
     * Set true for types 1, 4 and 5 only.
     */
    var cancelMode = false
    var enabled = true
    /**
     * Images picked for the request; their availablePath values are joined into the "pictures"
     * field on submit.
     */
    var images = mutableListOf<LocalMedia>()

    /**
     * Only types 0 and 3 call this, so only refunds of paid orders show the picture card.
     */
    private fun setupImageList() {
        // Cleared because the fragment instance can outlive its view, and images from a previous
        // view must not be submitted with a new adapter.
        images.clear()
        bining.text.show()
        bining.cardView.show()
        bining.imageRecycler.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // A binder adapter rendering each LocalMedia item through PickedImageBinder.
        val imageBaseBinderAdapter = BaseBinderAdapter().apply {
            addItemBinder(LocalMedia::class.java, PickedImageBinder(), null)
        }
        bining.imageRecycler.adapter = imageBaseBinderAdapter
        // An 8 margin on the left of items from position 1 onward, so the first image sits flush.
        bining.imageRecycler.addItemDecoration(MarginItemDecoration(marginLeft = 8, fromPosition = 1) { true })
        // add the 'add' btn
        val inflate = LayoutImageAddBinding.inflate(layoutInflater, bining.imageRecycler, false)
        inflate.root.applyRoundedOutline(4f)
        // Opens the picker through runOnFragment with the adapter, so picked images can be added
        // to the list.
        inflate.root.setClickListener { this.runOnFragment(1, PhotoPickLauncher(this, imageBaseBinderAdapter)) }
        // The add footer is attached only while the adapter reports fewer than 3 items.
        if (imageBaseBinderAdapter.itemCount < 3) {
            imageBaseBinderAdapter.setFooterView(inflate.root)
        }
        imageBaseBinderAdapter.addChildClickViewIds(R.id.remove)
        imageBaseBinderAdapter.setOnItemChildClickListener { adapter, view, i ->

            if (view.id == R.id.remove) {
                // Removing at the same index from images and from the adapter keeps the submitted
                // list in step with what is shown; e.g. removing position 1 of [a, b, c] leaves
                // [a, c] in both.
                images.removeAt(i)
                imageBaseBinderAdapter.removeAt(i)
                // After a removal drops the count below 3, the add footer is set again so more
                // images can be picked.
                if (imageBaseBinderAdapter.itemCount < 3) {
                    imageBaseBinderAdapter.setFooterView(inflate.root)
                }
            }
        }
    }


    /**
     * Navigation arguments; args.type drives every when block in onViewCreated.
     */
    private val args by navArgs<RefundRequesFragmentArgs>()

    /**
     * Each lifecycle override calls super first, then reports the event to FragmentLifecycleHook.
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

    /**
     * Steps run in this order: price panel per type, refund sheet, reminder notice, reason buttons
     * and click handlers per type, and finally the checked-change listener on every registered
     * button. That last step must follow the per-type blocks, because it only reaches buttons
     * already added to reasonButtons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list lives on the fragment, not the view, so pairs pointing at RadioButtons from an
        // earlier view are dropped before new ones are added.
        reasonButtons.clear()
        // Type 0 is a refund of a subscribeDetail order and type 3 of a checkUpSubscribe order;
        // both show prices and images. Types 1, 4 and 5 are cancellations with the price panel
        // hidden.
        when (args.type) {
            0 -> {
                bining.priceLayout.visibility = View.VISIBLE
                // The coupon amount, its label and the payment label and amount all hide together
                // when couponAmount is 0, leaving only the original price.
                bining.couponAmountText.visibility = if (homeViewModel.subscribeDetail.subscribe.couponAmount == 0L) View.GONE else View.VISIBLE
                bining.couponLabel.visibility = if (homeViewModel.subscribeDetail.subscribe.couponAmount == 0L) View.GONE else View.VISIBLE
                bining.paymentLabel.visibility = if (homeViewModel.subscribeDetail.subscribe.couponAmount == 0L) View.GONE else View.VISIBLE
                bining.paymentAmountText.visibility = if (homeViewModel.subscribeDetail.subscribe.couponAmount == 0L) View.GONE else View.VISIBLE
                bining.originalPriceText.text = formatYuan(homeViewModel.subscribeDetail.subscribe.originalPrice)
                // couponAmount is divided by 100.0 before formatting, so a stored 1250 is passed
                // as 12.5 with 2 as the second argument.
                bining.couponAmountText.text = "- ¥ " + PriceFormatter.format(homeViewModel.subscribeDetail.subscribe.couponAmount / 100.0, 2).formatPrice()
                bining.paymentAmountText.text = formatYuan(homeViewModel.subscribeDetail.subscribe.onlinePaymentPrice)
                bining.chatHintText.text = "退款前您可以尝试联系客服咨询解决"
                bining.cardChat.show()
                // The chat card, shown only for type 0, opens the global web view destination with
                // a support chat url built by MetadataBuilder.
                bining.cardChat.setClickListener {
                    findNavController().navigate(
                        R.id.global_web_view,
                        Bundle().apply {
                            putString(
                                "url",
                                MetadataBuilder("https://support.example/chat6.html?&subSource=sub_source_4&tk&groupid=YOUR_GROUP_ID&fallback=1")
                                    .setBusinessType(0)
                                    .buildUrl()
                            )
                        }
                    )
                }
                // The refund amount shown equals onlinePaymentPrice, the same value as the payment
                // amount above.
                bining.refundAmountText.text = formatYuan(homeViewModel.subscribeDetail.subscribe.onlinePaymentPrice)
                setupImageList()

            }

            // Type 5 always relabels the submit button as a confirm-cancel button.
            5 -> {
                cancelMode = true
                bining.priceLayout.visibility = View.GONE
                bining.reasonTitle.text = "取消原因"
                bining.submitButton.text = "确认取消"
            }

            1 -> {
                cancelMode = true
                bining.priceLayout.visibility = View.GONE
                bining.reasonTitle.text = "取消原因"
                // Type 1 relabels submit only when nothing was paid online or status is -1;
                // otherwise the layout's own submit text stays.
                if (homeViewModel.subscribeDetail.subscribe.onlinePaymentPrice == 0L || homeViewModel.subscribeDetail.subscribe.status == -1) {
                    bining.submitButton.text = "确认取消"
                }
            }

            3 -> {
                bining.priceLayout.visibility = View.VISIBLE
                bining.couponAmountText.visibility = if (homeViewModel.checkUpSubscribe.couponAmount == 0L) View.GONE else View.VISIBLE
                bining.couponLabel.visibility = if (homeViewModel.checkUpSubscribe.couponAmount == 0L) View.GONE else View.VISIBLE
                bining.paymentLabel.visibility = if (homeViewModel.checkUpSubscribe.couponAmount == 0L) View.GONE else View.VISIBLE
                bining.paymentAmountText.visibility = if (homeViewModel.checkUpSubscribe.couponAmount == 0L) View.GONE else View.VISIBLE
                bining.originalPriceText.text = formatYuan(homeViewModel.checkUpSubscribe.originalPrice)
                bining.couponAmountText.text = "- ¥ " + PriceFormatter.format(homeViewModel.checkUpSubscribe.couponAmount / 100.0, 2).formatPrice()
                bining.paymentAmountText.text = formatYuan(homeViewModel.checkUpSubscribe.onlinePaymentPrice)
                bining.refundAmountText.text = formatYuan(homeViewModel.checkUpSubscribe.onlinePaymentPrice)
                setupImageList()
            }

            4 -> {
                cancelMode = true
                bining.priceLayout.visibility = View.GONE
                bining.reasonTitle.text = "取消原因"
                // Same rule as type 1, checked against checkUpSubscribe.
                if (homeViewModel.checkUpSubscribe.onlinePaymentPrice == 0L || homeViewModel.checkUpSubscribe.status == -1) {
                    bining.submitButton.text = "确认取消"
                }
            }
        }

        bining.hiddenSectionTop.visibility = View.GONE
        bining.hiddenSectionBottom.visibility = View.GONE
        // The sheet is built anew on each click, so nothing is kept between openings.
        bining.refundExplainButton.setOnClickListener {
            val dialog = BottomSheetDialog(requireContext())
            val dialogBinding = LayoutServiceContentBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(dialogBinding.root)
            dialogBinding.bodyText.text = "退款说明"
            // Type 3 gets its tips from checkUpRefundTips(); every other type gets refundTips.
            dialogBinding.titleText.text = if (args.type == 3) checkUpRefundTips() else refundTips
            dialogBinding.button.setOnClickListener {
                dialog.dismiss()
            }
            // Opened fully expanded with dragging turned off, so it cannot be swiped to a half
            // state.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.isDraggable = false
            dialog.show()
            ClickTracker.trackViewOnClick(it)
        }



        // Chooses the reminder notice; type 3 uses a fixed sentence and types 4 and 5 hide the
        // notice and its divider.
        when (args.type) {
            0, 1 -> {
                var text = SpannableString("")
                val order = homeViewModel.subscribeDetail


                // Three flags pick one of eight branches: paid (isPay == 1), one of the vaccine
                // codes 8801, 8802 or 8803, and oneShot, true when isSubscribeAll is not 1.
                val isPay = order.subscribe.isPay == 1
                val vaccine = order.vaccine
                val vaccines =
                    vaccine.code == "8801" || vaccine.code == "8802" || vaccine.code == "8803"
                val oneShot = order.subscribe.isSubscribeAll != 1

                // Example: isPay 1, code 8802, isSubscribeAll 1 gives oneShot false, so the first
                // branch shows reasons[0] plus agreementText.
                if (isPay && vaccines && !oneShot) {
                    text = concat(reasons[0], agreementText)
                } else if (isPay && vaccines && oneShot) {
                    text = concat(reasons[1], agreementText)
                } else if (isPay && !vaccines && !oneShot) {
                    text = SpannableString(reasons[2])
                } else if (isPay && !vaccines && oneShot) {
                    text = SpannableString(reasons[3])
                } else if (!isPay && vaccines && !oneShot) {
                    text = concat(reasons[4], agreementText)
                } else if (!isPay && vaccines && oneShot) {
                    text = SpannableString(reasons[5])
                } else if (!isPay && !vaccines && !oneShot) {
                    text = SpannableString(reasons[6])
                } else if (!isPay && !vaccines && oneShot) {
                    // Unpaid, other vaccine, single dose: the notice is hidden and text stays
                    // empty.
                    bining.noticeLayout.visibility = View.GONE
                }
                bining.reminderText.text = text
            }

            3 -> {
                bining.reminderText.text = "申请退款后，支付的费用将在3-7个工作日内完成退款审核并原路返还。"
            }

            4, 5 -> {
                bining.divider15.hide()
                bining.noticeLayout.visibility = View.GONE
            }
        }



        // The free-text box appears only while checkBox19, the code-99 reason, is the checked
        // button in the group.
        bining.reasonGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (bining.checkBox19.isChecked) {
                bining.otherReasonEdit.visibility = View.VISIBLE
            } else {
                bining.otherReasonEdit.visibility = View.GONE
            }
            bining.checkBox19.id
            ClickTracker.trackRadioGroup(radioGroup, checkedId)
        }
        // Registers reason codes and binds the submit button per type. Codes differ by type, e.g.
        // checkBox14 sends 10 for types 0 and 1, 33 for types 3 and 4, and 24 for type 5.
        when (args.type) {
            0, 1 -> {

                // For types 0 and 1 the codes 10, 9, 8, 6, 7 and 99 go to checkBox14 through
                // checkBox19 in layout order.
                reasonButtons.add(bining.checkBox14 to 10)
                reasonButtons.add(bining.checkBox15 to 9)
                reasonButtons.add(bining.checkBox16 to 8)
                reasonButtons.add(bining.checkBox17 to 6)
                reasonButtons.add(bining.checkBox18 to 7)
                reasonButtons.add(bining.checkBox19 to 99)
                // For a seckill order this click only tracks, so the reason is just recorded and
                // no change check runs.
                bining.checkBox18.setOnClickListener {
                    if (homeViewModel.subscribeDetail.subscribe.isSeckill) {
                        ClickTracker.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    // Unlike submit, this uses plain launch, so the check is not held back while
                    // paused. A check with changes left opens the vaccine time change page; none left
                    // shows a toast.
                    lifecycleScope.launch {
                        // Navigation sits inside runCatching, so a failure to navigate also ends
                        // in onFailure and shows its message.
                        val simple = kotlin.runCatching {
                            val response =
                                homeViewModel.getService().updateResidueTimes(homeViewModel.subscribeDetail.subscribe.id)
                            val body = response.checkLogicGetBodyNotNull()
                            // A body of 0 throws with code 0, which falls to the else branch
                            // below: only the toast is shown and the page stays.
                            if (body < 1) throw BackendException(0, "该预约单可修改次数已经用完，\n无法进行修改")
                            findNavController().navigate(R.id.vaccinationInformationFragment, bundleOf("type" to 1, "subId" to homeViewModel.subscribeDetail.subscribe.id))
                        }.onFailure {

                            // Here only code -1 (the order is closed) shows the message and leaves
                            // the page, whereas types 3, 4 and 5 use 9999 and 9998.
                            if (it is BackendException && it.code == -1) {
                                showCustomToast(it.message, false)
                                findNavController().popBackStack()

                            } else {
                                showCustomToast(it.message, false)
                            }
                        }
                    }
                    ClickTracker.trackViewOnClick(it)
                }
                // Submit for types 0 and 1 cancels a subscribeDetail order through cancelOrder.
                bining.submitButton.setOnClickListener {
                    // Checks run in order, and any failure toasts, tracks the click and returns
                    // before a request is made.
                    if (reasonCode == 0) {
                        ToastHelper.showToast(requireContext(), "请选择原因")
                        ClickTracker.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    val subscribeReason = bining.otherReasonEdit.text.toString().trim()
                    // The free text is required only for code 99: after trimming it must be 1 to
                    // 200 characters, so a text of only spaces is rejected as empty.
                    if (reasonCode == 99) {
                        if (subscribeReason.length > 200) {
                            ToastHelper.showToast(requireContext(), "其他原因仅限200字")
                            ClickTracker.trackViewOnClick(it)
                            return@setOnClickListener
                        }
                        if (subscribeReason.length <= 0) {
                            ToastHelper.showToast(requireContext(), "其他原因不能为空")
                            ClickTracker.trackViewOnClick(it)
                            return@setOnClickListener
                        }
                    }

                    // The extra description is optional for every reason but is capped at 200
                    // characters after trimming.
                    val refundReason = bining.descriptionEdit.text.toString().trim()
                    if (refundReason.length > 200) {
                        showCustomToast("补充描述仅限200字")
                        ClickTracker.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    // launchWhenResumed holds the request back while the fragment is not resumed,
                    // and resumes it once the fragment is resumed again.
                    lifecycleScope.launchWhenResumed {
                        val response = kotlin.runCatching {
                            // pictures is the comma-joined image paths, e.g. "a.jpg,b.jpg" for two
                            // images and an empty string for none.
                            val response =
                                homeViewModel.getService().cancelOrder(
                                    mapOf(
                                        "subscribeId" to homeViewModel.subscribeDetail.subscribe.id,
                                        "subscribeReason" to subscribeReason,
                                        "refundReason" to refundReason,
                                        "refundReasonCode" to reasonCode.toString(),
                                        "pictures" to images.joinToString(",") { it.availablePath }
                                    )
                                )
                            // The response body must pass checkLogicGetBodyNotNull before any
                            // success step runs, so a rejected request never bumps the counter or
                            // leaves the page.
                            val body = response.checkLogicGetBodyNotNull()
                            // Bumps the counter in the activity-scoped OrderSyncViewModel, which
                            // every fragment of the activity shares, then confirms and pops back.
                            orderSyncViewModel.increment()
                            showCustomToast("退款/取消申请审核中")
                            findNavController().popBackStack()

                        }.onFailure {

                            // On submit, code 9999 means an application already exists. In the
                            // reschedule checks for types 3, 4 and 5, the same code shows the
                            // message and leaves the page instead.
                            if (it is BackendException && (it.code == 9999)) {

                                // An existing application gets the long toast; any other error
                                // shows its own message and the user stays on the page to try
                                // again.
                                ToastHelper.showToastLong(
                                    requireContext(),
                                    "您已存在退款/取消申请，不能提交第二次"
                                )

                            } else {
                                ToastHelper.showToast(requireContext(), it.message)

                            }
                        }
                    }
                    ClickTracker.trackViewOnClick(it)
                }
            }

            // Types 3 and 4 hide checkBox17, relabel four buttons and register codes 6, 31, 33, 32
            // and 99.
            3, 4 -> {
                bining.checkBox17.hide()
                bining.checkBox18.text = "身体原因（感冒、月经、服用药物、备孕等特殊情况）"
                reasonButtons.add(bining.checkBox18 to 6)
                bining.checkBox16.text = "计划有变暂时不体检"
                reasonButtons.add(bining.checkBox16 to 31)
                bining.checkBox14.text = "时间冲突"
                reasonButtons.add(bining.checkBox14 to 33)
                bining.checkBox15.text = "线上价格高"
                reasonButtons.add(bining.checkBox15 to 32)
                reasonButtons.add(bining.checkBox19 to 99)

                // For these types the time-conflict reason first checks the edit quota. A
                // check with changes left opens the time change page instead of only recording the reason.
                bining.checkBox14.setOnClickListener {
                    // Like the type 0 and 1 check, this uses plain launch and only navigates to
                    // the check-up change page when changes are left.
                    lifecycleScope.launch {
                        val simple = kotlin.runCatching {
                            val response = homeViewModel.getService().checkupUpdateResidueTimes(homeViewModel.checkUpSubscribe.id)
                            val body = response.checkLogicGetBodyNotNull()
                            // Code 0 here is neither 9999 nor 9998, so an exhausted quota only
                            // toasts and keeps the page open.
                            if (body < 1) throw BackendException(0, "该预约单可修改次数已经用完，\n无法进行修改")
                            findNavController().navigate(R.id.checkUpInformationFragment, bundleOf("type" to 1, "subId" to homeViewModel.checkUpSubscribe.id))
                        }.onFailure {
                            // 9999 or 9998 shows the message and leaves the page; every other
                            // failure only shows the message.
                            if (it is BackendException && (it.code == 9999 || it.code == 9998)) {
                                showCustomToast(it.message, false)
                                findNavController().popBackStack()

                            } else {
                                showCustomToast(it.message, false)
                            }
                        }
                    }
                    ClickTracker.trackViewOnClick(it)
                }

                // Submit for types 3 and 4 sends the same fields as types 0 and 1, with the
                // checkUpSubscribe id, through cancel.
                bining.submitButton.setOnClickListener {
                    if (reasonCode == 0) {
                        ToastHelper.showToast(requireContext(), "请选择原因")
                        ClickTracker.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    val subscribeReason = bining.otherReasonEdit.text.toString().trim()
                    if (reasonCode == 99) {
                        if (subscribeReason.length > 200) {
                            ToastHelper.showToast(requireContext(), "其他原因仅限200字")
                            ClickTracker.trackViewOnClick(it)
                            return@setOnClickListener
                        }
                        if (subscribeReason.length <= 0) {
                            ToastHelper.showToast(requireContext(), "其他原因不能为空")
                            ClickTracker.trackViewOnClick(it)
                            return@setOnClickListener
                        }
                    }

                    val refundReason = bining.descriptionEdit.text.toString().trim()
                    if (refundReason.length > 200) {
                        showCustomToast("补充描述仅限200字")
                        ClickTracker.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    lifecycleScope.launchWhenResumed {
                        val response = kotlin.runCatching {
                            val response =
                                homeViewModel.getService().cancel(
                                    mapOf(
                                        "subscribeId" to homeViewModel.checkUpSubscribe.id,
                                        "subscribeReason" to subscribeReason,
                                        "refundReason" to refundReason,
                                        "refundReasonCode" to reasonCode.toString(),
                                        "pictures" to images.joinToString(",") { it.availablePath }
                                    )
                                )
                            val body = response.checkLogicGetBodyNotNull()
                            orderSyncViewModel.increment()
                            showCustomToast("退款/取消申请审核中")
                            findNavController().popBackStack()

                        }.onFailure {

                            if (it is BackendException && (it.code == 9999)) {

                                ToastHelper.showToastLong(
                                    requireContext(),
                                    "您已存在退款/取消申请，不能提交第二次"
                                )

                            } else {
                                ToastHelper.showToast(requireContext(), it.message)

                            }
                        }
                    }
                    ClickTracker.trackViewOnClick(it)
                }
            }

            // Type 5 relabels checkBox14 to checkBox18, shows checkBox20 and checkBox21, and
            // registers codes 20 to 26 plus 99.
            5 -> {
                bining.checkBox17.text = "不想做了，觉得筛查意义不大"
                reasonButtons.add(bining.checkBox17 to 20)
                bining.checkBox18.text = "筛查机构不够权威"
                reasonButtons.add(bining.checkBox18 to 21)
                bining.checkBox16.text = "筛查机构距离太远"
                reasonButtons.add(bining.checkBox16 to 22)
                bining.checkBox15.text = "帮别人预约的，她不想做了"
                reasonButtons.add(bining.checkBox15 to 23)
                bining.checkBox14.text = "约了其他门诊"
                reasonButtons.add(bining.checkBox14 to 24)
                // checkBox20 and checkBox21 are shown and registered only for type 5, so only this
                // type gets listener1 on them.
                bining.checkBox20.show()
                bining.checkBox20.text = "害怕做了之后有副作用"
                reasonButtons.add(bining.checkBox20 to 25)
                bining.checkBox21.show()
                bining.checkBox21.text = "时间冲突"
                reasonButtons.add(bining.checkBox21 to 26)
                reasonButtons.add(bining.checkBox19 to 99)
                // The time-conflict reason for type 5 checks the quota through
                // inspUpdateResidueTimes and opens the inspection change page when changes are
                // left.
                bining.checkBox21.setOnClickListener {
                    lifecycleScope.launch {
                        val simple = kotlin.runCatching {
                            val response =
                                homeViewModel.getService().inspUpdateResidueTimes(homeViewModel.checkUpSubscribe.id)
                            val body = response.checkLogicGetBodyNotNull()
                            if (body < 1) throw BackendException(0, "该预约单可修改次数已经用完，\n无法进行修改")
                            findNavController().navigate(R.id.raldeFenInspectionInformationFragment, bundleOf("type" to 1, "subId" to homeViewModel.checkUpSubscribe.id))
                        }.onFailure {
                            if (it is BackendException && (it.code == 9999 || it.code == 9998)) {
                                showCustomToast(it.message, false)
                                findNavController().popBackStack()

                            } else {
                                showCustomToast(it.message, false)
                            }
                        }
                    }
                    ClickTracker.trackViewOnClick(it)
                }
                // Submit for type 5 uses subscribeCancel with the checkUpSubscribe id; the
                // validation and error handling match the other types.
                bining.submitButton.setOnClickListener {
                    if (reasonCode == 0) {
                        ToastHelper.showToast(requireContext(), "请选择原因")
                        ClickTracker.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    val subscribeReason = bining.otherReasonEdit.text.toString().trim()
                    if (reasonCode == 99) {
                        if (subscribeReason.length > 200) {
                            ToastHelper.showToast(requireContext(), "其他原因仅限200字")
                            ClickTracker.trackViewOnClick(it)
                            return@setOnClickListener
                        }
                        if (subscribeReason.length <= 0) {
                            ToastHelper.showToast(requireContext(), "其他原因不能为空")
                            ClickTracker.trackViewOnClick(it)
                            return@setOnClickListener
                        }
                    }

                    val refundReason = bining.descriptionEdit.text.toString().trim()
                    if (refundReason.length > 200) {
                        showCustomToast("补充描述仅限200字")
                        ClickTracker.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    lifecycleScope.launchWhenResumed {
                        val response = kotlin.runCatching {
                            val response =
                                homeViewModel.getService().subscribeCancel(
                                    mapOf(
                                        "subscribeId" to homeViewModel.checkUpSubscribe.id,
                                        "subscribeReason" to subscribeReason,
                                        "refundReason" to refundReason,
                                        "refundReasonCode" to reasonCode.toString(),
                                        "pictures" to images.joinToString(",") { it.availablePath }
                                    )
                                )
                            val body = response.checkLogicGetBodyNotNull()
                            orderSyncViewModel.increment()
                            showCustomToast("退款/取消申请审核中")
                            findNavController().popBackStack()
                        }.onFailure {

                            if (it is BackendException && (it.code == 9999)) {

                                ToastHelper.showToastLong(
                                    requireContext(),
                                    "您已存在退款/取消申请，不能提交第二次"
                                )

                            } else {
                                ToastHelper.showToast(requireContext(), it.message)

                            }
                        }
                    }
                    ClickTracker.trackViewOnClick(it)
                }
            }
        }

        val listener = View.OnClickListener {
            val checkBox = it as CheckBox
            if (checkBox.isChecked != true) {
                checkBox.isChecked = !checkBox.isChecked
            }
            try {
                reasonCode = reasonButtons.first { itt ->
                    itt.first == it
                }.second
            } finally {
                ClickTracker.trackViewOnClick(it)
            }
        }

        // Acts only on b == true: when the group unchecks the previous button, that call with
        // false leaves reasonCode alone. Buttons are matched by view id, e.g. checking checkBox19
        // sets reasonCode to 99.
        val listener1 = CompoundButton.OnCheckedChangeListener { compoundButton, b ->
            try {
                if (b == true) {
                    reasonCode = reasonButtons.first { itt ->
                        itt.first.id == compoundButton.id
                    }.second
                }
            } finally {
                ClickTracker.trackViewOnClick(compoundButton)
            }

        }
        // Only registered buttons get the listener; the search in listener1 always finds a match,
        // because it fires only for buttons taken from this list.
        reasonButtons.forEach {
            it.first.setOnCheckedChangeListener(listener1)
        }
        // Reported after all setup, so the hook sees the fully configured view.
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * Calls super, then forwards the visibility hint to FragmentLifecycleHook.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

}
