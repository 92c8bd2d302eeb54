/*
 * Clears the app event, then refreshes the location, passing true when location permission is
 * missing.
 */
package com.fenlatec.yuemiao.ui.activity

import com.fenlatec.yuemiao.App

import util.hasLocationPermission

class OnResumeSyncAction(private val activity: HomeActivity) : suspend (App.AppEvent) -> Unit {

    override suspend fun invoke(p1: App.AppEvent) {
        App.appEvents().reset()
        activity.refreshLocation(!activity.hasLocationPermission())
    }
}
