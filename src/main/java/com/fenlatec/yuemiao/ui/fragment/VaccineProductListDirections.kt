/*
 * Navigation directions from the product list to the vaccine detail screen. The companion factory
 * wraps a product id, a department image value, a source tag and a lottery flag into a
 * NavDirections, which turns them into a Bundle when read.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

public class VaccineProductListDirections private constructor() {
  public data class ActionVaccineProductListFragmentToVaccineDetailFragment(
    public val id: Long = 0,
    public val departmentImg: String = "\"\"",
    public val uFrom: String = "",
    public val isLottery: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_product_list_to_vaccine_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("departmentImg", this.departmentImg)
        result.putString("uFrom", this.uFrom)
        result.putInt("isLottery", this.isLottery)
        return result
      }
  }

  public companion object {
    /**
     * Every argument has a default. A call with no arguments gives id 0, departmentImg as two
     * quote characters, an empty uFrom and isLottery 0.
     */
    public fun actionProductListToVaccineDetail(
      productId: Long = 0,
      departmentImg: String = "\"\"",
      uFrom: String = "",
      isLottery: Int = 0
    ): NavDirections = ActionVaccineProductListFragmentToVaccineDetailFragment(productId, departmentImg, uFrom, isLottery)
  }
}
