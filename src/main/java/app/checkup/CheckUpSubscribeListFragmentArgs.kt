/*
 * Rebuilds the type, tagId and searchstring navigation arguments from a Bundle. Absent keys take
 * the constructor defaults 0, -1 and the empty string.
 */
package app.checkup

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckUpSubscribeListFragmentArgs(
  val type: Int = 0,
  val tagId: Int = -1,
  val searchstring: String = ""
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckUpSubscribeListFragmentArgs {
      bundle.setClassLoader(CheckUpSubscribeListFragmentArgs::class.java.classLoader)
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __tagId : Int
      if (bundle.containsKey("tagId")) {
        __tagId = bundle.getInt("tagId")
      } else {
        __tagId = -1
      }
      val __searchstring : String?
      if (bundle.containsKey("searchstring")) {
        __searchstring = bundle.getString("searchstring")
        // A key that is present but holds null is rejected, because searchstring is non-null; only
        // a missing key falls back to the default.
        if (__searchstring == null) {
          throw IllegalArgumentException("Argument \"searchstring\" is marked as non-null but was passed a null value.")
        }
      } else {
        __searchstring = ""
      }
      return CheckUpSubscribeListFragmentArgs(__type, __tagId, __searchstring)
    }
  }
}
