// Stand-in for EasyFloat's FloatConfig: the settings of one float window.
package com.lzf.easyfloat.data

import android.view.View
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnFloatAnimator

/**
 * EasyFloat's FloatConfig holds more settings than these twelve, hasEditText among them.
 */
data class FloatConfig(
    var layoutId: Int? = null,
    var invokeView: ((View) -> Unit)? = null,
    var floatTag: String? = null,
    var dragEnable: Boolean = true,
    var sidePattern: SidePattern = SidePattern.DEFAULT,
    var showPattern: ShowPattern = ShowPattern.CURRENT_ACTIVITY,
    var gravity: Int = 0,
    var offsetX: Int = 0,
    var offsetY: Int = 0,
    var immersionStatusBar: Boolean = false,
    var floatAnimator: OnFloatAnimator? = null,
    var callbacks: FloatCallbacks = FloatCallbacks(),
)
