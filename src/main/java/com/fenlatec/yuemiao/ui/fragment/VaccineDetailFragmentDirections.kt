/*
 * Typed navigation actions leaving the vaccine detail screen. Each nested data class pairs one
 * navigation graph action id with a Bundle built from its fields. The companion factories repeat
 * the constructor defaults and also expose two actions built by GlobalDirections. Callers pass the
 * returned NavDirections to NavController, which reads actionId and arguments.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R
import app.navigation2.GlobalDirections

class VaccineDetailFragmentDirections private constructor() {
  /**
   * departmentImg defaults to a two character string made of two double quote marks, not to an
   * empty string, and a receiver checking only for empty will see it as set.
   */
  data class ActionVaccineDetailFragmentSelf(
    val id: Long = 0L,
    val departmentImg: String = "\"\"",
    val uFrom: String = "",
    val isLottery: Int = 0
  ) : NavDirections {
    /**
     * The action targets the same fragment, so navigating with it opens a new vaccine detail
     * instance with these arguments.
     */
    override val actionId: Int = R.id.action_vaccineDetailFragment_self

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

  data class ActionVaccineDetailFragmentToOrderFragment(
    val orderType: Int = 0,
    val uFrom: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_vaccineDetailFragment_to_orderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("orderType", this.orderType)
        result.putString("uFrom", this.uFrom)
        return result
      }
  }

  data class ActionVaccineDetailFragmentToRegisterSuccessFragment(
    val registerid: Long,
    val vaccineCode: String,
    val depaCode: String,
    val departname: String,
    val vaccineName: String,
    val productId: String,
    val simpleCityName: String,
    val catalogCustomName: String,
    val catalogCustomId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_vaccineDetailFragment_to_registerSuccessFragment

    /**
     * The puts run in a different order from the constructor, but each value is stored under its
     * own key, so the order does not matter.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("registerid", this.registerid)
        result.putString("departname", this.departname)
        result.putString("vaccineName", this.vaccineName)
        result.putString("productId", this.productId)
        result.putString("simpleCityName", this.simpleCityName)
        result.putString("catalogCustomName", this.catalogCustomName)
        result.putLong("catalogCustomId", this.catalogCustomId)
        result.putString("vaccineCode", this.vaccineCode)
        result.putString("depaCode", this.depaCode)
        return result
      }
  }

  data class ActionVaccineDetailFragmentToVaccinationInformationFragment(
    val type: Int = 0,
    val subId: Long = 0L,
    val uFrom: String = ""
  ) : NavDirections {
    /**
     * All three fields have defaults, so an action built with no arguments puts type=0, subId=0
     * and uFrom="".
     */
    override val actionId: Int = R.id.action_vaccineDetailFragment_to_vaccinationInformationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putLong("subId", this.subId)
        result.putString("uFrom", this.uFrom)
        return result
      }
  }

  data class ActionVaccineDetailFragmentToVaccineNoticeFragment(
    val notificationUrls: String,
    val uFrom: String,
    val type: Int,
    val processtype: Int
  ) : NavDirections {
    /**
     * Every field is required here; the defaults for uFrom, type and processtype exist only in
     * actionToVaccineNotice.
     */
    override val actionId: Int = R.id.action_vaccineDetailFragment_to_vaccineNoticeFragment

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
    /**
     * Passes code unchanged to GlobalDirections.departmentIndexAction and returns its result, so
     * this class does not set that action's id or Bundle.
     */
    public fun actionByCode(code: String): NavDirections = GlobalDirections.departmentIndexAction(code)

    /**
     * Default id is -1L, and the fixed default title is passed through to
     * GlobalDirections.familyEditAction along with the other parameters.
     */
    public fun actionToTitledPage(
      id: Long = -1L,
      showAction: Boolean = false,
      isOwner: Boolean = true,
      title: String = "编辑家庭成员",
      pageType: Int = 0
    ): NavDirections = GlobalDirections.familyEditAction(id, showAction, isOwner, title, pageType)

    public
        /**
         * The defaults match ActionVaccineDetailFragmentSelf, including the departmentImg value
         * made of quote marks.
         */
        fun actionToSelf(
      id: Long = 0L,
      departmentImg: String = "\"\"",
      uFrom: String = "",
      isLottery: Int = 0
    ): NavDirections =
            ActionVaccineDetailFragmentSelf(id, departmentImg, uFrom, isLottery)

    public fun actionToOrder(orderType: Int = 0, uFrom: String = ""): NavDirections =
        ActionVaccineDetailFragmentToOrderFragment(orderType, uFrom)

    /**
     * The parameter order, with vaccineCode and depaCode second and third, must stay the same as
     * the constructor's because the arguments are passed by position.
     */
    public fun actionToRegisterSuccess(
      registerid: Long,
      vaccineCode: String,
      depaCode: String,
      departname: String,
      vaccineName: String,
      productId: String,
      simpleCityName: String,
      catalogCustomName: String,
      catalogCustomId: Long
    ): NavDirections = ActionVaccineDetailFragmentToRegisterSuccessFragment(
        registerid,
        vaccineCode,
        depaCode,
        departname,
        vaccineName,
        productId,
        simpleCityName,
        catalogCustomName,
        catalogCustomId
    )

    public fun actionToVaccinationInformation(
      type: Int = 0,
      subId: Long = 0L,
      uFrom: String = ""
    ): NavDirections = ActionVaccineDetailFragmentToVaccinationInformationFragment(type, subId,
        uFrom)

    /**
     * processtype defaults to 1 while type defaults to 0, so actionToVaccineNotice(urls) puts
     * type=0 and processtype=1.
     */
    public fun actionToVaccineNotice(
      notificationUrls: String,
      uFrom: String = "",
      type: Int = 0,
      processtype: Int = 1
    ): NavDirections = ActionVaccineDetailFragmentToVaccineNoticeFragment(notificationUrls, uFrom,
        type, processtype)
  }
}
