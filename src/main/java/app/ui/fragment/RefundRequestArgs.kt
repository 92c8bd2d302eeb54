/*
 * Navigation arguments for a refund request screen: a title whose key must be present but whose
 * value may be null, and a type that defaults to 0.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class RefundRequestArgs(
  val title: String?,
  val type: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RefundRequestArgs {
      var type:kotlin.Int
      bundle.classLoader = RefundRequestArgs::class.java.classLoader
      when {
        // An absent type key yields 0, the same as the constructor default.
        bundle.containsKey( "type") -> {
          type = bundle.getInt("type")
        }

        else -> {
          type = 0
        }
      }
      val title: String?
      if (bundle.containsKey( "title")) {
        title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return RefundRequestArgs(title, type)
    }
  }

  override fun equals(p0: Any?): Boolean {
    if (this === p0) return true
    if (p0 !is RefundRequestArgs) return false
    when {
      this.title != p0.title -> return false
      this.type != p0.type -> return false
    }
    return true
  }

  /**
   * A null title hashes to 0 through Kotlin's nullable hashCode, so title null with type 2 gives
   * 2.
   */
  override fun hashCode(): Int = 31 * this.title.hashCode() + this.type.hashCode()

  override fun toString(): String =
      "RefundRequesFragmentArgs(title=${this.title}, type=${this.type})"
}
