/*
 * Holds the navigation arguments type and subId, and rebuilds them from a Bundle, using 0 for any
 * missing key.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * MonthPickerSetup treats type 1 as the update case, which selects viewModel.productId and the
 * update endpoint.
 */
data class CheckUpInformationFragmentArgs(
    val type: Int = 0,
    val subId: Long = 0
): NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckUpInformationFragmentArgs {
            bundle.setClassLoader(CheckUpInformationFragmentArgs::class.java.classLoader)
            return CheckUpInformationFragmentArgs(
                if (bundle.containsKey("type")) bundle.getInt("type") else 0,
                if (bundle.containsKey("subId")) bundle.getLong("subId") else 0
            )
        }
    }
}
