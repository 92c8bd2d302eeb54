package com.fenlatec.yuemiao.ui.fragment.department

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import app.navigation2.GlobalDirections as Directions

/**
 * Click action for a product item. Captures [DepartmentProductListRow] and fragment,
 * navigates with the row's id.
 */
internal class ProductClickAction(
	private val row: DepartmentProductListRow,
	private val fragment: DepartmentServiceFragment
) : () -> Unit {

	/**
	 * The row is captured when the item is composed, so a click opens the row that was displayed.
	 */
	override fun invoke() {
		val directions = Directions.raldeFenInspectionDetailAction(row.id)
		// The nav controller is looked up at click time.
		fragment.findNavController().navigate(directions)
	}
}
