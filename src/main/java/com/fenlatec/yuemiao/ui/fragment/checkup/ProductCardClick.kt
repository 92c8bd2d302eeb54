/*
 * A click handler that, when invoked, navigates from the ComposeView's NavController to the
 * checkup detail destination for the row's id.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation

import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow

import app.navigation2.GlobalDirections

internal class ProductCardClick(
    private val composeView: ComposeView,
    private val row: DepartmentProductListRow,
) : () -> Unit {

    override fun invoke() {
        // The NavController is looked up from composeView at click time, so that view must be
        // inside a navigation host by then.
        Navigation.findNavController(composeView).navigate(
            GlobalDirections.checkUpDetailAction(row.id)
        )
    }
}
