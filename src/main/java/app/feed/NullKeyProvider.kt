/*
 * A mapper that ignores its argument and returns null for every item.
 */
package app.feed

object NullKeyProvider : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
