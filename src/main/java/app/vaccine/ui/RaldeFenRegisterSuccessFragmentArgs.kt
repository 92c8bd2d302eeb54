/*
 * Rebuilds the register success screen's five arguments from a Bundle. Only registerid is required
 * and throws when absent; the four strings are optional but throw IllegalArgumentException if
 * present with a null value. The constructor has no defaults, so direct construction needs all
 * five values.
 */
package app.vaccine.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class RaldeFenRegisterSuccessFragmentArgs(
  val registerid: Long,
  val departname: String,
  val vaccineName: String,
  val productId: String,
  val uFrom: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RaldeFenRegisterSuccessFragmentArgs {
      bundle.classLoader = RaldeFenRegisterSuccessFragmentArgs::class.java.classLoader
      val __registerid : Long
      if (bundle.containsKey("registerid")) {
        __registerid = bundle.getLong("registerid")
      } else {
        throw IllegalArgumentException("Required argument \"registerid\" is missing and does not have an android:defaultValue")
      }
      val __departname : String?
      if (bundle.containsKey("departname")) {
        __departname = bundle.getString("departname")
        if (__departname == null) {
          throw IllegalArgumentException("Argument \"departname\" is marked as non-null but was passed a null value.")
        }
      } else {
        // When the key is absent, the value is the two-character literal of double quotes, not an
        // empty string; vaccineName and productId use the same literal, while uFrom below defaults
        // to an empty string.
        __departname = "\"\""
      }
      val __vaccineName : String?
      if (bundle.containsKey("vaccineName")) {
        __vaccineName = bundle.getString("vaccineName")
        if (__vaccineName == null) {
          throw IllegalArgumentException("Argument \"vaccineName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __vaccineName = "\"\""
      }
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __productId = "\"\""
      }
      val __uFrom : String?
      if (bundle.containsKey("uFrom")) {
        __uFrom = bundle.getString("uFrom")
        if (__uFrom == null) {
          throw IllegalArgumentException("Argument \"uFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        __uFrom = ""
      }
      return RaldeFenRegisterSuccessFragmentArgs(__registerid, __departname, __vaccineName, __productId,
          __uFrom)
    }
  }
}
