package com.fenlatec.yuemiao.ui.fragment.home

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import common.GuestMode

/**
 * HomeActivity does no location work in guest mode, and on first open it asks for location itself
 * (requestFirstLocation sets "firstOpenHomeLocationRequested"); the located city fills the region then.
 * In both cases HomeFragment must not open the region picker on its own.
 */
fun HomeActivity.shouldSkipRegionPicker(): Boolean =
    GuestMode.isActive() || !App.mmkv.c("firstOpenHomeLocationRequested", false)
