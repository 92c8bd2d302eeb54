/*
 * Builds the navigation request from the message screen to the system-message screen. The factory
 * and the action class share the same five defaults, and the action writes all five values into a
 * new Bundle and compares and hashes on all five.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class SystemMessageFragmentDirections private constructor() {
  companion object {
    /**
     * Every parameter has a default; the id and depaCode defaults are the two-character text made
     * of two double-quote marks.
     */
    fun toSystemMessageFragment(
      type: Int = 1,
      title: String = "服务通知",
      id: String = "\"\"",
      communityNoticeType: Int = 0,
      depaCode: String = "\"\""
    ):
        NavDirections = ActionMessageFragmentToSystemMessageFragment(type, title, id,
        communityNoticeType, depaCode)
  }

  class ActionMessageFragmentToSystemMessageFragment(
    val type: Int = 1,
    val title: String = "服务通知",
    val id: String = "\"\"",
    val communityNoticeType: Int = 0,
    val depaCode: String = "\"\""
  ) : NavDirections {
    override val actionId: Int = R.id.action_MessageFragment_to_SystemMessageFragment

    /**
     * Int values go in through putInt and String values through putString, so the receiving side
     * has to read each key with the matching type.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putString("title", this.title)
        result.putString("id", this.id)
        result.putInt("communityNoticeType", this.communityNoticeType)
        result.putString("depaCode", this.depaCode)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionMessageFragmentToSystemMessageFragment) return false

      if (this.type != other.type) return false
      if (this.title != other.title) return false
      if (this.id != other.id) return false
      if (this.communityNoticeType != other.communityNoticeType) return false
      if (this.depaCode != other.depaCode) return false
      return true
    }

    /**
     * Each field folds into the running result by multiplying it by 31 and adding the field: an
     * Int adds itself, a String its hashCode. Field order therefore matters, and swapping two
     * fields changes the hash.
     */
    override fun hashCode(): Int {
      var result = type
      result = 31 * result + title.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + communityNoticeType
      result = 31 * result + depaCode.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionMessageFragmentToSystemMessageFragment(type=$type, title=$title, id=$id, communityNoticeType=$communityNoticeType, depaCode=$depaCode)"
    }
  }
}
