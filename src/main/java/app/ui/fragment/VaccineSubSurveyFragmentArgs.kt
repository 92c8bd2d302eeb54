/*
 * Holds two navigation arguments, a required Long departmentVaccineId and an optional String
 * uFrom, and rebuilds them from a Bundle.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class VaccineSubSurveyFragmentArgs(
  val departmentVaccineId: Long,
  val uFrom: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VaccineSubSurveyFragmentArgs {
      bundle.classLoader = VaccineSubSurveyFragmentArgs::class.java.classLoader
      val __departmentVaccineId : Long
      // With no default for this key, an absent departmentVaccineId throws
      // IllegalArgumentException before uFrom is read.
      if (bundle.containsKey("departmentVaccineId")) {
        __departmentVaccineId = bundle.getLong("departmentVaccineId")
      } else {
        throw IllegalArgumentException("Required argument \"departmentVaccineId\" is missing and does not have an android:defaultValue")
      }
      val __uFrom : String
      if (bundle.containsKey("uFrom")) {
        // An absent uFrom becomes empty, but a present key holding null throws
        // IllegalArgumentException.
        __uFrom = bundle.getString("uFrom") ?:
            throw IllegalArgumentException("Argument \"uFrom\" is marked as non-null but was passed a null value.")
      } else {
        __uFrom = ""
      }
      return VaccineSubSurveyFragmentArgs(__departmentVaccineId, __uFrom)
    }
  }
}
