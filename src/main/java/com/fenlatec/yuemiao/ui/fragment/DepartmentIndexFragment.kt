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

@PageTitle(title = "微门诊主页")
class DepartmentIndexFragment : Fragment(R.layout.department_index) {

    private val binding by viewBinding(DepartmentIndexBinding::bind)

    private lateinit var rootView: View

    private val viewModel by activityViewModels<HomeViewModel>()

    /**
     * Held as Compose state so that composables reading it recompose when it changes.
     */
    private var department by mutableStateOf(DepartmentVo())

    private var keyword by mutableStateOf("")

    private var departmentCode by mutableStateOf("")

    private val vaccineList = mutableListOf<VaccineVo>()

    private val navArg by navArgs<DepartmentIndexFragmentArgs>()

    private var collected = false

    private var hasLoaded = false

    private var homeState =
        MutableStateFlow<HPHomeV2Vo>(HPHomeV2Vo())

    private var notice = MutableStateFlow<Notice>(Notice())

    private var moduleTitle = MutableStateFlow<List<ChooseVaccineModule>>(
        listOf(
            ChooseVaccineModule(title = "精选", moduleId = -2),
            ChooseVaccineModule(title = "交流", moduleId = -3)
        )
    )

    private var pageNumber = 0

    private val tabIndex = MutableStateFlow(value = 0)

    private var isFirstLoad = true

    private val topicTabs = MutableStateFlow(emptyList<TopicInfo>())

    private val homeCarefullyVo =
        MutableStateFlow(HPHomeCarefullyVo())

    private val productItem = MutableStateFlow(emptyList<Any>())

    private val scienceOutreachItem =
        MutableStateFlow(emptyList<ScienceOutreachVo>())

    /**
     * Shows the certificate at certificateUrl in an image viewer, with ivCertificate as its source
     * view. The popup is built on the bottom sheet's context.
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
        popupView.setXPopupImageLoader(SmartGlideImageLoader(true, 2131231349))
        popupView.M(false)
        val dialogContext = dialog.context
        XPopup.Builder(dialogContext).o(true).asCustom(popupView).F()
        ClickTracker.onViewClicked(view)
    }

    private fun printResult(code: Int, result: String?) {
        println("code = [$code], result = [$result]")
    }

    private fun onLoginResult(code: Int, result: String?) {
        println("code = [$code]")
        AnalyticsReporter.getInstance().reportLogin(AppSession.getInstance().getAccountId(), "一键登录")
        // Only code 1000 starts the token login, and every result, failures included, is already
        // reported above. For example, [{"token":"abc"}] is reduced to token:abc, so the token is
        // abc. A null result or one with no ':' throws, and anything after a second ':' is
        // dropped.
        if (code == 1000) {
            // The token is the value after the first ':' of the result, stripped of quotes and braces
            val token = result!!
                .replace("\"", "")
                .replace("[{", "")
                .replace("}]", "")
                .split(":")[1]
                .replace("}", "")
            // The login runs in the fragment's lifecycle scope, so it is cancelled if the fragment
            // is destroyed first.
            lifecycleScope.launch {
                viewModel.oneKeyLogin(token)
            }
        }
    }

    private fun adjustBottomTipLayout(tipBinding: LayoutBottomTipBinding) {
        // This places the tip 12 dp above the bottom of the root, so both views must already be
        // measured. For example, a root of 800 px, a tip of 100 px and 12 dp as 36 px give y =
        // 664.
        tipBinding.root.y = (binding.root.height - tipBinding.root.height - dpToPx(12)).toFloat()
        val root = tipBinding.root
        root.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            marginEnd = dpToPx(12)
            marginStart = dpToPx(12)
        }
    }

    private fun onCollectClick(code: String?, view: View) {
        // Only adding a collection is reported; cancelling is not.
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

        val req = CollectionRequest(
            targetCode = code,
        )

        // The flag flips only when the request's LiveData emits, so a second tap before that sends
        // the same request again.
        if (collected) {
            viewModel.cancelDepartmentCollect(req).observe(viewLifecycleOwner) {
                collected = false
            }
        } else {
            viewModel.addDepartmentCollect(req).observe(viewLifecycleOwner) {
                collected = true
            }
        }
        ClickTracker.onViewClicked(view)
    }

    private fun onBackClick(view: View) {
        // Navigation happens before the click is tracked.
        findNavController().popBackStack()
        ClickTracker.onViewClicked(view)
    }
}
