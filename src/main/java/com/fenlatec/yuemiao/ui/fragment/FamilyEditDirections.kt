/*
 * Packages the arguments for the navigation action that opens the family-member edit screen from
 * the family list. FamilyEditAction holds five values and writes them into a fresh Bundle each
 * time the navigation component reads arguments. The shared factory builds the action with the
 * same defaults, so callers pass only the values they change.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

object FamilyEditDirections {
  val factory: Factory = Factory()

  public class FamilyEditAction(
    public val id: Long = -1L,
    public val isMustSelf: Boolean = false,
    public val canDelete: Boolean = true,
    public val title: String = "编辑家庭成员",
    public val pop: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_myFamilyFragment_to_familyEditFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each key equals its property name, so the receiving screen must read the values back by
        // these exact strings.
        result.putLong("id", this.id)
        result.putBoolean("isMustSelf", this.isMustSelf)
        result.putBoolean("canDelete", this.canDelete)
        result.putString("title", this.title)
        result.putInt("pop", this.pop)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FamilyEditAction) return false

      if (id != other.id) return false
      if (isMustSelf != other.isMustSelf) return false
      if (canDelete != other.canDelete) return false
      if (title != other.title) return false
      if (pop != other.pop) return false

      return true
    }

    override fun hashCode(): Int {
      // This is the usual 31-multiplier hash over every field that equals compares, so equal
      // actions always give equal hashes. Booleans count as 1 or 0.
      var result = id.hashCode()
      result = 31 * result + (if (isMustSelf) 1 else 0)
      result = 31 * result + (if (canDelete) 1 else 0)
      result = 31 * result + title.hashCode()
      result = 31 * result + pop.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionMyFamilyFragmentToFamilyEditFragment(id=$id, isMustSelf=$isMustSelf, canDelete=$canDelete, title=$title, pop=$pop)"
  }

  public class Factory {
    public fun createAction(
      id: Long = -1L,
      isMustSelf: Boolean = false,
      canDelete: Boolean = true,
      title: String = "编辑家庭成员",
      pop: Int = 0
    ): NavDirections = FamilyEditAction(id, isMustSelf, canDelete, title, pop)
  }
}
