/*
 * Inflates a new BottomBarBinding from the activity's layoutInflater on each call, with no parent
 * view attached.
 */
package com.fenlatec.yuemiao.ui.activity

import androidx.appcompat.app.AppCompatActivity
import app.binding.BottomBarBinding

internal class LayoutInflaterProvider(private val activity: AppCompatActivity) : () -> BottomBarBinding {
    override fun invoke(): BottomBarBinding {
        return BottomBarBinding.inflate(activity.layoutInflater)
    }
}
