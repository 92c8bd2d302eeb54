/*
 * Collects non-null key-value pairs in a map and turns them into an org.json JSONObject. putObject
 * runs a block on a fresh builder and stores the result as a nested object.
 */
package app.util

import org.json.JSONObject

class JsonBuilder {
    val values = mutableMapOf<String, Any>()

    @Suppress("NOTHING_TO_INLINE")
    inline fun put(key: String, value: Any?) = apply {
        if (value != null) {
            values[key] = value
        }
    }

    inline fun putObject(key: String, crossinline block: JsonBuilder.() -> Unit): JsonBuilder {
        val v = JsonBuilder().apply(block).toJson()
        // The nested object is stored as a JSON object.
        values[key] = v
        return this
    }

    fun toJson() = JSONObject(values)
}
