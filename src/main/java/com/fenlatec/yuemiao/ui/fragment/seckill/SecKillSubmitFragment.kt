/*
 * Shows a seckill order summary taken from the shared HomeViewModel, lets the user pick a family
 * member through LinkmanPickerSheet, and submits the seckill subscription. The confirm button
 * stays disabled until a linkman is picked. A tap stores that linkman in the view model, then
 * signs and sends the request; on success it stores the returned cursor id and opens the
 * time-choice screen. On failure it shows the message and, unless the code is "0000", checks stock
 * and replaces this page with the failure screen when stock is zero or less. selectedLinkman is
 * the state shared by the picker callbacks, the request body and the sign.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.network.YueMiaoNetwork
import app.settings.ClickTracker
import app.settings.PageTitle
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentSeckillSubmitBinding
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.SecKillSubBody
import com.fenlatec.yuemiao.ui.fragment.LinkmanPickerSheet
import com.fenlatec.yuemiao.ui.fragment.getChineseNumbers
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import tracking.FragmentLifecycleHook
import app.navigation2.GlobalDirections
import com.fenlatec.yuemiao.network.bean.md5
import util.trackEvent
import util.trackPageEnd
import util.trackPageStart
import app.util.viewBinding

/**
 * 提交秒杀订单
 */
@PageTitle(title = "秒杀订单提交")
class SecKillSubmitFragment : Fragment(R.layout.fragment_seckill_submit) {

    private val binding by viewBinding(FragmentSeckillSubmitBinding::bind)

    /**
     * Scoped to the activity, so seckillDetail, cursorId, keyword and departmentId are the same
     * instance other fragments of that activity read and write.
     */
    private val viewModel by activityViewModels<HomeViewModel>()

