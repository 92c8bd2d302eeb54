// Stands in for the made-up name the code gives Gson's JsonObject (a JSON object the web bridge
// answers with): it hands on to a real JsonObject, and Gson writes it as that object.
package json

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@JsonAdapter(EventDurationStore.AsObject::class)
class EventDurationStore {
    val json = JsonObject()

    fun addString(key: String, value: String?) = json.addProperty(key, value)
    fun putString(key: String, value: String?) = json.addProperty(key, value)
    fun addNumber(key: String, value: Number?) = json.addProperty(key, value)
    fun putInt(key: String, value: Number?) = json.addProperty(key, value)

    override fun toString(): String = json.toString()

    class AsObject : JsonSerializer<EventDurationStore> {
        override fun serialize(src: EventDurationStore, type: Type, context: JsonSerializationContext): JsonElement = src.json
    }
}
