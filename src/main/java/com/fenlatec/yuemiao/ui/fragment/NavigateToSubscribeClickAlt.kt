/*
 * Same navigation as navigateToSubscribeClick: a click goes to nav_newSubscribeActivity, with the
 * subscription's departmentVaccineId under the Long key "id".
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo

internal fun navigateToSubscribeClickAlt(fragment: SubDetailFragment, vo: SubscribeVo): (View) -> Unit = {
    fragment.findNavController().navigate(R.id.nav_newSubscribeActivity, Bundle().apply {
        putLong("id", vo.subscribe.departmentVaccineId)
    })
}
