/*
 * Typed navigation actions leaving the sub list screen for its detail, order and safety bag
 * screens. Callers use the companion factories, each returning a NavDirections data class.
 * NavController reads actionId and arguments from that object. Each action maps to one navigation
 * graph action id and turns its fields into a Bundle under fixed keys.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

/**
 * The private constructor leaves the companion factories and the nested classes as the only entry
 * points.
 */
class SubListFragmentDirections private constructor() {
  data class ActionSubListFragmentToInspectionRegisterDetailFragment(
    val registerId: Long,
    val registerType: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_subListFragment_to_inspectionRegisterDetailFragment

    /**
     * A new Bundle is built on each read, so changing the returned Bundle does not change this
     * action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("registerId", this.registerId)
        result.putInt("registerType", this.registerType)
        return result
      }
  }

  /**
   * The key "id" must match the argument name the destination reads; the Long goes in unchanged.
   */
  data class ActionSubListFragmentToRegisterDetailFragment(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_subListFragment_to_registerDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  data class ActionSubListFragmentToSubDetailFragment(
    val id: Long,
    val messageType: Int,
    val multipleStatus: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_subListFragment_to_subDetailFragment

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
   * The 0L default applies only when the class is built directly; actionToSubSsyOrderDetail always
   * requires subId.
   */
  data class ActionSubListFragmentToSubSsyOrderDetailFragment(
    val subId: Long = 0L
  ) : NavDirections {
    override val actionId: Int = R.id.action_subListFragment_to_subSsyOrderDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("subId", this.subId)
        return result
      }
  }

  data class ActionSubListFragmentToVaccineSafetyBagFragment(
    val showServicePackageType: Int,
    val orderId: Long,
    val price: Long,
    val linkType: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_subListFragment_to_vaccineSafetyBagFragment

    /**
     * Bundle keys are what matter, not the order of the puts, so price being written after
     * linkType has no effect.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("showServicePackageType", this.showServicePackageType)
        result.putLong("orderId", this.orderId)
        result.putInt("linkType", this.linkType)
        result.putLong("price", this.price)
        return result
      }
  }

  companion object {
    public
        fun actionToInspectionRegisterDetail(registerId: Long,
                                             registerType: Int): NavDirections =
            ActionSubListFragmentToInspectionRegisterDetailFragment(registerId, registerType)

    public fun actionToRegisterDetail(id: Long): NavDirections =
        ActionSubListFragmentToRegisterDetailFragment(id)

    /**
     * Callers that pass only id get messageType 0 and multipleStatus 1, for example
     * actionToSubDetail(5L) puts id=5, messageType=0, multipleStatus=1.
     */
    public fun actionToSubDetail(
      id: Long,
      messageType: Int = 0,
      multipleStatus: Int = 1
    ): NavDirections = ActionSubListFragmentToSubDetailFragment(id, messageType, multipleStatus)

    public fun actionToSubSsyOrderDetail(subId: Long): NavDirections =
        ActionSubListFragmentToSubSsyOrderDetailFragment(subId)

    /**
     * Arguments pass straight through in the same order as the constructor parameters, so
     * showServicePackageType stays first and linkType last.
     */
    public fun actionToVaccineSafetyBag(
      showServicePackageType: Int,
      orderId: Long,
      price: Long,
      linkType: Int
    ): NavDirections = ActionSubListFragmentToVaccineSafetyBagFragment(showServicePackageType,
        orderId, price, linkType)
  }
}
