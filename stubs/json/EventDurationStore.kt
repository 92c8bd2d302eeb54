// Stands in for the made-up name the code gives Gson's JsonObject (a JSON object: the web bridge's
// answers, the rating SDK's request parameters and event durations): it hands on to a real
// JsonObject under the callers' member names, and Gson writes it as that object.
package json

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@JsonAdapter(EventDurationStore.AsObject::class)
class EventDurationStore(val json: JsonObject = JsonObject()) {
    fun addString(key: String, value: String?) = json.addProperty(key, value)
    fun putString(key: String, value: String?) = json.addProperty(key, value)
    fun addNumber(key: String, value: Number?) = json.addProperty(key, value)
    fun putInt(key: String, value: Number?) = json.addProperty(key, value)
    fun put(key: String, value: Number?) = json.addProperty(key, value)
    fun addProperty(key: String, value: String?) = json.addProperty(key, value)
    fun addProperty(key: String, value: Number?) = json.addProperty(key, value)
    fun add(key: String, value: JsonElement?) = json.add(key, value)
    fun has(key: String): Boolean = json.has(key)
    fun get(key: String): JsonElement? = json.get(key)
    fun remove(key: String): JsonElement? = json.remove(key)
    fun entries(): Set<Map.Entry<String, JsonElement>> = json.entrySet()
    fun deepCopy() = EventDurationStore(json.deepCopy())
    fun copy() = deepCopy()

    override fun toString(): String = json.toString()

    class AsObject : JsonSerializer<EventDurationStore> {
        override fun serialize(src: EventDurationStore, type: Type, context: JsonSerializationContext): JsonElement = src.json
    }
}
