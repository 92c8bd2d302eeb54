/*
 * Rebuilds the four navigation arguments of the strategy detail screen from a Bundle. Every key is
 * optional and falls back to the constructor default when absent. content must not be null when
 * present, and linkUrl is the only argument that accepts a stored null.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
public data class VaccineStrategyDetailFramentArgs(
  public val content: String = "",
  public val id: Long = 0L,
  public val linkUrl: String? = "null",
  public val type: Int = 0,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VaccineStrategyDetailFramentArgs {
      bundle.classLoader = VaccineStrategyDetailFramentArgs::class.java.classLoader
      val __content : String?
      if (bundle.containsKey("content")) {
        __content = bundle.getString("content")
        if (__content == null) {
          throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
        }
      } else {
        __content = ""
      }
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        __id = 0L
      }
      val __linkUrl : String?
      if (bundle.containsKey("linkUrl")) {
        // No null check follows, so a linkUrl key stored with a null value yields a null property
        // rather than an exception.
        __linkUrl = bundle.getString("linkUrl")
      } else {
        __linkUrl = "null"
      }
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      return VaccineStrategyDetailFramentArgs(__content, __id, __linkUrl, __type)
    }
  }
}
