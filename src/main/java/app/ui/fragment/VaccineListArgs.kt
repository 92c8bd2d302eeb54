/*
 * Navigation arguments for a vaccine list screen: a required id and two optional strings, name and
 * uFromTitle, that fall back to the constructor defaults when absent. fromBundle throws
 * IllegalArgumentException when id is missing or either string key is present with a null value.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class VaccineListArgs(
  val id: Long,
  val name: String = "",
  val uFromTitle: String = ""
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VaccineListArgs {
      val name: String
      var uFromTitle: String
      // The class loader is set before reading so the bundle unpacks with this class's loader.
      bundle.classLoader = VaccineListArgs::class.java.classLoader
      val id: kotlin.Long
      when {
        // containsKey guards getLong because a missing key would otherwise read as 0 and go
        // unnoticed.
        bundle.containsKey( "id") -> id = bundle.getLong("id")
        else -> throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      when {
        bundle.containsKey( "name") -> {
          name = bundle.getString("name")
              ?: throw IllegalArgumentException(
                  "Argument \"name\" is marked as non-null but was passed a null value.")
        }

        else -> name = ""
      }
      when {
        // A stored null is rejected rather than replaced by the default, so callers must leave the
        // key out to get the default.
        bundle.containsKey( "uFromTitle") -> {
          uFromTitle = bundle.getString("uFromTitle")
              ?: throw IllegalArgumentException(
                  "Argument \"uFromTitle\" is marked as non-null but was passed a null value.")
        }

        else -> uFromTitle = ""
      }
      return VaccineListArgs(id, name, uFromTitle)
    }
  }

  override fun equals(p0: Any?): Boolean {
    if (this === p0) return true
    if (p0 !is VaccineListArgs) return false
    when {
      this.id != p0.id -> return false
      this.name != p0.name -> return false
      this.uFromTitle != p0.uFromTitle -> return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Fields fold in declaration order with the 31 multiplier, covering the same fields that
    // equals compares.
    var result: Int = this.id.hashCode()
    result = 31 * result + this.name.hashCode()
    result = 31 * result + this.uFromTitle.hashCode()
    return result
  }

  override fun toString(): String =
      "VaccineListFragmentArgs(id=${this.id}, name=${this.name}, uFromTitle=${this.uFromTitle})"
}
