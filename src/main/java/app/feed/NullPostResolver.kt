/*
 * A mapper that ignores its key and returns null for every input.
 */
package app.feed

object NullPostResolver : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? {
        return null
    }
}
