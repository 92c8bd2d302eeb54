package json

/** The app's JSON helper under the name these callers import; the one object is app.json.JsonParser. */
typealias JsonParser = app.json.JsonParser

fun toJson(value: Any?): String = app.json.JsonParser.toJson(value)

@JvmName("toJsonOf")
fun Any?.toJson(): String = app.json.JsonParser.toJson(this)