    /**
     * Starts as an empty Linkman(), and that value's id is what a request would carry. It is
     * replaced in showLinkmanInfo and reset to a fresh Linkman() when the picker reports an empty
     * list.
     */
    private var selectedLinkman: Linkman = Linkman()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onFragmentHiddenChanged(this, hidden)
    }

    /**
     * Page-end tracking here pairs with the page-start call in onResume, so each visible stretch
     * of the page is reported once.
     */
    override fun onPause() {
        super.onPause()
        trackPageEnd("秒杀提交订单")
        FragmentLifecycleHook.onFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        trackPageStart("秒杀提交订单")
        FragmentLifecycleHook.onFragmentResume(this)
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.onFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        trackEvent(Event.kill_commiting_order_page)
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun setupViews() {
        // Enabled again only by onLinkmanSelected, so no request can be sent before a linkman has
        // been picked.
        binding.confirm.isEnabled = false
        binding.toolbar.backButton.setOnClickListener {
            findNavController().popBackStack()
            ClickTracker.trackClick(it)
        }

        binding.toolbar.titleText.text = "秒杀订单提交"
        // Captured once; the click handler below submits this same object even if the view model's
        // seckillDetail changes later.
        val detailVo = viewModel.seckillDetail

        binding.detailTextOne.text = detailVo.vaccineName

        binding.labelTwo.text = detailVo.factoryName
        binding.valueTextThree.text = detailVo.specifications

        binding.valueTextOne.text =
            if (detailVo.vaccineIndex == -1) {
                getString(R.string.seckill_vaccine_index_all)
            } else {
                "第${getChineseNumbers()[detailVo.vaccineIndex]}针"
            }

        if (detailVo.isMarkupDepa == 1) {
            binding.countText.text = "接种地区"
            binding.priceText.text = detailVo.cityName
        } else {
            binding.countText.text = "接种门诊"
            binding.priceText.text = detailVo.departmentName
        }

        setupLinkmanPicker()
        binding.confirm.setOnClickListener {
            // Stored on every tap, before the request, so it is set even when the submission
            // fails.
            viewModel.currentLinkman = selectedLinkman
            // The request and any navigation run only while the fragment is at least STARTED,
            // which keeps findNavController and showToast away from a stopped fragment.
            lifecycleScope.launchWhenStarted {
                val res = YueMiaoNetwork.getService().seckillSubscribe(
                    buildRequestSign(),
                    SecKillSubBody(
                        seckillId = detailVo.id,
                        linkmanId = selectedLinkman.id,
                        vaccineIndex = if (detailVo.vaccineIndex == -1) {
                            null
                        } else {
                            detailVo.vaccineIndex
                        }
                    )
                )
                if (res.ok && res.data != null) {
                    val cursorId = res.data
                    // The same cursor id is kept in the view model and also passed on as subId.
                    viewModel.cursorId = cursorId

                    val action = GlobalDirections.secKillChooseSubTimeAction(
                        seckillId = detailVo.id,
                        vaccineName = detailVo.vaccineName,
                        factoryName = detailVo.factoryName,
                        specifications = detailVo.specifications,
                        departmentName = detailVo.departmentName,
                        linkmanName = selectedLinkman.name,
                        vaccineIndex = detailVo.vaccineIndex,
                        type = 0,
                        subId = cursorId
                    )
                    findNavController().navigate(action)
                    viewModel.keyword = ""
                } else {
                    showToast(res.msg)
                    // With this code only the keyword is cleared. No stock check is made and the
                    // page stays open.
                    if (res.code == "0000") {
                        viewModel.keyword = ""
                    } else {
                        val tempRes =
                            YueMiaoNetwork.getService()
                                .checkStock(
                                    detailVo.id,
                                )
                        // The stock value itself becomes the failure screen's status argument, so
                        // a sold-out stock of 0 arrives as status 0.
                        if (tempRes.ok && tempRes.data!!.stock <= 0) {
                            // Sold out: the failure screen takes this page's place
                            findNavController().navigate(R.id.secKillSubmitFailFragment, bundleOf("status" to tempRes.data!!.stock),
                                androidx.navigation.navOptions { popUpTo(R.id.secKillSubmitFragment) { inclusive = true } })
                        }
                        viewModel.keyword = ""
                    }
                }
            }
            ClickTracker.trackClick(it)
        }

    }

    /**
     * The picker reads selectedLinkman.id lazily through a lambda, so it always sees the current
     * selection rather than the initial empty one.
     */
    private fun setupLinkmanPicker() {
        // 选择就诊人
        val linkmanPicker = LinkmanPickerSheet(
            fragment = this,
            title = "选择家庭成员",
            fetchLinkmen = { viewModel.loadLinkmen() },
            selectedLinkmanId = { selectedLinkman.id },
            pendingSelectedLinkmanId = { viewModel.departmentId },
            clearPendingSelectedLinkmanId = { viewModel.departmentId = -1 },

            onLinkmanSelected = {
                binding.bottomTextOne.text = it.name
                showLinkmanInfo(it)
                binding.confirm.isEnabled = true
            },
            onSheetContentChanged = { isEmpty ->
                if (isEmpty) {
                    // Clearing the selection here keeps the button, the name text and
                    // selectedLinkman consistent when no family members remain.
                    binding.confirm.isEnabled = false
                    binding.bottomTextOne.text = ""
                    binding.bottomLayout.visibility = View.GONE
                    selectedLinkman = Linkman()
                }
            }
        )
        binding.firstCard.setOnClickListener {
            trackEvent(Event.product_details_user_count)
            linkmanPicker.show()
            ClickTracker.trackClick(it)
        }
        // Called after the callbacks are wired, so the first list it delivers already drives the
        // button and text state.
        linkmanPicker.observeLinkmen()

    }

    private fun showLinkmanInfo(linkman: Linkman) {
        // Only a linkman without an id card number gets the bottom prompt; tapping it opens the
        // edit screen for that linkman's id. The listener is reattached on every selection, so it
        // always targets the latest pick.
        if (linkman.idCardNo.isNullOrEmpty()) {
            binding.bottomLayout.visibility = View.VISIBLE
            binding.labelOne.setOnClickListener {
                val action =
                    R.id.naviagte_fragment_seckill_submit_to_seckill_order_linkman_edit
                findNavController().navigate(
                    resId = action,
                    args = bundleOf("id" to linkman.id)
                )
                ClickTracker.trackClick(it)
            }
        } else {
            binding.bottomLayout.visibility = View.GONE
        }
        selectedLinkman = linkman
    }

    /**
     * Hashes the seckill id, the selected linkman id and the current user id joined as a string,
     * adds a fixed suffix and hashes again. It reads selectedLinkman at call time, so the sign
     * matches the linkmanId in the same request body.
     */
    private fun buildRequestSign(): String {
        return md5(
            md5("" + viewModel.seckillDetail.id + selectedLinkman.id + viewModel.currentUserId) + "<SIGN_SALT>"
        )
    }
}
