/*
 * Converts UI to and from JSON by nesting a complete Gson serialization of it inside a single
 * string value.
 */
package com.fenlatec.yuemiao.network.bean

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.net.URLDecoder
import java.net.URLEncoder

// Stores a UI value as a URL-encoded string inside the JSON document.
class UIJsonadapter: TypeAdapter<UI>() {
    override fun write(writer: JsonWriter?, ui: UI?) {
        writer?.let {
            it.isLenient = true
            // Gson output is encoded as UTF-8 before being written as one JSON string.
            it.value(URLEncoder.encode(Gson().toJson(ui),"utf-8"))
            it.flush()
        }
    }

    override fun read(reader: JsonReader?): UI {
        return if(reader!=null) {
            // Reads one string token, reverses the encoding, then has Gson rebuild the UI.
            Gson().fromJson(URLDecoder.decode(reader.nextString(), "utf-8"), UI::class.java)
        } else{
            // A null reader yields a default UI rather than an error.
            UI()
        }
    }
}
