/*
 * Shows one booking's details, fetched by the Long "id" argument, along with the action its status
 * allows. Once the screen is resumed, it loads the record on the IO dispatcher and fills the views
 * on Main. Only when that response is ok does it request an ad banner, keyed by region, vaccine
 * code and product. The action button's label and handler depend on the status code: cancelling
 * deletes the booking and pops back, while resubmitting goes through a consent dialog before the
 * request is sent.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.navigation.AppNavigator
import app.navigation.UriRouter
import app.config.ServerConfig
import app.network.YueMiaoNetwork
import app.settings.ClickTracker
import app.sign.DeviceInfo
import app.util.AnalyticsReporter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentRegisterDetailBinding
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import tracking.AdTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.setViewVisible
import com.fenlatec.yuemiao.ui.fragment.search.regionCodeOrEmpty
import app.util.viewBinding
import app.navigation2.GlobalDirections
import app.ui.fragment.BannerPage

class RegisterDetailFragment : Fragment(R.layout.fragment_register_detail) {
    val binding by viewBinding(FragmentRegisterDetailBinding::bind)
    /**
     * Scoped to the activity, so the refresh flag set after a resubmission outlives this
     * fragment's navigation.
     */
    private val activityViewModel by activityViewModels<HomeViewModel>()
 
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle("预约详情")
        binding.serviceContainer.setOnClickListener(ServiceClickAction(this))
        binding.tvAddressTag.setBackgroundTintColorResource(R.color.color_holo_blue)
        // launchWhenResumed suspends the load until the lifecycle reaches RESUMED, so view updates
        // are not made while the screen is in the background.
        lifecycleScope.launchWhenResumed { loadDataSuspend() }
    }

    private suspend fun RegisterDetailFragment.loadDataSuspend() {
        binding.progressBar.show()

        withContext(Dispatchers.IO) {
            val resp =
                YueMiaoNetwork.getService().myRegisterItem(arguments?.getLong("id") ?: 0L)
            val vo = resp.data

            // Views are touched only on the main thread, hence the switch back before updating
            // them.
            withContext(Dispatchers.Main) {
                // A null body leaves the views as laid out, but the progress bar is still hidden.
                vo?.let { updateUi(it) }
                binding.progressBar.hide()

                // The banner is requested only after a successful detail load, because it reads
                // the record's vaccine code and product id.
                if (resp.ok) {
                    loadAdBannerSuspend(resp)
                }
            }
        }
    }

    private fun RegisterDetailFragment.updateUi(vo: RegisterDetailVo) {
        binding.titleTextView.text = vo.orgName
        binding.tvAddressTag.text = "疫苗地址"
        binding.addressTextView.text = vo.address
        binding.userTextView.text = vo.linkmanName
        binding.phoneTextView.text = vo.linkmanPhone
        binding.numberTextView.text = vo.applyNo
        binding.timeTextView.text = vo.subscribedTime
        binding.dateTextView.text = vo.subscribeDate
        binding.yuemiaoPriceTextView.text = vo.productPrice

        Glide.with(this)
            .load(vo.orgLogo)
            .placeholder(R.drawable.place_holder)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(4.dpToPx())))
            .into(binding.orgImage)

        binding.actionButton.apply {
            // Unlisted status codes leave the button's text and listener as they were; the tint
            // below is applied in every case.
            when (vo.applyStatus) {
                "1001", "1002" -> {
                    text = "取消预约"
                    setOnClickListener { CancelRegisterAction(this@RegisterDetailFragment, vo)() }
                }
                "2002" -> {
                    text = "已完成预约"
                    isEnabled = false
                    // The handler does nothing, and with isEnabled = false the button is
                    // display-only.
                    setOnClickListener { NoOpAction() }
                }
                "5007" -> {
                    text = "取消预约"
                    isEnabled = false
                    setOnClickListener { NoOpAction() }
                }
                "5001" -> {
                    text = "重新预约"
                    // The consent dialog, then the resubmission.
                    applyReservedAction(vo)
                }
                else -> Unit
            }
            setBackgroundTintColorResource(R.color.color_holo_blue)
        }
    }

    private fun Button.applyReservedAction(vo: RegisterDetailVo) {
        // A click opens the dialog and records the click with btn; the order is submitted only
        // from the dialog's positive button.
        setOnClickListener { btn ->
            MaterialDialog(requireContext()).show {
                title(text = "签署接种同意书")
                customView(R.layout.dialog_subscribe_agree, scrollable = true)
                // Binds the dialog to the view lifecycle, so it is dismissed when the fragment's
                // view is destroyed.
                lifecycleOwner(viewLifecycleOwner)

                positiveButton(text = "签署且预约", click = SubmitOrderAction(this@RegisterDetailFragment, vo))
                // A null click handler just closes the dialog.
                negativeButton(text = "取消", click = null)
                // Touches outside the dialog do not close it.
                cancelOnTouchOutside(false)

                // Inside show the receiver is the dialog, so view is the dialog's root and the
                // agreement text comes from the custom layout.
                val tvAgreement = view.findViewById<android.widget.TextView>(R.id.tv_agreement)
                tvAgreement.setPaintFlags(tvAgreement.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

                getActionButton(WhichButton.POSITIVE).updateTextColor(context.getColor(R.color.color_holo_blue))
                getActionButton(WhichButton.NEGATIVE).updateTextColor(context.getColor(R.color.color_holo_blue))
            }
            ClickTracker.track(btn)
        }
    }

    private class ServiceClickAction(private val fragment: RegisterDetailFragment) : (View) -> Unit {
        /**
         * requireContext throws if the fragment is no longer attached when the service area is
         * tapped.
         */
        override fun invoke(it: View) {
            UriRouter.route(fragment.requireContext(), ServerConfig.welfareUrl)
        }
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    private fun RegisterDetailFragment.loadAdBannerSuspend(resp: BaseResp<RegisterDetailVo>) {
        // This coroutine is not gated on a lifecycle state, so the request starts at once; the
        // response decides whether the ad container is shown or hidden.
        lifecycleScope.launch {
            // The region code is cut to its first four characters, and a product id of -1 is sent
            // as null. Example: region "330106" is sent as "3301".
            val adResp = YueMiaoNetwork.getService().getAds(
                BannerPage.APP_REGISTER_DETAIL.bannerId,
                RegionViewModel.getInstance().regionCodeOrEmpty.take(4),
                resp.data.vaccineCode,
                if (resp.data.productId == -1L) null else resp.data.productId
            )
            val ads = adResp.data
            if (adResp.ok && ads != null && ads.size > 0) {
                // Only the first ad is reported and displayed; its link is jumpUrl unless that is
                // null or empty, in which case appLinkUrl is used.
                AnalyticsReporter.getInstance().reportAdShow(
                    "疫苗订阅详情",
                    "订阅详情页",
                    ads.firstOrNull()?.name,
                    ads.firstOrNull()?.id,
                    (if (!ads.firstOrNull()?.jumpUrl.isNullOrEmpty()) ads.firstOrNull()?.jumpUrl else ads.firstOrNull()?.appLinkUrl),
                    RegionViewModel.getInstance().regionCode,
                    1, ""
                )
                binding.adContainer.apply {
                    show()
                    setBackgroundResource(com.ycbjie.webviewlib.R.color.gray_background)
                    Glide.with(this@loadAdBannerSuspend)
                        .load(ads[0].imageUrl)
                        .placeholder(R.drawable.place_holder)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(8.dpToPx())))
                        .into(binding.adImage)
                    // The recommend label's visibility follows the first ad's grouped flag.
                    binding.tvRecommend.setViewVisible(ads[0].grouped)
                    binding.adImage.setOnClickListener { onAdClick(adResp, it) }
                }
            } else {
                // An error response, a null list or an empty list all hide the container.
                binding.adContainer.hide()
            }
        }
    }

    private fun RegisterDetailFragment.onAdClick(
        resp: BaseResp<List<AdVo>>,
        view: View
    ) {
        // Reporting runs in a coroutine gated on STARTED, while the navigation below happens
        // immediately within this click.
        lifecycleScope.launchWhenStarted {
            val ads = resp.data
            // 广告点击日志
            AnalyticsReporter.getInstance().reportAdClick(
                DeviceInfo.getDeviceId(this@onAdClick), "疫苗订阅详情",
                "为你推荐", ads.firstOrNull()?.id, "",
                (if (!ads.firstOrNull()?.jumpUrl.isNullOrEmpty()) ads.firstOrNull()?.jumpUrl else ads
                    .firstOrNull()?.appLinkUrl),
                RegionViewModel.getInstance().regionCode, 0
            )
            AdTracker.track(
                this@onAdClick,
                BannerPage.APP_REGISTER_DETAIL,
                ads.first(),
                "",
                0
            )
        }
        // Opens the same first ad that the reports describe.
        AppNavigator.openAd(requireContext(), resp.data[0])
        ClickTracker.track(view)
    }


    private suspend fun RegisterDetailFragment.submitOrderSuspend(vo: RegisterDetailVo) {
        // Clickability is cleared for the request and restored at the end, on both the error and
        // success paths.
        binding.submitButton.isClickable = false
        val resp = YueMiaoNetwork.getService().reSubscibe(
            mapOf(
                "id" to vo.id,
                "linkmanId" to vo.linkmanId,
                "productId" to vo.productId,
                "depaVaccId" to vo.depaVaccId,
                "idCardNo" to ""
            )
        )
        if (!resp.ok) {
            toast(resp.msg)
        } else {
            "续订成功".customToast()
            // The one-second pause keeps the success toast visible before leaving the screen.
            delay(1000)

            // Set before navigating, in the activity-scoped model, so the flag is still there
            // after this fragment is gone.
            activityViewModel.setNeedRefresh(true)
            findNavController().navigate(GlobalDirections.subListAction(1, "我的订阅"))
        }
        binding.submitButton.isClickable = true
    }

    /**
     * Deletes the booking by vo.id; a non-ok response shows nothing. On success it shows a toast,
     * waits one second in a RESUMED-gated coroutine, then pops back to the previous screen.
     */
    private class CancelRegisterAction(
        private val fragment: RegisterDetailFragment,
        private val vo: RegisterDetailVo
    ) : () -> Unit {
        override fun invoke() {
            fragment.lifecycleScope.launch {
                val res = YueMiaoNetwork.getService().deleteRegister(vo.id)
                if (res.ok) {
                    "取消成功".customToast()
                    fragment.lifecycleScope.launchWhenResumed {
                        delay(1000)
                        fragment.findNavController().popBackStack()
                    }
                }
            }
        }
    }

    private class SubmitOrderAction(
        private val fragment: RegisterDetailFragment,
        private val vo: RegisterDetailVo
    ) : (MaterialDialog) -> Unit {
        override fun invoke(dialog: MaterialDialog) {
            // submitOrderSuspend is an extension on RegisterDetailFragment, so it is called inside
            // fragment.run to supply that receiver; it waits until the fragment is resumed.
            fragment.lifecycleScope.launchWhenResumed { fragment.run { submitOrderSuspend(vo) } }
            ClickTracker.track(dialog, AnalyticsReporter.getInstance())
        }
    }
}
