/*
 * Delivers a result's drawable straight to the target with no animation: a success goes to
 * onSuccess and an error to onError. Any other result type is ignored.
 */
package app.transition

import app.request.ErrorResult
import app.request.ImageResult
import app.request.SuccessResult

class DefaultTransition(
    private val target: Target,
    private val request: ImageResult
) : Transition2 {

    override fun start() {
        when (request) {
            is SuccessResult -> {
                target.onSuccess(request.drawable)
            }
            is ErrorResult -> {
                target.onError(request.drawable)
            }
        }
    }

    class DefaultFactory : Transition2.Factory {

        override fun create(target: Target, result: ImageResult): Transition2 {
            return DefaultTransition(target = target, request = result)
        }

        /**
         * DefaultFactory has no fields, so every instance is equal to every other and shares a
         * class-based hash code.
         */
        override fun equals(other: Any?): Boolean = other is DefaultFactory

        override fun hashCode(): Int {
            return DefaultFactory::class.java.hashCode()
        }
    }
}
