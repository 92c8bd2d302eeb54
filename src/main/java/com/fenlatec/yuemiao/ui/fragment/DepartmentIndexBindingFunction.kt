/*
 * Function object that binds an already inflated view to DepartmentIndexBinding, for places
 * expecting a (View) -> binding function.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.DepartmentIndexBinding

object DepartmentIndexBindingFunction : (View) -> DepartmentIndexBinding {
    override fun invoke(p1: View): DepartmentIndexBinding {
        return DepartmentIndexBinding.bind(p1)

    }
}
