package com.fenlatec.yuemiao.ui.fragment.other

import com.ycbjie.webviewlib.inter.CallBackFunction
import json.EventDurationStore
import utils.JsonParser

internal class ShareCardCallback(
    private val function: CallBackFunction
) : () -> Unit {
    override fun invoke() {
        // Reports a card share to the page as JSON: isShare 1, type "card".
        val params = EventDurationStore()
        params.addNumber("isShare", 1)
        params.putString("type", "card")
        function.onCallBack(JsonParser.toJson(params))
    }
}
