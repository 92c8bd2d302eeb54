/*
 * A one-argument function object that accepts a String and ignores it.
 */
package app.checkup

object StringConsumer : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
