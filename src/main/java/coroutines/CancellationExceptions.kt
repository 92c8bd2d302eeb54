package coroutines

import java.util.concurrent.CancellationException

/**
 * CancellationException has no cause constructor, so initCause attaches the cause afterward.
 */
object CancellationExceptions {
    /**
     * Builds a [CancellationException] with the given cause.
     *
     */
    @JvmStatic
    fun createCancellation(message: String, cause: Throwable) = CancellationException(message).also { cancellation ->
        cancellation.initCause(cause)
    }
}
