/*
 * Holds the optional name navigation argument and rebuilds it from a Bundle, using an empty string
 * when the key is absent.
 */
package department

import android.os.Bundle
import androidx.navigation.NavArgs

data class DepartmentMoreServiceFragmentArgs(
  val name: String = ""
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DepartmentMoreServiceFragmentArgs {
      bundle.classLoader = DepartmentMoreServiceFragmentArgs::class.java.classLoader
      val __name : String
      if (bundle.containsKey("name")) {
        // A key that is present but holds null throws, rather than falling back to the default.
        __name = bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
      } else {
        __name = ""
      }
      return DepartmentMoreServiceFragmentArgs(__name)
    }
  }
}
