/*
 * Loads home data for the fragment's navigation code. Only an ok response with non-null data is
 * emitted to homeState and then stored on the view model; otherwise nothing changes.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.network.YueMiaoNetwork

class HomeDataLoadCoroutine(
    private val fragment: DepartmentIndexFragment
) {


    suspend fun load() {

        val api = YueMiaoNetwork.service
        val navArgs = fragment.navArgs
        val args = navArgs.code
        val resp = api.getHPHome(args)
        val bean = resp.data

        if (resp.ok && bean != null) {

            val newHomeData = bean

            fragment.homeState.emit(bean)

            fragment.viewModel.hpHomeV2Vo = newHomeData

        }
    }

}
