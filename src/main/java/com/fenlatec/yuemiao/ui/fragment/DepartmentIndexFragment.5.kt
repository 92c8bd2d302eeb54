package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import api.ApiClient
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.Notice
import hook.FragmentRealHiddenHook
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.settings.PageTitle

@PageTitle(title = "微门诊主页")
class DepartmentIndexFragment : Fragment() {
    var hasLoaded = false
    var isExpanded = false
    val keyword = mutableStateOf("")

    var homeState: MutableStateFlow<HPHomeV2Vo> = MutableStateFlow(HPHomeV2Vo())

    var noticeFlow: MutableStateFlow<Notice> = MutableStateFlow(Notice())

    var isFirstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both requests run one after another in this coroutine, so the outreach call waits for
        // topics. A response that is not ok or has null data emits nothing and does not stop the
        // second call.
        lifecycleScope.launch {
            ApiClient.getService().getHospitalTopics(navArgs.code).apply {
                if (ok && data != null) {
                    topicFlow.emit(data)
                }
            }

            ApiClient.getService().getDepartmentScienceOutreach(navArgs.code).apply {
                if (ok && data != null) {
                    outreachFlow.emit(data)
                }
            }
        }

        loadRecommendArea()

        lifecycleScope.launchWhenCreated {
            // Only pageConfig is replaced. copy keeps the other fields of the current home state.
            App.pageFlow.collectLatest {
                homeState.emit(
                    homeState.value.copy(
                        pageConfig = it
                    )
                )
            }
        }

        lifecycleScope.launchWhenStarted {
        }

        initCollectors()
    }

    var rootView: View? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is cached and returned again on later calls, so it is built only once
        // per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.department_index, container, false)
        }

        return rootView
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentRealHiddenHook.dispatchOnHiddenChangedHook(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        // A null url becomes an empty string. A non-null url is kept as is.
        getViewModel().mitaVioHelper?.url = getViewModel().mitaVioHelper?.url ?: ""
        FragmentRealHiddenHook.dispatchPausedHook(this)
    }

    override fun onResume() {
        super.onResume()
        restoreUrl()
        // The query is appended to whatever url holds after restoreUrl() on each resume.
        getViewModel().mitaVioHelper?.url =
            getViewModel().mitaVioHelper?.url + "?more=" + getArgs().code


        if (App.isLoggedIn() && App.user != null) {
            App.needRefresh = false
            // Only a true value changes the icon.
            getViewModel().getLoadingState(getArgs().code).observe(viewLifecycleOwner, Observer {
                this.collected = it
                if (it) {
                    binding.ivCollect.setImageResource(R.drawable.ic_new_star)
                }
            })
        }
        FragmentRealHiddenHook.dispatchResumeHook(this)
    }
}
