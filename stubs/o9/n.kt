// Shortened name (from a shrunk build) of com.google.gson.JsonObject: a typealias keeps the callers' type on the real
// class (their shortened r = addProperty is mended in place).
package o9

typealias n = com.google.gson.JsonObject
