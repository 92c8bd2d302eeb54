/*
 * Rebuilds the type and subId navigation arguments from a Bundle. Each value is used when its key
 * is present; otherwise the constructor defaults apply, so an empty Bundle yields type 0 and subId
 * 0L.
 */
package app.checkup

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckUpInformationFragmentArgs(
  val type: Int = 0,
  val subId: Long = 0L
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckUpInformationFragmentArgs {
      bundle.setClassLoader(CheckUpInformationFragmentArgs::class.java.classLoader)
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __subId : Long
      if (bundle.containsKey("subId")) {
        __subId = bundle.getLong("subId")
      } else {
        __subId = 0L
      }
      return CheckUpInformationFragmentArgs(__type, __subId)
    }
  }
}
