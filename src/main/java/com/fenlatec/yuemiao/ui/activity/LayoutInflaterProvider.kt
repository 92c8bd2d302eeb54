package com.fenlatec.yuemiao.ui.activity

import androidx.appcompat.app.AppCompatActivity
import app.binding.BottomBarBinding
import d6.a_2

/**
 * Each invoke inflates a new BottomBarBinding; nothing is cached.
 */
internal class LayoutInflaterProvider(private val activity: AppCompatActivity) : () -> a_2 {
    override fun invoke(): a_2 {
        return BottomBarBinding.inflate(activity.layoutInflater)
    }
}
