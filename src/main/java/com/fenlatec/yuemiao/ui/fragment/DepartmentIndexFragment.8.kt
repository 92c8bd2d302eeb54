package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import tracking.FragmentLifecycleHook
import api.ApiClient
import com.fenlatec.yuemiao.databinding.FragmentDepartmentIndexBinding
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.Notice
import com.fenlatec.yuemiao.network.bean.RecommendArea
import com.fenlatec.yuemiao.network.bean.SeckillActivity
import com.fenlatec.yuemiao.network.bean.VaccineAppointment
import com.fenlatec.yuemiao.network.bean.VaccineInfo
import json.JsonParser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.settings.PageTitle
import viewbinding.viewBinding

@PageTitle(title = "微门诊主页")
class DepartmentIndexFragment : Fragment() {
    val bindingDelegate = viewBinding(FragmentDepartmentIndexBinding::bind)

    var homeState = MutableStateFlow(HPHomeV2Vo())

    val keywordState = mutableStateOf("")
    var noticeFlow = MutableStateFlow(Notice())

    fun getDepartment(): DepartmentVo {
        // Throws ClassCastException if the state holds anything other than a DepartmentVo.
        return departmentState.value as DepartmentVo
    }

    fun getKeyword(): String {
        return keywordState.value
    }

    fun loadRecommendArea() {
        lifecycleScope.launch {
            val apiService = ApiClient.getService()
            val resp = apiService.getRecommendArea(navArgs.code)
            val data = resp.data
            // On a failed or empty response nothing is emitted, and the items already shown stay.
            if (resp.ok && data != null) {
                itemsFlow.emit(
                    // Empty areas are dropped, except the appointment tab which shows a placeholder
                    data.filterNot { it.data.isNullOrEmpty() && it.tabName != "WAIT_PLAN" }
                        .sortedWith(RecommendAreaComparator()).map {
                            try {
                                // Unknown tabs and entries whose JSON fails to parse become null
                                // items, so the emitted list keeps one slot per area that passed
                                // the filter.
                                when (it.tabName) {
                                    VACCINE -> JsonParser.fromJson(it.data, VaccineInfo::class.java).apply {
                                        // The wish flag comes from the area itself, not from the
                                        // parsed JSON.
                                        userIsWantVaccine = it.userIsWantVaccine
                                    }
                                    ACTIVITY -> JsonParser.fromJson(it.data, SeckillActivity::class.java)
                                    // An empty WAIT_PLAN area still yields a default
                                    // VaccineAppointment so its tab can show the placeholder.
                                    WAIT_PLAN -> if (it.data.isNullOrEmpty()) VaccineAppointment() else {
                                        JsonParser.fromJson(it.data, VaccineAppointment::class.java)
                                    }
                                    else -> null
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }.toList()
                )
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Runs after super so the hook sees the updated visibility.
        FragmentLifecycleHook.onVisibilityChanged(this, isVisibleToUser)
    }


    /**
     * Orders areas as VACCINE, then ACTIVITY, then WAIT_PLAN, with nulls last; any other tabs
     * compare equal, so the stable sort keeps their server order behind the known ones.
     */
    class RecommendAreaComparator : Comparator<RecommendArea> {
        override fun compare(first: RecommendArea?, second: RecommendArea?): Int {
            if (first == null) return 1
            if (second == null) return -1
            return when {
                first.tabName == second.tabName -> 0
                first.tabName == VACCINE -> -1
                second.tabName == VACCINE -> 1
                first.tabName == ACTIVITY -> -1
                second.tabName == ACTIVITY -> 1
                first.tabName == WAIT_PLAN -> -1
                second.tabName == WAIT_PLAN -> 1
                else -> 0
            }
        }
    }

    companion object {
        private const val ACTIVITY = "ACTIVITY"
        const val VACCINE = "VACCINE"
        const val WAIT_PLAN = "WAIT_PLAN"
    }
}
