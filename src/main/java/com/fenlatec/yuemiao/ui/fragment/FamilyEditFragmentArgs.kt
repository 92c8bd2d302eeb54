/*
 * Carries eight navigation arguments and rebuilds them from a Bundle. id, isMustSelf, canDelete,
 * title and pop are read only when their key is present, otherwise the declared defaults apply;
 * from, type and showSkip are read directly with fallbacks equal to those defaults.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class FamilyEditFragmentArgs(
    val id: Long = -1L,
    val isMustSelf: Boolean = false,
    val canDelete: Boolean = true,
    val title: String = "编辑家庭成员",
    val pop: Int = 0,
    val from: String = "",
    val type: Int = 0,
    val showSkip: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FamilyEditFragmentArgs {
            bundle.classLoader = FamilyEditFragmentArgs::class.java.classLoader
            val __id : Long = if (
                bundle.containsKey("id")) {
                // getLong is guarded by containsKey so a missing id yields -1 rather than the
                // Bundle's own 0.
                bundle.getLong("id")
            } else {
                -1L
            }
            val __isMustSelf : Boolean = if (
                bundle.containsKey("isMustSelf")) {
                bundle.getBoolean("isMustSelf")
            } else {
                false
            }
            val __canDelete : Boolean = if (
                bundle.containsKey("canDelete")) {
                bundle.getBoolean("canDelete")
            } else {
                true
            }
            val __title : String? = if (
                bundle.containsKey("title")) {
                // A title key present with a null value throws, while a null from below quietly
                // becomes an empty string.
                bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                "编辑家庭成员"
            }
            val __pop : Int = if (
                bundle.containsKey("pop")) {
                bundle.getInt("pop")
            } else {
                0
            }
            // type and showSkip use the Bundle getters' default parameters, so no containsKey
            // check is needed for them.
            return FamilyEditFragmentArgs(
                id = __id,
                isMustSelf = __isMustSelf,
                canDelete = __canDelete,
                title = __title ?: "编辑家庭成员",
                pop = __pop,
                from = bundle.getString("from") ?: "",
                type = bundle.getInt("type", 0),
                showSkip = bundle.getBoolean("showSkip", false)
            )
        }
    }
}
