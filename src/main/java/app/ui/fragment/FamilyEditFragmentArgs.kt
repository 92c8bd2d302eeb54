/*
 * Holds five navigation arguments and rebuilds them from a Bundle. Each absent key takes the same
 * default the constructor declares, so an empty Bundle gives id -1, isMustSelf false, canDelete
 * true, the default title and pop 0.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class FamilyEditFragmentArgs(
  val id: Long = -1,
  val isMustSelf: Boolean = false,
  val canDelete: Boolean = true,
  val title: String = "编辑家庭成员",
  val pop: Int = 0,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FamilyEditFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = FamilyEditFragmentArgs::class.java.classLoader
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        __id = -1
      }
      val __isMustSelf : Boolean
      if (bundle.containsKey("isMustSelf")) {
        __isMustSelf = bundle.getBoolean("isMustSelf")
      } else {
        __isMustSelf = false
      }
      val __canDelete : Boolean
      if (bundle.containsKey("canDelete")) {
        __canDelete = bundle.getBoolean("canDelete")
      } else {
        __canDelete = true
      }
      val __title : String
      if (bundle.containsKey("title")) {
        // A title key that is present but holds null throws IllegalArgumentException instead of
        // taking the default.
        __title = bundle.getString("title") ?:
            throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        __title = "编辑家庭成员"
      }
      val __pop : Int
      if (bundle.containsKey("pop")) {
        __pop = bundle.getInt("pop")
      } else {
        __pop = 0
      }
      return FamilyEditFragmentArgs(__id, __isMustSelf, __canDelete, __title, __pop)
    }
  }
}
