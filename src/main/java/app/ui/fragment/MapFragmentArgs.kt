/*
 * Holds navigation arguments for a coordinate pair plus url, title and content strings, and
 * rebuilds them from a Bundle. The three strings are optional and default to empty. lat and lng
 * have no default, so fromBundle throws IllegalArgumentException when either key is absent.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class MapFragmentArgs(
  val lat: Float,
  val lng: Float,
  val url: String,
  val title: String,
  val content: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MapFragmentArgs {
      bundle.classLoader = MapFragmentArgs::class.java.classLoader
      val __url : String
      if (bundle.containsKey("url")) {
        // A url key that is present but holds null throws rather than falling back to empty. title
        // and content follow the same rule.
        __url = bundle.getString("url") ?:
            throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      } else {
        __url = ""
      }
      val __title : String
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title") ?:
            throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        __title = ""
      }
      val __content : String
      if (bundle.containsKey("content")) {
        __content = bundle.getString("content") ?:
            throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
      } else {
        __content = ""
      }
      // lat is checked before lng, so a Bundle missing both reports lat as the missing argument.
      // The strings are read first, so a null string is reported before a missing coordinate.
      if (bundle.containsKey("lat")) {
        val __lat : Float
        __lat = bundle.getFloat("lat")
        if (bundle.containsKey("lng")) {
          val __lng : Float
          __lng = bundle.getFloat("lng")
          return MapFragmentArgs(__lat, __lng, __url, __title, __content)
        } else {
          throw IllegalArgumentException("Required argument \"lng\" is missing and does not have an android:defaultValue")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
