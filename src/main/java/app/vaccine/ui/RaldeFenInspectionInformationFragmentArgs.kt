/*
 * Reads two optional navigation arguments from a Bundle, each defaulting to zero when its key is
 * missing; there is no toBundle, so it only reads.
 */
package app.vaccine.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class RaldeFenInspectionInformationFragmentArgs(
  val type: Int = 0,
  val subId: Long = 0L
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RaldeFenInspectionInformationFragmentArgs {
      bundle.classLoader = RaldeFenInspectionInformationFragmentArgs::class.java.classLoader
      val __type : Int
      // A missing key gives 0, the same as the constructor default, so an absent value and an
      // explicit 0 cannot be told apart.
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
      return RaldeFenInspectionInformationFragmentArgs(__type, __subId)
    }
  }
}
