/*
 * Stores a non-empty city string under AppConfig.cityKey and passes it to App.setRegistrationId;
 * empty input changes nothing.
 */
package com.fenlatec.yuemiao.ui.activity

import app.config.AppConfig
import com.fenlatec.yuemiao.App

object PersistCitySetter : (String) -> Unit {

  override fun invoke(input: String) {
    if (input.isNotEmpty()) {
      App.mmkv.edit().putString(AppConfig.cityKey, input).apply()
      App.setRegistrationId(input)
    }
  }

}
