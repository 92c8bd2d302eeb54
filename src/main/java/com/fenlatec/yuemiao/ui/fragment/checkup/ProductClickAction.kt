/*
 * This callback takes no arguments. When invoked, it looks up the navigation controller attached
 * to composeView and navigates to the checkup detail destination built from the captured row's id.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import app.navigation2.GlobalDirections
import kotlin.jvm.internal.Lambda
import on.a_2
import androidx.navigation.Navigation

class ProductClickAction(
    private val composeView: ComposeView,
    private val row: DepartmentProductListRow
) : Lambda<Unit>(0), a_2<Unit> {
    override fun invoke(): Unit {
        openProductDetail()
        return Unit
    }
    fun openProductDetail() {
        // findNavController throws IllegalStateException if neither the view nor any of its
        // parents has a NavController.
        val nav = Navigation.findNavController(composeView)
        nav.navigate(GlobalDirections.checkUpDetailAction(row.id))
    }
}
