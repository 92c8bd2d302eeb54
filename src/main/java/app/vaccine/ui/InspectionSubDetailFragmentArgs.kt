/*
 * Carries one optional id navigation argument, defaulting to -1 when absent, and converts it to
 * and from a Bundle.
 */
package app.vaccine.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class InspectionSubDetailFragmentArgs(
  val id: Long = -1L
) : NavArgs {
  /**
   * The id is always written, even -1, so fromBundle on this result returns an equal object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InspectionSubDetailFragmentArgs {
      bundle.classLoader = InspectionSubDetailFragmentArgs::class.java.classLoader
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        __id = -1L
      }
      return InspectionSubDetailFragmentArgs(__id)
    }
  }
}
