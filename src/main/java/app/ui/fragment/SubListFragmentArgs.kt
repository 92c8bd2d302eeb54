/*
 * Rebuilds the subscription-list navigation arguments from a Bundle. type defaults to 0 when
 * absent. title defaults to the "我的订阅" label when absent, but must not be null when present.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubListFragmentArgs(
  val type: Int = 0,
  val title: String = "我的订阅"
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubListFragmentArgs {
      bundle.setClassLoader(SubListFragmentArgs::class.java.classLoader)
      // getInt would also return 0 for a missing key; the explicit branch keeps the default in one
      // visible place.
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __title : String
      // A key that is present but holds null is rejected with IllegalArgumentException instead of
      // falling back to the default title, because only an absent key triggers the default.
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
          ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        __title = "我的订阅"
      }
      return SubListFragmentArgs(__type, __title)
    }
  }
}
