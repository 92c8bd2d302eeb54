package com.fenlatec.yuemiao.ui.activity

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

/** Navigation helper of the profile tab's ad rows: goes to an action or destination id with its arguments. */
object NavHelper {
    fun navigate(navController: NavController, @IdRes id: Int, args: Bundle? = null) =
        navController.navigateToAction(id, args)
}
