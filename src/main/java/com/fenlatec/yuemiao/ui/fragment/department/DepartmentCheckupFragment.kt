/*
 * Shows a department's outpatient checkup page as a single Compose screen. When the fragment is
 * created it asks its own view model to load categories for the department code from the
 * navigation arguments. The content then pairs that view model with department state drawn from
 * the activity-wide HomeViewModel and hands both to a sticky tab pager. That pager gets callbacks
 * for going back, opening a checkup's detail and sharing the page. Each lifecycle callback below
 * calls super, then forwards to the tracking hook.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.config.ServerConfig
import app.navigation2.GlobalDirections
import app.navigation.AppNavigator
import app.settings.PageTitle

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import com.fenlatec.yuemiao.ui.fragment.createShareParams
import com.fenlatec.yuemiao.viewmodel.HomeViewModel

import tracking.FragmentLifecycleHook

@PageTitle("门诊服务")
class DepartmentCheckupFragment : Fragment() {
    /**
     * deptCode keys the category load, the department state, detail context and the share link.
     */
    private val args: DepartmentCheckupFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, so categories loaded in onCreate survive view recreation.
     */
    private val vm: DepartmentCheckupViewModel by viewModels()

    /**
     * Scoped to the activity and shared with its other fragments.
     */
    private val vm2: HomeViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not each time the view is rebuilt after a back-stack
        // return.
        vm.loadCategories(args.deptCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole view is a ComposeView, so no layout is inflated.
        return ComposeView(requireContext()).apply {
            setContent {
                // The pager reads vo.value, so it recomposes when the department state changes.
                val vo = rememberDepartmentState(args.deptCode, vm2)
                // onShare titles the share with the department name plus a fixed suffix. It builds
                // a login link whose target carries this department code, then shows the shared
                // bottom sheet without Weibo and without animation.
                StickyTabPagerNestedScroll(
                    code = args.deptCode,
                    department = vo.value,
                    viewModel = vm,
                    onBack = {
                        AppNavigator.navigateBack()
                    },
                    onOpenDetail = { item ->
                        findNavController().navigate(
                            GlobalDirections.checkUpDetailAction(item)
                        )
                    },
                    onShare = {
                        val shareActivity = activity as Activity
                        val param = createShareParams(
                            requireActivity(),
                            vo.value.name + "健康体检",
                            "打疫苗，上约苗！轻松预约，便捷查询，就近接种",
                            ServerConfig.instance.basePath + "passport/wx/login.do?target=department?depaChioceIdx=2&depaCode=${args.deptCode}"
                        )
                        val contentCustomView = ShareUnifyBottom(
                            context = shareActivity,
                            showWeibo = false,
                            share = param,
                            title = "门诊服务页"
                        )
                        XPopup.Builder(activity)
                            .p(true)
                            .popupAnimation(PopupAnimation.NoAnimation)
                            .asCustom(contentCustomView)
                            .show()
                    }
                )
            }
        }
    }

    // Lifecycle events are forwarded to the page tracking hook.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hide and show through fragment transactions do not pause or resume, so the hook needs
        // this flag to track visibility.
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

    /**
     * The platform marks this method deprecated, but pager hosts that still call it have their
     * visibility forwarded to the hook.
     */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}
