// Shortened name (from a shrunk build) of com.google.gson.reflect.TypeToken: callers subclass it to capture a generic
// type, so a typealias keeps them on the real class.
package ef

typealias a_2<T> = com.google.gson.reflect.TypeToken<T>
