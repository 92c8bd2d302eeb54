/*
 * Declares one no-argument, no-result operation, dispose, for implementers to supply.
 */
package coroutines

interface Disposable {
    fun dispose()
}
