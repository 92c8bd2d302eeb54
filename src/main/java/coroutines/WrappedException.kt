/*
 * An unchecked exception that carries a message together with its underlying cause.
 */
package coroutines

class WrappedException(message: String, cause: Throwable) : RuntimeException(message, cause) {

}
