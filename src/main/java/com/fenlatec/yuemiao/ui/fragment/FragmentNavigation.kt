/*
 * Navigates from a Fragment only when the controller sits on the expected destination and that
 * destination defines the action. Otherwise it logs a warning tagged with scene and returns.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.util.Log
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * 仅在 currentDestination 与 actionId 同时匹配当前页面时才执行导航。
 */
fun Fragment.navigateSafely(
    @IdRes fromDestinationId: Int,
    directions: NavDirections,
    tag: String,
    scene: String,
) {
    val navController = findNavController()
    val currentDestination = navController.currentDestination
    val actionId = directions.actionId
    // A repeated tap after the first navigation has already left fromDestinationId fails this
    // check and is skipped rather than thrown.
    val canNavigate = currentDestination != null &&
        currentDestination.id == fromDestinationId &&
        currentDestination.getAction(actionId) != null
    if (!canNavigate) {
        Log.w(
            tag,
            "skip $scene navigate: currentDestination=${currentDestination?.displayName}, actionId=$actionId"
        )
        return
    }
    try {
        navController.navigate(directions)
    } catch (e: IllegalArgumentException) {
        Log.w(tag, "$scene navigate failed", e)
    }
}
