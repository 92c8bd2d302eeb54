package com.fenlatec.yuemiao.ui.activity

import androidx.appcompat.app.AppCompatActivity
import com.fenlatec.yuemiao.databinding.ActivityPrivacyBinding as PrivacyBinding

/**
 * In PrivacyActivity both arguments are the same activity instance.
 */
class PrivacyBindingLazy(
  private val activity: AppCompatActivity,
  private val activity1: PrivacyActivity,
) : () -> PrivacyBinding {

  override fun invoke(): PrivacyBinding {
    // the first activity's inflater is only read, the binding uses the second one's
    activity.layoutInflater
    return PrivacyBinding.inflate(activity1.layoutInflater)
  }
}
