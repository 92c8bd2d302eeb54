package com.fenlatec.yuemiao.ui.activity

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

/** Navigates by an action or destination id with its arguments: controller.navigateToAction(id, args). */
fun NavController.navigateToAction(@IdRes actionId: Int, args: Bundle? = null) = navigate(actionId, args)

/** The same, called as navigateToAction(controller, id, args). */
@JvmName("navigateToActionOf")
fun navigateToAction(navController: NavController, @IdRes actionId: Int, args: Bundle? = null) =
    navController.navigateToAction(actionId, args)
