/*
 * Holds two navigation arguments, type and mobile, and rebuilds them from a Bundle. It falls back
 * to type 0 and an empty mobile when a key is absent.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetPasswordFragmentArgs(
  val type: Int = 0,
  val mobile: String = ""
) : NavArgs {
  companion object BundleParser {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
      bundle.classLoader = ResetPasswordFragmentArgs::class.java.classLoader
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __mobile : String?
      if (bundle.containsKey("mobile")) {
        __mobile = bundle.getString("mobile")
        // A present mobile key with a null value throws instead of defaulting, unlike a missing
        // key.
        if (__mobile == null) {
          throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
        }
      } else {
        __mobile = ""
      }
      return ResetPasswordFragmentArgs(__type, __mobile)
    }
  }
}
