package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.ui.platform.ComposeView
import cn.x_2
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import app.navigation2.GlobalDirections
import on.a_2
import pn.q_2
import androidx.navigation.Navigation

class ProductClickAction(
    private val composeView: ComposeView,
    private val row: DepartmentProductListRow
) : q_2<x_2>(0), a_2<x_2> {
    override fun invoke(): x_2 {
        openProductDetail()
        return Unit
    }
    /**
     * The navigator is looked up from composeView on each click. The detail destination receives
     * only row.id.
     */
    fun openProductDetail() {
        val nav = Navigation.findNavController(composeView)
        nav.navigate(GlobalDirections.checkUpDetailAction(row.id))
    }
}
