/*
 * Carries the arguments of a message detail screen, with toBundle and fromBundle as inverse
 * conversions. toBundle always writes all five keys, so reading its own output back gives an equal
 * object. fromBundle requires type, id and title, and fills ismessage and objectType from the same
 * defaults as the constructor when their keys are absent.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

public data class MessageDetailFragmentArgs(
  public val type: Int,
  public val id: String,
  public val title: String,
  public val ismessage: Boolean = true,
  public val objectType: Int = 0,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    // Every field is written, including the defaulted ones, so the receiving side never falls back
    // to its own defaults for a Bundle built here.
    val result = Bundle()
    result.putInt("type", this.type)
    result.putString("id", this.id)
    result.putString("title", this.title)
    result.putBoolean("ismessage", this.ismessage)
    result.putInt("objectType", this.objectType)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MessageDetailFragmentArgs {
      bundle.setClassLoader(MessageDetailFragmentArgs::class.java.classLoader)
      val __type : Int
      // containsKey separates a missing key from a stored 0, since getInt returns 0 in both cases.
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        // id has no default, unlike the string arguments of the map screen, so its absence is an
        // error rather than "".
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __ismessage : Boolean
      if (bundle.containsKey("ismessage")) {
        __ismessage = bundle.getBoolean("ismessage")
      } else {
        // Matches the constructor default, so a Bundle with only type=1, id="a" and title="t"
        // gives ismessage=true and objectType=0.
        __ismessage = true
      }
      val __objectType : Int
      if (bundle.containsKey("objectType")) {
        __objectType = bundle.getInt("objectType")
      } else {
        __objectType = 0
      }
      return MessageDetailFragmentArgs(__type, __id, __title, __ismessage, __objectType)
    }
  }
}
