/*
 * Holds the required content, status and id navigation arguments and rebuilds them from a Bundle.
 * fromBundle checks each key in turn and throws IllegalArgumentException at the first one that is
 * absent, and also when content is present but null.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class QrcodeFragmentArgs(
  val content: String,
  val status: Int,
  val id: Long
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QrcodeFragmentArgs {
      // Sets the class loader before any read, so unparcelling the Bundle uses this class's
      // loader.
      bundle.setClassLoader(QrcodeFragmentArgs::class.java.classLoader)
      val __content : String?
      if (bundle.containsKey("content")) {
        __content = bundle.getString("content")
        // A key explicitly stored as null passes containsKey but is rejected here because content
        // is non-null.
        if (__content == null) {
          throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
      }
      val __status : Int
      if (bundle.containsKey("status")) {
        // containsKey separates a stored 0 from a missing key, which getInt alone would also
        // report as 0.
        __status = bundle.getInt("status")
      } else {
        throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
      }
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      // Positional order must match the constructor: content, status, id.
      return QrcodeFragmentArgs(__content, __status, __id)
    }
  }
}
