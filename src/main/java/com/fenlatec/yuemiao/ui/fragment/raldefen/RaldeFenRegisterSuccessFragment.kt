/*
 * Shows the confirmation screen after a two-cancer screening subscription. It highlights the
 * subscribed department and product names in orange, and lets the user open the registration
 * detail, go back, or share an invitation. It also loads an ad strip for the current region. Every
 * value shown or sent comes from the navigation arguments, so the screen depends on
 * RaldeFenRegisterSuccessFragmentArgs.fromBundle, which throws when registerid is absent. Each
 * lifecycle override calls super first and then the matching FragmentLifecycleHook method.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import adtype.AdPlacement
import app.settings.PageTitle
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.network.YueMiaoNetwork
import com.lxj.xpopup.enums.PopupAnimation
import tracking.FragmentLifecycleHook
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentRegisterSuccessCancerBinding
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import com.fenlatec.yuemiao.ui.fragment.createShareParams
import com.fenlatec.yuemiao.view.AdsView
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.config.ServerConfig
import com.blankj.utilcode.util.ImageUtils
import span.PrivacyTextBuilder
import app.ui.util.getFragmentColor
import app.util.AnalyticsReporter
import app.util.setClickListener
import app.util.viewBinding

@PageTitle(title = "两癌订阅成功")
class RaldeFenRegisterSuccessFragment : Fragment(R.layout.fragment_register_success_cancer) {

    /**
     * binding below delegates to this field, which builds the binding from the fragment's view
     * with FragmentRegisterSuccessCancerBinding::bind.
     */
    private val bindingDelegate = viewBinding(FragmentRegisterSuccessCancerBinding::bind)
    private val binding: FragmentRegisterSuccessCancerBinding by bindingDelegate

    /**
     * Activity-scoped, so the same instance is shared with the other fragments of the host
     * activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Parsed from the fragment's arguments Bundle on first access, so a missing registerid throws
     * at the first read in onViewCreated.
     */
    private val navArgs: RaldeFenRegisterSuccessFragmentArgs by navArgs()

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both highlighted names come from nav arguments, so a missing key shows the default set
        // in RaldeFenRegisterSuccessFragmentArgs.fromBundle.
        PrivacyTextBuilder.with(binding.thirdText)
            .append("您已成功订阅")
            .append(navArgs.departname)
            .setForegroundColor(getFragmentColor(R.color.orange))
            .append("的")
            .append(navArgs.vaccineName)
            .setForegroundColor(getFragmentColor(R.color.orange))
            .create()
        // Opens the registration detail for the subscribed registerid; the literal 2 is passed
        // through to the generated direction unchanged.
        binding.primaryButton.setClickListener {
            val action =
                RaldeFenRegisterSuccessDirections.toInspectionRegisterDetail(navArgs.registerid, 2)
            findNavController().navigate(action)
        }
        // The header image works as a back control and pops this destination off the stack.
        binding.headerImage.setClickListener {
            findNavController().popBackStack()
        }
        binding.secondaryButton.setClickListener {
            // activity is null once the fragment is detached, and the cast then throws.
            val parentActivity = activity as Activity
            // The share title joins departname and vaccineName, and the link carries productId
            // plus status=1 in its query.
            val shareImage = createShareParams(
                requireContext(),
                "一起订阅${navArgs.departname}${navArgs.vaccineName}，优先获得免费名额",
                "关爱女性健康，免费\"两癌\"筛查，早发现、早预防、早治疗！",
                "${ServerConfig.instance.basePath}passport/wx/login.do?target=ac02_healthExamination?productId=${navArgs.productId}&status=1",
                ImageUtils.drawColor(ImageUtils.getBitmap(R.drawable.two_cancer_inception_qr), Color.WHITE)
            )
            // The sheet is given the same title as the page annotation.
            val bottom = ShareUnifyBottom(
                parentActivity,
                share = shareImage,
                title = "两癌订阅成功"
            )
            XPopup.Builder(context).p(true).t(PopupAnimation.NoAnimation).b(bottom).F()
        }
        // The coroutine is tied to the view's lifecycle and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Suspends until the ad list for the inspection-register-detail placement and the
            // current region code comes back.
            val resp = YueMiaoNetwork.getService().getAds(
                AdPlacement.INSPECTION_REGISTER_DETAIL.position,
                RegionViewModel.getInstance().regionCode
            )
            val data = resp.data
            // On a failed response or null data the compose view's visibility is left as it was.
            if (resp.ok && data != null) {
                // An empty list hides the ad area and returns before any content is set.
                binding.composeView.isVisible = data.isNotEmpty()
                if (data.isEmpty()) return@launchWhenCreated
                binding.composeView.setContent {
                    // Ad clicks are reported with a 1-based position, so the first ad is sent as
                    // 1. When jumpUrl is empty, appLinkUrl is reported instead.
                    AdsView(
                        fragment = this@RaldeFenRegisterSuccessFragment,
                        ads = data,
                        advertisementPositionEnum = AdPlacement.INSPECTION_REGISTER_DETAIL,
                        onAdClick = { item, position ->
                            AnalyticsReporter.getInstance().reportAdClick(
                                "两癌订阅成功",
                                "两癌订阅成功",
                                item.name,
                                item.id,
                                item.jumpUrl.ifEmpty { item.appLinkUrl },
                                RegionViewModel.getInstance().regionCode,
                                position + 1,
                                ""
                            )
                        }
                    )
                }
            }
        }
        // Called after the listeners and the ad coroutine are set up, so the hook sees the fully
        // wired view.
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Visibility hints are forwarded to the hook after the superclass handles them.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.onFragmentUserVisibleHint(this, isVisibleToUser)
    }
}
