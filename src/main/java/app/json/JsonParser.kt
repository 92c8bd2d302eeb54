package app.json

import com.google.gson.Gson

/** JSON text to and from objects (web bridge messages, WeChat mini-program extData, debug logs). */
object JsonParser {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)

    @JvmStatic
    fun getGson(): Gson = gson
}
