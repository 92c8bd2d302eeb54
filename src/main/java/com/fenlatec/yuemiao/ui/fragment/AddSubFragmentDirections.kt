/*
 * Builds the navigation requests that leave the add-subscription screen, each pairing a fixed
 * action id with its arguments. The companion factories are the entry points and return the nested
 * action classes, whose value-based equals and hashCode make two requests with the same arguments
 * equal.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class AddSubFragmentDirections private constructor() {
  companion object {
    /**
     * Both parameters have defaults, so a bare call gives type 0 and the default title.
     */
    fun toSubListFragment(type: Int = 0, title: String = "我的订阅"): NavDirections =
        ActionAddSubFragmentToSubListFragment(type, title)

    fun toReserveFailFragment(status: Int, msg: String): NavDirections =
        ActionAddSubFragmentToReserveFailFragment(status, msg)
  }

  class ActionAddSubFragmentToSubListFragment(
    val type: Int = 0,
    val title: String = "我的订阅"
  ) : NavDirections {
    override val actionId: Int = R.id.action_add_sub_fragment_to_sub_list_fragment

    /**
     * A new Bundle is built on every read, so a caller changing it does not affect this object or
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putString("title", this.title)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAddSubFragmentToSubListFragment) return false

      if (this.type != other.type) return false
      if (this.title != other.title) return false
      return true
    }

    override fun hashCode(): Int {
      var result = type
      // Standard 31-multiplier combine: type 2 with a title hash h gives 62 + h, wrapping silently
      // on Int overflow.
      result = 31 * result + title.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionAddSubFragmentToSubListFragment(type=$type, title=$title)"
    }
  }

  class ActionAddSubFragmentToReserveFailFragment(
    val status: Int,
    val msg: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_add_sub_fragment_to_reserveFailFragment

    /**
     * Same pattern as above: status under an Int key and msg under a String key, in a fresh Bundle
     * each time.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("status", this.status)
        result.putString("msg", this.msg)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAddSubFragmentToReserveFailFragment) return false

      if (this.status != other.status) return false
      if (this.msg != other.msg) return false
      return true
    }

    override fun hashCode(): Int {
      var result = status
      result = 31 * result + msg.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionAddSubFragmentToReserveFailFragment(status=$status, msg=$msg)"
    }
  }
}
