/*
 * Builds navigation directions away from the check-up detail screen. The private constructor
 * blocks instances, so the companion's two factory functions are the only entry points. Each wraps
 * its arguments in a private data class that callers see only as NavDirections, pairing a fixed
 * action id with a getter that copies the fields into a Bundle.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class CheckUpDirections private constructor() {
  private data class ActionCheckUpDetailFragmentToCheckUpInformationFragment(
    val type: Int = 0,
    val subId: Long = 0L
  ) : NavDirections {
    override val actionId: Int = R.id.action_checkUpDetailFragment_to_checkUpInformationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so editing one returned Bundle does
        // not change later reads.
        val result = Bundle()
        result.putInt("type", this.type)
        result.putLong("subId", this.subId)
        return result
      }
  }

  private data class ActionCheckUpDetailFragmentToVaccineNoticeFragment(
    val notificationUrls: String,
    val uFrom: String,
    val type: Int = 0,
    val processtype: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.action_checkUpDetailFragment_to_vaccineNoticeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("notificationUrls", this.notificationUrls)
        result.putString("uFrom", this.uFrom)
        result.putInt("type", this.type)
        result.putInt("processtype", this.processtype)
        return result
      }
  }

  companion object CheckUpDirectionsFactory {
    /**
     * Called with no arguments, this yields type 0 and subId 0L for the action to the information
     * fragment.
     */
    fun toCheckUpDetail(type: Int = 0, subId: Long = 0L): NavDirections =
        ActionCheckUpDetailFragmentToCheckUpInformationFragment(type, subId)

    /**
     * Only notificationUrls has no default; processtype defaults to 1 while type defaults to 0, so
     * omitting both sends different values for the two.
     */
    fun toVaccineNotice(
      notificationUrls: String,
      uFrom: String = "",
      type: Int = 0,
      processtype: Int = 1
    ): NavDirections = ActionCheckUpDetailFragmentToVaccineNoticeFragment(notificationUrls, uFrom, type, processtype)
  }
}
