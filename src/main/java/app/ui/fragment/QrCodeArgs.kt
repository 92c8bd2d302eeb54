/*
 * Navigation arguments for a QR code screen: content, status and id, all required. fromBundle
 * reads each key and throws IllegalArgumentException when one is missing or content holds null.
 * equals, hashCode and toString compare, combine and print the three fields.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class QrCodeArgs(
  val content: String,
  val status: Int,
  val id: Long
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QrCodeArgs {
      val content: String
      val status: kotlin.Int
      val id: kotlin.Long
      // The class loader is set before any read so the bundle can unpack its values with this
      // class's loader.
      bundle.classLoader = QrCodeArgs::class.java.classLoader
      when {
        bundle.containsKey( "content") -> {
          content = bundle.getString("content")
              ?: throw IllegalArgumentException(
                  "Argument \"content\" is marked as non-null but was passed a null value.")
        }

        else -> throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
      }
      when {
        // containsKey is checked first because getInt returns 0 for a missing key, which could not
        // be told apart from a stored 0.
        bundle.containsKey( "status") -> {
          status = bundle.getInt("status")
        }

        else -> throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
      }
      when {
        bundle.containsKey( "id") -> id = bundle.getLong("id")
        else -> throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return QrCodeArgs(content, status, id)
    }
  }

  override fun equals(p0: Any?): Boolean {
    if (this === p0) return true
    if (p0 !is QrCodeArgs) return false
    when {
      this.content != p0.content -> return false
      this.status != p0.status -> return false
      this.id != p0.id -> return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Fields are combined with the 31 multiplier in declaration order, so equal args always give
    // equal hashes.
    var result: Int = this.content.hashCode()
    result = 31 * result + this.status.hashCode()
    result = 31 * result + this.id.hashCode()
    return result
  }

  override fun toString(): String =
      "QrcodeFragmentArgs(content=${this.content}, status=${this.status}, id=${this.id})"
}
