/*
 * Hands an image result to its target wrapped in a CrossfadeDrawable that fades from the target's
 * current drawable to the result's drawable. target and request are lateinit and must be set
 * before start.
 */
package app.transition

import app.request.ErrorResult
import app.request.ImageResult
import app.request.SuccessResult
import coil.drawable.CrossfadeDrawable

class CrossfadeTransition : Transition2 {
    lateinit var target: Target
    lateinit var request: ImageResult
    var durationMillis: Int = 0
    var fadeEnabled = false

    override fun start() {
        val currentDrawable = target.drawable
        val result = request
        // The flag passed after durationMillis is false only for a SuccessResult whose
        // isPlaceholderCached is true.
        val drawable = CrossfadeDrawable(
            currentDrawable,
            request.drawable,
            request.request.scale,
            durationMillis,
            result !is SuccessResult || !result.isPlaceholderCached,
            fadeEnabled
        )
        // Only success and error results reach the target; any other ImageResult type leaves it
        // untouched.
        when (request) {
            is SuccessResult -> {
                target.onSuccess(drawable)
            }
            is ErrorResult -> {
                target.onError(drawable)
            }
        }
    }
}
