/*
 * Builds the home screen's ActivityHomeBinding on demand, using the given activity's layout
 * inflater.
 */
package com.fenlatec.yuemiao.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.fenlatec.yuemiao.databinding.ActivityHomeBinding

/**
 * Simple binding factory for HomeActivity.
 */
class HomeBindingFactory(
    private val activity: AppCompatActivity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // A new binding is inflated on every invoke and is not cached.
        return ActivityHomeBinding.inflate(activity.layoutInflater)
    }
}
