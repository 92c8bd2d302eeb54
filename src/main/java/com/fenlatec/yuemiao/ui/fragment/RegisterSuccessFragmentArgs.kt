/*
 * Parses the arguments for the registration success screen out of a Bundle into an immutable
 * value. fromBundle checks that the required keys registerid, vaccineCode and depaCode are
 * present, applies the declared defaults when optional keys are absent, and throws
 * IllegalArgumentException when a present String key holds null.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * departname, vaccineName and productId default to a two-character string of double quotes, while
 * simpleCityName and catalogCustomName default to an empty string.
 */
data class RegisterSuccessFragmentArgs(
  val registerid: Long,
  val vaccineCode: String,
  val depaCode: String,
  val departname: String = "\"\"",
  val vaccineName: String = "\"\"",
  val productId: String="\"\"",
  val simpleCityName: String="",
  val catalogCustomName: String = "",
  val catalogCustomId: Long = 0
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterSuccessFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = RegisterSuccessFragmentArgs::class.java.classLoader
      val __registerId : Long
      // When registerid and vaccineCode are both missing, the registerid message is the one
      // thrown, because registerid is checked first.
      if (bundle.containsKey("registerid")) {
        __registerId = bundle.getLong("registerid")
      } else {
        throw IllegalArgumentException("Required argument \"registerid\" is missing and does not have an android:defaultValue")
      }
      val __departname : String
      if (bundle.containsKey("departname")) {
        // A key that is present with a null value throws, while an absent key falls back to the
        // default.
        __departname = bundle.getString("departname")
            ?: throw IllegalArgumentException("Argument \"departname\" is marked as non-null but was passed a null value.")
      } else {
        __departname = "\"\""
      }

      val __vaccineName : String
      if (bundle.containsKey("vaccineName")) {
        __vaccineName = bundle.getString("vaccineName")
            ?: throw IllegalArgumentException("Argument \"vaccineName\" is marked as non-null but was passed a null value.")
      } else {
        __vaccineName = "\"\""
      }
      val __productId : String
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
            ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
      } else {
        __productId = "\"\""
      }
      val __simpleCityName : String
      if (bundle.containsKey("simpleCityName")) {
        __simpleCityName = bundle.getString("simpleCityName")
          ?: throw IllegalArgumentException("Argument \"simpleCityName\" is marked as non-null but was passed a null value.")
      } else {
        __simpleCityName = ""
      }
      val __catalogCustomName : String
      if (bundle.containsKey("catalogCustomName")) {
        __catalogCustomName = bundle.getString("catalogCustomName")
          ?: throw IllegalArgumentException("Argument \"catalogCustomName\" is marked as non-null but was passed a null value.")
      } else {
        __catalogCustomName = ""
      }
      // When catalogCustomId is absent it becomes 0, the same value as the constructor default.
      val __catalogCustomId: Long = if (bundle.containsKey("catalogCustomId")) {
        bundle.getLong("catalogCustomId")
      } else {
        0
      }

      // The required String keys are checked last, after all the optional values have been read.
      val __vaccineCode : String
      if (bundle.containsKey("vaccineCode")) {
        __vaccineCode = bundle.getString("vaccineCode")
            ?: throw IllegalArgumentException("Argument \"vaccineCode\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"vaccineCode\" is missing and does not have an android:defaultValue")
      }
      val __depaCode : String
      if (bundle.containsKey("depaCode")) {
        __depaCode = bundle.getString("depaCode")
            ?: throw IllegalArgumentException("Argument \"depaCode\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"depaCode\" is missing and does not have an android:defaultValue")
      }
      // The values are passed in the order of the constructor parameters, which differs from the
      // order in which they were read.
      return RegisterSuccessFragmentArgs(__registerId, __vaccineCode, __depaCode,
          __departname, __vaccineName, __productId, __simpleCityName, __catalogCustomName, __catalogCustomId)
    }
  }
}
