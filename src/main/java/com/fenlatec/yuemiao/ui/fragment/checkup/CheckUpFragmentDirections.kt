/*
 * Builds the navigation requests that leave the check-up sub-detail screen. Each nested data class
 * pairs a fixed action id from R with a Bundle built from its fields. Navigation reads those two
 * NavDirections properties to choose the destination and pass it the Bundle. The outer class has a
 * private constructor, so callers get these objects through the companion functions.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.NavDirections

class CheckUpFragmentDirections private constructor() {
  data class ActionCheckUpSubDetailFragmentToCheckUpDetailFragment(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_checkUpSubDetailFragment_to_checkUpDetailFragment

    /**
     * A new Bundle is built on every read, so a caller that changes the returned Bundle does not
     * change this object. Its keys are the names the destination reads its arguments by.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }


  /**
   * Both fields default to 0, so building this class with no arguments sends type 0 and subId 0L.
   */
  data class ActionCheckUpSubDetailFragmentToCheckUpInformationFragment(
    val type: Int = 0,
    val subId: Long = 0L
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_checkUpSubDetailFragment_to_checkUpInformationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putLong("subId", this.subId)
        return result
      }
  }


  data class ActionCheckUpSubDetailFragmentToMapFragment(
    val lat: Float,
    val lng: Float,
    val url: String,
    val title: String,
    val content: String
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_checkUpSubDetailFragment_to_mapFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putString("content", this.content)
        // Coordinates travel as Float, which holds about seven significant digits, so a longitude
        // such as 121.473701 keeps only about five decimal places.
        result.putFloat("lat", this.lat)
        result.putFloat("lng", this.lng)
        return result
      }
  }


  data class ActionCheckUpSubDetailFragmentToRaldeFenInspectionDetailFragment(
    val id: Long,
    val uFrom: String
  ) : NavDirections {
    override val actionId: Int =
        com.fenlatec.yuemiao.R.id.action_checkUpSubDetailFragment_to_raldeFenInspectionDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("uFrom", this.uFrom)
        return result
      }
  }


  data class ActionCheckUpSubDetailFragmentToVaccineDetailFragment(
    val id: Long = 0L,
    val departmentImg: String = "\"\"",
    val uFrom: String = "",
    val isLottery: Int = 0
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_checkUpSubDetailFragment_to_vaccineDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("departmentImg", this.departmentImg)
        result.putString("uFrom", this.uFrom)
        result.putInt("isLottery", this.isLottery)
        return result
      }
  }


  data class ActionCheckupSubDetailFragmentToQrcodeFragment(
    val content: String,
    val status: Int,
    val id: Long
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_checkupSubDetailFragment_to_qrcodeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("content", this.content)
        result.putInt("status", this.status)
        result.putLong("id", this.id)
        return result
      }
  }


  companion object {
    /**
     * Each factory returns the NavDirections interface rather than the concrete class, so callers
     * see only actionId and arguments.
     */
    fun toCheckUpDetail(id: Long): NavDirections = ActionCheckUpSubDetailFragmentToCheckUpDetailFragment(id)

    fun toCheckUpInformation(type: Int, subId: Long): NavDirections =
        ActionCheckUpSubDetailFragmentToCheckUpInformationFragment(type, subId)

    /**
     * url, title and content default to empty strings here even though the data class requires
     * them, so a map request needs only the coordinates.
     */
    fun toMap(
      lat: Float,
      lng: Float,
      url: String = "",
      title: String = "",
      content: String = ""
    ): NavDirections = ActionCheckUpSubDetailFragmentToMapFragment(lat, lng, url, title, content)

    /**
     * uFrom defaults to an empty string, so only the id is required.
     */
    fun toRaldeFenInspectionDetail(id: Long, uFrom: String = ""): NavDirections =
        ActionCheckUpSubDetailFragmentToRaldeFenInspectionDetailFragment(id, uFrom)

    fun toVaccineDetail(
      id: Long = 0L,
      departmentImg: String = "\"\"",
      uFrom: String = "",
      isLottery: Int = 0
    ): NavDirections = ActionCheckUpSubDetailFragmentToVaccineDetailFragment(id, departmentImg, uFrom, isLottery)

    /**
     * No parameter has a default, so all three values must be supplied.
     */
    fun toQrcode(
      content: String,
      status: Int,
      id: Long
    ): NavDirections = ActionCheckupSubDetailFragmentToQrcodeFragment(content, status, id)
  }
}
