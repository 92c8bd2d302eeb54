/*
 * Runs the reservation step after a vaccine click. It tells the fragment's
 * DepartmentServiceViewModel which vaccine id was selected, then submits that id through the app's
 * apiService. label records progress, so a resumed run skips the view-model call. z0 creates a
 * fresh copy through j and runs it from label 0.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.VaccineVo
import kl.n0_2
import mk.n_2
import mk.x_2
import qk.d_2
import rk.c_2
import sk.f_2
import sk.l_2
import yk.p_2

@f_2(c = "com.fenlatec.yuemiao.ui.fragment.department.DepartmentServiceFragment\$onCreateView\$1\$1\$1\$1\$2\$3\$2\$1", f = "DepartmentServiceFragment.kt", l = [360], m = "invokeSuspend")
@Suppress("UNCHECKED_CAST")
class VaccineReserveCoroutine(
    val fragment: DepartmentServiceFragment,
    val vaccine: VaccineVo,
    completion: d_2<*>?,
) : l_2(2, completion as d_2<Any?>?), p_2<n0_2, d_2<in x_2>, Any?> {
    var label = 0

    override fun n(result: Any?): Any? {
        val coroutineSuspended = c_2.d()
        when (label) {
            0 -> {
                n_2.b(result)
                val departmentServiceViewModel = DepartmentServiceFragment.departmentServiceViewModel(fragment)
                val vaccineId = vaccine.id
                departmentServiceViewModel.onVaccineSelected(vaccineId)
                val apiService = App.Companion.apiService()
                // label becomes 1 before the call, so a suspended run resumes in branch 1 and
                // simply returns Unit. The response value is not kept.
                label = 1
                val response = apiService.submitVaccine(vaccine.id, this)
                if (response === coroutineSuspended) return coroutineSuspended
            }

            1 -> n_2.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun j(value: Any?, completion: d_2<*>): d_2<x_2> {
        return VaccineReserveCoroutine(fragment, vaccine, completion) as d_2<x_2>
    }

    override fun z0(scope: n0_2, completion: d_2<in x_2>): Any? {
        return (j(scope, completion) as VaccineReserveCoroutine).n(Unit)
    }
}
