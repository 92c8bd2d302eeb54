/*
 * Builds the single navigation request out of the checkup subscribe list. subscribeToCheckUpDetail
 * wraps an id in a data class whose arguments getter puts it under "id" in a new Bundle on each
 * read, alongside its fixed action id.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.NavDirections

class CheckupSubscribeListFragmentDirections private constructor() {
  data class ActionCheckupSubscribeListFragmentToCheckUpDetailFragment(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_checkupSubscribeListFragment_to_checkUpDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }


  companion object {
    fun subscribeToCheckUpDetail(id: Long): NavDirections =
        ActionCheckupSubscribeListFragmentToCheckUpDetailFragment(id)
  }
}
