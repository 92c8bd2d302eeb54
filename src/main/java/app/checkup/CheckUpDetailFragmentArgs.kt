/*
 * Holds the id navigation argument and rebuilds it from a Bundle. id is required, so a Bundle
 * without the key throws instead of falling back to a default.
 */
package app.checkup

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckUpDetailFragmentArgs(
  val id: Long
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckUpDetailFragmentArgs {
      bundle.setClassLoader(CheckUpDetailFragmentArgs::class.java.classLoader)
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return CheckUpDetailFragmentArgs(__id)
    }
  }
}
