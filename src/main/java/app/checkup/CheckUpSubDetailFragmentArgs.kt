/*
 * Rebuilds the optional id navigation argument from a Bundle, falling back to -1L when the key is
 * absent, so an empty Bundle gives id -1.
 */
package app.checkup

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckUpSubDetailFragmentArgs(
  val id: Long = -1L
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckUpSubDetailFragmentArgs {
      bundle.setClassLoader(CheckUpSubDetailFragmentArgs::class.java.classLoader)
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        __id = -1L
      }
      return CheckUpSubDetailFragmentArgs(__id)
    }
  }
}
