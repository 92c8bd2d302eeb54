package com.fenlatec.yuemiao.ui.fragment.other

import app.json.JsonParser
import com.ycbjie.webviewlib.inter.CallBackFunction
import json.EventDurationStore

/**
 * 分享卡片之后返回
 */
internal class ShareCardResultCallback(private val callback: CallBackFunction) : () -> Unit {
    override fun invoke() {
        val json = EventDurationStore()
        json.put("isShare", 1)
        json.putString("type", "card")
        // Tells the page a card share returned, as {isShare: 1, type: "card"}.
        callback.onCallBack(JsonParser.toJson(json))
    }
}
