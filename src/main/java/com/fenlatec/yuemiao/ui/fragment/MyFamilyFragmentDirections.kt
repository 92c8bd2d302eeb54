/*
 * Provides the single navigation action from the family list screen to the family member edit
 * screen, carrying its five options in a Bundle built on each read.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections

class MyFamilyFragmentDirections private constructor() {
  /**
   * With no arguments, the action sends id -1, isMustSelf false, canDelete true, pop 0 and a fixed
   * Chinese title.
   */
  data class ActionMyFamilyFragmentToFamilyEditFragment(
    val id: Long = -1L,
    val isMustSelf: Boolean = false,
    val canDelete: Boolean = true,
    val title: String = "编辑家庭成员",
    val pop: Int = 0
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_myFamilyFragment_to_familyEditFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putBoolean("isMustSelf", this.isMustSelf)
        result.putBoolean("canDelete", this.canDelete)
        result.putString("title", this.title)
        result.putInt("pop", this.pop)
        return result
      }
  }

  companion object {
    /**
     * This repeats the constructor defaults, so toFamilyEditAction() equals the no-argument
     * constructor call, because data classes compare by field values.
     */
    fun toFamilyEditAction(
      id: Long = -1L,
      isMustSelf: Boolean = false,
      canDelete: Boolean = true,
      title: String = "编辑家庭成员",
      pop: Int = 0
    ): NavDirections = ActionMyFamilyFragmentToFamilyEditFragment(id, isMustSelf, canDelete, title, pop)
  }
}
