package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.network.YueMiaoNetwork
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.view.ToastHelper
import org.json.JSONObject

class VaccinationInformationFragment : Fragment() {

/**
 *  校验联系人、日期和时间段后确认预约
 */
    suspend fun VaccinationInformationFragment.confirmAppointment(view: View) {
        val resp: BaseResp<*>

        // A contact is required only when appointmentProcess is 2; other processes go on without
        // linkmanId.
        if((getViewModelOf(this@confirmAppointment)).departmentVaccine().appointmentProcess == 2 &&
            !(getViewModelOf(this@confirmAppointment)).appointmentParams().keys.contains("linkmanId")){

            ToastHelper.showToast(requireContext(), "请选择联系人")
            return
        }
        // Keys are matched exactly as spelled here, so they must equal the keys the view model
        // stores.
        if (!(getViewModelOf(this@confirmAppointment)).appointmentParams().keys.contains("subsribeDate")){
            ToastHelper.showToast(requireContext(), "请选择日期")
            return
        }
        if (!(getViewModelOf(this@confirmAppointment)).appointmentParams().keys.contains("subscirbeTime")){
            ToastHelper.showToast(requireContext(), "请选择时间段")
            return
        }

        // Disabled so repeat taps cannot send a second check while the request is pending;
        // re-enabled below on both the ok and the error path.
        view.isClickable = false
        resp = YueMiaoNetwork.getService().isAppointmentTime((getViewModelOf(this@confirmAppointment)).departmentVaccine().departmentVaccineId)
        if (resp.ok) {
            (getViewModelOf(this@confirmAppointment)).departmentVaccine().vaccineCode
            // Navigation waits until the fragment is at least CREATED, so the button may be
            // clickable again before it runs.
            lifecycleScope.launchWhenCreated {
                PassImageVerifyActivity.navigateToAppointment(this@confirmAppointment,
                    (getViewModelOf(this@confirmAppointment)).departmentVaccine().vaccineCode, (getViewModelOf(this@confirmAppointment)).appointmentParams())
            }
        } else {
            ToastHelper.showToast(requireContext(), resp.msg)
        }



        view.isClickable = true
    }


    class ReportButtonClick(private val fragment: VaccinationInformationFragment) : () -> Unit {
        override fun invoke() {
            getViewModelOf(fragment).departmentVaccine().departmentVaccineId.let { loadStatusByIdOf(fragment, it) }
            AnalyticsReporter.getInstance().sendDelayed(10108, JSONObject().apply {
                put("ext1", "按钮点击")
            })
        }
    }

    class ToggleLinkmanSelection(private val fragment: VaccinationInformationFragment, private val linkman: Linkman) : () -> Unit {
        override fun invoke() {
            // Membership is by id, not object equality; removeIf drops every entry sharing that
            // id.
            if(getSelectedLinkmenOf(fragment).any { it.id == linkman.id }){
                val predicate = MatchLinkmanId(linkman)
                getSelectedLinkmenOf(fragment).removeIf { predicate(it) }
            }else{
                getSelectedLinkmenOf(fragment).add(linkman)
            }
            refreshSelectedLinkmenOf(fragment)
        }
    }

    class NavigateToLinkman(private val fragment: VaccinationInformationFragment, private val linkman: Linkman) : () -> Unit {
        override fun invoke() {
            // The linkmen screen receives the contact's id as a Long under "id".
            fragment.findNavController().navigate(R.id.linkmenFragment, Bundle().apply { putLong("id", linkman.id) })
        }
    }

    class MatchLinkmanId(private val linkman: Linkman) : (Linkman) -> Boolean {
        override fun invoke(it: Linkman): Boolean {
            return it.id == linkman.id
        }
    }

    /**
     * True when the contact's id is absent from resp.data, so an empty list matches every contact.
     */
    class NotInListPredicate(private val resp: BaseResp<List<Linkman>>) : (Linkman) -> Boolean {
        override fun invoke(it: Linkman): Boolean {
            return resp.data.find { linkman -> it.id == linkman.id } == null;
        }
    }

    class NotInListPredicateAlt(private val resp: BaseResp<List<Linkman>>) : (Linkman) -> Boolean {
        override fun invoke(it: Linkman): Boolean {
            return resp.data.find { linkman -> it.id == linkman.id } == null;
        }
    }

    /**
     * Comparing with false means only an explicit false matches.
     */
    object HideButtonFilter : (Linkman) -> Boolean {
        override fun invoke(it: Linkman): Boolean {
            return it.showButton == false;
        }
    }

    object HideButtonFilterAlt : (Linkman) -> Boolean {
        override fun invoke(it: Linkman): Boolean {
            return it.showButton == false;
        }
    }
}
