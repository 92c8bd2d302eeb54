/*
 * Activity whose onCreate only calls AppCompatActivity's version, adding no behavior.
 */
package com.fenlatec.yuemiao.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class BaseAcitity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android throws SuperNotCalledException if an override skips super.onCreate.
        super.onCreate(savedInstanceState)

    }
}
