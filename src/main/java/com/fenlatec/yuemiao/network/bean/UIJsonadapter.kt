package com.fenlatec.yuemiao.network.bean

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.net.URLDecoder
import java.net.URLEncoder

// Stores a UI value as a URL-encoded string inside the JSON document.
class UIJsonadapter: TypeAdapter<UI>() {
    override fun write(writer: JsonWriter?, ui: UI?) {
        writer?.let {
            it.s()
            it.n0(URLEncoder.encode(ui.toString(),"utf-8"))
            it.v()
        }
    }

    /**
     * A null reader returns a default UI rather than failing.
     */
    override fun read(reader: JsonReader?): UI {
        return if(reader!=null) {
            // Decodes with the same UTF-8 charset that write encodes with.
            fromJson(URLDecoder.decode(reader.e0(), "utf-8")) as UI
        } else{
            UI()
        }
    }
}
