/*
 * Closed set of home tab kinds, which lets HomePager match every case without an else branch.
 */
package com.fenlatec.yuemiao.ui.fragment.home

import app.feed.H5Data

sealed class HomeTab {
    object CityTab : HomeTab()
    object NearbyTab : HomeTab()
    data class H5Tab(val data: H5Data) : HomeTab()
}
