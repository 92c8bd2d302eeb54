/*
 * Builds the navigation actions that lead away from the sub-detail screen, each pairing a
 * destination action id with the arguments that destination receives. Each nested data class
 * implements NavDirections with a fixed actionId and an arguments getter that packs its
 * constructor values into a Bundle under string keys. The receiving destination must read those
 * values back with the same keys and the same types. The companion object's factory functions
 * build these classes and return them typed only as NavDirections. fromCode and toEmpty are the
 * two factories that use no nested class here.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R
import app.navigation2.GlobalDirections

/**
 * The constructor is private and nothing here calls it, so the outer class serves only as a
 * namespace for the nested directions and the companion factories.
 */
class SubDetailFragmentDirections private constructor() {
  /**
   * id has no default, so every caller must supply it; it travels under the key "id" as a Long.
   */
  public data class SubDetailToCheckUpDetail(
    public val id: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_subDetailFragment_to_checkUpDetailFragment

    public override val arguments: Bundle
      get() {
        // The getter runs on each read and builds a new Bundle every time, so edits to one
        // returned Bundle never show up in a later read.
        val result = Bundle()
        result.putLong("id", id)
        return result
      }

    /**
     * This replaces the data class's generated toString and names the action rather than the
     * class. For example, SubDetailToCheckUpDetail(5) prints
     * "ActionSubDetailFragmentToCheckUpDetailFragment(id=5)".
     */
    public override fun toString(): String =
        "ActionSubDetailFragmentToCheckUpDetailFragment(id=$id)"
  }

  public data class SubDetailToVaccinationInformation(
    public val type: Int = 0,
    public val subId: Long = 0L,
    public val uFrom: String = "",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_subDetailFragment_to_vaccinationInformationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putLong("subId", this.subId)
        result.putString("uFrom", this.uFrom)
        return result
      }

