/*
 * Supplies three navigation requests that leave the inspection detail screen, going to an
 * information screen, a registration-success screen and a notice screen. Each private data class
 * writes its fields into a Bundle under matching keys every time arguments is read. The companion
 * factories are the only way to build them. Only some factories give defaults, so the success
 * request needs all five values, while the other two can be built with fewer.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class RaldeFenInspectionDetailDirections private constructor() {
  private data class ActionRaldeFenInspectionDetailFragmentToRaldeFenInspectionInformationFragment(
    val type: Int = 0,
    val subId: Long = 0
  ) : NavDirections {
    override val actionId: Int =
        R.id.actionRaldeFenInspectionDetailFragmentToRaldeFenInspectionInformationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putLong("subId", this.subId)
        return result
      }
  }

  /**
   * Keys are written exactly as the field names, including the lowercase "registerid" and
   * "departname", and the receiving screen must look them up with the same spelling.
   */
  private data class ActionRaldeFenInspectionDetailFragmentToRaldeFenRegisterSuccessFragment(
    val registerid: Long,
    val departname: String,
    val vaccineName: String,
    val productId: String,
    val uFrom: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.actionRaldeFenInspectionDetailFragmentToRaldeFenRegisterSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("registerid", this.registerid)
        result.putString("departname", this.departname)
        result.putString("vaccineName", this.vaccineName)
        result.putString("productId", this.productId)
        result.putString("uFrom", this.uFrom)
        return result
      }
  }

  private data class ActionRaldeFenInspectionDetailFragmentToVaccineNoticeFragment(
    val notificationUrls: String,
    val uFrom: String,
    val type: Int,
    val processtype: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.actionRaldeFenInspectionDetailFragmentToVaccineNoticeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("notificationUrls", this.notificationUrls)
        result.putString("uFrom", this.uFrom)
        result.putInt("type", this.type)
        result.putInt("processtype", this.processtype)
        return result
      }
  }

  companion object {
    fun toRaldeFenInspectionInformation(type: Int = 0, subId: Long = 0): NavDirections =
        ActionRaldeFenInspectionDetailFragmentToRaldeFenInspectionInformationFragment(type, subId)

    fun toRaldeFenRegisterSuccess(
      registerid: Long,
      departname: String,
      vaccineName: String,
      productId: String,
      uFrom: String
    ): NavDirections = ActionRaldeFenInspectionDetailFragmentToRaldeFenRegisterSuccessFragment(
        registerid, departname, vaccineName, productId, uFrom)

    /**
     * Only notificationUrls is required. processtype defaults to 1, while the other Int defaults
     * to 0, so toVaccineNotice("a") puts uFrom "", type 0 and processtype 1 into the Bundle.
     */
    fun toVaccineNotice(
      notificationUrls: String,
      uFrom: String = "",
      type: Int = 0,
      processtype: Int = 1
    ): NavDirections = ActionRaldeFenInspectionDetailFragmentToVaccineNoticeFragment(
        notificationUrls, uFrom, type, processtype)
  }
}
