/*
 * Packages the arguments for the navigation action from the my-center screen to the subscription
 * list. SubListAction carries a type and a title and writes them into a new Bundle whenever
 * arguments is read. The factory fills in type 0 and the default title when callers omit them.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

object SubListDirections {
  val factory: Factory = Factory()

  public class SubListAction(
    public val type: Int = 0,
    public val title: String = "我的订阅"
  ) : NavDirections {
    override val actionId: Int = R.id.action_myCenterFragment_to_subListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putString("title", this.title)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SubListAction) return false

      if (type != other.type) return false
      if (title != other.title) return false

      return true
    }

    // For type 1 the hash is 31 * 1 + title.hashCode(), so an equal type and title always give
    // equal hashes.
    override fun hashCode(): Int {
      var result = type.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionMyCenterFragmentToSubListFragment(type=$type, title=$title)"
  }

  public class Factory {
    public fun createAction(type: Int = 0, title: String = "我的订阅"): NavDirections =
        SubListAction(type, title)
  }
}
