/*
 * Function object that stores a string in App.session's kvStore under AppConfig.cityKey and also
 * assigns it to deviceId.
 */
package com.fenlatec.yuemiao.ui.activity

import app.config.AppConfig
import com.fenlatec.yuemiao.App

public object SaveServerUrlAction : (String) -> Unit {
    fun saveServerUrl(text: String) {
        // An empty string is ignored, so neither the stored value nor deviceId is overwritten.
        if (text.length > 0) {
            with(App.session) {
                kvStore.edit().putString(AppConfig.cityKey, text).apply()
                deviceId = text
            }
        }
    }

    public override fun invoke(p1: String) {
        saveServerUrl(p1)
    }
}
