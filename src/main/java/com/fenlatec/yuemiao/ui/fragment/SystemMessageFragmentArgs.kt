/*
 * Carries five navigation arguments and converts them to and from a Bundle. toBundle writes every
 * key, so fromBundle reads its output back unchanged, while keys that are absent take the
 * constructor defaults.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SystemMessageFragmentArgs(
  val type: Int = 1,
  val title: String = "服务通知",
  val id: String = "\"\"",
  val communityNoticeType: Int = 0,
  val depaCode: String = "\"\""
) : NavArgs {
  /**
   * Every field is non-null, so the Bundle built here always passes the null checks in fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("type", this.type)
    result.putString("title", this.title)
    result.putString("id", this.id)
    result.putInt("communityNoticeType", this.communityNoticeType)
    result.putString("depaCode", this.depaCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SystemMessageFragmentArgs {
      bundle.classLoader = SystemMessageFragmentArgs::class.java.classLoader
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        // A missing type falls back to 1, unlike communityNoticeType, which defaults to 0.
        __type = 1
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // title, id and depaCode each throw when the key is present but holds null; only a key
        // that is missing gets its default.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = "服务通知"
      }
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        __id = "\"\""
      }
      val __communityNoticeType : Int
      if (bundle.containsKey("communityNoticeType")) {
        __communityNoticeType = bundle.getInt("communityNoticeType")
      } else {
        __communityNoticeType = 0
      }
      val __depaCode : String?
      if (bundle.containsKey("depaCode")) {
        __depaCode = bundle.getString("depaCode")
        if (__depaCode == null) {
          throw IllegalArgumentException("Argument \"depaCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        __depaCode = "\"\""
      }
      return SystemMessageFragmentArgs(__type, __title, __id, __communityNoticeType, __depaCode)
    }
  }
}
