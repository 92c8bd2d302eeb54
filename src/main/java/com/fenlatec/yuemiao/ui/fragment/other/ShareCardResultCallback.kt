/*
 * After a card share, answers the web page through its bridge callback with JSON holding isShare 1
 * and type card.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import app.json.JsonParser
import com.ycbjie.webviewlib.inter.CallBackFunction
import com.google.gson.JsonObject

/**
 * 分享卡片之后返回
 */
internal class ShareCardResultCallback(private val callback: CallBackFunction) : () -> Unit {
    override fun invoke() {
        val json = JsonObject()
        json.addProperty("isShare", 1)
        json.addProperty("type", "card")
        // The object is serialized to a string first, since onCallBack takes text.
        callback.onCallBack(JsonParser.toJson(json))
    }
}
