/*
 * Builds the one navigation request from the register detail screen to the department index,
 * carrying a single string under the key "code"; the outer class cannot be instantiated, so the
 * companion factory is the only entry point.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class InspectionRegisterDetailDirections private constructor() {
  private data class ActionInspectionRegisterDetailFragmentToDepartmentIndexFragment(
    // the default value is a literal pair of double quotes
    val code: String = "\"\""
  ) : NavDirections {
    override val actionId: Int = R.id.actionInspectionRegisterDetailFragmentToDepartmentIndexFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("code", this.code)
        return result
      }
  }

  companion object {
    /**
     * Hides the private action type behind plain NavDirections, so callers hand it to a
     * NavController without seeing its fields.
     */
    fun toDepartmentIndex(code: String): NavDirections =
        ActionInspectionRegisterDetailFragmentToDepartmentIndexFragment(code)
  }
}
