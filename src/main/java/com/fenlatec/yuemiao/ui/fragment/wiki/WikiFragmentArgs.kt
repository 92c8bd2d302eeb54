/*
 * Holds the optional tagId navigation argument, compares and hashes it by value, and rebuilds it
 * from a Bundle.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.os.Bundle
import androidx.navigation.NavArgs

class WikiFragmentArgs(val tagId: Long = -1L) : NavArgs {
  override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is WikiFragmentArgs) {
          return false
      }
      return tagId == other.tagId
  }

  override fun hashCode(): Int = tagId.hashCode()

  override fun toString(): String = "WikiFragmentArgs(tagId=$tagId)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle) : WikiFragmentArgs {
      bundle.setClassLoader(WikiFragmentArgs::class.java.classLoader)
      // A missing tagId key yields -1L, the same as the constructor default, so a bundle without
      // the key equals WikiFragmentArgs().
      return WikiFragmentArgs(
              if (bundle.containsKey("tagId")) {
                  bundle.getLong("tagId")
              } else {
                  -1L
              }
          )
    }
  }
}
