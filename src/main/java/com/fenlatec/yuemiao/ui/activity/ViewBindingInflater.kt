/*
 * Inflates a new HomeBinding from the activity's layout inflater on each call and returns it as a
 * plain ViewBinding.
 */
package com.fenlatec.yuemiao.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.binding.HomeBinding

class ViewBindingInflater(
  private val activity: AppCompatActivity
) : () -> ViewBinding {

  override fun invoke(): ViewBinding {
    return HomeBinding.inflate(activity.layoutInflater)
  }

}
