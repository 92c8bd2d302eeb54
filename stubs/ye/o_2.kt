// Shortened name (from a shrunk build) of com.google.gson.JsonObject: a typealias keeps the callers' type on the real
// class (their shortened r = addProperty is mended in place).
package ye

typealias o_2 = com.google.gson.JsonObject
