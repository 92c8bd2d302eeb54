package utils

/** The app's JSON helper under the name these callers import; the one object is app.json.JsonParser. */
typealias JsonParser = app.json.JsonParser
