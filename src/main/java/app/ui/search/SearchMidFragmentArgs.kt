/*
 * Reads the navigation argument word from a Bundle: a missing key falls back to an empty string,
 * while a key present with a null value throws IllegalArgumentException.
 */
package app.ui.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchMidFragmentArgs(
  val word: String = ""
) : NavArgs {
  companion object {
    @Suppress("RedundantValueArgument", "UNNECESSARY_NOT_NULL_ASSERTION",
        "DEPRECATION")
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchMidFragmentArgs {
      // Sets this class's loader on the bundle before any value is read.
      bundle.setClassLoader(SearchMidFragmentArgs::class.java.classLoader)
      val __word : String?
      if (bundle.containsKey("word")) {
        __word = bundle.getString("word")
        if (__word == null) {
          throw IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.")
        }
      } else {
        __word = ""
      }
      return SearchMidFragmentArgs(__word)
    }
  }
}
