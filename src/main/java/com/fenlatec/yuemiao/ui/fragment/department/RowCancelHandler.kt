/*
 * Opens the check-up detail destination for the given row, passing the row's id.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import com.fenlatec.yuemiao.network.bean.Row
import androidx.navigation.fragment.NavHostFragment
import app.directions.Directions as AppDirections

class RowCancelHandler(
    private val row: Row,
    private val fragment: DepartmentServiceFragment
) : Function0<Unit> {
    public override fun invoke() {
        val directions = AppDirections.checkUpDetailAction(row.id)
        // findNavController throws if the fragment has no navigation controller.
        NavHostFragment.findNavController(fragment).navigate(directions)
    }

}
