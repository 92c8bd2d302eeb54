/*
 * Defines the Navigation direction from the Covid-19 screen to the order screen, carrying an order
 * type and a source string. The shared factory builds it, but the class is public, so it can also
 * be constructed directly. Its values become a Bundle under fixed keys, and instances compare by
 * value.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

object Covid19Actions {

  val factory = Covid19ActionFactory()

  class Covid19ActionFactory {

    fun createAction(
        orderType: Int = 0,
        uFrom: String = "",
    ): NavDirections {
      return Covid19OrderAction(
          orderType,
          uFrom,
      )
    }
  }

  class Covid19OrderAction(
      val orderType: Int = 0,
      val uFrom: String = ""
  ) : NavDirections {

    /**
     * The Bundle is rebuilt on each read. With the defaults it holds orderType=0 and uFrom="".
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putInt("orderType", orderType)
        bundle.putString("uFrom", uFrom)
        return bundle
      }

    override val actionId: Int = R.id.action_covid19Fragment_to_orderFragment

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Covid19OrderAction) return false
      if (orderType != other.orderType) return false
      if (uFrom != other.uFrom) return false
      return true
    }

    override fun hashCode(): Int {
      var result = orderType.hashCode()
      result = 31 * result + uFrom.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionCovid19FragmentToOrderFragment(orderType=$orderType, uFrom=$uFrom)"
    }
  }
}
