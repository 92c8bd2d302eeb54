/*
 * Holds the five values a map screen is opened with and rebuilds them from a navigation Bundle.
 * fromBundle reads the three strings first and the two coordinates last. Any missing string
 * becomes empty, but a string key present with a null value throws. Both coordinates are required,
 * so a Bundle holding only lat=1.5 and lng=2.0 yields url, title and content all "".
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

public data class MapFragmentArgs(
  public val lat: Float,
  public val lng: Float,
  public val url: String,
  public val title: String,
  public val content: String,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MapFragmentArgs {
      // The class loader is set before any value is read, so anything unparcelled from the Bundle
      // resolves against this app's classes.
      bundle.setClassLoader(MapFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Absence is allowed here and differs from an explicit null, which fails above.
        __url = ""
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = ""
      }
      val __content : String?
      if (bundle.containsKey("content")) {
        __content = bundle.getString("content")
        if (__content == null) {
          throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
        }
      } else {
        __content = ""
      }
      val __lat : Float
      // Presence is checked with containsKey because getFloat alone would return 0f for a missing
      // key, and 0f is a valid coordinate.
      if (bundle.containsKey("lat")) {
        __lat = bundle.getFloat("lat")
      } else {
        // Because the strings are read first, a Bundle missing lat still has its string keys
        // checked, so a null url is reported before a missing lat.
        throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
      }
      val __lng : Float
      if (bundle.containsKey("lng")) {
        __lng = bundle.getFloat("lng")
      } else {
        throw IllegalArgumentException("Required argument \"lng\" is missing and does not have an android:defaultValue")
      }
      return MapFragmentArgs(__lat, __lng, __url, __title, __content)
    }
  }
}
