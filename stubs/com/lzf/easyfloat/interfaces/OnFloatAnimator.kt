// Stand-in for EasyFloat's OnFloatAnimator: enter and exit animators of a float window.
package com.lzf.easyfloat.interfaces

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.SidePattern

interface OnFloatAnimator {
    fun enterAnim(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager, sidePattern: SidePattern): Animator? = null

    fun exitAnim(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager, sidePattern: SidePattern): Animator? = null
}
