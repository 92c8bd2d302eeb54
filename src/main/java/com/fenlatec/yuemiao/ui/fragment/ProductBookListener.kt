/*
 * Click handler that logs a vaccine event, then navigates to the check-up detail screen for the
 * clicked product row's id.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow

class ProductBookListener(
    private val row: DepartmentProductListRow,
    private val fragment: SubDetailFragment
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        EventTracker.getInstance().trackEvent274("疫苗")
        val action = SubDetailFragmentDirections.toCheckUpDetail(row.id)
        fragment.findNavController().navigate(action)
    }
}
