/*
 * Click action for a row: it builds the global check-up detail direction from the row's id and
 * navigates there with the fragment's navigation controller.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.Row
import app.navigation2.GlobalDirections as Directions

internal class RowNavigationAction(
    private val row: Row,
    private val fragment: DepartmentServiceFragment,
) : Function0<Unit> {
    override fun invoke() {
        val action = Directions.checkUpDetailAction(row.id)
        fragment.findNavController().navigate(action)
    }
}
