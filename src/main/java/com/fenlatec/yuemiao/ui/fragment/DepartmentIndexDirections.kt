/*
 * Builds the navigation action from the department index screen to the map screen. It packs the
 * coordinates and three text values into a Bundle under fixed keys, and the map screen must read
 * them back by those names and types.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class DepartmentIndexDirections private constructor() {
    data class ActionDepartmentIndexFragmentToMapFragment(
        val lat: Float,
        val lng: Float,
        val url: String,
        val title: String,
        val content: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_departmentIndexFragment_to_mapFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", url)
                putString("title", title)
                putString("content", content)
                putFloat("lat", lat)
                putFloat("lng", lng)
            }
    }

    companion object {
        /**
         * Only the coordinates are required; url, title and content default to empty strings, so
         * the bundle always carries all five keys.
         */
        fun toMapFragment(
            lat: Float,
            lng: Float,
            url: String = "",
            title: String = "",
            content: String = ""
        ): NavDirections = ActionDepartmentIndexFragmentToMapFragment(lat, lng, url, title, content)
    }
}
