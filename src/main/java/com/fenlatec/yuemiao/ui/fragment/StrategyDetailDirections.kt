/*
 * Builds the navigation action from the vaccine search screen to the strategy detail screen,
 * carrying content, id, link URL and type. The factory returns a StrategyDetailAction, whose
 * arguments bundle is rebuilt on each read. Two actions are equal when all four values match, and
 * hashCode folds the same fields.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class StrategyDetailDirections {
  class StrategyDetailAction(
    val content: String = "",
    val id: Long = 0,
    val linkUrl: String? = "null",
    val type: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_vaccine_search_fragment_to_vaccine_strategy_detail_frament

    /**
     * These keys are what the destination reads; a null linkUrl is stored as a null string entry,
     * not left out.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("content", this.content)
        result.putLong("id", this.id)
        result.putString("linkUrl", this.linkUrl)
        result.putInt("type", this.type)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StrategyDetailAction) return false
      if (this.content != other.content) return false
      if (this.id != other.id) return false
      if (this.linkUrl != other.linkUrl) return false
      if (this.type != other.type) return false
      return true
    }

    /**
     * Folds the same fields that equals compares, with a null linkUrl contributing 0, so equal
     * actions hash alike.
     */
    override fun hashCode(): Int {
      var result = content.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + (linkUrl?.hashCode() ?: 0)
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionVaccineSearchFragmentToVaccineStrategyDetailFrament(content=$content, id=$id, linkUrl=$linkUrl, type=$type)"
  }

  companion object DirectionsFactory {
    fun createAction(
      content: String,
      id: Long,
      linkUrl: String?,
      type: Int
    ): NavDirections = StrategyDetailAction(content, id, linkUrl, type)
  }
}
