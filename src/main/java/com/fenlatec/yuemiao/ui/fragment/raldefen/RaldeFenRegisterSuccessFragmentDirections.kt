/*
 * Packs a code string into navigation directions that expose an action id and a Bundle argument.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class RaldeFenRegisterSuccessFragmentDirections {
  data class ActionInspectionRegisterDetailFragmentToDepartmentIndexFragment(
    val code: String = "\"\""
  ) : NavDirections {
    override val actionId: Int = R.id.action_inspection_register_detail_fragment_to_department_index_fragment

    override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle, so changing a returned Bundle doesn't change
        // this object's code.
        val result = Bundle()
        result.putString("code", this.code)
        return result
      }
  }

  companion object {
    /**
     * Returns the data class typed as NavDirections, so callers see only actionId and arguments.
     */
    fun actionToDepartmentIndex(code: String): NavDirections =
        ActionInspectionRegisterDetailFragmentToDepartmentIndexFragment(code)
  }
}
