/*
 * Navigation arguments for the wiki screen, carrying a single tagId that is optional in the
 * Bundle.
 */
package app.wiki

import android.os.Bundle
import androidx.navigation.NavArgs

data class WikiFragmentArgs(
  val tagId: Long = -1L
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WikiFragmentArgs {
      bundle.classLoader = WikiFragmentArgs::class.java.classLoader
      val __tagId : Long
      // The key is checked first because getLong returns 0 for a missing key. A missing tagId must
      // instead map to -1L, the constructor's default.
      if (bundle.containsKey("tagId")) {
        __tagId = bundle.getLong("tagId")
      } else {
        __tagId = -1L
      }
      return WikiFragmentArgs(__tagId)
    }
  }
}
