/*
 * Builds the navigation direction from this screen to the sub-list screen. toSubList wraps type
 * and title in a private NavDirections whose arguments getter packs them into a new Bundle under
 * the keys "type" and "title".
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

@Suppress("unused")
class MyCenterFragmentDirections private constructor() {
  private data class ActionMyCenterFragmentToSubListFragment(
    val type: Int = 0,
    val title: String = "我的订阅"
  ) : NavDirections {
    override val actionId: Int = R.id.action_myCenterFragment_to_subListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    /**
     * Called with no arguments, it sends type 0 and the default title.
     */
    fun toSubList(type: Int = 0, title: String = "我的订阅"): NavDirections =
        ActionMyCenterFragmentToSubListFragment(type, title)
  }
}
