/*
 * Supplies the two navigation requests that leave the product list screen. One goes to a check-up
 * detail keyed by id, and the other goes to an inspection detail that also carries uFrom. Both
 * types are private and built only through the companion factories, which require every argument
 * because they give no defaults.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class ProductListDirections private constructor() {
  private data class ActionRaldeFenProductListFragmentToCheckUpDetailFragment(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = R.id.actionRaldeFenProductListFragmentToCheckUpDetailFragment

    /**
     * The destination must read the same "id" key as a Long, because Bundle lookups match the
     * exact, case-sensitive name.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  private data class ActionRaldeFenProductListFragmentToRaldeFenInspectionDetailFragment(
    val id: Long,
    val uFrom: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.actionRaldeFenProductListFragmentToRaldeFenInspectionDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("uFrom", this.uFrom)
        return result
      }
  }

  companion object {
    fun toCheckUpDetail(id: Long): NavDirections =
        ActionRaldeFenProductListFragmentToCheckUpDetailFragment(id)

    fun toRaldeFenInspectionDetail(id: Long, uFrom: String): NavDirections =
        ActionRaldeFenProductListFragmentToRaldeFenInspectionDetailFragment(id, uFrom)
  }
}
