/*
 * Builds the navigation actions that lead away from the system message screen: seven carry
 * arguments and two carry none. Each data class holds its arguments as immutable fields and writes
 * them into a new Bundle, under keys equal to the field names, whenever arguments is read. The
 * companion functions are the entry points. They repeat each constructor's defaults and return
 * NavDirections, and the two argument-free actions use ActionOnlyNavDirections with only an action
 * id.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SystemMessageFragmentDirections2 private constructor() {
  /**
   * The default code is a two-character string of double quotes, not an empty string, and it
   * matches the companion factory's default.
   */
  data class ActionSystemMessageFragmentToDepartmentIndexFragment(
    val code: String = "\"\""
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_systemMessageFragment_to_departmentIndexFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("code", this.code)
        return result
      }
  }

  /**
   * type, id and title have no defaults and must be given. Here id is a String written with
   * putString, whereas the other actions in this class send a Long id.
   */
  data class ActionSystemMessageFragmentToMessageDetailFragment(
    val type: Int,
    val id: String,
    val title: String,
    val ismessage: Boolean = true,
    val objectType: Int = 0
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_systemMessageFragment_to_messageDetailFragment

    /**
     * ismessage and objectType are written even when they are left at their defaults, so with
     * those defaults the destination receives true and 0.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putString("id", this.id)
        result.putString("title", this.title)
        result.putBoolean("ismessage", this.ismessage)
        result.putInt("objectType", this.objectType)
        return result
      }
  }

  /**
   * The only argument is a required Long id, stored under the key "id".
   */
  data class ActionSystemMessageFragmentToRegisterDetailFragment(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_systemMessageFragment_to_registerDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  /**
   * departImg defaults to a single space, not to an empty string or to the quoted default that the
   * departmentImg fields use.
   */
  data class ActionSystemMessageFragmentToSecKillDetailFragment(
    val id: Long,
    val departImg: String = " "
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_systemMessageFragment_to_secKillDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("departImg", this.departImg)
        return result
      }
  }

  /**
   * multipleStatus defaults to 1 while messageType defaults to 0. Both are always written, so a
   * caller that gives only an id sends messageType 0 and multipleStatus 1.
   */
  data class ActionSystemMessageFragmentToSubDetailFragment(
    val id: Long,
    val messageType: Int = 0,
    val multipleStatus: Int = 1
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_systemMessageFragment_to_subDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putInt("messageType", this.messageType)
        result.putInt("multipleStatus", this.multipleStatus)
        return result
      }
  }

  /**
   * The Bundle key here is subId, not id, and an omitted subId sends 0.
   */
  data class ActionSystemMessageFragmentToSubSsyOrderDetailFragment(
    val subId: Long = 0L
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_systemMessageFragment_to_subSsyOrderDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("subId", this.subId)
        return result
      }
  }

  /**
   * This has the same fields, keys and defaults as the department list's vaccine detail action,
   * but it uses this screen's own action id.
   */
  data class ActionSystemMessageFragmentToVaccineDetailFragment(
    val id: Long = 0,
    val departmentImg: String = "\"\"",
    val uFrom: String = "",
    val isLottery: Int = 0
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_systemMessageFragment_to_vaccineDetailFragment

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

  companion object {
    fun toDepartmentIndexAction(code: String = "\"\""): NavDirections =
        ActionSystemMessageFragmentToDepartmentIndexFragment(code)

    fun toMessageDetailAction(
      type: Int,
      id: String,
      title: String,
      ismessage: Boolean = true,
      objectType: Int = 0
    ): NavDirections = ActionSystemMessageFragmentToMessageDetailFragment(type, id, title, ismessage, objectType)

    /**
     * The returned action has only an action id, and its arguments are an empty Bundle.
     */
    fun toNoArgsFirstAction(): NavDirections =
        ActionOnlyNavDirections(com.fenlatec.yuemiao.R.id.action_systemMessageFragment_to_no_args_first)

    fun toNoArgsSecondAction(): NavDirections =
        ActionOnlyNavDirections(com.fenlatec.yuemiao.R.id.action_systemMessageFragment_to_no_args_second)

    fun toRegisterDetailAction(id: Long): NavDirections = ActionSystemMessageFragmentToRegisterDetailFragment(id)

    fun toVaccineDetailAction(
      id: Long = 0,
      departmentImg: String = "\"\"",
      uFrom: String = "",
      isLottery: Int = 0
    ): NavDirections = ActionSystemMessageFragmentToVaccineDetailFragment(id, departmentImg, uFrom, isLottery)

    /**
     * This default must stay in step with the constructor's single-space default, or direct
     * construction and factory calls would send different values.
     */
    fun toSecKillDetailAction(id: Long, departImg: String = " "): NavDirections =
        ActionSystemMessageFragmentToSecKillDetailFragment(id, departImg)

    /**
     * Only id is required, and the two status ints fall back to 0 and 1 as in the constructor.
     */
    fun toSubDetailAction(
      id: Long,
      messageType: Int = 0,
      multipleStatus: Int = 1
    ): NavDirections = ActionSystemMessageFragmentToSubDetailFragment(id, messageType, multipleStatus)

    /**
     * With no argument, this sends subId 0 under the key subId.
     */
    fun toSubSsyOrderDetailAction(subId: Long = 0L): NavDirections =
        ActionSystemMessageFragmentToSubSsyOrderDetailFragment(subId)
  }
}
