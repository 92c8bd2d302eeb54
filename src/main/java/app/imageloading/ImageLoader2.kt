/*
 * Loads images by suspending; the source pairs a Coil ImageRequest with a target Size.
 */
package app.imageloading

import coil.request.ImageResult
import coil.size.Size
import coil.request.ImageRequest

interface ImageLoader2 {
    suspend fun fetch(requestSource: ImageRequestSource): ImageResult

    interface ImageRequestSource {
        val request: ImageRequest
        val size: Size
    }
}
