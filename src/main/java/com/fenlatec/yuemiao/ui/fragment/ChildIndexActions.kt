/*
 * Builds Navigation directions that leave the child index screen: one back to the same screen with
 * a tag id, one that carries no arguments, and one to the vaccine product list with nine values.
 * Callers go through the shared factory, because the concrete direction classes are private to
 * this object. Each direction turns its constructor values into a fresh Bundle under fixed string
 * keys, and directions compare by value. The NavController reads actionId and arguments when it
 * navigates.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

object ChildIndexActions {

  /**
   * This is the single shared factory instance. The direction classes are private, so code outside
   * this object can only create them through it.
   */
  val factory = ChildIndexActionFactory()

  class ChildIndexActionFactory {

    // A default tagId of -1 is passed through unchanged, so the bundle then holds tagId=-1 rather
    // than leaving the key out.
    fun selfAction(
        tagId: Long = -1L,
    ): NavDirections {
      return ChildIndexSelfAction(
          tagId,
      )
    }

    // ActionOnlyNavDirections carries only the action id, so navigating with it passes no
    // arguments. A new instance is built on every call.
    fun getEmptyAction(): NavDirections = ActionOnlyNavDirections(
        R.id.action_childIndexFragment_to_usAboutFragment,
    )

    // customName is the only required value. Every other argument falls back to 0, to -1 for
    // factoryId, or to an empty string, and all nine reach the bundle either way.
    fun vaccineProductListAction(
        customName: String,
        customId: Long = 0L,
        id: Long = 0L,
        type: Int = 0,
        vaccineCode: String = "",
        factoryId: Long = -1L,
        factoryName: String = "",
        uFromTitle: String = "",
        filterType: Int = 0,
    ): NavDirections {
      return ChildIndexVaccineProductListAction(
          customName,
          customId,
          id,
          type,
          vaccineCode,
          factoryId,
          factoryName,
          uFromTitle,
          filterType,
      )
    }
  }

  private class ChildIndexVaccineProductListAction(
      val customName: String,
      val customId: Long,
      val id: Long,
      val type: Int,
      val vaccineCode: String,
      val factoryId: Long,
      val factoryName: String,
      val uFromTitle: String,
      val filterType: Int
  ) : NavDirections {

    /**
     * A new Bundle is built on every read, so edits to one returned Bundle never reach the next.
     * The destination looks values up by these string keys, so renaming a key here alone breaks
     * that lookup.
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putLong("customId", customId)
        bundle.putLong("id", id)
        bundle.putString("customName", customName)
        bundle.putInt("type", type)
        bundle.putString("vaccineCode", vaccineCode)
        bundle.putLong("factoryId", factoryId)
        bundle.putString("factoryName", factoryName)
        bundle.putString("uFromTitle", uFromTitle)
        bundle.putInt("filterType", filterType)
        return bundle
      }

    override val actionId: Int = R.id.action_childIndexFragment_to_vaccineProductListFragment

    /**
     * Equality compares all nine fields, so two directions built from the same arguments are equal
     * even though they are separate objects.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ChildIndexVaccineProductListAction) return false
      if (customName != other.customName) return false
      if (customId != other.customId) return false
      if (id != other.id) return false
      if (type != other.type) return false
      if (vaccineCode != other.vaccineCode) return false
      if (factoryId != other.factoryId) return false
      if (factoryName != other.factoryName) return false
      if (uFromTitle != other.uFromTitle) return false
      if (filterType != other.filterType) return false
      return true
    }

    /**
     * Each field's hash is folded in with multiplier 31, in the same order that equals checks the
     * fields, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
      var result = customName.hashCode()
      result = 31 * result + customId.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + type.hashCode()
      result = 31 * result + vaccineCode.hashCode()
      result = 31 * result + factoryId.hashCode()
      result = 31 * result + factoryName.hashCode()
      result = 31 * result + uFromTitle.hashCode()
      result = 31 * result + filterType.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionChildIndexFragmentToVaccineProductListFragment(" +
          "customName=$customName, customId=$customId, " +
          "id=$id, type=$type, vaccineCode=$vaccineCode, " +
          "factoryId=$factoryId, " +
          "factoryName=$factoryName, " +
          "uFromTitle=$uFromTitle, filterType=$filterType" +
          ")"
    }

  }


  private class ChildIndexSelfAction(
      val tagId: Long = -1L,
  ) : NavDirections {
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putLong("tagId", tagId)
        return bundle
      }

    override val actionId: Int = R.id.action_childIndexFragment_self

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ChildIndexSelfAction) return false
      if (tagId != other.tagId) return false
      return true
    }

    /**
     * With one field, the hash is simply the hash of tagId.
     */
    override fun hashCode(): Int {
      var result = tagId.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionChildIndexFragmentSelf(" +
          "tagId=$tagId" +
          ")"
    }

  }

}
