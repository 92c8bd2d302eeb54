/*
 * Carries four navigation arguments with defaults and rebuilds them from a Bundle. Each key is
 * read only if present; otherwise the same default as the constructor's is used.
 */
package department

import android.os.Bundle
import androidx.navigation.NavArgs

data class DepartmentServiceFragmentArgs(
  val type: Int = 1,
  val code: String = "",
  val isHasChildren: Int = 1,
  val catalogId: Long = -1
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DepartmentServiceFragmentArgs {
      bundle.classLoader = DepartmentServiceFragmentArgs::class.java.classLoader
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 1
      }
      val __code : String
      if (bundle.containsKey("code")) {
        // Only code is read as a nullable value, and a stored null throws. The numeric keys are
        // read as primitives.
        __code = bundle.getString("code") ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
      } else {
        __code = ""
      }
      val __isHasChildren : Int
      if (bundle.containsKey("isHasChildren")) {
        __isHasChildren = bundle.getInt("isHasChildren")
      } else {
        __isHasChildren = 1
      }
      val __catalogId : Long
      if (bundle.containsKey("catalogId")) {
        __catalogId = bundle.getLong("catalogId")
      } else {
        // When catalogId is missing it defaults to -1, which matches the constructor default.
        __catalogId = -1
      }
      return DepartmentServiceFragmentArgs(__type, __code, __isHasChildren, __catalogId)
    }
  }
}
