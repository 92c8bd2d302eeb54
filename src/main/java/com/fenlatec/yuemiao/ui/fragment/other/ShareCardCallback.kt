/*
 * Reports a card share back to the web page by sending the JSON object {"isShare":1,"type":"card"}
 * through the stored bridge callback.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import com.ycbjie.webviewlib.inter.CallBackFunction
import com.google.gson.JsonObject
import utils.JsonParser

internal class ShareCardCallback(
    private val function: CallBackFunction
) : () -> Unit {
    override fun invoke() {
        val params = JsonObject()
        params.addProperty("isShare", 1)
        params.addProperty("type", "card")
        function.onCallBack(JsonParser.toJson(params))
    }
}
