package com.fenlatec.yuemiao.ui.fragment.department

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the clinic check-up page: the clinic code, sent under "code" by the departmentCheckup action. */
data class DepartmentCheckupFragmentArgs(val deptCode: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepartmentCheckupFragmentArgs =
            DepartmentCheckupFragmentArgs(bundle.getString("code") ?: "")
    }
}
