/*
 * Rebuilds the refresh-detail navigation argument from a Bundle, reading type as an Int and
 * defaulting to 0 when the key is absent.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class RefundDetailFragmentArgs(
  val type: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RefundDetailFragmentArgs {
      // Setting the class loader first lets the Bundle unparcel values with this module's classes.
      bundle.setClassLoader(RefundDetailFragmentArgs::class.java.classLoader)
      val __type : Int
      // A missing key gives 0, the same default as the constructor, so both creation paths agree.
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      return RefundDetailFragmentArgs(__type)
    }
  }
}
