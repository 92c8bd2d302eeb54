/*
 * Nav options builder that pops the back stack up to the vaccine fragment before navigating.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.NavOptionsBuilder
import com.fenlatec.yuemiao.R

object PopUpToOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(R.id.vaccineFragment)
    }
}
