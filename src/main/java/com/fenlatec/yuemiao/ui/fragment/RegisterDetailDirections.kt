/*
 * Builds the navigation requests that leave the register detail screen for four destinations: a
 * vaccine product list, a department index, a subscription list and an HPV vaccine recommendation.
 * Each request is a private data class implementing NavDirections that pairs a fixed action id
 * with a Bundle built from its properties. Callers reach these classes only through the companion
 * factories, which return the plain NavDirections type. Because they are data classes, two
 * requests with the same arguments compare equal.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

/**
 * The private constructor means no instance of the outer class is made, so the companion object is
 * the only entry point.
 */
class RegisterDetailDirections private constructor() {
  private data class RegisterDetailToVaccineProductListAction(
    val customName: String,
    val customId: Long = 0,
    val id: Long = 0,
    val type: Int = 0,
    val vaccineCode: String = "",
    val factoryId: Long = -1,
    val factoryName: String = "",
    val uFromTitle: String = "",
    val filterType: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.register_detail_to_vaccine_product_list

    override val arguments: Bundle
      get() {
        // The getter makes a new Bundle on every read, so changing a returned Bundle does not
        // affect later reads.
        val result = Bundle()
        // Each key is the property name verbatim, so a receiver looking up "customId" gets this
        // Long, and renaming either side breaks the match.
        result.putLong("customId", this.customId)
        result.putLong("id", this.id)
        result.putString("customName", this.customName)
        result.putInt("type", this.type)
        result.putString("vaccineCode", this.vaccineCode)
        // Unlike customId and id, which default to 0, factoryId defaults to -1.
        result.putLong("factoryId", this.factoryId)
        result.putString("factoryName", this.factoryName)
        result.putString("uFromTitle", this.uFromTitle)
        result.putInt("filterType", this.filterType)
        return result
      }

    override fun toString(): String =
        "ActionRegisterDetailFragmentToVaccineProductListFragment(customName=$customName, customId=$customId" +
            ", id=$id, type=$type, vaccineCode=$vaccineCode, factoryId=$factoryId, factoryName=$factoryName" +
            ", uFromTitle=$uFromTitle, filterType=$filterType)"
  }

  private data class RegisterDetailToDepartmentIndexAction(
    val code: String = "\"\"",
  ) : NavDirections {
    override val actionId: Int = R.id.register_detail_to_department_index

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("code", this.code)
        return result
      }

    override fun toString(): String =
        "ActionRegisterDetailFragmentToDepartmentIndexFragment(code=$code)"
  }

  private data class RegisterDetailToSubListAction(
    val type: Int = 0,
    val title: String = "我的订阅",
  ) : NavDirections {
    override val actionId: Int = R.id.register_detail_to_sub_list

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putString("title", this.title)
        return result
      }

    override fun toString(): String =
        "ActionRegisterDetailFragmentToSubListFragment(type=$type, title=$title)"
  }

  private data class RegisterDetailToHpvVaccineRecommendAction(
    val vaccCode: String,
    val lat: String,
    val lng: String,
  ) : NavDirections {
    override val actionId: Int = R.id.register_detail_to_hpv_vaccine_recommend

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The coordinates are passed as strings and stored without parsing.
        result.putString("vaccCode", this.vaccCode)
        result.putString("lat", this.lat)
        result.putString("lng", this.lng)
        return result
      }

    override fun toString(): String =
        "ActionRegisterDetailFragmentToHpvVaccineRecommendFragment(vaccCode=$vaccCode, lat=$lat, lng=$lng)"
  }

  companion object {
    /**
     * These defaults repeat those on the data class and must be kept in step, and only customName
     * is required. For example, toVaccineProductList("x") yields a Bundle with customId 0,
     * factoryId -1 and filterType 0.
     */
    public fun toVaccineProductList(
      customName: String,
      customId: Long = 0,
      id: Long = 0,
      type: Int = 0,
      vaccineCode: String = "",
      factoryId: Long = -1,
      factoryName: String = "",
      uFromTitle: String = "",
      filterType: Int = 0,
    ): NavDirections = RegisterDetailToVaccineProductListAction(
      customName,
      customId,
      id,
      type,
      vaccineCode,
      factoryId,
      factoryName,
      uFromTitle,
      filterType
    )

    public fun toDepartmentIndex(code: String = "\"\""): NavDirections =
        RegisterDetailToDepartmentIndexAction(code)

    /**
     * Calling toSubList() with no arguments gives type 0 and the fixed title shown.
     */
    public fun toSubList(type: Int = 0, title: String = "我的订阅"): NavDirections =
        RegisterDetailToSubListAction(type, title)

    public fun toHpvVaccineRecommend(
      vaccCode: String,
      lat: String,
      lng: String,
    ): NavDirections = RegisterDetailToHpvVaccineRecommendAction(vaccCode, lat, lng)
  }
}
