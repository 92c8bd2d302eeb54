/*
 * Shows a department's inspection products page as a Compose screen driven by navigation
 * arguments. The department comes from rememberDepartment with the activity-scoped HomeViewModel.
 * The product list is requested once in onCreate and pushed into productsFlow, which the page
 * collects. The share action builds a link from the department code and opens a popup. Each
 * lifecycle override calls super first, then forwards the same arguments to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView

import app.composables.DepartmentInspectionPage
import com.fenlatec.yuemiao.ui.fragment.department.rememberDepartmentState as rememberDepartment
import app.config.ServerConfig
import app.network.YueMiaoNetwork
import app.settings.PageTitle
import app.navigation2.GlobalDirections
import com.lxj.xpopup.enums.PopupAnimation
import tracking.FragmentLifecycleHook

import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import com.fenlatec.yuemiao.ui.fragment.createShareParams
import com.fenlatec.yuemiao.viewmodel.HomeViewModel

import kotlinx.coroutines.flow.MutableStateFlow

@PageTitle(title = "门诊服务")
class DepartmentInspectionFragment : Fragment() {
    /**
     * activityViewModels ties this HomeViewModel to the host activity, so it is shared with other
     * fragments there and outlives this fragment.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    private val args: DepartmentInspectionFragmentArgs by navArgs()
    /**
     * Starts empty so the page can render before the request finishes. The whole list is replaced
     * when the response arrives.
     */
    private val productsFlow = MutableStateFlow<List<DepartmentProductListRow>>(emptyList())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built each time the view is recreated, but productsFlow belongs to
        // the fragment, so a recreated view reads the latest list without a second request.
        return ComposeView(requireContext()).apply {
            setContent {
                // The onShare lambda below captures the department value from the composition that
                // created it, so sharing uses whatever state was current then.
                val department by rememberDepartment(args.code, viewModel)
                DepartmentInspectionPage(
                    code = args.code,
                    department = department,
                    inspectionFlow = productsFlow,
                    onBack = { findNavController().popBackStack() },
                    onOpenDetail = { findNavController().navigate(GlobalDirections.raldeFenInspectionDetailAction(it)) },
                    onShare = { showShareDialog(args.code, department) }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in onCreate rather than onCreateView, so it runs once per fragment instance
        // instead of once per view.
        lifecycleScope.launchWhenCreated {
            YueMiaoNetwork.service.depaProductList(args.code).deal {
                // The inner launch waits until the lifecycle reaches STARTED before emitting.
                // Because StateFlow keeps only the newest value, a later emit overwrites an
                // earlier one.
                lifecycleScope.launchWhenStarted { productsFlow.emit(it) }
            }
        }
    }

    private fun showShareDialog(code: String, vo: DepartmentVo) {
        val title = "${vo.name}两癌筛查"
        // This cast is only valid while the fragment is attached to an activity.
        val hostActivity = activity as Activity
        val desc = "打疫苗，上约苗！轻松预约，便捷查询，就近接种"
        val href =
            "${ServerConfig.basePath}passport/wx/login.do?target=department?depaChioceIdx=1&depaCode=$code"
        val shareParams = createShareParams(requireContext(), title, desc, href)
        // The popup receives the share parameters built above, with showWeibo set to false.
        XPopup.Builder(requireContext())
            .p(true)
            .t(PopupAnimation.NoAnimation)
            .b(ShareUnifyBottom(hostActivity, showWeibo = false, share = shareParams, title = "门诊服务页"))
            .F()
    }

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

}
