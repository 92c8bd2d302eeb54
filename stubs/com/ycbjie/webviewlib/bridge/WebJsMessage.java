// Stand-in for the ycbjie webviewlib JS bridge's WebJsMessage: one message between page and app, as JSON.
package com.ycbjie.webviewlib.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public class WebJsMessage {
    private String callbackId;
    private String responseId;
    private String responseData;
    private String data;
    private String handlerName;

    public String getCallbackId() { return callbackId; }
    public void setCallbackId(String callbackId) { this.callbackId = callbackId; }
    public String getResponseId() { return responseId; }
    public void setResponseId(String responseId) { this.responseId = responseId; }
    public String getResponseData() { return responseData; }
    public void setResponseData(String responseData) { this.responseData = responseData; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public String getHandlerName() { return handlerName; }
    public void setHandlerName(String handlerName) { this.handlerName = handlerName; }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("callbackId", callbackId);
            json.put("responseId", responseId);
            json.put("responseData", responseData);
            json.put("data", data);
            json.put("handlerName", handlerName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /** Reads a message; a non-string data or responseData comes back as its JSON text. */
    public static WebJsMessage toObject(String jsonText) {
        WebJsMessage message = new WebJsMessage();
        try {
            JSONObject json = new JSONObject(jsonText);
            message.callbackId = text(json, "callbackId");
            message.responseId = text(json, "responseId");
            message.responseData = text(json, "responseData");
            message.data = text(json, "data");
            message.handlerName = text(json, "handlerName");
        } catch (JSONException e) {
            return message;
        }
        return message;
    }

    private static String text(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }
}
