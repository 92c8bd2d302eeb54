/*
 * Packages the arguments for the navigation action from vaccine search to the strategy detail
 * screen. VaccineStrategyDetailAction carries content, id, a nullable linkUrl and a type, and it
 * copies them into a new Bundle each time arguments is read. The factory creates the action with
 * matching defaults.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

object VaccineStrategyDetailDirections {
  val factory: Factory = Factory()

  public class VaccineStrategyDetailAction(
    public val content: String = "\"\"",
    public val id: Long = 0L,
    public val linkUrl: String? = "null",
    public val type: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_vaccineSearchFragment_to_vaccineStrategyDetailFrament

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("content", this.content)
        result.putLong("id", this.id)
        // linkUrl is nullable and putString accepts a null value, so a null link is stored under
        // its key as null.
        result.putString("linkUrl", this.linkUrl)
        result.putInt("type", this.type)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VaccineStrategyDetailAction) return false

      if (content != other.content) return false
      if (id != other.id) return false
      if (linkUrl != other.linkUrl) return false
      if (type != other.type) return false

      return true
    }

    override fun hashCode(): Int {
      var result = content.hashCode()
      result = 31 * result + id.hashCode()
      // A null linkUrl adds 0 to the hash, which matches equals treating two null links as equal.
      result = 31 * result + (linkUrl?.hashCode() ?: 0)
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionVaccineSearchFragmentToVaccineStrategyDetailFrament(content=$content, id=$id, linkUrl=$linkUrl, type=$type)"
  }

  public class Factory {
    public fun createAction(
      content: String = "\"\"",
      id: Long = 0L,
      linkUrl: String? = "null",
      type: Int = 0
    ): NavDirections = VaccineStrategyDetailAction(content, id, linkUrl, type)
  }
}
