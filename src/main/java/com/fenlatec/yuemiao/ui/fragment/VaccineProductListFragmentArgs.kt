/*
 * Rebuilds the nine navigation arguments of the vaccine product list screen from a Bundle and
 * holds them in an immutable data class. fromBundle reads each key in turn. A present key supplies
 * its stored value, and an absent key gets the same default as the constructor. customName alone
 * must be present. A string argument that is present but holds null makes the call throw
 * IllegalArgumentException, so callers get either a fully populated object or an exception.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
public data class VaccineProductListFragmentArgs(
  public val customName: String,
  public val customId: Long = 0L,
  public val id: Long = 0L,
  public val type: Int = 0,
  public val vaccineCode: String = "",
  public val factoryId: Long = -1L,
  public val factoryName: String = "",
  public val uFromTitle: String = "",
  public val filterType: Int = 0,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VaccineProductListFragmentArgs {
      // Setting the class loader before any read lets the Bundle unparcel its contents with this
      // app's classes.
      bundle.classLoader = VaccineProductListFragmentArgs::class.java.classLoader
      val __customId : Long
      if (bundle.containsKey("customId")) {
        __customId = bundle.getLong("customId")
      } else {
        __customId = 0L
      }
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        __id = 0L
      }
      val __customName : String?
      if (bundle.containsKey("customName")) {
        __customName = bundle.getString("customName")
        // getString returns null both for a stored null and for a value of another type under this
        // key, and this check rejects either case.
        if (__customName == null) {
          throw IllegalArgumentException("Argument \"customName\" is marked as non-null but was passed a null value.")
        }
      } else {
        // customName is the only required argument of this screen, so a missing key fails here
        // before the remaining keys are read.
        throw IllegalArgumentException("Required argument \"customName\" is missing and does not have an android:defaultValue")
      }
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __vaccineCode : String?
      if (bundle.containsKey("vaccineCode")) {
        __vaccineCode = bundle.getString("vaccineCode")
        if (__vaccineCode == null) {
          throw IllegalArgumentException("Argument \"vaccineCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        __vaccineCode = ""
      }
      val __factoryId : Long
      if (bundle.containsKey("factoryId")) {
        __factoryId = bundle.getLong("factoryId")
      } else {
        // factoryId falls back to -1 rather than 0, which matches the constructor default.
        __factoryId = -1L
      }
      val __factoryName : String?
      if (bundle.containsKey("factoryName")) {
        __factoryName = bundle.getString("factoryName")
        if (__factoryName == null) {
          throw IllegalArgumentException("Argument \"factoryName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __factoryName = ""
      }
      val __uFromTitle : String?
      if (bundle.containsKey("uFromTitle")) {
        __uFromTitle = bundle.getString("uFromTitle")
        if (__uFromTitle == null) {
          throw IllegalArgumentException("Argument \"uFromTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        __uFromTitle = ""
      }
      val __filterType : Int
      if (bundle.containsKey("filterType")) {
        __filterType = bundle.getInt("filterType")
      } else {
        __filterType = 0
      }
      // Values are passed by position in constructor order, which differs from the read order, so
      // customName goes first.
      return VaccineProductListFragmentArgs(__customName, __customId, __id, __type, __vaccineCode, __factoryId,
          __factoryName, __uFromTitle, __filterType)
    }
  }
}
