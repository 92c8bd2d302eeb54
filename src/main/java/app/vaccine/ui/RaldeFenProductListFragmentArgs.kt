/*
 * Reads a tab index and a source string from a Bundle; each is optional with a default of 0 or an
 * empty string, but a present string must not be null.
 */
package app.vaccine.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class RaldeFenProductListFragmentArgs(
  val tagIndex: Int = 0,
  val uFrom: String = ""
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RaldeFenProductListFragmentArgs {
      bundle.classLoader = RaldeFenProductListFragmentArgs::class.java.classLoader
      val __tagIndex : Int
      if (bundle.containsKey("tagIndex")) {
        __tagIndex = bundle.getInt("tagIndex")
      } else {
        __tagIndex = 0
      }
      val __uFrom : String?
      if (bundle.containsKey("uFrom")) {
        // A key that is present with a null value throws, while a missing key falls back to the
        // empty string below.
        __uFrom = bundle.getString("uFrom")
        if (__uFrom == null) {
          throw IllegalArgumentException("Argument \"uFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        __uFrom = ""
      }
      return RaldeFenProductListFragmentArgs(__tagIndex, __uFrom)
    }
  }
}
