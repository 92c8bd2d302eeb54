package utils

import com.google.gson.Gson

/**
 * Gson parsing of JSON text into a given class.
 */
object JsonUtil {
    private val gson = Gson()

    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
