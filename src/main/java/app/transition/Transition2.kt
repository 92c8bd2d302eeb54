package app.transition

import androidx.annotation.MainThread
import app.request.ImageResult

/**
 * Applies the result of an image request to its [Target].
 */
interface Transition2 {

    /**
     * Start the transition.
     */
    @MainThread
    fun start()

    /** Creates a new [Transition2] for each request. */
    fun interface Factory {

        // Called once per request; the returned transition applies the result to the target only
        // when started.
        fun create(target: Target, result: ImageResult): Transition2

        companion object {
            /** Always returns a [DefaultTransition]. */
            @JvmField val DEFAULT: Factory = DefaultTransition.DefaultFactory()
        }
    }
}
