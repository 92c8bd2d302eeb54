/*
 * Rebuilds the four navigation arguments of the safety bag screen from a Bundle.
 * showServicePackageType, orderId and price must all be present, and each missing one throws
 * IllegalArgumentException. Only linkType has a default, which is 0. Keys are checked only for
 * presence, so a stored 0 counts as a real value.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
public data class VaccineSafetyBagFragmentArgs(
  public val showServicePackageType: Int,
  public val orderId: Long,
  public val price: Long,
  public val linkType: Int = 0,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VaccineSafetyBagFragmentArgs {
      bundle.classLoader = VaccineSafetyBagFragmentArgs::class.java.classLoader
      val __showServicePackageType : Int
      // containsKey tells an absent key apart from a stored zero, which getInt alone cannot, since
      // it returns 0 for both.
      if (bundle.containsKey("showServicePackageType")) {
        __showServicePackageType = bundle.getInt("showServicePackageType")
      } else {
        throw
            IllegalArgumentException("Required argument \"showServicePackageType\" is missing and does not have an android:defaultValue")
      }
      val __orderId : Long
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getLong("orderId")
      } else {
        throw
            IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __linkType : Int
      if (bundle.containsKey("linkType")) {
        __linkType = bundle.getInt("linkType")
      } else {
        __linkType = 0
      }
      val __price : Long
      if (bundle.containsKey("price")) {
        __price = bundle.getLong("price")
      } else {
        throw
            IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue")
      }
      // linkType is read before price but passed last, which matches the constructor order.
      return VaccineSafetyBagFragmentArgs(__showServicePackageType, __orderId, __price, __linkType)
    }
  }
}
