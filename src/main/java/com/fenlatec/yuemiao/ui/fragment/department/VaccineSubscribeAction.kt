/*
 * Builds the card's click handler. It launches a coroutine that passes the vaccine id to the view
 * model's setPollInterval and then to syncDepartmentVaccineSort. It then navigates to the vaccine
 * detail destination for the same id without waiting for that coroutine to finish.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.VaccineVo
import app.navigation2.GlobalDirections as Directions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun vaccineSubscribeAction(scope: CoroutineScope, vaccine: VaccineVo, fragment: DepartmentServiceFragment): () -> Unit = {
        scope.launch {
            fragment.viewModel.setPollInterval(vaccine.id)
            App.api.syncDepartmentVaccineSort(vaccine.id)
        }
        val directions = Directions.vaccineDetailAction(vaccine.id)
        fragment.findNavController().navigate(directions)
    }