    public override fun toString(): String =
        "ActionSubDetailFragmentToVaccinationInformationFragment(type=$type, subId=$subId, uFrom=$uFrom)"
  }

  /**
   * The departmentImg default is a two-character string made of two quote marks, not an empty
   * string. The id and depaCode defaults in SubDetailToSystemMessage follow the same pattern.
   */
  public data class SubDetailToVaccineDetail(
    public val id: Long = 0L,
    public val departmentImg: String = "\"\"",
    public val uFrom: String = "",
    public val isLottery: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_subDetailFragment_to_vaccineDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("departmentImg", this.departmentImg)
        result.putString("uFrom", this.uFrom)
        result.putInt("isLottery", this.isLottery)
        return result
      }

    public override fun toString(): String =
        "ActionSubDetailFragmentToVaccineDetailFragment(id=$id, departmentImg=$departmentImg, uFrom=$uFrom, isLottery=$isLottery)"
  }

  /**
   * Both values are required by this constructor, but the toRaldeFenInspectionDetail factory
   * supplies "" for uFrom when it is omitted.
   */
  public data class SubDetailToRaldeFenInspectionDetail(
    public val id: Long,
    public val uFrom: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_subDetailFragment_to_raldeFenInspectionDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("uFrom", this.uFrom)
        return result
      }

    public override fun toString(): String =
        "ActionSubDetailFragmentToRaldeFenInspectionDetailFragment(id=$id, uFrom=$uFrom)"
  }

  public data class SubDetailToMap(
    public val lat: Float,
    public val lng: Float,
    public val url: String,
    public val title: String,
    public val content: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_subDetailFragment_to_mapFragment

    /**
     * The keys are put in a different order from the constructor parameters. Bundle lookups go by
     * key, so the order has no effect on what the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putString("content", this.content)
        result.putFloat("lat", this.lat)
        result.putFloat("lng", this.lng)
        return result
      }

    public override fun toString(): String =
        "ActionSubDetailFragmentToMapFragment(lat=$lat, lng=$lng, url=$url, title=$title, content=$content)"
  }

  /**
   * None of the three values has a default, here or in toQrcode, so every QR code navigation must
   * pass content, status and id.
   */
  public data class SubDetailToQrcode(
    public val content: String,
    public val status: Int,
    public val id: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_subDetailFragment_to_qrcodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("content", this.content)
        result.putInt("status", this.status)
        result.putLong("id", this.id)
        return result
      }

    public override fun toString(): String =
        "ActionSubDetailFragmentToQrcodeFragment(content=$content, status=$status, id=$id)"
  }

  public data class SubDetailToRefundDetail(
    public val type: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_subDetailFragment_to_refundDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
      }

    public override fun toString(): String =
        "ActionSubDetailFragmentToRefundDetailFragment(type=$type)"
  }

  /**
   * type defaults to 1 here, while every other defaulted Int in this class defaults to 0. The
   * factory toSystemMessage repeats these same defaults.
   */
  public data class SubDetailToSystemMessage(
    public val type: Int = 1,
    public val title: String = "服务通知",
    public val id: String = "\"\"",
    public val communityNoticeType: Int = 0,
    public val depaCode: String = "\"\"",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_subDetailFragment_to_systemMessageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putString("title", this.title)
        result.putString("id", this.id)
        result.putInt("communityNoticeType", this.communityNoticeType)
        result.putString("depaCode", this.depaCode)
        return result
      }

    public override fun toString(): String =
        "ActionSubDetailFragmentToSystemMessageFragment(type=$type, title=$title, id=$id, communityNoticeType=$communityNoticeType, depaCode=$depaCode)"
  }

  /**
   * price is stored as a Long and read back under "price". The reading side must use a Long
   * getter, or it will not get this value.
   */
  public data class SubDetailToVaccineSafetyBag(
    public val showServicePackageType: Int,
    public val orderId: Long,
    public val price: Long,
    public val linkType: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_subDetailFragment_to_vaccineSafetyBagFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("showServicePackageType", this.showServicePackageType)
        result.putLong("orderId", this.orderId)
        result.putInt("linkType", this.linkType)
        result.putLong("price", this.price)
        return result
      }

    public override fun toString(): String =
        "ActionSubDetailFragmentToVaccineSafetyBagFragment(showServicePackageType=$showServicePackageType, orderId=$orderId, price=$price, linkType=$linkType)"
  }

  public companion object {
    // Delegates to the navigation graph's global action for the given code.
    public fun fromCode(code: String): NavDirections = GlobalDirections.departmentIndexAction(code)

    public fun toCheckUpDetail(id: Long): NavDirections = SubDetailToCheckUpDetail(id)

    public fun toVaccinationInformation(
      type: Int = 0,
      subId: Long = 0L,
      uFrom: String = "",
    ): NavDirections = SubDetailToVaccinationInformation(type, subId, uFrom)

    public fun toVaccineDetail(
      id: Long = 0L,
      departmentImg: String = "\"\"",
      uFrom: String = "",
      isLottery: Int = 0,
    ): NavDirections = SubDetailToVaccineDetail(id, departmentImg, uFrom, isLottery)

    /**
     * A call with only an id yields uFrom = "", so the destination always receives a non-null
     * string under that key.
     */
    public fun toRaldeFenInspectionDetail(id: Long, uFrom: String = ""): NavDirections =
        SubDetailToRaldeFenInspectionDetail(id, uFrom)

    /**
     * Only lat and lng are required. For example, toMap(1.5f, 2.5f) builds SubDetailToMap with
     * url, title and content all set to "", even though the data class itself has no defaults.
     */
    public fun toMap(
      lat: Float,
      lng: Float,
      url: String = "",
      title: String = "",
      content: String = "",
    ): NavDirections = SubDetailToMap(lat, lng, url, title, content)

    public fun toQrcode(
      content: String,
      status: Int,
      id: Long,
    ): NavDirections = SubDetailToQrcode(content, status, id)

    public fun toRefundDetail(type: Int = 0): NavDirections = SubDetailToRefundDetail(type)

    /**
     * ActionOnlyNavDirections carries just the action id, and its arguments are an empty Bundle,
     * so the empty destination receives no values.
     */
    public fun toEmpty(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subDetailFragment_to_emptyFragment)

    public fun toSystemMessage(
      type: Int = 1,
      title: String = "服务通知",
      id: String = "\"\"",
      communityNoticeType: Int = 0,
      depaCode: String = "\"\"",
    ): NavDirections = SubDetailToSystemMessage(type, title, id, communityNoticeType, depaCode)

    /**
     * Every parameter is required, matching the data class. Argument order matters because the
     * first two Int and Long pairs are easy to swap without a compile error.
     */
    public fun toVaccineSafetyBag(
      showServicePackageType: Int,
      orderId: Long,
      price: Long,
      linkType: Int,
    ): NavDirections = SubDetailToVaccineSafetyBag(showServicePackageType, orderId, price, linkType)
  }
}
